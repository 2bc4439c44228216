package actions;

import app.lorlaro.mail.MainActivity;

import java.io.File;

import app.mail.ui2.OffsetAdjuster;

/**
 * kind 0 saves a file; every other value applies an offset change.
 */
public final class FileOrProgressAction implements W2.e_2 {
    public final Object target;
    public final Object callback;
    public final int kind;

    public FileOrProgressAction(Object target, int kind, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }



    @Override // W2.e_2
    public final Object k(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Remember the file and launch the save flow for it.
                File file = (File) p1;
                String unusedName = (String) p2;
                X2.j_2.e(file, "f");
                X2.j_2.e(unusedName, "<unused var>");
                MainActivity activity = (MainActivity) this.target;
                // The file is stored before launching and stays stored even if the launch throws.
                activity.pendingSaveFile = file;
                Object unit = J2.q_2.a;
                try {
                    f.g_2 launcher = activity.saveFileLauncher;
                    String name = file.getName();
                    X2.j_2.d(name, "getName(...)");
                    launcher.g0(name);
                } catch (Throwable t) {
                    unit = z3.b_2.o(t);
                }
                // Any failure while launching is reported as a missing file manager.
                if (J2.k_2.a(unit) != null) {
                    ((MailListModel) this.callback).showMessage("No file manager available");
                }
                return J2.q_2.a;
            default:
                // For non-zero kinds, p1 must be a t0.p_2 and p2 a Float, or the casts throw.
                t0.p_2 change = (t0.p_2) p1;
                float offset = ((Float) p2).floatValue();
                change.a();
                g3.y_2.s((g3.w_2) this.target, null, null, new OffsetAdjuster((u.b_2) this.callback, offset, null), 3);
                return J2.q_2.a;
        }
    }
}
