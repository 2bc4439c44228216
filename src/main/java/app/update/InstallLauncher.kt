/*
 * Copies a downloaded APK into a fresh file under the cache "updates" folder, checks it against
 * the pending update, and hands it to the system package installer through a FileProvider URI. The
 * copy runs on the IO dispatcher. Afterwards the launcher checks again that the same pending
 * object, file and installing status still hold, so a copy made for a replaced update is never
 * launched. On any failure it deletes the copy reported through the shared Ref holder, and sets
 * Failed only while that same update is still installing.
 */
package app.update

import android.content.Intent
import androidx.core.content.FileProvider
import app.mail3.InstallingState
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mail3.Failed

internal suspend fun UpdateManager.InstallLauncher(
    pending: PendingApk,
    downloadedFile: File,
    failedMessage: String
) {
    // The holder lets copyUpdateToCache report its copy even when it throws later, so onFailure
    // can still delete it.
    val installedFile = Ref.ObjectRef<File?>()
    runCatching {
        val cachedUpdate = withContext(Dispatchers.IO) {
            copyUpdateToCache(downloadedFile, pending, installedFile)
        }
        val current = context
        // This runs after the IO switch because state can change while copying; pendingUpdate is
        // compared by identity, so an equal but new object also counts as changed.
        if (pendingUpdate !== pending || pendingFile != downloadedFile || status !is InstallingState) {
            throw CachedUpdateException("The pending update changed.", null)
        }
        // The authority is the package name plus ".files"; if the file is outside the provider's
        // configured paths, getUriForFile throws and the failure branch runs.
        val uri = FileProvider.getUriForFile(
            current,
            current.packageName + ".files",
            cachedUpdate,
        )
        // The read grant lets the installer open the content URI, and EXTRA_RETURN_RESULT false
        // asks it not to send a result back.
        val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra(Intent.EXTRA_RETURN_RESULT, false)
        // A live activity launches in its own task; otherwise the app context needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        val host = activityRef?.get()
        if (host != null && !host.isFinishing) {
            host.startActivity(intent)
        } else {
            current.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }.onFailure { error ->
        installedFile.element?.delete()
        logLine("installer fallback failed: $error")
        if (pendingUpdate === pending && status is InstallingState) {
            // Only CachedUpdateException messages reach the user; any other error shows the
            // caller's failedMessage.
            val cached = error as? CachedUpdateException
            status = Failed(cached?.message ?: failedMessage, lastCheckTime)
        }
    }
}

internal fun UpdateManager.copyUpdateToCache(source: File, pending: PendingApk, copy: Ref.ObjectRef<File?>): File {
    val dir = File(context.cacheDir, "updates")
    // Example: a temporary copy last changed 25 hours ago is removed, one from 2 hours ago is
    // kept.
    val cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
    // The fixed-name copy always goes; temporary copies only once they are older than a day.
    dir.listFiles()?.filter { it.name == "Postwing-update.apk" || (it.name.startsWith("Postwing-update-") && it.lastModified() < cutoff) }
        ?.forEach { it.delete() }
    dir.mkdirs()
    // createTempFile gives each call a unique name that the prefix cleanup above later matches.
    val target = File.createTempFile("Postwing-update-", ".apk", dir)
    try {
        FileOutputStream(target).use { UpdateFiles.copyVerified(source, it, pending.size, pending.sha) }
    } catch (e: Throwable) {
        target.delete()
        throw e
    }
    // Published before the check, so the caller can delete the copy if the check throws.
    copy.element = target
    verifyResource(target, pending)
    return target
}
