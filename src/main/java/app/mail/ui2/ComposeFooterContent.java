package app.mail.ui2;

import actions.ComposeMode;
import actions.MailListModel;
import app.mail.screen.ScreenConfig;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import app.ui.settings.IconButtons;

/**
 * Close button for the compose footer. Its action captures the whole draft state so that it can
 * act on everything being edited.
 */
public final class ComposeFooterContent implements W2.e_2 {
    public final Identity actions;
    public final String title;
    public final Q.c0_2 bodyState;
    public final a0.r_2 toField;
    public final a0.r_2 ccField;
    public final a0.r_2 bccField;
    public final Q.c0_2 bccVisible;
    public final ComposeMode navigation;
    public final Account account;
    public final OutgoingMessage messageDraft;
    public final MailListModel host;
    public final MailRepository settings;
    public final ScreenConfig session;
    public final a0.r_2 bodyField;
    public final MailMessage recipients;
    public final Q.S0_2 focusState;
    public final Q.c0_2 ccVisible;
    public final Q.c0_2 sendingState;
    public final Q.c0_2 errorState;
    public final Q.c0_2 subjectState;
    public final Q.c0_2 attachmentState;

    /**
     * Callers pass arguments in this order, which is not the field order. Note that editor is
     * stored as messageDraft, headerText as title and model as host.
     */
    public ComposeFooterContent(ScreenConfig session, Q.c0_2 attachmentState, Q.c0_2 ccVisible, Q.c0_2 bccVisible, Q.c0_2 sendingState, Q.c0_2 subjectState, Q.c0_2 errorState, Q.c0_2 bodyState, Q.S0_2 focusState, a0.r_2 toField, a0.r_2 ccField, a0.r_2 bccField, a0.r_2 bodyField, String headerText, MailListModel model, ComposeMode navigation, Account account, Identity actions, MailRepository settings, MailMessage recipients, OutgoingMessage editor) {
        this.host = model;
        this.settings = settings;
        this.session = session;
        this.navigation = navigation;
        this.actions = actions;
        this.account = account;
        this.messageDraft = editor;
        this.title = headerText;
        this.toField = toField;
        this.ccField = ccField;
        this.bccField = bccField;
        this.bodyField = bodyField;
        this.attachmentState = attachmentState;
        this.focusState = focusState;
        this.recipients = recipients;
        this.ccVisible = ccVisible;
        this.bccVisible = bccVisible;
        this.sendingState = sendingState;
        this.subjectState = subjectState;
        this.bodyState = bodyState;
        this.errorState = errorState;
    }

    @Override
    public final Object k(Object composerObj, Object changedObj) {
        Q.q_2 composer = (Q.q_2) composerObj;
        // The button is left undrawn only when the low two bits are exactly 0b10 and C() is true.
        if ((((Number) changedObj).intValue() & 0b11) == 0b10 && composer.C()) {
            composer.S();
        } else {
            composer.Y(-408294356);
            final MailListModel host = this.host;
            boolean changed = composer.f(host);
            final MailRepository settings = this.settings;
            // Only host, settings, session, navigation, actions and account take part in the
            // rebuild check. The text fields, the states, title, messageDraft and recipients go
            // into the cached action without being checked.
            changed = changed | composer.h(settings) | composer.h(this.session);
            final ComposeMode navigation = this.navigation;
            changed = changed | composer.f(navigation) | composer.f(this.actions) | composer.f(this.account);
            Object remembered = composer.N();
            if (changed || remembered == Q.m_2.a) {
                Object obj = new AccountActionLambda(host, settings, messageDraft, title, toField, ccField, bccField, bodyField, attachmentState, focusState, session, navigation, recipients, actions, ccVisible, bccVisible, sendingState, subjectState, errorState, bodyState, account, 1);

                composer.i0(obj);
                remembered = obj;
            }
            W2.a_2 onClose = (W2.a_2) remembered;
            composer.q(false);
            IconButtons.button("close", onClose, null, 0, 0, 0, false, null, composer, 6, 0xfc);
        }
        return J2.q_2.a;
    }
}
