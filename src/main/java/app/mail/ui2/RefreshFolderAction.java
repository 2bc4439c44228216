/*
 * Zero-argument callback that passes its stored repository, view model, folder name and folder
 * list to ScreenComposables.refreshFolders. The kind field decides only the final boolean: 0
 * passes false, and any other value passes true. The folders reference given at construction is
 * the one passed on each call.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.MailRepository;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshFolderAction implements Function0 {
    public final int kind;
    public final ArrayList folders;
    public final MailRepository viewModel;
    public final ConversationViewModel navigator;
    public final String folderName;

    public RefreshFolderAction(ArrayList folders, MailRepository viewModel, ConversationViewModel navigator, String folderName, int kind) {
        this.kind = kind;
        this.folders = folders;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.folderName = folderName;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The arguments go in a different order from the constructor: repository first,
                // then navigator, folder name, and the folder list last.
                ScreenComposables.refreshFolders(this.viewModel, this.navigator, this.folderName, this.folders, false);
                return Unit.INSTANCE;
            default:
                ScreenComposables.refreshFolders(this.viewModel, this.navigator, this.folderName, this.folders, true);
                return Unit.INSTANCE;
        }
    }
}
