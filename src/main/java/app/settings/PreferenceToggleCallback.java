package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail2.FolderCommand;
import kotlin.Unit;

/**
 * Toggle callback tied to one key; mode 0 and any other mode apply different settings edits.
 */
public final class PreferenceToggleCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ConversationViewModel viewModel;
    public final String key;

    public PreferenceToggleCallback(ConversationViewModel viewModel, String str, int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        ConversationViewModel conversationViewModel = this.viewModel;
        String str = this.key;
        switch (i) {
            case 0:
                // Only switching on applies a FolderCommand; false is dropped.
                if (((Boolean) obj).booleanValue()) {
                    conversationViewModel.repository.updateSettings(new FolderCommand(str, 12));
                }
                break;
            default:
                // Applied for both true and false, carrying the new value.
                conversationViewModel.repository.updateSettings(new NotifyTask(str, ((Boolean) obj).booleanValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
