/*
 * A no-argument callback whose behaviour depends on mode. Mode 0 inverts the flagged state of one
 * message through the repository. Mode 1 builds a plain-text copy of the message and passes it to
 * the navigator's onMarkRead function. The constructor used decides the mode: the one that takes
 * the navigator first sets 1, and the one that takes the repository first sets 0. Both branches
 * end by clearing the navigator's pending state.
 */
package app.settings;

import java.util.List;

import javax.mail.Flags;

import app.mail.ui.ConversationViewModel;
import app.mail3.MailRepository;
import app.mail3.MailMessage;
import app.mail3.MessageBody;
import app.net.AppHelpers;
import app.mailutil.MailUtils;
import app.ui.DateFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MessageAction implements Function0 {
    /**
     * Fixed by the constructor: 0 flips the flag, and any non-zero value builds the text copy.
     */
    public final int mode;
    public final ConversationViewModel navigator;
    public final MailMessage message;
    public final MailRepository viewState;
    public final String messageId;

    public MessageAction(ConversationViewModel navigator, MailMessage message, MailRepository viewState, String str) {
        this.mode = 1;
        this.navigator = navigator;
        this.message = message;
        this.viewState = viewState;
        this.messageId = str;
    }

    public MessageAction(MailRepository viewState, String messageId, MailMessage message, ConversationViewModel navigator) {
        this.mode = 0;
        this.viewState = viewState;
        this.messageId = messageId;
        this.message = message;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // updateFlags takes a list of ids, so the single id is wrapped in a list; the new
                // value is the opposite of the message's current flagged field.
                List singletonList = AppHelpers.toSingletonList(this.messageId);
                Flags.Flag flagged = Flags.Flag.FLAGGED;
                Intrinsics.checkNotNullExpressionValue(flagged, "FLAGGED");
                boolean z = !this.message.flagged;
                ConversationViewModel viewModel = this.navigator;
                // A SettingChangeCallback built with code 19 and the view model is handed to
                // updateFlags, and the pending state is cleared right after the call returns.
                this.viewState.updateFlags(singletonList, flagged, z, new SettingChangeCallback(19, viewModel));
                viewModel.setPendingState(null);
                return Unit.INSTANCE;
            }
            default: {
                ConversationViewModel viewModel = this.navigator;
                Function1 onMarkRead = viewModel.onMarkRead;
                MailMessage current = this.message;
                // The pattern string and the message date are passed straight to
                // DateFormatter.format.
                String date = DateFormatter.format("EEEMMMdyyyyhmma", current.date);
                MailRepository repository = this.viewState;
                String id = this.messageId;
                Intrinsics.checkNotNullParameter(id, "id");
                // Cached body first, then the stored one
                MessageBody body = (MessageBody) repository.getPendingBodies().get(id);
                // The database is read only when no pending body exists for this id, so a pending
                // body always wins.
                if (body == null) {
                    body = repository.database.getBody(id);
                }
                // Plain text, else text from the HTML part, else the preview
                String text;
                if (body != null) {
                    text = body.text;
                    if (text == null) {
                        String html = body.html;
                        if (html != null) {
                            text = MailUtils.htmlToText(html);
                        } else {
                            text = null;
                        }
                    }
                    // This also covers a body with neither text nor HTML, and a null result from
                    // htmlToText; in both cases the preview fills in.
                    if (text == null) {
                        text = current.preview;
                    }
                } else {
                    text = current.preview;
                }
                // The layout is the subject, a blank line, a From and a Date line, another blank
                // line, then the text; subject S, sender N and email E give "S\n\nFrom: N
                // <E>\nDate: …\n\n" followed by the text.
                onMarkRead.invoke(current.subject + "\n\nFrom: " + current.from + " <" + current.email + ">\nDate: " + date + "\n\n" + text);
                viewModel.setPendingState(null);
                return Unit.INSTANCE;
            }
        }
    }
}
