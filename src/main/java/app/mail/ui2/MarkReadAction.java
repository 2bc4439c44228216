/*
 * Runs one of three message-list operations, with the kind fixed by the constructor used; the
 * three constructors differ only in parameter order. Kind 0 sends message ids to processFlagged
 * and reports a count. Kind 1 hands a MailTask to the view model's callback, and kind 2 clears the
 * labels on the items. Every kind dismisses the pending state.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.mail2.MailTask;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import formatting.Formats;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class MarkReadAction implements Function0 {
    public final int kind;
    public final List items;
    public final MailRepository account;
    public final ConversationViewModel viewModel;

    public MarkReadAction(List items, MailRepository account, ConversationViewModel viewModel) {
        kind = 0;
        this.items = items;
        this.account = account;
        this.viewModel = viewModel;
    }

    public MarkReadAction(ConversationViewModel viewModel, MailRepository account, List items) {
        kind = 1;
        this.viewModel = viewModel;
        this.account = account;
        this.items = items;
    }

    public MarkReadAction(MailRepository account, List items, ConversationViewModel viewModel) {
        kind = 2;
        this.account = account;
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit2 = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Iterable messages = this.items;
                // Collects each MailMessage id in list order. An element of any other type throws
                // ClassCastException.
                ArrayList<String> pids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
                Iterator iterator = messages.iterator();
                while (iterator.hasNext()) {
                    pids.add(((MailMessage) iterator.next()).id);
                }
                this.account.processFlagged(pids, new MailActionHandler(22, this.viewModel));
                ConversationViewModel viewModel = this.viewModel;
                viewModel.setPendingState(null);
                // With three messages, the count label is built from 3, "Marked " and " as read".
                // The status also carries a MarkAsReadAction of kind 2 built from the same ids.
                ConversationViewModel.showStatus$default(viewModel, Formats.countLabel(pids.size(), "Marked ", " as read"), new MarkAsReadAction(this.account, pids, this.viewModel, 2), 0L, 0L, 60);
                break;
            }
            case 1: {
                ConversationViewModel viewModel = this.viewModel;
                viewModel.setPendingState(null);
                // The MailTask of kind 5 receives the view model, repository and item list
                // unchanged.
                viewModel.callback.invoke(new MailTask(this.viewModel, this.account, this.items, 5));
                break;
            }
            default: {
                MailRepository searchResults = this.account;
                // assignLabels receives the raw item list and null, and the status that follows
                // uses the literal text "Back in your inbox".
                searchResults.assignLabels(this.items, null);
                ConversationViewModel viewModel = this.viewModel;
                viewModel.setPendingState(null);
                ConversationViewModel.showStatus$default(viewModel, "Back in your inbox", null, 0L, 0L, 62);
                break;
            }
        }
        return unit2;
    }
}
