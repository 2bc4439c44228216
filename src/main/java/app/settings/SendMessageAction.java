package app.settings;

import richtext.BodyState;
import app.mail.ui.ConfirmAction;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.FolderMode;
import app.mail2.Account;
import app.mail2.DraftRepository;
import app.mail2.MailIdentity;
import app.mail2.MailRepository;
import app.mail2.OutgoingMessage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

/**
 * Send handler for the compose bar. It checks the account, recipients and addresses, may ask to
 * confirm a missing attachment or an empty subject, then sends.
 */
public final class SendMessageAction implements W2.a_2 {
    public final a0.s_2 $toRecipients;
    public final a0.s_2 $ccRecipients;
    public final a0.s_2 $bccRecipients;
    public final Account $account;
    public final ConversationViewModel $uiHost;
    public final a0.s_2 $attachments;
    public final Q.S0_2 $bodyState;
    public final MailRepository $sender;
    public final BodyState $sendService;
    public final FolderMode $navigator;
    public final DraftRepository $draftRepository;
    public final OutgoingMessage $outbox;
    public final MailIdentity $identity;
    public final String $draftId;
    public final Q.c0_2 $isSending$delegate;
    public final Q.c0_2 $subject$delegate;
    public final Q.c0_2 toField$delegate;
    public final Q.c0_2 $ccField$delegate;
    public final Q.c0_2 $bccField$delegate;
    public final Q.c0_2 $error$delegate;
    public final Q.c0_2 $attachmentNames$delegate;
    public final Q.c0_2 $scheduledAt$delegate;

    public SendMessageAction(a0.s_2 toRecipients, a0.s_2 ccRecipients, a0.s_2 bccRecipients, Account account, ConversationViewModel uiHost, a0.s_2 attachments, Q.S0_2 bodyState, MailRepository sender, BodyState sendService, FolderMode navigator, DraftRepository draftRepository, OutgoingMessage outbox, MailIdentity identity, String draftId, Q.c0_2 isSending, Q.c0_2 subject, Q.c0_2 toField, Q.c0_2 ccField, Q.c0_2 bccField, Q.c0_2 error, Q.c0_2 attachmentNames, Q.c0_2 scheduledAt) {
        this.$toRecipients = toRecipients;
        this.$ccRecipients = ccRecipients;
        this.$bccRecipients = bccRecipients;
        this.$account = account;
        this.$uiHost = uiHost;
        this.$attachments = attachments;
        this.$bodyState = bodyState;
        this.$sender = sender;
        this.$sendService = sendService;
        this.$navigator = navigator;
        this.$draftRepository = draftRepository;
        this.$outbox = outbox;
        this.$identity = identity;
        this.$draftId = draftId;
        this.$isSending$delegate = isSending;
        this.$subject$delegate = subject;
        this.toField$delegate = toField;
        this.$ccField$delegate = ccField;
        this.$bccField$delegate = bccField;
        this.$error$delegate = error;
        this.$attachmentNames$delegate = attachmentNames;
        this.$scheduledAt$delegate = scheduledAt;
    }

    @Override
    public final Object c() {
        f3.i_2 emailRegex = DraftComposeKt.emailRegex;
        ArrayList toAndCc = K2.m_2.y0(this.$toRecipients, this.$ccRecipients);
        ArrayList allRecipients = K2.m_2.y0(toAndCc, this.$bccRecipients);
        // Checks run in a fixed order and each stops at its own message, so with no account the
        // recipient list is never looked at.
        if (this.$account == null) {
            this.$uiHost.showMessage("Add an account first.");
        } else if (allRecipients.isEmpty()) {
            this.$uiHost.showMessage("Add at least one recipient.");
        } else {
            boolean hasInvalidAddress = false;
            Iterator it = allRecipients.iterator();
            // Stops at the first failing address; the list is walked again below only to name it.
            while (it.hasNext()) {
                if (!DraftComposeKt.isValidEmail((String) it.next())) {
                    hasInvalidAddress = true;
                    break;
                }
            }
            if (hasInvalidAddress) {
                // Report the first address that fails validation
                Iterator it2 = allRecipients.iterator();
                Object invalidAddress;
                do {
                    if (!it2.hasNext()) {
                        // Reached only if isValidEmail accepts on this pass an address it rejected
                        // in the first loop.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    invalidAddress = it2.next();
                } while (DraftComposeKt.isValidEmail((String) invalidAddress));
                this.$uiHost.showMessage("Check the address “" + invalidAddress + "”.");
                return J2.q_2.a;
            }
            // The attachment warning applies only when the config flag is on and nothing is
            // attached. It returns before the subject check, so at most one confirmation is shown
            // per press.
            if (this.$uiHost.repository.getLazyConfig().warnMissingAttachment && this.$attachments.isEmpty()) {
                // Flag 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64), so "Attached" or
                // "ENCLOSED" match. The word boundaries keep "reattach" and "attaches" from
                // matching.
                Pattern pattern = Pattern.compile("\\b(attach(ed|ment|ments|ing)?|enclosed)\\b", 66);
                String body = (String) this.$bodyState.getValue();
                if (pattern.matcher(body).find()) {
                    // This and the subject path differ only in the trailing 0 or 1; both carry the
                    // same captured state to the confirmed send.
                    SendDraftAction sendAnyway = new SendDraftAction(this.$account, this.$uiHost, this.$sender, this.$toRecipients, this.$ccRecipients, this.$bccRecipients, this.$sendService, this.$attachments, this.$navigator, this.$draftRepository, this.$outbox, this.$identity, this.$draftId, this.$isSending$delegate, this.$subject$delegate, this.toField$delegate, this.$ccField$delegate, this.$bccField$delegate, this.$error$delegate, this.$attachmentNames$delegate, this.$scheduledAt$delegate, 0);
                    this.$uiHost.setPendingState(new ConfirmAction("Send without an attachment?", "Your message mentions an attachment, but nothing is attached.", "Send anyway", sendAnyway));
                    return J2.q_2.a;
                }
            }
            // When H0 holds for the subject, sending waits for the user to confirm; otherwise
            // sendDraft runs at once.
            if (f3.l_2.H0((String) this.$subject$delegate.getValue())) {
                SendDraftAction sendWithoutSubject = new SendDraftAction(this.$account, this.$uiHost, this.$sender, this.$toRecipients, this.$ccRecipients, this.$bccRecipients, this.$sendService, this.$attachments, this.$navigator, this.$draftRepository, this.$outbox, this.$identity, this.$draftId, this.$isSending$delegate, this.$subject$delegate, this.toField$delegate, this.$ccField$delegate, this.$bccField$delegate, this.$error$delegate, this.$attachmentNames$delegate, this.$scheduledAt$delegate, 1);
                this.$uiHost.setPendingState(new ConfirmAction("Send without a subject?", "Recipients will see “(no subject)”.", "Send", sendWithoutSubject));
            } else {
                DraftComposeKt.sendDraft(this.$account, this.$uiHost, this.$sender, this.$toRecipients, this.$ccRecipients, this.$bccRecipients, this.$sendService, this.$attachments, this.$navigator, this.$draftRepository, this.$outbox, this.$identity, this.$draftId, this.$isSending$delegate, this.$subject$delegate, this.toField$delegate, this.$ccField$delegate, this.$bccField$delegate, this.$error$delegate, this.$attachmentNames$delegate, this.$scheduledAt$delegate);
            }
        }
        return J2.q_2.a;
    }
}
