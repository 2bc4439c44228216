package app.mail.ui2;

import actions.ComposeMode;
import actions.Confirm;
import actions.MailListModel;
import app.mail.screen.ScreenConfig;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

/**
 * Handler for the send button. The checks run in order: account, at least one recipient, every
 * address valid, attachment mention, subject. The first check that fails shows a message or a
 * Confirm and returns. scheduleSend runs only when every check passes.
 */
public final class SendMessageAction implements W2.a_2 {
    public final Account account;
    public final RecipientField toField;
    public final RecipientField ccField;
    public final RecipientField bccField;
    public final a0.r_2 toRecipients;
    public final a0.r_2 ccRecipients;
    public final a0.r_2 bccRecipients;
    public final Q.c0_2 ccState;
    public final a0.r_2 attachments;
    public final Q.S0_2 bodyState;
    public final Q.c0_2 bccState;
    public final Q.c0_2 draftState;
    public final Q.c0_2 sendingState;
    public final Q.c0_2 errorState;
    public final Q.c0_2 attachmentState;
    public final MailListModel host;
    public final MailRepository settings;
    public final ScreenConfig session;
    public final ComposeMode navigation;
    public final MailMessage sendOptions;
    public final OutgoingMessage draft;
    public final Identity actions;
    public final String signature;
    public final Q.c0_2 replyState;
    public final Q.c0_2 subjectState;

    public SendMessageAction(RecipientField toField, RecipientField ccField, RecipientField bccField, a0.r_2 toRecipients, a0.r_2 ccRecipients, a0.r_2 bccRecipients, Account account, MailListModel host, a0.r_2 attachments, Q.S0_2 bodyState, MailRepository settings, ScreenConfig session, ComposeMode navigation, MailMessage sendOptions, OutgoingMessage draft, Identity actions, String signature, Q.c0_2 replyState, Q.c0_2 subjectState, Q.c0_2 ccState, Q.c0_2 bccState, Q.c0_2 draftState, Q.c0_2 sendingState, Q.c0_2 errorState, Q.c0_2 attachmentState) {
        this.toField = toField;
        this.ccField = ccField;
        this.bccField = bccField;
        this.toRecipients = toRecipients;
        this.ccRecipients = ccRecipients;
        this.bccRecipients = bccRecipients;
        this.account = account;
        this.host = host;
        this.attachments = attachments;
        this.bodyState = bodyState;
        this.settings = settings;
        this.session = session;
        this.navigation = navigation;
        this.sendOptions = sendOptions;
        this.draft = draft;
        this.actions = actions;
        this.signature = signature;
        this.replyState = replyState;
        this.subjectState = subjectState;
        this.ccState = ccState;
        this.bccState = bccState;
        this.draftState = draftState;
        this.sendingState = sendingState;
        this.errorState = errorState;
        this.attachmentState = attachmentState;
    }

    @Override
    public final Object c() {
        f3.i_2 rx = ComposeMessageKt.emailPattern;
        // Flushed before the lists are read, so whatever flushInput adds is validated and sent.
        this.toField.flushInput();
        this.ccField.flushInput();
        this.bccField.flushInput();
        // all is To, then Cc, then Bcc. This order decides which invalid address gets reported.
        ArrayList recipients = K2.n_2.A0(this.toRecipients, this.ccRecipients);
        ArrayList all = K2.n_2.A0(recipients, this.bccRecipients);
        MailListModel host = this.host;
        Account account = this.account;
        // A missing account is reported before empty recipients, even when both are true.
        if (account == null) {
            host.showMessage("Add an account first.");
            return J2.q_2.a;
        }
        if (all.isEmpty()) {
            host.showMessage("Add at least one recipient.");
            return J2.q_2.a;
        }
        boolean all_result = true;
        for (Object element : all) {
            String it = (String) element;
            X2.j_2.e(it, "s");
            List defaults = MailRepository.DEFAULTS;
            // Each entry is matched after going through x3.a_2.X(...).f, not in its raw form.
            CharSequence f = (CharSequence) x3.a_2.X(it).f;
            if (!ComposeMessageKt.emailPattern.d(f)) {
                all_result = false;
                break;
            }
        }
        // The first pass stopped on a failing address, so this search always finds one and the
        // exception is not reached.
        if (!all_result) {
            Object obj;
            Iterator sourceIterator = all.iterator();
            while (true) {
                if (!sourceIterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Object element = sourceIterator.next();
                String it = (String) element;
                X2.j_2.e(it, "s");
                List defaults = MailRepository.DEFAULTS;
                CharSequence f = (CharSequence) x3.a_2.X(it).f;
                if (!ComposeMessageKt.emailPattern.d(f)) {
                    obj = element;
                    break;
                }
            }
            String message = "Check the address \u201c" + obj + "\u201d.";
            host.showMessage(message);
            return J2.q_2.a;
        }
        // The warning applies only when the current mailbox has it enabled and nothing is
        // attached.
        boolean warnAttachment = host.mailbox.current().warnMissingAttachment;
        if (warnAttachment && attachments.isEmpty()) {
            f3.j_2 ignoreCase = f3.j_2.IGNORE_CASE;
            // Flags 0x42 are CASE_INSENSITIVE | UNICODE_CASE. "See Attached", "attaching" and
            // "enclosed" match. "reattached" does not, because of the \b before "attach".
            Pattern compile = Pattern.compile("\\b(attach(ed|ment|ments|ing)?|enclosed)\\b", 0x42);
            X2.j_2.d(compile, "compile(...)");
            String body = (String) bodyState.getValue();
            X2.j_2.e(body, "input");
            if (compile.matcher(body).find()) {
                // Sending waits on the Confirm. Its DeferredAction carries the same values
                // scheduleSend would get, with a final 0.
                DeferredAction deferred = new DeferredAction(account, host, settings, toRecipients, ccRecipients, bccRecipients, session, attachments, navigation, sendOptions, draft, actions, signature, replyState, subjectState, ccState, bccState, draftState, sendingState, errorState, attachmentState, 0);
                Confirm confirm = new Confirm("Send without an attachment?", "Your message mentions an attachment, but nothing is attached.", "Send anyway", deferred);
                host.setConfirm(confirm);
                return J2.q_2.a;
            }
        }
        // Checked after the attachment warning, so a body that mentions an attachment asks about
        // that first. The subject check applies when w0 accepts the subject.
        if (f3.l_2.w0((String) this.subjectState.getValue())) {
            DeferredAction deferred = new DeferredAction(account, host, settings, toRecipients, ccRecipients, bccRecipients, session, attachments, navigation, sendOptions, draft, actions, signature, replyState, subjectState, ccState, bccState, draftState, sendingState, errorState, attachmentState, 1);
            Confirm confirm = new Confirm("Send without a subject?", "Recipients will see \u201c(no subject)\u201d.", "Send", deferred);
            host.setConfirm(confirm);
            return J2.q_2.a;
        }
        ComposeMessageKt.scheduleSend(account, host, settings, toRecipients, ccRecipients, bccRecipients, session, attachments, navigation, sendOptions, draft, actions, signature, replyState, subjectState, ccState, bccState, draftState, sendingState, errorState, attachmentState);
        return J2.q_2.a;
    }
}
