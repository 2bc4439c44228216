/*
 * Handles the send action of the compose screen. It flushes the three recipient fields and then
 * runs its checks in a fixed order: an account, at least one recipient, valid addresses, an
 * attachment mentioned in the body but missing, and a blank subject. The first failing check
 * either shows a message through the host and stops, or stores a ConfirmAction wrapping a
 * DeferredAction as the host's pending state. ComposeMessageKt.scheduleSend is called only when
 * every check passes, with the same twenty-one values the DeferredAction receives.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.ComposeMode;
import app.mail.ui.ConfirmAction;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

public final class SendMessageAction implements kotlin.jvm.functions.Function0 {
    public final Account account;
    public final RecipientField toField;
    public final RecipientField ccField;
    public final RecipientField bccField;
    public final androidx.compose.runtime.snapshots.SnapshotStateList toRecipients;
    public final androidx.compose.runtime.snapshots.SnapshotStateList ccRecipients;
    public final androidx.compose.runtime.snapshots.SnapshotStateList bccRecipients;
    public final androidx.compose.runtime.MutableState ccState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList attachments;
    public final androidx.compose.runtime.State bodyState;
    public final androidx.compose.runtime.MutableState bccState;
    public final androidx.compose.runtime.MutableState draftState;
    public final androidx.compose.runtime.MutableState sendingState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState attachmentState;
    public final ConversationViewModel host;
    public final MailRepository settings;
    public final com.mohamedrejeb.richeditor.model.RichTextState editorState;
    public final ComposeMode navigation;
    public final MailMessage sendOptions;
    public final OutgoingMessage draft;
    public final Identity actions;
    public final String signature;
    public final androidx.compose.runtime.MutableState replyState;
    public final androidx.compose.runtime.MutableState subjectState;

    public SendMessageAction(RecipientField toField, RecipientField ccField, RecipientField bccField, androidx.compose.runtime.snapshots.SnapshotStateList toRecipients, androidx.compose.runtime.snapshots.SnapshotStateList ccRecipients, androidx.compose.runtime.snapshots.SnapshotStateList bccRecipients, Account account, ConversationViewModel host, androidx.compose.runtime.snapshots.SnapshotStateList attachments, androidx.compose.runtime.State bodyState, MailRepository settings, com.mohamedrejeb.richeditor.model.RichTextState editorState, ComposeMode navigation, MailMessage sendOptions, OutgoingMessage draft, Identity actions, String signature, androidx.compose.runtime.MutableState replyState, androidx.compose.runtime.MutableState subjectState, androidx.compose.runtime.MutableState ccState, androidx.compose.runtime.MutableState bccState, androidx.compose.runtime.MutableState draftState, androidx.compose.runtime.MutableState sendingState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState attachmentState) {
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
        this.editorState = editorState;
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
    public final Object invoke() {
        kotlin.text.Regex rx = ComposeMessageKt.emailPattern;
        // All three fields are flushed before the lists are combined, so whatever flushInput adds
        // to them is included in the checks below.
        this.toField.flushInput();
        this.ccField.flushInput();
        this.bccField.flushInput();
        List recipients = kotlin.collections.CollectionsKt.plus(this.toRecipients, this.ccRecipients);
        List all = kotlin.collections.CollectionsKt.plus(recipients, this.bccRecipients);
        ConversationViewModel host = this.host;
        Account account = this.account;
        // The account check comes first, so with no account and no recipients only the account
        // message is shown.
        if (account == null) {
            host.showMessage("Add an account first.");
            return kotlin.Unit.INSTANCE;
        }
        if (all.isEmpty()) {
            host.showMessage("Add at least one recipient.");
            return kotlin.Unit.INSTANCE;
        }
        boolean all_result = true;
        // Stops at the first entry whose parsed address fails emailPattern. An empty list cannot
        // reach this loop because of the check above.
        for (Object element : all) {
            String it = (String) element;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "s");
            List defaults = MailRepository.DEFAULT_LIST;
            // Each entry's address part is matched, not its raw form.
            CharSequence f = MailRepository.parseAddress(it).getSecond();
            if (!ComposeMessageKt.emailPattern.matches(f)) {
                all_result = false;
                break;
            }
        }
        if (!all_result) {
            Object obj;
            Iterator sourceIterator = all.iterator();
            // The second pass finds the same first failing entry in order to quote it. The first
            // pass has already shown that such an entry exists, so the exception is reached only
            // if the list contents differ between the two passes.
            while (true) {
                if (!sourceIterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Object element = sourceIterator.next();
                String it = (String) element;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "s");
                List defaults = MailRepository.DEFAULT_LIST;
                CharSequence f = MailRepository.parseAddress(it).getSecond();
                if (!ComposeMessageKt.emailPattern.matches(f)) {
                    obj = element;
                    break;
                }
            }
            // The message quotes the whole entry as typed, including any display name, not only
            // the address part that was matched.
            String message = "Check the address \u201c" + obj + "\u201d.";
            host.showMessage(message);
            return kotlin.Unit.INSTANCE;
        }
        boolean warnAttachment = host.repository.getSettings().warnAttachment;
        // This check runs only when the warnAttachment setting is on and the attachment list is
        // empty. A non-empty list skips straight to the subject check.
        if (warnAttachment && attachments.isEmpty()) {
            kotlin.text.RegexOption ignoreCase = kotlin.text.RegexOption.IGNORE_CASE;
            Pattern compile = Pattern.compile("\\b(attach(ed|ment|ments|ing)?|enclosed)\\b", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            String body = (String) bodyState.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "input");
            // find searches anywhere in the body, case-insensitively, on word boundaries. For
            // example, "See the Attached file" matches through Attached, while "attachable" does
            // not, because no word boundary follows attach there.
            if (compile.matcher(body).find()) {
                // The final argument is 0 here and 1 for the subject prompt. That is the only
                // difference between the two deferred actions.
                DeferredAction deferred = new DeferredAction(account, host, settings, toRecipients, ccRecipients, bccRecipients, editorState, attachments, navigation, sendOptions, draft, actions, signature, replyState, subjectState, ccState, bccState, draftState, sendingState, errorState, attachmentState, 0);
                ConfirmAction confirm = new ConfirmAction("Send without an attachment?", "Your message mentions an attachment, but nothing is attached.", "Send anyway", deferred);
                host.setPendingState(confirm);
                return kotlin.Unit.INSTANCE;
            }
        }
        // Checked after the attachment warning, so a body that mentions an attachment asks about
        // that first. The subject check applies when isBlank accepts the subject.
        if (kotlin.text.StringsKt.isBlank((String) this.subjectState.getValue())) {
            DeferredAction deferred = new DeferredAction(account, host, settings, toRecipients, ccRecipients, bccRecipients, editorState, attachments, navigation, sendOptions, draft, actions, signature, replyState, subjectState, ccState, bccState, draftState, sendingState, errorState, attachmentState, 1);
            ConfirmAction confirm = new ConfirmAction("Send without a subject?", "Recipients will see \u201c(no subject)\u201d.", "Send", deferred);
            host.setPendingState(confirm);
            return kotlin.Unit.INSTANCE;
        }
        // This direct path receives the same values in the same order as the DeferredAction
        // constructors, minus the final int.
        ComposeMessageKt.scheduleSend(account, host, settings, toRecipients, ccRecipients, bccRecipients, editorState, attachments, navigation, sendOptions, draft, actions, signature, replyState, subjectState, ccState, bccState, draftState, sendingState, errorState, attachmentState);
        return kotlin.Unit.INSTANCE;
    }
}
