package app.mail.ui2;

import actions.MailListModel;

public final class ShowSheetAction implements W2.a_2 {
    public final int kind;
    public final MailListModel model;
    public final g3.w_2 scope;
    public final a0.r_2 items;

    /**
     * The constructor takes items, scope and model in a different order from the field
     * declarations.
     */
    public ShowSheetAction(int i, a0.r_2 accountList, g3.w_2 coroutineScope, MailListModel mailListModel) {
        this.kind = i;
        this.model = mailListModel;
        this.scope = coroutineScope;
        this.items = accountList;
    }

    @Override // W2.a_2
    public final Object c() {
        // kind 0 posts SettingsClickAction mode 2 to primaryHandler. Every other kind posts mode 1
        // to secondaryHandler. Both pass the same items, scope and model.
        switch (this.kind) {
            case 0:
                J2.Unit unit = J2.Unit.a;
                MailListModel mailListModel = this.model;
                mailListModel.primaryHandler.l(new SettingsClickAction(2, this.items, this.scope, mailListModel));
                return unit;
            default:
                J2.Unit unit2 = J2.Unit.a;
                MailListModel mailListModel2 = this.model;
                mailListModel2.secondaryHandler.l(new SettingsClickAction(1, this.items, this.scope, mailListModel2));
                return unit2;
        }
    }
}
