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
        // kind 0 posts SettingsClickAction mode 2 to primaryHandler. Every other kind posts mode 1
        // to secondaryHandler. Both pass the same items, scope and model.
        switch (this.kind) {
            case 0:
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                ConversationViewModel mailListModel = this.model;
                mailListModel.primaryHandler.l(new SettingsClickAction(2, this.items, this.scope, mailListModel));
                return unit;
            default:
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                ConversationViewModel mailListModel2 = this.model;
                mailListModel2.secondaryHandler.l(new SettingsClickAction(1, this.items, this.scope, mailListModel2));
                return unit2;
        }
    }
}
