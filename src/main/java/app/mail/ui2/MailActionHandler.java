/*
 * Single-argument callback that applies one settings change or shows a message, chosen by kind.
 * Most kinds write one setting by passing repository.updateSettings an update object built from
 * the new value. Booleans go through SettingsCopier, and the other value types go through
 * DispatchingFunction, AccountStateUpdater, FilterMapper or MailSettingsMatcher. Kind 26 takes a
 * time in milliseconds and stores it only if it lies in the future. The remaining kinds pass their
 * String straight to showMessage.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mail3.MailSettingsMatcher;
import app.mail3.NotificationLevel;
import app.mail3.SwipeAction;

public final class MailActionHandler implements Function1 {
    // Selects which of the bundled handlers this instance runs.
    public final int kind;
    /**
     * Provides the repository for settings writes as well as the status and message calls.
     */
    public final ConversationViewModel viewModel;

    public MailActionHandler(int kind, ConversationViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The Boolean cases unbox the argument, so a null value throws
                // NullPointerException and a non-Boolean throws ClassCastException before any
                // write happens.
                boolean replyGreeting = ((Boolean) obj).booleanValue();
                // The SettingsCopier code does not follow the case number: case 0 passes 10, case
                // 4 passes 13 and case 2 passes 14. Reordering the cases must keep each pair
                // intact.
                this.viewModel.repository.updateSettings(new SettingsCopier(10, replyGreeting));
                return Unit.INSTANCE;
            case 1:
                boolean quoteReply = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(12, quoteReply));
                return Unit.INSTANCE;
            case 2:
                boolean bccSelf = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(14, bccSelf));
                return Unit.INSTANCE;
            case 3:
                boolean warnAttachment = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(15, warnAttachment));
                return Unit.INSTANCE;
            case 4:
                boolean plainText = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(13, plainText));
                return Unit.INSTANCE;
            case 5:
                boolean syncDrafts = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(16, syncDrafts));
                // The status appears only when the flag is turned off; turning it on writes the
                // setting without any message.
                if (!syncDrafts) {
                    ConversationViewModel.showStatus$default(this.viewModel, "Drafts stay on this phone", null, 0L, 0L, 62);
                }
                return Unit.INSTANCE;
            case 6:
                NotificationLevel level = (NotificationLevel) obj;
                // Enum and String values are null-checked with checkNotNullParameter, which throws
                // before updateSettings is reached.
                Intrinsics.checkNotNullParameter(level, "v");
                this.viewModel.repository.updateSettings(new app.mail.DispatchingFunction(level, 6));
                return Unit.INSTANCE;
            case 7:
                boolean quietHours = ((Boolean) obj).booleanValue();
                // Cases 7 to 10, 14 and 17 follow the same SettingsCopier pattern, using codes 17
                // to 22 in that order.
                this.viewModel.repository.updateSettings(new SettingsCopier(17, quietHours));
                return Unit.INSTANCE;
            case 8:
                boolean notifPreview = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(18, notifPreview));
                return Unit.INSTANCE;
            case 9:
                boolean loadRemote = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(19, loadRemote));
                return Unit.INSTANCE;
            case 10:
                boolean phoneContacts = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(20, phoneContacts));
                return Unit.INSTANCE;
            case 11:
                SwipeAction swipeRight = (SwipeAction) obj;
                Intrinsics.checkNotNullParameter(swipeRight, "v");
                // Cases 11, 12 and 13 pass 1, 0 and 2 to AccountStateUpdater, again not in case
                // order.
                this.viewModel.repository.updateSettings(new AccountStateUpdater(swipeRight, 1));
                return Unit.INSTANCE;
            case 12:
                SwipeAction swipeLeft = (SwipeAction) obj;
                Intrinsics.checkNotNullParameter(swipeLeft, "v");
                this.viewModel.repository.updateSettings(new AccountStateUpdater(swipeLeft, 0));
                return Unit.INSTANCE;
            case 13:
                SwipeAction swipeLeftLong = (SwipeAction) obj;
                Intrinsics.checkNotNullParameter(swipeLeftLong, "v");
                this.viewModel.repository.updateSettings(new AccountStateUpdater(swipeLeftLong, 2));
                return Unit.INSTANCE;
            case 14:
                boolean confirmDelete = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(21, confirmDelete));
                return Unit.INSTANCE;
            case 15:
                // The Integer is unboxed, so a null value throws before the update object is
                // built.
                int syncMinutes = ((Integer) obj).intValue();
                // FilterMapper receives the minutes value first and 1 second, which is the reverse
                // of SettingsCopier's code-then-value order.
                this.viewModel.repository.updateSettings(new app.settings.FilterMapper(syncMinutes, 1));
                return Unit.INSTANCE;
            case 16:
                String perFolder = (String) obj;
                Intrinsics.checkNotNullParameter(perFolder, "v");
                this.viewModel.repository.updateSettings(new MailSettingsMatcher(perFolder, 20));
                return Unit.INSTANCE;
            case 17:
                boolean wifiOnly = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsCopier(22, wifiOnly));
                return Unit.INSTANCE;
            case 18:
                // Cases 18 to 25, 27 and 28 share this body: a null check on the String, then
                // showMessage.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 21:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 23:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 26:
                // The time is compared with the wall clock at call time. The check is strict, so a
                // time equal to currentTimeMillis takes the else branch and shows the message.
                long time = ((Long) obj).longValue();
                long currentTimeMillis = System.currentTimeMillis();
                ConversationViewModel viewModel = this.viewModel;
                if (time > currentTimeMillis) {
                    app.settings.ScreenState screenState = viewModel.screenState;
                    // With no screen state, the future time is dropped without any message.
                    if (screenState != null) {
                        // Stored in menuState as a boxed Long.
                        screenState.menuState.setValue(Long.valueOf(time));
                    }
                } else {
                    viewModel.showMessage("Pick a time in the future.");
                }
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            // Any kind above 28 or below 0 lands here and passes the value to showMessage without
            // the null check that the numbered cases make.
            default:
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
        }
    }
}
