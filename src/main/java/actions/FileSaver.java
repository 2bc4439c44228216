/*
 * Saves a file for the activity through FileStorage and reports the outcome through the
 * controller. Success shows a status with the saved location, and failure shows a message with the
 * error text. A throw from saveFile is caught and wrapped as a Kotlin Result failure, so a failed
 * save is reported rather than propagated.
 */
package actions;

import app.mail.ui.ConversationViewModel;

import app.lorlaro.mail.MainActivity;

import mailutil.FileStorage;

import java.io.File;

public final class FileSaver implements kotlin.jvm.functions.Function4 {
    public final MainActivity activity;
    public final ConversationViewModel controller;
    public FileSaver(MainActivity activity, ConversationViewModel controller) { this.activity = activity; this.controller = controller; }
    @Override
    public final Object invoke(Object fileArg, Object nameArg, Object mimeArg, Object flagArg) {
        MainActivity activity = this.activity;
        File f = (File) fileArg;
        String name = (String) nameArg;
        String mime = (String) mimeArg;
        ((Boolean) flagArg).getClass();
        // These checks run before the save and throw on a null file, name or mime type.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f, "f");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mime, "mime");
        Object result;
        try {
            result = FileStorage.saveFile(activity, f, name, mime);
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        ConversationViewModel controller = this.controller;
        // On success, result holds the string returned by saveFile, which is shown after "to".
        if (!(result instanceof kotlin.Result.Failure))
            ConversationViewModel.showStatus$default(controller, "Saved " + name + " to " + ((String) result), null, 0L, 0L, 62);
        Throwable error = J2.k_2.exceptionOrNull(result);
        if (error != null) {
            String desc = error.getMessage();
            // A null exception message is replaced with a generic reason, so the message always
            // gives a cause.
            if (desc == null) desc = "the folder couldn't be written to";
            controller.showMessage("Couldn't save " + name + ": " + desc);
        }
        return kotlin.Unit.INSTANCE;
    }
}
