/*
 * Builds a no-argument callback that changes the ConversationViewModel's navigation state to a
 * route or screen for one Account, always returning Unit.
 */
package app.ui;

import java.util.LinkedHashMap;
import app.mail.ui.AccountScreen;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail3.Account;
import app.settings.MailScreensKt;

public final class MailContactTask implements kotlin.jvm.functions.Function0 {
    public final Account account;
    public final ConversationViewModel controller;
    public final int mode;

    public MailContactTask(ConversationViewModel controller, Account account, int mode) {
        this.controller = controller;
        this.account = account;
        this.mode = mode;
    }

    /**
     * The two-argument form fixes mode 1. The three-argument form accepts any mode, so 0 or any
     * value above 1 can also reach the switch.
     */
    public MailContactTask(Account account, ConversationViewModel controller) {
        this.mode = 1;
        this.account = account;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ConversationViewModel vm = controller;
        Account account = this.account;
        // Modes 0 and 1 both replace the state with the account's inbox route; other modes push
        // its account screen. account must be non-null in every mode.
        switch (mode) {
            case 0:
                // The trailing 4 is passed unchanged to InboxRoute, and case 1 builds an equal
                // route.
                vm.replaceState(new InboxRoute(null, account.id, 4));
                return unit;
            case 1:
                InboxRoute route = new InboxRoute(null, account.id, 4);
                LinkedHashMap inboxStateVerticalDrag = MailScreensKt.FOLDER_LABELS;
                vm.replaceState(route);
                return unit;
            default:
                vm.pushState(new AccountScreen(account.id));
                return unit;
        }
    }
}
