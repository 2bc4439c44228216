/*
 * Handles activity results for MainActivity, choosing the branch by an action number fixed at
 * construction. Each branch takes the callback or file that a request stored on the activity
 * (draftLauncher, soundImportCallback, draftRequest, permissionCallback, pendingSaveFile or
 * pendingSend). It clears that field so the result is delivered at most once, then answers with
 * the picked data. Reads, copies and inserts run inside try blocks. Their failures become null
 * results or messages on hostedViewModel instead of propagating.
 */
package app.mail.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.lorlaro.mail.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public final class ActivityCallback implements androidx.activity.result.ActivityResultCallback {
    /**
     * Selects the branch. Every value above 5 reaches the text-reading default.
     */
    public final int action;
    public final MainActivity activity;

    public ActivityCallback(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity host = this.activity;
        switch (this.action) {
            case 0: {
                // Result of the system ringtone picker.
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int state = MainActivity.stateCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "r");
                // The callback is taken and the field cleared before the result code is checked. A
                // cancelled picker therefore drops the callback without ever calling it.
                kotlin.jvm.functions.Function2 callback = host.draftLauncher;
                host.draftLauncher = null;
                // -1 is RESULT_OK
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    Uri uri;
                    // From API 33 the typed getParcelableExtra overload is used; older releases
                    // use the untyped one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        uri = data != null ? androidx.core.content.IntentCompat.getParcelableExtra(data, "android.intent.extra.ringtone.PICKED_URI", Uri.class) : null;
                    } else if (data != null) {
                        uri = (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                    } else {
                        uri = null;
                    }
                    // A null picked URI on success means the silent entry was chosen, which is
                    // answered as ("none", "Silent").
                    if (uri == null) {
                        if (callback != null) {
                            callback.invoke("none", "Silent");
                        }
                    } else {
                        Object title;
                        try {
                            Ringtone ringtone = RingtoneManager.getRingtone(host, uri);
                            title = ringtone != null ? ringtone.getTitle(host) : null;
                        } catch (Throwable th) {
                            title = kotlin.ResultKt.createFailure(th);
                        }
                        // A title lookup that throws only costs the name: the callback still gets
                        // the URI, with a null title.
                        String name = (String) (title instanceof kotlin.Result.Failure ? null : title);
                        if (callback != null) {
                            callback.invoke(uri.toString(), name);
                        }
                    }
                }
                return;
            }
            case 1: {
                // Imports a picked audio file as a notification sound.
                Uri uri = (Uri) obj;
                kotlin.jvm.functions.Function2 callback = host.soundImportCallback;
                // Taken and cleared first. When no file was picked (a null uri), the callback is
                // dropped without being called.
                host.soundImportCallback = null;
                if (uri != null) {
                    // MediaStore's relative_path column exists only from API 29 (Q). Older
                    // versions get a message and a (null, null) answer instead of an import.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        ConversationViewModel bar = host.hostedViewModel;
                        if (bar != null) {
                            bar.showMessage("On this Android version, pick a sound from the list, or add the file in your phone's sound settings first.");
                        }
                        if (callback != null) {
                            callback.invoke(null, null);
                        }
                    } else {
                        Object nameResult;
                        try {
                            // Reads the picked file's display name and closes the cursor on both
                            // the normal and the throwing path. A missing column, an empty cursor
                            // or a query that throws leaves the name null.
                            Cursor cursor = host.getContentResolver().query(uri, null, null, null, null);
                            if (cursor == null) {
                                nameResult = null;
                            } else {
                                try {
                                    int columnIndex = cursor.getColumnIndex("_display_name");
                                    if (columnIndex >= 0 && cursor.moveToFirst()) {
                                        nameResult = cursor.getString(columnIndex);
                                    } else {
                                        nameResult = null;
                                    }
                                } catch (Throwable th) {
                                    kotlin.io.CloseableKt.closeFinally(cursor, th);
                                    throw th;
                                }
                                kotlin.io.CloseableKt.closeFinally(cursor, null);
                            }
                        } catch (Throwable th) {
                            nameResult = kotlin.ResultKt.createFailure(th);
                        }
                        String name = (String) (nameResult instanceof kotlin.Result.Failure ? null : nameResult);
                        if (name == null) {
                            // Falls back to a fixed name when the provider gives none.
                            name = "Postlark sound";
                        }
                        Object inserted;
                        try {
                            ContentValues values = new ContentValues();
                            values.put("_display_name", name);
                            String type = host.getContentResolver().getType(uri);
                            values.put("mime_type", type == null ? "audio/*" : type);
                            values.put("relative_path", Environment.DIRECTORY_NOTIFICATIONS);
                            values.put("is_notification", Boolean.TRUE);
                            Uri target = host.getContentResolver()
                                    .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                            if (target == null) {
                                // A refused insert is thrown so it takes the same failure path as
                                // a failed copy.
                                throw new IllegalStateException("no target");
                            }
                            OutputStream out = host.getContentResolver().openOutputStream(target);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(out);
                            try {
                                InputStream in = host.getContentResolver().openInputStream(uri);
                                kotlin.jvm.internal.Intrinsics.checkNotNull(in);
                                try {
                                    kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
                                } catch (Throwable th) {
                                    kotlin.io.CloseableKt.closeFinally(in, th);
                                    throw th;
                                }
                                kotlin.io.CloseableKt.closeFinally(in, null);
                            } catch (Throwable th) {
                                kotlin.io.CloseableKt.closeFinally(out, th);
                                throw th;
                            }
                            kotlin.io.CloseableKt.closeFinally(out, null);
                            inserted = target;
                        } catch (Throwable th) {
                            inserted = kotlin.ResultKt.createFailure(th);
                        }
                        // Null here covers every failure above: a refused insert, a stream that
                        // can't be opened, or a copy error.
                        Uri target = (Uri) (inserted instanceof kotlin.Result.Failure ? null : inserted);
                        if (target == null) {
                            ConversationViewModel bar = host.hostedViewModel;
                            if (bar != null) {
                                bar.showMessage("Couldn't import that file");
                            }
                            if (callback != null) {
                                callback.invoke(null, null);
                            }
                        } else if (callback != null) {
                            // The label drops only the last extension. "chime.mp3" becomes
                            // "chime", "a.b.ogg" becomes "a.b", and a name with no dot, such as
                            // "bell", is kept whole.
                            callback.invoke(target.toString(), kotlin.text.StringsKt.substringBeforeLast(name, '.', name));
                        }
                    }
                }
                return;
            }
            case 2: {
                // Passes the picked URI list to the callback stored by the picker request. The
                // field is cleared only after that call returns.
                List list = (List) obj;
                int state = MainActivity.stateCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "uris");
                kotlin.jvm.functions.Function1 callback = host.draftRequest;
                if (callback != null) {
                    callback.invoke(list);
                }
                host.draftRequest = null;
                return;
            }
            case 3: {
                // Same handling as action 2, sharing the draftRequest slot.
                List list = (List) obj;
                int state = MainActivity.stateCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "uris");
                kotlin.jvm.functions.Function1 callback = host.draftRequest;
                if (callback != null) {
                    callback.invoke(list);
                }
                host.draftRequest = null;
                return;
            }
            case 4: {
                Boolean granted = (Boolean) obj;
                granted.booleanValue();
                // The permission answer is forwarded to permissionCallback, which is then cleared.
                // If no callback is stored, the answer is ignored.
                kotlin.jvm.functions.Function1 callback = host.permissionCallback;
                if (callback != null) {
                    callback.invoke(granted);
                }
                host.permissionCallback = null;
                return;
            }
            case 5: {
                // Copies the pending file to the document the user created.
                Uri uri = (Uri) obj;
                // Both the file and the field are taken first, so a cancelled create-document (a
                // null uri) discards the pending file without any message.
                File file = host.pendingSaveFile;
                host.pendingSaveFile = null;
                if (uri != null && file != null) {
                    Object copied;
                    try {
                        OutputStream out = host.getContentResolver().openOutputStream(uri);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(out);
                        long size;
                        try {
                            FileInputStream in = new FileInputStream(file);
                            try {
                                // size is the byte count copyTo returns. It serves only as the
                                // success value.
                                size = kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
                            } catch (Throwable th) {
                                kotlin.io.CloseableKt.closeFinally(in, th);
                                throw th;
                            }
                            kotlin.io.CloseableKt.closeFinally(in, null);
                        } catch (Throwable th) {
                            kotlin.io.CloseableKt.closeFinally(out, th);
                            throw th;
                        }
                        kotlin.io.CloseableKt.closeFinally(out, null);
                        copied = size;
                    } catch (Throwable th) {
                        copied = kotlin.ResultKt.createFailure(th);
                    }
                    boolean failed = copied instanceof kotlin.Result.Failure;
                    ConversationViewModel bar = host.hostedViewModel;
                    if (bar != null) {
                        // Shows "Saved" or the failure text, but only when a view model is
                        // attached.
                        ConversationViewModel.showStatus$default(bar, !failed ? "Saved" : "Couldn't save the file", null, 0L, 0L, 62);
                    }
                }
                return;
            }
            default: {
                // Reads the opened document as text.
                Uri uri = (Uri) obj;
                // Cleared before reading. Unlike the ringtone branch, a stored callback is always
                // called here: with null when the pick was cancelled or reading failed.
                kotlin.jvm.functions.Function1 callback = host.pendingSend;
                host.pendingSend = null;
                if (callback != null) {
                    String text = null;
                    if (uri != null) {
                        Object read;
                        try {
                            InputStream in = host.getContentResolver().openInputStream(uri);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(in);
                            try {
                                // Reads the whole document into memory and decodes it as UTF-8.
                                // Malformed bytes are replaced, not rejected.
                                read = new String(kotlin.io.ByteStreamsKt.readBytes(in), kotlin.text.Charsets.UTF_8);
                            } catch (Throwable th) {
                                kotlin.io.CloseableKt.closeFinally(in, th);
                                throw th;
                            }
                            kotlin.io.CloseableKt.closeFinally(in, null);
                        } catch (Throwable th) {
                            read = kotlin.ResultKt.createFailure(th);
                        }
                        if (!(read instanceof kotlin.Result.Failure)) {
                            text = (String) read;
                        }
                    }
                    callback.invoke(text);
                }
                return;
            }
        }
    }
}
