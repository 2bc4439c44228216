/*
 * Updates the view model in one of two ways chosen by mode: it either stores the ids of a message
 * list or opens a rule editor for the first name.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.ArrayList;
import java.util.List;

public final class LabelUpdater implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ConversationViewModel state;
    public final List names;

    public LabelUpdater(ConversationViewModel mailListModel, List list, int i) {
        this.mode = i;
        this.state = mailListModel;
        this.names = list;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Iterable iterable = this.names;
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // In mode 0 each element is cast to MailMessage, so names must hold messages here,
                // not strings. The id list keeps their order and replaces messageIds as a whole.
                for (Object obj : iterable) {
                    arrayList.add(((app.mail3.MailMessage) obj).id);
                }
                this.state.messageIds = arrayList;
                return kotlin.Unit.INSTANCE;
            default:
                // The pending state is cleared before RuleEdit is pushed. get(0) throws
                // IndexOutOfBoundsException on an empty list, so this mode needs at least one
                // entry, and it is cast to String.
                this.state.setPendingState(null);
                this.state.pushState(new actions.RuleEdit(null, (String) this.names.get(0), 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
