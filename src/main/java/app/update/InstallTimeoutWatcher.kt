/*
 * Waits six seconds after a commit; if committing is still false, status is still installing and
 * the same update object is pending, it retries through the system installer screen.
 */
package app.update

import app.mail3.InstallingState
import java.io.File
import kotlinx.coroutines.delay

internal suspend fun UpdateManager.InstallTimeoutWatcher(downloadedFile: File, pending: PendingApk) {
    // no answer from the installer within 6 s: open the installer screen instead
    delay(6000)
    if (!committing && status is InstallingState && pendingUpdate === pending) {
        logLine("no answer from the installer after 6 s, opening the installer screen")
        retryInstallWithSystemInstaller(
            downloadedFile,
            "Android couldn't open its installer. Check again or download the update from postwing.example.",
        )
    }
}
