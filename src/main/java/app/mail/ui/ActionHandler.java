/*
 * Dispatches one host request to MainActivity, chosen by an action number fixed at construction:
 * picker launches, share and view intents, drag-and-drop permission, attachment copying, a
 * date-then-time picker and asset reading. Each picker branch stores the caller's callback on an
 * activity field before launching. The activity-result side later reads that same field and clears
 * it, so a second request made before the result arrives replaces the first callback. In branches
 * 2 and 7 a launch that throws clears the field and answers the callback at once with nulls.
 */
package app.mail.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.DragEvent;

import app.mail3.Attachment;
import app.lorlaro.mail.MainActivity;

import androidx.activity.result.PickVisualMediaRequest;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Calendar;

/**
 * Starts a request for the host. The action number picks which one, and the return value is
 * kotlin.Unit.INSTANCE unless the branch returns data.
 */
public final class ActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 8 reaches the asset-reading default.
     */
    public final int action;
    /**
     * Host whose launchers, callback fields and assets every branch uses.
     */
    public final MainActivity activity;

    /**
     * The argument's type depends on the action. Actions 0, 1, 2, 7 and 8 take a callback; 3, 4
     * and the default take a String; 5 and 6 take any object and ignore one of the wrong type
     * instead of rejecting it.
     */
    @Override
    public final Object invoke(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0: {
                kotlin.jvm.functions.Function1 cb = (kotlin.jvm.functions.Function1) obj;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cb, "cb");
                // Stored before the launch. The result side passes the picked URI list to this
                // callback and then clears the field.
                mainActivity.draftRequest = cb;
                mainActivity.openDocumentLauncher.launch(new String[] { "*/*" });
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function1 cb = (kotlin.jvm.functions.Function1) obj;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cb, "cb");
                mainActivity.draftRequest = cb;
                // Uses the same draftRequest slot as action 0, so only one of these two picks can
                // be pending at a time.
                mainActivity.getContentLauncher.launch(new PickVisualMediaRequest());
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.functions.Function2 cb = (kotlin.jvm.functions.Function2) obj;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cb, "cb");
                // Set before launching so that a launch which throws can still be answered below.
                mainActivity.soundImportCallback = cb;
                Object oFailure;
                try {
                    mainActivity.soundImportLauncher.launch(new String[] { "audio/*" });
                    oFailure = kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    oFailure = kotlin.ResultKt.createFailure(th);
                }
                // When the check on the stored launch outcome returns non-null, the callback is
                // cleared and called with (null, null), the same answer a failed import gives.
                if (J2.k_2.exceptionOrNull(oFailure) != null) {
                    mainActivity.soundImportCallback = null;
                    cb.invoke(null, null);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String text = (String) obj;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "t");
                // A null chooser title leaves the system's default heading.
                mainActivity.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", text), null));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                String url = (String) obj;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "u");
                // Any throw, for example when no app can open the URI, is caught and its failure
                // value discarded, so the request does nothing.
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "ev");
                // An object that isn't a DragEvent is skipped silently, and a permission request
                // that throws is swallowed the same way.
                DragEvent p = obj instanceof DragEvent ? (DragEvent) obj : null;
                if (p != null) {
                    try {
                        mainActivity.requestDragAndDropPermissions(p);
                    } catch (Throwable th2) {
                        kotlin.ResultKt.createFailure(th2);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Attachment attachment = null;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                // Returns the copied Attachment, or null when the argument isn't a Uri or
                // copyAttachment yields null. Besides the default branch, this is the only branch
                // whose result isn't Unit.
                Uri uri = obj instanceof Uri ? (Uri) obj : null;
                if (uri != null) {
                    attachment = MainActivity.copyAttachment(mainActivity, uri);
                }
                return attachment;
            }
            case 7: {
                kotlin.jvm.functions.Function1 cb = (kotlin.jvm.functions.Function1) obj;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cb, "cb");
                // Read and cleared by the result side, which decodes the chosen document as UTF-8
                // and passes the text, or null, to this callback.
                mainActivity.pendingSend = cb;
                Object oFailure;
                try {
                    mainActivity.openFileLauncher.launch(new String[] { "*/*" });
                    oFailure = kotlin.Unit.INSTANCE;
                } catch (Throwable th3) {
                    oFailure = kotlin.ResultKt.createFailure(th3);
                }
                // After a failed launch the callback gets null, which matches what a cancelled
                // pick delivers.
                if (J2.k_2.exceptionOrNull(oFailure) != null) {
                    mainActivity.pendingSend = null;
                    cb.invoke(null);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                kotlin.jvm.functions.Function1 cb = (kotlin.jvm.functions.Function1) obj;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cb, "cb");
                int state = MainActivity.stateCode;
                MainActivity host = this.activity;
                host.getClass();
                // The dialog opens on today's date in the default time zone.
                Calendar c = Calendar.getInstance();
                // Choosing a date opens a time picker through DateSetListener, and choosing a time
                // makes TimeSetListener call cb with epoch milliseconds. Cancelling either dialog
                // never calls cb.
                final DatePickerDialog dateDialog = new android.app.DatePickerDialog(host, new app.mail.ui.DateSetListener(host, cb), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // The minimum is one second before now, so today stays selectable while every
                // earlier day is blocked.
                dateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dateDialog.show();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String text = (String) obj;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "p");
                Object content;
                try {
                    // Reads the whole asset named by text as UTF-8 through an 8192-character
                    // buffer. A missing asset or a read error becomes a failure value.
                    InputStream inputStream = mainActivity.getAssets().open(text);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(inputStream, charset);
                    content = kotlin.io.TextStreamsKt.readText(new BufferedReader(reader, 8192));
                } catch (Throwable th4) {
                    content = kotlin.ResultKt.createFailure(th4);
                }
                // Failures map to null, so callers can't tell a missing asset from a read error.
                // For example, action 9 with a nonexistent path returns null.
                return (String) (!(content instanceof kotlin.Result.Failure) ? content : null);
            }
        }
    }

    public ActionHandler(MainActivity main, int i) {
        this.action = i;
        this.activity = main;
    }
}
