/*
 * A no-argument callback with two behaviours chosen by kind. Kind 0 writes the signature's id into
 * the owner's screen selection, asks that screen to scroll, and then clears the pending state. Any
 * other kind passes a SignatureEdit for the same id to owner.pushState. Both paths return
 * Unit.INSTANCE.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.SignatureEdit;
import app.mail3.Signature2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0 hands the item's id to the pending screen and clears it; other kinds open the item for editing. */
public final class AccountAction implements Function0 {
    public final int kind;
    public final ConversationViewModel owner;
    public final Signature2 account;

    public AccountAction(ConversationViewModel owner, Signature2 account, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ConversationViewModel owner = this.owner;
                ScreenState screen = owner.screenState;
                // With no screenState the selection and scroll are skipped, but the pending state
                // is still cleared below.
                if (screen != null) {
                    Signature2 item = this.account;
                    screen.selectionState.setValue(item.id);
                    Boolean bl = Boolean.TRUE;
                    screen.scrollState.setValue(bl);
                }
                owner.setPendingState(null);
                return Unit.INSTANCE;
            }
        }
        SignatureEdit state = new SignatureEdit(this.account.id);
        this.owner.pushState(state);
        return Unit.INSTANCE;
    }
}
