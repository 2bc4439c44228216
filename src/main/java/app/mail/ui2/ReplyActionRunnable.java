/*
 * Opens the compose screen for the captured messages through MessageActions.openCompose, choosing
 * the mode by kind: Forward for 0, Reply for 1 and ReplyAll for any other. Every mode receives the
 * same message list, MailMessage and view model.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.List;

import actions.ComposeMode;
import app.mail3.MailMessage;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReplyActionRunnable implements Function0 {
    public final int kind;
    public final List messages;
    /**
     * Holds a MailMessage despite its name. It is passed straight to openCompose.
     */
    public final MailMessage account;
    public final ConversationViewModel viewModel;

    public ReplyActionRunnable(List list, MailMessage mailMessage, ConversationViewModel mailListModel, int i) {
        kind = i;
        messages = list;
        account = mailMessage;
        viewModel = mailListModel;
    }

    @Override
    public final Object invoke() {
        Unit unit2 = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MessageActions.openCompose(this.messages, this.account, this.viewModel, ComposeMode.Forward, null, null, 48);
                break;
            case 1:
                MessageActions.openCompose(this.messages, this.account, this.viewModel, ComposeMode.Reply, null, null, 48);
                break;
            default:
                MessageActions.openCompose(this.messages, this.account, this.viewModel, ComposeMode.ReplyAll, null, null, 48);
                break;
        }
        return unit2;
    }
}
