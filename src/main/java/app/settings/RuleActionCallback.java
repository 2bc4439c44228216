/*
 * Click callback that reports a message either by its id or as the whole MailMessage, as byName
 * selects. Both kinds make the same call and differ only in what they return: Boolean.TRUE for
 * kind 0, Unit for any other kind.
 */
package app.settings;

import app.mail3.MailMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RuleActionCallback implements Function0 {
    /**
     * Only 0 is matched. Any other value takes the Unit-returning branch.
     */
    public final int kind;
    public final boolean byName;
    public final Function1 onNameSelected;
    public final MailMessage item;
    public final Function1 onItemSelected;

    public RuleActionCallback(boolean byName, Function1 onNameSelected, MailMessage item, Function1 onItemSelected, int kind) {
        this.kind = kind;
        this.byName = byName;
        this.onNameSelected = onNameSelected;
        this.item = item;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.byName) {
                    // Only the id goes to onNameSelected, while onItemSelected receives the whole
                    // message.
                    this.onNameSelected.invoke(this.item.id);
                } else {
                    this.onItemSelected.invoke(this.item);
                }
                return Boolean.TRUE;
            default:
                if (this.byName) {
                    this.onNameSelected.invoke(this.item.id);
                } else {
                    this.onItemSelected.invoke(this.item);
                }
                return Unit.INSTANCE;
        }
    }
}
