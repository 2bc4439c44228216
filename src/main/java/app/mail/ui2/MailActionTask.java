/*
 * Runs one message action as a Function0 for a single message id. Kinds 0 to 2 write a javax.mail
 * flag through the repository, passing a MailActionHandler built with the host as the callback.
 * Any other kind, including the 3 that the four-argument constructor sets, falls out of the switch
 * into code that builds quoted share text. Every path clears the host's pending state before
 * returning. Kinds 0 and 1 also show a status text that is derived from the captured message,
 * which is never modified here.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.List;

import javax.mail.Flags;

import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.MessageBody;
import app.mailutil.MailUtils;

public final class MailActionTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MailRepository repository;
    public final String messageId;
    public final MailMessage state;
    public final ConversationViewModel host;

    /**
     * kind is taken as given. Values outside 0 to 2 reach the share code just like kind 3.
     */
    public MailActionTask(MailRepository repository, String messageId, MailMessage state, ConversationViewModel host, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.messageId = messageId;
        this.state = state;
        this.host = host;
    }

    public MailActionTask(ConversationViewModel host, MailMessage state, MailRepository repository, String messageId) {
        this.kind = 3;
        this.host = host;
        this.state = state;
        this.repository = repository;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MailRepository mailRepository = this.repository;
                // updateFlags takes a list of ids, so the single id is wrapped in a one-element
                // list.
                List ids = kotlin.collections.CollectionsKt.listOf(this.messageId);
                MailMessage message = this.state;
                ConversationViewModel mailListModel = this.host;
                MailActionHandler mailActionHandler = new MailActionHandler(18, mailListModel);
                Flags.Flag flag = Flags.Flag.SEEN;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flag, "SEEN");
                // The new SEEN value is message.unread, so an unread message becomes seen and a
                // read one becomes unseen. The status reads the same unchanged captured value, so
                // true gives "Marked as read".
                mailRepository.updateFlags(ids, flag, message.unread, mailActionHandler);
                boolean z = message.unread;
                Object snackbarText = z ? "Marked as read" : "Marked as unread";
                ConversationViewModel listModel = mailListModel;
                listModel.setPendingState(null);
                ConversationViewModel.showStatus$default(listModel, (String) snackbarText, null, 0L, 0L, 62);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                MailRepository mailRepository = this.repository;
                List ids2 = kotlin.collections.CollectionsKt.listOf(this.messageId);
                MailMessage message = this.state;
                ConversationViewModel mailListModel = this.host;
                MailActionHandler mailActionHandler = new MailActionHandler(19, mailListModel);
                Flags.Flag flag = Flags.Flag.FLAGGED;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flag, "FLAGGED");
                // FLAGGED is set to the opposite of the captured value. The status reads the
                // pre-toggle value, so a flagged message yields "Unflagged".
                mailRepository.updateFlags(ids2, flag, !message.flagged, mailActionHandler);
                boolean z = message.flagged;
                Object snackbarText2 = z ? "Unflagged" : "Flagged";
                ConversationViewModel listModel2 = mailListModel;
                listModel2.setPendingState(null);
                ConversationViewModel.showStatus$default(listModel2, (String) snackbarText2, null, 0L, 0L, 62);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                MailRepository mailRepository = this.repository;
                List ids3 = kotlin.collections.CollectionsKt.listOf(this.messageId);
                MailMessage message = this.state;
                ConversationViewModel mailListModel = this.host;
                MailActionHandler mailActionHandler = new MailActionHandler(20, mailListModel);
                Flags.Flag flag = Flags.Flag.FLAGGED;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flag, "FLAGGED");
                // Same toggle as kind 1 but without any status text; only the pending state is
                // cleared.
                mailRepository.updateFlags(ids3, flag, !message.flagged, mailActionHandler);
                ConversationViewModel listModel3 = mailListModel;
                listModel3.setPendingState(null);
                return kotlin.Unit.INSTANCE;
            }
        }
        // Quotes the message with sender and date and passes the text on.
        ConversationViewModel mailListModel = this.host;
        kotlin.jvm.functions.Function1 shareText = mailListModel.onMarkRead;
        MailMessage message = this.state;
        String pattern = "EEEMMMdyyyyhmma";
        // message.date is formatted through DateFormatter with the pattern string above, and the
        // result fills the Date line of the quote.
        String dateText = app.ui.DateFormatter.format(pattern, message.date);
        MailRepository mailRepository = this.repository;
        String id = this.messageId;
        String key = id;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "id");
        // The body is first looked up under the id in the repository's keyStates map. The database
        // is asked only when that lookup returns null.
        MessageBody body = (MessageBody) mailRepository.keyStates.get(key);
        if (body == null) {
            body = mailRepository.database.getBody(id);
        }
        String bodyText = null;
        // Text comes from the plain body, then from the HTML converted to text, then from the
        // preview. The preview is also used when no body is found.
        if (body != null) {
            String plain = body.text;
            if (plain != null) {
                bodyText = plain;
            } else {
                String html = body.html;
                // htmlToText runs only for a non-null html. A null html, or a null conversion
                // result, drops to the preview.
                String htmlText = html != null ? MailUtils.htmlToText(html) : null;
                if (htmlText != null) {
                    bodyText = htmlText;
                } else {
                    bodyText = message.preview;
                }
            }
        } else {
            bodyText = message.preview;
        }
        // With subject "Hi", sender "Ann" and address "a@x", the text starts "Hi", a blank line,
        // "From: Ann <a@x>", then "Date: ..." and a blank line before the body. A null bodyText is
        // written as the word null.
        String sb = message.subject + "\n\nFrom: " + message.from + " <" + message.email + ">\nDate: " + dateText + "\n\n" + bodyText;
        // The assembled text is passed to the host's onMarkRead function before the pending state
        // is cleared.
        shareText.invoke(sb);
        mailListModel.setPendingState(null);
        return kotlin.Unit.INSTANCE;
    }
}
