/*
 * Shares a file through the system chooser. A content Uri is built with FileProvider under the
 * authority packageName + ".files" and sent in an ACTION_SEND intent with the file as the stream
 * and the name as the subject, with read access granted to the receiver. Any Throwable raised
 * while doing this is caught, and the view model then shows "Couldn't share " followed by the
 * name.
 */
package actions;

import app.mail.ui.ConversationViewModel;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.lorlaro.mail.MainActivity;

import java.io.File;

public final class ShareFileAction implements kotlin.jvm.functions.Function3 {
    /**
     * Receives only the failure message.
     */
    public final ConversationViewModel viewModel;
    /**
     * Supplies the context and package name for FileProvider, and starts the chooser.
     */
    public final MainActivity activity;

    /**
     * The activity comes first and the view model second.
     */
    public ShareFileAction(MainActivity mainActivity, ConversationViewModel showMessage) {
        this.activity = mainActivity;
        this.viewModel = showMessage;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object fileArg, Object nameArg, Object mimeArg) {
        File file = (File) fileArg;
        String name = (String) nameArg;
        String mime = (String) mimeArg;
        MainActivity mainActivity = this.activity;
        // These checks sit outside the try, so a null argument throws out of invoke and produces
        // no message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "f");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mime, "mime");
        Object unit = kotlin.Unit.INSTANCE;
        try {
            // FileProvider throws for a file outside the provider's configured paths; that ends up
            // in the catch below.
            Uri uri = FileProvider.getUriForFile(mainActivity, mainActivity.getPackageName() + ".files", file);
            // A blank MIME type falls back to a generic binary type.
            Intent intent = new Intent("android.intent.action.SEND").setType(kotlin.text.StringsKt.isBlank(mime) ? "application/octet-stream" : mime);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "setType(...)");
            intent.putExtra("android.intent.extra.STREAM", uri);
            // The name also builds the failure text: for "a.pdf" the message is "Couldn't share
            // a.pdf".
            intent.putExtra("android.intent.extra.SUBJECT", name);
            // FLAG_GRANT_READ_URI_PERMISSION
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // A null title leaves the chooser's default heading.
            mainActivity.startActivity(Intent.createChooser(intent, null));
        } catch (Throwable t) {
            unit = kotlin.ResultKt.createFailure(t);
        }
        if (J2.k_2.exceptionOrNull(unit) != null) {
            viewModel.showMessage("Couldn't share ".concat(name));
        }
        return kotlin.Unit.INSTANCE;
    }
}
