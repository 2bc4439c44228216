package app.mail.ui;

import app.lorlaro.mail.MainActivity;
import app.settings.OffsetAnimationJob;

import java.io.File;

// Two-argument callbacks selected by kind: 0 hands a picked file to the document launcher, otherwise starts an animation job.
public final class FileImportHandler implements W2.e_2 {
    public final int kind;
    public final Object target;
    public final Object callback;

    @Override
    public final Object k(Object firstArg, Object secondArg) {
        switch (this.kind) {
            case 0:
                File file = (File) firstArg;
                String unused = (String) secondArg;
                J2.q_2 unit = J2.q_2.a;
                X2.j_2.e(file, "f");
                X2.j_2.e(unused, "<unused var>");
                MainActivity mainActivity = (MainActivity) this.target;
                // Stored before launching, so the file stays recorded even when the launch throws.
                mainActivity.cacheFile = file;
                // Stays unit on success; a throw from launching replaces it with the wrapped
                // failure that the check below tests.
                Object attachFile = unit;
                try {
                    f.g_2 launcher = mainActivity.pickMultipleLauncher;
                    String fileName = file.getName();
                    X2.j_2.d(fileName, "getName(...)");
                    // Only the file name goes to the launcher, not the path.
                    launcher.h0(fileName);
                } catch (Throwable th) {
                    attachFile = a2.A_2.x(th);
                }
                // Launching fails when no app can handle the request
                if (J2.k_2.a(attachFile) != null) {
                    ((ConversationViewModel) this.callback).showMessage("No file manager available");
                }
                return unit;
            default:
                t0.p_2 pointerTracker = (t0.p_2) firstArg;
                float floatValue = ((Float) secondArg).floatValue();
                // pointerTracker.a() runs before the job is started with the given offset.
                pointerTracker.a();
                OffsetAnimationJob offsetAnimationJob = new OffsetAnimationJob((u.b_2) this.callback, floatValue, null);
                g3.y_2.s((g3.w_2) this.target, null, null, offsetAnimationJob, 3);
                return J2.q_2.a;
        }
    }

    public FileImportHandler(Object target, int kind, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }
}
