/*
 * Commits the downloaded APK on the IO dispatcher, then acts only if the same pending update is
 * still installing. A failed commit falls back to the system installer screen with the error's
 * message or class name. A successful commit, with committing false, starts a watcher job stored
 * in installJob.
 */
package app.update

import app.mail3.InstallingState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun UpdateManager.InstallStarter(downloadedFile: File, pending: PendingApk) {
    val commitResult = withContext(Dispatchers.IO) {
        runCatching {
            commitInstall(downloadedFile, pending)
        }
    }
    if (pendingUpdate === pending && status is InstallingState) {
        commitResult.exceptionOrNull()?.let { error ->
            logLine("commit failed: $error")
            retryInstallWithSystemInstaller(
                downloadedFile,
                "Android couldn't start the install: ${error.message ?: error.javaClass.simpleName}",
            )
        }
        if (commitResult.isSuccess && !committing) {
            installJob = scope.launch {
                InstallTimeoutWatcher(downloadedFile, pending)
            }
        }
    }
}
