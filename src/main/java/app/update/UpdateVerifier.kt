/*
 * Checks a cached APK against its expected size and hash on the IO dispatcher. Only while status
 * is still idle, it either restores the file as the ready pending update or clears all pending
 * state.
 */
package app.update

import app.mail3.IdleState
import app.mail3.ReadyState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UpdateManager.UpdateVerifier(
    file: File,
    pending: PendingApk,
    version: String,
    notes: String,
    size: Long,
    sha256: String
) {
    val verified = withContext(Dispatchers.IO) {
        file.verifyCachedUpdate(size, sha256, pending)
    }
    if (status !is IdleState) {
        return
    }
    if (verified) {
        pendingFile = file
        pendingUpdate = pending
        setStatus(ReadyState(version, notes))
    } else {
        clearPending()
    }
}
