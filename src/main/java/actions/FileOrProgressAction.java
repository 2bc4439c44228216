/*
 * Runs one of two actions chosen by kind, with target and callback typed as Object and cast inside
 * invoke, so each constructor call must pair them with the matching kind. With kind 0 it takes a
 * File and a name, stores the file on the MainActivity, and launches the activity's launcher with
 * the file's name. If anything in that launch throws, the ConversationViewModel shows "No file
 * manager available". With any other kind it consumes a pointer change and starts a coroutine in
 * the target scope that runs an OffsetAdjuster over the Animatable with the given offset.
 */
package actions;

import app.mail.ui.ConversationViewModel;

import app.lorlaro.mail.MainActivity;

import java.io.File;

import app.mail.ui2.OffsetAdjuster;

public final class FileOrProgressAction implements kotlin.jvm.functions.Function2 {
    /**
     * MainActivity when kind is 0, otherwise a CoroutineScope; a mismatch fails with
     * ClassCastException only when invoke runs.
     */
    public final Object target;
    /**
     * ConversationViewModel when kind is 0, otherwise an Animatable passed to OffsetAdjuster.
     */
    public final Object callback;
    /**
     * Only 0 selects the save path; every other value, negative ones included, takes the pointer
     * path.
     */
    public final int kind;

    public FileOrProgressAction(Object target, int kind, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }



    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Remember the file and launch the save flow for it.
                File file = (File) p1;
                String unusedName = (String) p2;
                // Both null checks run before the try, so a null argument throws out of invoke
                // instead of producing the message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "f");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unusedName, "<unused var>");
                MainActivity activity = (MainActivity) this.target;
                // Set before the launch and left set even when the launch below fails.
                activity.pendingSaveFile = file;
                Object unit = kotlin.Unit.INSTANCE;
                // Any Throwable from reading the launcher, getName or launch is caught and wrapped
                // by createFailure, so it does not propagate; the exceptionOrNull check then
                // decides whether to show the message.
                try {
                    androidx.activity.result.ActivityResultLauncher launcher = activity.pickMultipleLauncher;
                    String name = file.getName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    launcher.launch(name);
                } catch (Throwable t) {
                    unit = kotlin.ResultKt.createFailure(t);
                }
                if (J2.k_2.exceptionOrNull(unit) != null) {
                    ((ConversationViewModel) this.callback).showMessage("No file manager available");
                }
                return kotlin.Unit.INSTANCE;
            default:
                // For non-zero kinds, p1 must be a androidx.compose.ui.input.pointer.PointerInputChange and p2 a Float, or the casts throw.
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) p1;
                float offset = ((Float) p2).floatValue();
                // The change is consumed at once; the offset work only starts later inside the
                // coroutine.
                change.consume();
                // launch returns without waiting, and the Float offset is captured by value for
                // the coroutine body.
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.target, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new OffsetAdjuster((androidx.compose.animation.core.Animatable) this.callback, offset).adjust(c));
                return kotlin.Unit.INSTANCE;
        }
    }
}
