/*
 * Runs one of two actions for MainActivity: action 0 opens the system notification-sound picker,
 * and any other number shares a file. The picker branch stores its callback in host.draftLauncher,
 * which the result side reads and clears when the picker returns. The share branch needs no
 * follow-up.
 */
package app.mail.ui;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.lorlaro.mail.MainActivity;

import java.io.File;

public final class FileActionHandler implements kotlin.jvm.functions.Function2 {

public final int action;

public final MainActivity activity;

public FileActionHandler(MainActivity activity, int action) {
this.action = action;
this.activity = activity;
}

@Override
public final Object invoke(Object object, Object object2) {
switch (this.action) {
case 0: {
String path = (String) object;
kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) object2;
kotlin.Unit unit = kotlin.Unit.INSTANCE;

kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "cb");
MainActivity host = this.activity;

// Stored before launching. A launch that throws clears it and answers (null, null) below.
host.draftLauncher = callback;
Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
intent.putExtra("android.intent.extra.ringtone.TYPE", RingtoneManager.TYPE_NOTIFICATION);
intent.putExtra("android.intent.extra.ringtone.TITLE", "Notification sound");
intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
// A null path opens the picker with no sound preselected. Otherwise the string is parsed as the
// current sound's URI.
if (!(path == null)) {
intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(path));
}
Object successUnit;
try {
host.createDocumentLauncher.launch(intent);
successUnit = unit;
} catch (Throwable th) {
successUnit = kotlin.ResultKt.createFailure(th);
}
if (J2.k_2.exceptionOrNull(successUnit) != null) {
host.draftLauncher = null;
callback.invoke(null, null);
}
return unit;
}
default: {
File file = (File) object;
String mime = (String) object2;
kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "f");
kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mime, "mime");
Context realContext = this.activity;
// The authority is the package name plus ".files". A FileProvider must be declared under that
// authority and cover the file's directory, or getUriForFile throws IllegalArgumentException.
Uri stream = FileProvider.getUriForFile(realContext, realContext.getPackageName() + ".files", file);
Intent intent2 = new Intent("android.intent.action.SEND").setType(mime);
// The read grant lets the receiving app open the content URI. The chooser is titled with the file
// name.
realContext.startActivity(Intent.createChooser(intent2.putExtra("android.intent.extra.STREAM", stream).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), file.getName()));
return kotlin.Unit.INSTANCE;
}
}
}
}
