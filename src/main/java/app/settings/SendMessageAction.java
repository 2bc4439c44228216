/*
 * Runs when send is tapped: checks, in order, that an account exists, that to, cc and bcc hold at
 * least one recipient, and that each address passes isValidEmail, showing a message and stopping
 * at the first failed check. It may then ask for confirmation through a ConfirmAction placed on
 * the host's pending state, when the body seems to mention an attachment while none is attached or
 * when the subject is blank. The confirm choice carries a SendDraftAction with all the same state
 * and 0 or 1 as its last argument. With no question to ask, sendDraft is called at once with the
 * same arguments.
 */
package app.settings;

import com.mohamedrejeb.richeditor.model.RichTextState;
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

public final class SendMessageAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fields hold the references given to the constructor, so validation reads the lists and
     * holders as they are at tap time.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList $toRecipients;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $ccRecipients;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $bccRecipients;
    public final Account $account;
    public final ConversationViewModel $uiHost;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $attachments;
    public final androidx.compose.runtime.State $bodyState;
    public final MailRepository $sender;
    public final RichTextState $sendService;
    public final FolderMode $navigator;
    public final DraftRepository $draftRepository;
    public final OutgoingMessage $outbox;
    public final MailIdentity $identity;
    public final String $draftId;
    public final androidx.compose.runtime.MutableState $isSending$delegate;
    public final androidx.compose.runtime.MutableState $subject$delegate;
    public final androidx.compose.runtime.MutableState toField$delegate;
    public final androidx.compose.runtime.MutableState $ccField$delegate;
    public final androidx.compose.runtime.MutableState $bccField$delegate;
    public final androidx.compose.runtime.MutableState $error$delegate;
    public final androidx.compose.runtime.MutableState $attachmentNames$delegate;
    public final androidx.compose.runtime.MutableState $scheduledAt$delegate;

    public SendMessageAction(androidx.compose.runtime.snapshots.SnapshotStateList toRecipients, androidx.compose.runtime.snapshots.SnapshotStateList ccRecipients, androidx.compose.runtime.snapshots.SnapshotStateList bccRecipients, Account account, ConversationViewModel uiHost, androidx.compose.runtime.snapshots.SnapshotStateList attachments, androidx.compose.runtime.State bodyState, MailRepository sender, RichTextState sendService, FolderMode navigator, DraftRepository draftRepository, OutgoingMessage outbox, MailIdentity identity, String draftId, androidx.compose.runtime.MutableState isSending, androidx.compose.runtime.MutableState subject, androidx.compose.runtime.MutableState toField, androidx.compose.runtime.MutableState ccField, androidx.compose.runtime.MutableState bccField, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState attachmentNames, androidx.compose.runtime.MutableState scheduledAt) {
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
    public final Object invoke() {
        kotlin.text.Regex emailRegex = DraftComposeKt.emailRegex;
        // plus builds new lists in to, cc, bcc order and keeps duplicates across fields. Example:
        // to [x], cc [], bcc [y] gives [x, y].
        ArrayList toAndCc = kotlin.collections.CollectionsKt.plus(this.$toRecipients, this.$ccRecipients);
        ArrayList allRecipients = kotlin.collections.CollectionsKt.plus(toAndCc, this.$bccRecipients);
        // The account is checked before recipients, so with neither present the user sees only the
        // account message.
        if (this.$account == null) {
            this.$uiHost.showMessage("Add an account first.");
        } else if (allRecipients.isEmpty()) {
            this.$uiHost.showMessage("Add at least one recipient.");
        } else {
            boolean hasInvalidAddress = false;
            Iterator it = allRecipients.iterator();
            // Stops at the first failing address; no list is changed during validation.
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
                // The same predicate runs over the same list in the same order, so the loop stops
                // at the address that set hasInvalidAddress; the throw is reached only if this
                // second pass finds no failing address.
                do {
                    if (!it2.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    invalidAddress = it2.next();
                } while (DraftComposeKt.isValidEmail((String) invalidAddress));
                // Only the first bad address is named: with to [good, bad1] and bcc [bad2], the
                // message quotes bad1.
                this.$uiHost.showMessage("Check the address “" + invalidAddress + "”.");
                return kotlin.Unit.INSTANCE;
            }
            // The attachment question is considered only when the config flag is on and the
            // attachment list is empty; otherwise control goes straight to the subject check.
            if (this.$uiHost.repository.getLazyConfig().warnMissingAttachment && this.$attachments.isEmpty()) {
                // Flags 66 are CASE_INSENSITIVE (2) plus UNICODE_CASE (64). Matches whole words
                // such as "Attached", "attachments", "attaching" or "Enclosed", but not "attaches"
                // or "reattach", because the word boundaries reject letters on either side.
                Pattern pattern = Pattern.compile("\\b(attach(ed|ment|ments|ing)?|enclosed)\\b", 66);
                // bodyState is read at tap time, so the text checked is the body as it stands now.
                String body = (String) this.$bodyState.getValue();
                if (pattern.matcher(body).find()) {
                    // Returns before the subject check, so only this one question is shown on this
                    // tap.
                    SendDraftAction sendAnyway = new SendDraftAction(this.$account, this.$uiHost, this.$sender, this.$toRecipients, this.$ccRecipients, this.$bccRecipients, this.$sendService, this.$attachments, this.$navigator, this.$draftRepository, this.$outbox, this.$identity, this.$draftId, this.$isSending$delegate, this.$subject$delegate, this.toField$delegate, this.$ccField$delegate, this.$bccField$delegate, this.$error$delegate, this.$attachmentNames$delegate, this.$scheduledAt$delegate, 0);
                    this.$uiHost.setPendingState(new ConfirmAction("Send without an attachment?", "Your message mentions an attachment, but nothing is attached.", "Send anyway", sendAnyway));
                    return kotlin.Unit.INSTANCE;
                }
            }
            // When isBlank holds for the subject, sending waits for the user to confirm; otherwise
            // sendDraft runs at once.
            if (kotlin.text.StringsKt.isBlank((String) this.$subject$delegate.getValue())) {
                SendDraftAction sendWithoutSubject = new SendDraftAction(this.$account, this.$uiHost, this.$sender, this.$toRecipients, this.$ccRecipients, this.$bccRecipients, this.$sendService, this.$attachments, this.$navigator, this.$draftRepository, this.$outbox, this.$identity, this.$draftId, this.$isSending$delegate, this.$subject$delegate, this.toField$delegate, this.$ccField$delegate, this.$bccField$delegate, this.$error$delegate, this.$attachmentNames$delegate, this.$scheduledAt$delegate, 1);
                // setPendingState hands the question to the host; this method sends nothing on
                // this path.
                this.$uiHost.setPendingState(new ConfirmAction("Send without a subject?", "Recipients will see “(no subject)”.", "Send", sendWithoutSubject));
            } else {
                // A non-blank subject and no question pending: sendDraft gets the same arguments,
                // in the same order, that the confirm actions carry.
                DraftComposeKt.sendDraft(this.$account, this.$uiHost, this.$sender, this.$toRecipients, this.$ccRecipients, this.$bccRecipients, this.$sendService, this.$attachments, this.$navigator, this.$draftRepository, this.$outbox, this.$identity, this.$draftId, this.$isSending$delegate, this.$subject$delegate, this.toField$delegate, this.$ccField$delegate, this.$bccField$delegate, this.$error$delegate, this.$attachmentNames$delegate, this.$scheduledAt$delegate);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
