package app.mail.ui2;

import actions.ComposeMode;
import actions.MailListModel;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that defers scheduleSend until invoked. Every reference is fixed at
 * construction, so newer values can reach the send only through those captured objects. Go by the
 * types: settings holds a MailMessage, sync an OutgoingMessage, and prefs an Identity.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final Account account;
    public final MailListModel appState;
    public final MailRepository repo;
    public final a0.r_2 onOpen;
    public final a0.r_2 onClose;
    public final a0.r_2 onSave;
    public final A2.t_2 textState;
    public final a0.r_2 onDismiss;
    public final ComposeMode navigator;
    public final MailMessage settings;
    public final OutgoingMessage sync;
    public final Identity prefs;
    public final String title;
    public final Q.c0_2 valueState1;
    public final Q.c0_2 valueState2;
    public final Q.c0_2 valueState3;
    public final Q.c0_2 valueState4;
    public final Q.c0_2 valueState5;
    public final Q.c0_2 valueState6;
    public final Q.c0_2 valueState7;
    public final Q.c0_2 valueState8;

    /**
     * Arguments map one-to-one onto fields in order, with kind last. scheduleSend receives them in
     * the same order without kind. Reordering either list swaps same-typed values without any
     * error, since there are four a0.r_2 and eight Q.c0_2 values.
     */
    public DeferredAction(Account account, MailListModel mailListModel, MailRepository mailRepository, a0.r_2 open, a0.r_2 close, a0.r_2 save, A2.t_2 richTextState, a0.r_2 dismiss, ComposeMode composeMode, MailMessage mailMessage, OutgoingMessage outgoingMessage, Identity identity, String str, Q.c0_2 state1, Q.c0_2 state2, Q.c0_2 state3, Q.c0_2 state4, Q.c0_2 state5, Q.c0_2 state6, Q.c0_2 state7, Q.c0_2 state8, int i) {
        this.kind = i;
        this.account = account;
        this.appState = mailListModel;
        this.repo = mailRepository;
        this.onOpen = open;
        this.onClose = close;
        this.onSave = save;
        this.textState = richTextState;
        this.onDismiss = dismiss;
        this.navigator = composeMode;
        this.settings = mailMessage;
        this.sync = outgoingMessage;
        this.prefs = identity;
        this.title = str;
        this.valueState1 = state1;
        this.valueState2 = state2;
        this.valueState3 = state3;
        this.valueState4 = state4;
        this.valueState5 = state5;
        this.valueState6 = state6;
        this.valueState7 = state7;
        this.valueState8 = state8;
    }

    @Override
    public final Object invoke() {
        // Both kinds run the same send step.
        switch (this.kind) {
            case 0:
                ComposeMessageKt.scheduleSend(this.account, this.appState, this.repo, this.onOpen, this.onClose, this.onSave, this.textState, this.onDismiss, this.navigator, this.settings, this.sync, this.prefs, this.title, this.valueState1, this.valueState2, this.valueState3, this.valueState4, this.valueState5, this.valueState6, this.valueState7, this.valueState8);
                return Unit.INSTANCE;
            default:
                ComposeMessageKt.scheduleSend(this.account, this.appState, this.repo, this.onOpen, this.onClose, this.onSave, this.textState, this.onDismiss, this.navigator, this.settings, this.sync, this.prefs, this.title, this.valueState1, this.valueState2, this.valueState3, this.valueState4, this.valueState5, this.valueState6, this.valueState7, this.valueState8);
                return Unit.INSTANCE;
        }
    }
}
