package app.ui;

import java.util.LinkedHashMap;
import app.mail.ui.AccountScreen;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail3.Account;
import app.settings.MailScreensKt;

public final class MailContactTask implements kotlin.jvm.functions.Function0 {
    public final Account item;
    public final ConversationViewModel controller;
    public final int mode;

    public MailContactTask(ConversationViewModel controller, Account item, int mode) {
        this.controller = controller;
        this.item = item;
        this.mode = mode;
    }

    /**
     * Fixes mode 1.
     */
    public MailContactTask(Account item, ConversationViewModel controller) {
        this.mode = 1;
        this.item = item;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ConversationViewModel vm = controller;
        Account accountId = item;
        // Modes 0 and 1 both replace the state with the account's inbox route; other modes push
        // its account screen. item must be non-null in every mode.
        switch (mode) {
            case 0:
                vm.replaceState(new InboxRoute(null, accountId.id, 4));
                return unit;
            case 1:
                InboxRoute route = new InboxRoute(null, accountId.id, 4);
                LinkedHashMap inboxStateVerticalDrag = MailScreensKt.FOLDER_LABELS;
                vm.replaceState(route);
                return unit;
            default:
                vm.pushState(new AccountScreen(accountId.id));
                return unit;
        }
    }
}
