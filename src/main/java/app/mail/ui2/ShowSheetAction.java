package app.mail.ui2;

import app.mail.ui.ConversationViewModel;


public final class ShowSheetAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ConversationViewModel model;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.snapshots.SnapshotStateList items;

    /**
     * The constructor takes items, scope and model in a different order from the field
     * declarations.
     */
    public ShowSheetAction(int i, androidx.compose.runtime.snapshots.SnapshotStateList accountList, kotlinx.coroutines.CoroutineScope coroutineScope, ConversationViewModel mailListModel) {
        this.kind = i;
        this.model = mailListModel;
        this.scope = coroutineScope;
        this.items = accountList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 (Photos) posts FileImportCallback mode 2 to onArchive (pick visual media). Every other kind
        // (Files) posts mode 1 to onDelete (open documents). Both pass the same items, scope and model.
        switch (this.kind) {
            case 0:
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                ConversationViewModel mailListModel = this.model;
                mailListModel.onArchive.invoke(new FileImportCallback(2, this.items, this.scope, mailListModel));
                return unit;
            default:
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                ConversationViewModel mailListModel2 = this.model;
                mailListModel2.onDelete.invoke(new FileImportCallback(1, this.items, this.scope, mailListModel2));
                return unit2;
        }
    }
}
