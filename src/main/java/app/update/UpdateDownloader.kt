/*
 * Downloads a release on the IO dispatcher and checks it against a PendingApk built from its code,
 * size, hash and certificates. On success it records the file in memory and in preferences before
 * publishing ReadyState. If the app is in the background and notifications are allowed, it posts a
 * silent notification that opens MainActivity on the updates screen. Any download or check failure
 * sets Failed, using the error's message or a default text.
 */
package app.update

import app.lorlaro.mail.MainActivity
import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import visibility.AppVisibility
import app.mail3.Downloading
import download.Downloader
import app.mail3.Failed
import app.mail3.ReadyState
import app.lorlaro.mail.R
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UpdateManager.UpdateDownloader(release: Release) {
    // Progress starts at 0 of the release's full size.
    status = Downloading(release.version, 0, release.size)
    val expectedApk = PendingApk(
        release.versionCode,
        release.size,
        release.sha256,
        release.cert,
        release.certs,
    )
    val copiedFile = Ref.ObjectRef<File?>()
    withContext(Dispatchers.IO) {
        runCatching {
            downloadRelease(release, expectedApk, copiedFile)
        }
    }.onSuccess { file ->
        // record the APK before it becomes visible as ready
        pendingFile = file
        pendingUpdate = expectedApk
        // apply() writes in the background; the version code is stored as a string under
        // "pending".
        prefs.edit()
            .putString("pending", release.versionCode.toString())
            .putString("pendingVersion", release.version)
            .putString("pendingNotes", release.notes)
            .putString("pendingSha", release.sha256)
            .putLong("pendingSize", release.size)
            .putString("pendingCert", release.cert)
            .putStringSet("pendingCerts", release.certs)
            .apply()
        status = ReadyState(release.version, release.notes)
        if (!AppVisibility.inForeground) {
            val version = release.version
            // Before Android 13 posting needs no runtime grant, so the permission is only checked
            // on newer versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 31 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes
                // its extras; FLAG_IMMUTABLE keeps other apps from changing it.
                val contentIntent = PendingIntent.getActivity(
                    context,
                    31,
                    Intent(context, MainActivity::class.java)
                        .putExtra("start", "updates")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
                // errors while posting the notification are ignored
                runCatching {
                    val manager = context.getSystemService(NotificationManager::class.java)
                    val notification = NotificationCompat.Builder(context, "update")
                        .setSmallIcon(R.drawable.ic_stat_push)
                        .setContentTitle("Postwing $version is ready")
                        .setContentText("Tap to install the update")
                        .setContentIntent(contentIntent)
                        .setAutoCancel(true)
                        .setSilent(true)
                        .build()
                    // The fixed ID 9301 makes a later notification replace an earlier one; a null
                    // manager throws here, and runCatching swallows that.
                    manager!!.notify(9301, notification)
                }
            }
        }
    }.onFailure { error ->
        val msg = error.message ?: "The update couldn't be downloaded."
        status = Failed(msg, lastCheckTime)
    }
}

internal fun UpdateManager.downloadRelease(release: Release, pending: PendingApk, file: Ref.ObjectRef<File?>): File {
    // One time holder for every progress sample keeps the 250 ms spacing across the whole download.
    val downloaded = Downloader.download(feed, release, updatesDir, ProgressThrottle(Ref.LongRef(), this, release))
    // The file is published before verification so a caller holding the Ref can still reach it if
    // verifyResource throws; the path is returned only after the check passes.
    file.element = downloaded
    verifyResource(downloaded, pending)
    return downloaded
}
