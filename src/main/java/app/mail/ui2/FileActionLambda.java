/*
 * Receives a File and forwards it, with the captured attachment's name and MIME type, to one of
 * three view-model functions selected by kind. Kind 0 goes to contentFunction, kind 1 to
 * fileFunction with a false flag, and any other kind to fileOpener with the MIME type only.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.io.File;

import app.mail3.AttachmentInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FileActionLambda implements Function1 {
    public final int kind;
    public final ConversationViewModel viewModel;
    public final AttachmentInfo fileInfo;

    public FileActionLambda(ConversationViewModel mailListModel, AttachmentInfo fileInfo, int i) {
        kind = i;
        viewModel = mailListModel;
        this.fileInfo = fileInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit2 = Unit.INSTANCE;
        // The cast runs before the null check, so a non-File argument throws ClassCastException,
        // while a null one fails at checkNotNullParameter.
        File f = (File) obj;

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(f, "f");
                AttachmentInfo info = this.fileInfo;
                this.viewModel.contentFunction.invoke(f, info.name, info.mimeType);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(f, "f");
                this.viewModel.fileFunction.invoke(
                        f,
                        this.fileInfo.name,
                        this.fileInfo.mimeType,
                        Boolean.FALSE);
                break;
            default:
                Intrinsics.checkNotNullParameter(f, "f");
                this.viewModel.fileOpener.invoke(f, this.fileInfo.mimeType);
                break;
        }
        return unit2;
    }
}
