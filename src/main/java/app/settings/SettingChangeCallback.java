/*
 * Turns a value from a settings control into a settings change or a user message, with the
 * handling chosen by mode. Most modes take a Boolean and pass repository.updateSettings a
 * SettingsStateCopy built from a mode-specific code and that value. The swipe, notification level,
 * integer and string modes build other update objects instead. Several modes only forward a String
 * to showMessage, and mode 18 checks a chosen time before storing it on the screen state.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.mail.DispatchingFunction;
import app.mail.ui.ConversationViewModel;
import app.mail2.FolderCommand;
import app.mail3.NotificationLevel;
import app.mail3.SwipeAction;

public final class SettingChangeCallback implements Function1 {
    public final ConversationViewModel viewModel;
    /**
     * Must match what the control emits: a Boolean for the toggle modes, or a SwipeAction,
     * NotificationLevel, Integer, String or Long for the others. A value of another type fails the
     * cast in invoke.
     */
    public final int mode;

    public SettingChangeCallback(int i, ConversationViewModel conversationViewModel) {
        this.mode = i;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Toggle modes map to SettingsStateCopy codes as follows: mode 0 to 14, 1 to 13, 2 to
            // 15, 4 to 16, 5 to 17, 6 to 18, 7 to 19, 11 to 20, 14 to 21, and every unlisted mode
            // to 22.
            case 0:
                boolean checked = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsStateCopy(14, checked));
                return Unit.INSTANCE;
            case 1:
                boolean checked2 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsStateCopy(13, checked2));
                return Unit.INSTANCE;
            case 2:
                boolean checked3 = ((Boolean) obj).booleanValue();
                SettingsStateCopy function = new SettingsStateCopy(15, checked3);
                ConversationViewModel conversationViewModel = this.viewModel;
                conversationViewModel.repository.updateSettings(function);
                // Only turning this option off shows the status line. Turning it on updates the
                // setting without a message.
                if (!checked3) {
                    ConversationViewModel.showStatus$default(conversationViewModel, "Drafts stay on this phone", null, 0L, 0L, 62);
                }
                return Unit.INSTANCE;
            case 3:
                // A NotificationLevel goes through DispatchingFunction with code 6 instead of
                // SettingsStateCopy.
                DispatchingFunction pushSettingPusher = new DispatchingFunction((NotificationLevel) obj, 6);
                this.viewModel.repository.updateSettings(pushSettingPusher);
                return Unit.INSTANCE;
            case 4:
                boolean checked4 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsStateCopy(16, checked4));
                return Unit.INSTANCE;
            case 5:
                boolean checked5 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsStateCopy(17, checked5));
                return Unit.INSTANCE;
            case 6:
                boolean checked6 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsStateCopy(18, checked6));
                return Unit.INSTANCE;
            case 7:
                boolean checked7 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsStateCopy(19, checked7));
                return Unit.INSTANCE;
            case 8:
                // The three swipe modes share FilterStateCopier, with code 1 for mode 8, 0 for
                // mode 9 and 2 for mode 10.
                FilterStateCopier setRight = new FilterStateCopier((SwipeAction) obj, 1);
                this.viewModel.repository.updateSettings(setRight);
                return Unit.INSTANCE;
            case 9:
                FilterStateCopier setLeft = new FilterStateCopier((SwipeAction) obj, 0);
                this.viewModel.repository.updateSettings(setLeft);
                return Unit.INSTANCE;
            case 10:
                FilterStateCopier setDouble = new FilterStateCopier((SwipeAction) obj, 2);
                this.viewModel.repository.updateSettings(setDouble);
                return Unit.INSTANCE;
            case 11:
                boolean checked8 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsStateCopy(20, checked8));
                return Unit.INSTANCE;
            case 12:
                // The Integer is wrapped in FilterMapper with code 1 before the update.
                FilterMapper themePicker = new FilterMapper((Integer) obj, 1);
                this.viewModel.repository.updateSettings(themePicker);
                return Unit.INSTANCE;
            case 13:
                // The String is wrapped in FolderCommand with code 17 before the update.
                FolderCommand folderCommand = new FolderCommand((String) obj, 17);
                this.viewModel.repository.updateSettings(folderCommand);
                return Unit.INSTANCE;
            case 14:
                boolean checked9 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsStateCopy(21, checked9));
                return Unit.INSTANCE;
            case 15:
                // Modes 15, 16, 17, 19, 20 and 21 all just show the given String.
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 16:
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 17:
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 18:
                Long time = (Long) obj;
                long timeValue = time;
                // The time must be strictly later than the current clock in milliseconds. A value
                // equal to now counts as past and shows the prompt.
                if (timeValue > System.currentTimeMillis()) {
                    ScreenState pendingTask = this.viewModel.screenState;
                    // With no screen state, a valid time is dropped without a message.
                    if (pendingTask != null) {
                        pendingTask.menuState.setValue(time);
                    }
                } else {
                    this.viewModel.showMessage("Pick a time in the future.");
                }
                return Unit.INSTANCE;
            case 19:
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 20:
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            case 21:
                this.viewModel.showMessage((String) obj);
                return Unit.INSTANCE;
            default:
                boolean checked10 = ((Boolean) obj).booleanValue();
                this.viewModel.repository.updateSettings(new SettingsStateCopy(22, checked10));
                return Unit.INSTANCE;
        }
    }
}
