/*
 * Holds two unrelated two-argument callbacks picked by kind. Kind 0 takes a file and a string it
 * ignores, records the file on the activity as the pending save file, and launches the activity's
 * launcher with the file name. If launching throws, the error is captured as a failure result and
 * the view model shows a message instead of the exception escaping. Any other kind consumes the
 * pointer change and launches an offset animation on the given scope and Animatable, using the
 * float as the offset.
 */
package app.mail.ui;

import app.lorlaro.mail.MainActivity;
import app.settings.OffsetAnimationJobKt;

import java.io.File;

// Two-argument callbacks selected by kind: 0 hands a picked file to the document launcher, otherwise starts an animation job.
public final class FileImportHandler implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Kind 0 expects the MainActivity here; other kinds expect a CoroutineScope.
     */
    public final Object target;
    /**
     * Kind 0 expects the ConversationViewModel for the error message; other kinds expect the
     * Animatable.
     */
    public final Object callback;

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.kind) {
            case 0:
                File file = (File) firstArg;
                String unused = (String) secondArg;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "f");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unused, "<unused var>");
                MainActivity mainActivity = (MainActivity) this.target;
                // Set before launching and left in place even when the launch throws.
                mainActivity.pendingSaveFile = file;
                Object attachFile = unit;
                // The try turns any throw from the launch into a failure result instead of letting
                // it leave the callback.
                try {
                    androidx.activity.result.ActivityResultLauncher launcher = mainActivity.pickMultipleLauncher;
                    String fileName = file.getName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                    launcher.launch(fileName);
                } catch (Throwable th) {
                    attachFile = kotlin.ResultKt.createFailure(th);
                }
                // Launching fails when no app can handle the request
                if (J2.k_2.exceptionOrNull(attachFile) != null) {
                    ((ConversationViewModel) this.callback).showMessage("No file manager available");
                }
                return unit;
            default:
                androidx.compose.ui.input.pointer.PointerInputChange pointerTracker = (androidx.compose.ui.input.pointer.PointerInputChange) firstArg;
                float floatValue = ((Float) secondArg).floatValue();
                // pointerTracker.consume() runs before the job is started with the given offset.
                pointerTracker.consume();
                // The offset is read into a local before launching, so the job uses the value from
                // this call.
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.target, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> OffsetAnimationJobKt.offsetAnimationJob((androidx.compose.animation.core.Animatable) this.callback, floatValue, cont));
                return kotlin.Unit.INSTANCE;
        }
    }

    public FileImportHandler(Object target, int kind, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }
}
