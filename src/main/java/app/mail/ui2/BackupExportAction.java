/*
 * Wraps one UpdateManager operation per kind as a no-argument callback. Kind 0 downloads and
 * installs, and kinds 1 to 3 all call install. Kind 4 launches a recheck coroutine on the
 * manager's own scope, and any other kind reads the app's own signing digests. Only that last
 * branch returns something other than Unit: a Set that is empty when the lookup fails.
 */
package app.mail.ui2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import app.update.UpdateManager;
import app.update.UpdateRecheckJobKt;

import java.util.Set;

public final class BackupExportAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final UpdateManager exporter;

    /**
     * Arguments come as manager then kind, the reverse of the field order.
     */
    public BackupExportAction(UpdateManager gson, int i) {
        this.kind = i;
        this.exporter = gson;
    }

    @Override
    public final Object invoke() {
        UpdateManager manager = this.exporter;
        switch (this.kind) {
            case 0:
                manager.downloadAndInstall();
                return kotlin.Unit.INSTANCE;
            case 1:
                manager.install();
                return kotlin.Unit.INSTANCE;
            case 2:
                manager.install();
                return kotlin.Unit.INSTANCE;
            case 3:
                manager.install();
                return kotlin.Unit.INSTANCE;
            case 4:
                // The returned Job is dropped, so invoke returns Unit at once, before the recheck
                // has run.
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, completion) -> UpdateRecheckJobKt.UpdateRecheckJob(manager, manager, completion));
                return kotlin.Unit.INSTANCE;
            default:
                Object digests;
                try {
                    // API 28 and newer call getPackageInfo with a different flags value than older
                    // releases. Both paths then pass the result to the same signingDigests call
                    // with true.
                    if (Build.VERSION.SDK_INT >= 28) {
                        PackageManager packageManager = manager.context.getPackageManager();
                        PackageInfo packageInfo = packageManager.getPackageInfo(manager.context.getPackageName(), 0x8000000);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
                        digests = UpdateManager.signingDigests(packageInfo, true);
                    } else {
                        PackageManager packageManager = manager.context.getPackageManager();
                        PackageInfo packageInfo = packageManager.getPackageInfo(manager.context.getPackageName(), 0x40);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
                        digests = UpdateManager.signingDigests(packageInfo, true);
                    }
                } catch (Throwable e) {
                    // Any Throwable, including a missing package or a failure inside
                    // signingDigests, becomes a Result failure marker instead of leaving invoke.
                    digests = kotlin.ResultKt.createFailure(e);
                }
                kotlin.collections.EmptySet empty = kotlin.collections.EmptySet.INSTANCE;
                // The failure marker is swapped for EmptySet, so the cast below always sees a Set
                // on the failure path. A successful value is cast as it is.
                if (digests instanceof kotlin.Result.Failure) {
                    digests = empty;
                }
                return (Set) digests;
        }
    }
}
