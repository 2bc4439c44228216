/*
 * Serves two activity-bound callbacks chosen by kind. Kind 0 opens the system ringtone picker for
 * a notification sound and parks the result callback on the activity. Any other kind shares a file
 * through a FileProvider content URI in a send chooser. Both return Unit.
 */
package actions;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.lorlaro.mail.MainActivity;

import java.io.File;

public final class IntentLauncher implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;
    public final int kind;

    public IntentLauncher(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                String current = (String) first;
                kotlin.jvm.functions.Function2 cb = (kotlin.jvm.functions.Function2) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cb, "cb");
                MainActivity activity = this.activity;
                // The callback is stored before launching, and it is cleared again if the launch
                // fails.
                activity.draftLauncher = cb;
                Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                intent.putExtra("android.intent.extra.ringtone.TYPE", RingtoneManager.TYPE_NOTIFICATION); // 2 = Notification sound
                intent.putExtra("android.intent.extra.ringtone.TITLE", "Notification sound");
                intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
                intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
                // A null current value opens the picker with no sound preselected.
                if (current != null) {
                    intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(current));
                }
                Object launch = kotlin.Unit.INSTANCE;
                // A throw from launch is captured as a Result failure instead of propagating.
                try {
                    activity.createDocumentLauncher.launch(intent);
                } catch (Throwable th) {
                    launch = kotlin.ResultKt.createFailure(th);
                }
                // On failure, the callback gets two nulls, so the caller still receives an answer.
                if (J2.k_2.exceptionOrNull(launch) != null) {
                    activity.draftLauncher = null;
                    cb.invoke(null, null);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                File f = (File) first;
                String mime = (String) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f, "f");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mime, "mime");
                MainActivity context = this.activity;
                // The authority is the package name plus ".files"; getUriForFile throws unless a
                // FileProvider with that authority covers the file's directory.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", f);
                // The read-grant flag lets the receiving app open the content URI, and the file
                // name serves as the chooser title.
                Intent chooser = Intent.createChooser(new Intent("android.intent.action.SEND").setType(mime)
                        .putExtra("android.intent.extra.STREAM", uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), f.getName());
                context.startActivity(chooser);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
