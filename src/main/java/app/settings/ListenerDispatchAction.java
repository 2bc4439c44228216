/*
 * Acts as a no-argument callback that hands a BulkMessageAction to the view model. Mode 0 builds
 * one with code 2 and passes it to onDelete, and any other mode builds one with code 1 and passes
 * it to onArchive. Each BulkMessageAction carries the selection list, the coroutine scope and the
 * view model.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;

public final class ListenerDispatchAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ConversationViewModel cnState;
    public final kotlinx.coroutines.CoroutineScope filterState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList item;
    /**
     * The constructor takes the mode, list, scope and view model in that order, unlike the field
     * order.
     */
    public ListenerDispatchAction(int i, androidx.compose.runtime.snapshots.SnapshotStateList aVar, kotlinx.coroutines.CoroutineScope scope, ConversationViewModel conversationViewModel) {
        this.mode = i;
        this.cnState = conversationViewModel;
        this.filterState = scope;
        this.item = aVar;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.cnState.onDelete.invoke(new BulkMessageAction(2, this.item, this.filterState, this.cnState));
                return kotlin.Unit.INSTANCE;
            default:
                this.cnState.onArchive.invoke(new BulkMessageAction(1, this.item, this.filterState, this.cnState));
                return kotlin.Unit.INSTANCE;
        }
    }
}
