package app.mail.ui2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import app.update.UpdateManager;
import app.update.UpdateRecheckJob;

import java.util.Set;

/**
 * Kind 0 starts a download. Kinds 1 to 3 all call install. Kind 4 launches UpdateRecheckJob in
 * manager.scope. Any other kind returns this app's signing digests as a Set.
 */
public final class BackupExportAction implements W2.a_2 {
    public final int kind;
    public final UpdateManager exporter;

    public BackupExportAction(UpdateManager gson, int i) {
        this.kind = i;
        this.exporter = gson;
    }

    @Override
    public final Object c() {
        UpdateManager manager = this.exporter;
        switch (this.kind) {
            case 0:
                manager.startDownload();
                return J2.q_2.a;
            case 1:
                manager.install();
                return J2.q_2.a;
            case 2:
                manager.install();
                return J2.q_2.a;
            case 3:
                manager.install();
                return J2.q_2.a;
            case 4:
                g3.y_2.s(manager.scope, null, null, new UpdateRecheckJob(manager, null), 3);
                return J2.q_2.a;
            default:
                Object digests;
                try {
                    // From API 28 the lookup asks with GET_SIGNING_CERTIFICATES (0x8000000). Older
                    // releases only support GET_SIGNATURES (0x40).
                    if (Build.VERSION.SDK_INT >= 28) {
                        PackageManager packageManager = manager.context.getPackageManager();
                        PackageInfo packageInfo = packageManager.getPackageInfo(manager.context.getPackageName(), 0x8000000);
                        X2.j_2.d(packageInfo, "getPackageInfo(...)");
                        digests = UpdateManager.signingDigests(packageInfo, true);
                    } else {
                        PackageManager packageManager = manager.context.getPackageManager();
                        PackageInfo packageInfo = packageManager.getPackageInfo(manager.context.getPackageName(), 0x40);
                        X2.j_2.d(packageInfo, "getPackageInfo(...)");
                        digests = UpdateManager.signingDigests(packageInfo, true);
                    }
                } catch (Throwable e) {
                    digests = z3.b_2.o(e);
                }
                K2.x_2 empty = K2.x_2.e;
                if (digests instanceof J2.j_2) {
                    digests = empty;
                }
                return (Set) digests;
        }
    }
}
