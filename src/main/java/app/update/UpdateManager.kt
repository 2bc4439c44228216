/*
 * Runs in-app self-updates: it checks an https update feed, keeps a downloaded APK's expected
 * version code, size, SHA-256 and signer certificates in SharedPreferences, re-checks the archive
 * against this app's own signing certificate, and installs it through a PackageInstaller session.
 * The Compose-observable status carries progress, and checkForUpdate, restorePending and install
 * move it between idle, checking, available, ready, needs-permission, installing, failed and
 * unavailable states. Long work runs as jobs in a main-thread supervisor scope, switching to IO
 * for network and file checks, and downloadJob and retryJob are checked so a second copy is not
 * started. schedule registers periodic background checks, and runScheduledCheck is the entry point
 * those checks call.
 */
package app.update

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.mail3.Available
import app.mail3.Checking
import app.mail3.Failed
import app.mail3.IdleState
import app.mail3.InstallingState
import app.mail3.NeedsPermissionState
import app.mail3.ReadyState
import app.mail3.UnavailableState
import app.mail3.UpToDateState
import app.mail3.UpdateState
import app.lorlaro.mail.update.InstallReceiver
import app.lorlaro.mail.update.UpdateWorker
import feed.UpdateFeed
import java.io.File
import java.lang.ref.WeakReference
import java.net.URI
import java.security.MessageDigest
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateManager(@JvmField val context: Context) {
    /**
     * Set by checkForUpdate only when the feed lists this app's signing certificate, and cleared
     * at the start of every check; downloadAndInstall does nothing while it is null.
     */
    var release: Release? = null
    /**
     * Set together with pendingUpdate only after restorePending has verified the archive, and
     * cleared together with it by clearPending.
     */
    @JvmField var pendingFile: File? = null
    var downloadJob: Job? = null
    var pendingUpdate: PendingApk? = null
    /**
     * Held weakly so a finished Activity can still be freed; install uses it to open the
     * permission screen inside the current task.
     */
    @JvmField var activityRef: WeakReference<Activity>? = null
    @JvmField var committing = false
    /** Whether the user set an interrupted download aside, so MainActivity doesn't resume it (nothing sets it here). */
    @JvmField var dismissed = false
    var installJob: Job? = null
    var retryJob: Job? = null
    var commitJob: Job? = null

    /**
     * SupervisorJob keeps one failed job from cancelling the scope or its other jobs;
     * Main.immediate makes status writes happen on the main thread without a redispatch when the
     * caller is already there.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val prefs: SharedPreferences = context.getSharedPreferences("updates", Context.MODE_PRIVATE)
    /**
     * Kept under noBackupFilesDir so downloaded APKs are not included in backups.
     */
    val updatesDir = File(context.noBackupFilesDir, "updates")
    val feed: UpdateFeed

    init {
        // A stored feedBase replaces only the default base; the feed path is always appended to
        // it.
        val url = URI((prefs.getString("feedBase", null) ?: "https://updates.postwing.example") + "/android/stable.json")
        val userAgent = "Postwing/0.5.35 (Android ${Build.VERSION.RELEASE})"
        // Updates are only trusted from an https feed.
        if (url.scheme != "https") throw IllegalArgumentException("Update feed must use https")
        // Properties and init blocks run in the order they appear, so feed is assigned here before
        // feedLabel below calls feed.label().
        feed = UpdateFeed(url, UpdateFiles.trustedKeys, context.packageName, userAgent)
    }

    val feedLabel: String = feed.label()
    /**
     * The starting value comes from prefs, defaulting to true; assigning it here changes only the
     * Compose state.
     */
    var automatic: Boolean by mutableStateOf(prefs.getBoolean("automatic", true))
    /**
     * Computed once, on first use, from the installed package; it holds only the newest
     * certificate digest and is empty when the package has several signers on API 28+.
     */
    val signingCerts: Set<String> by lazy {
        val flags = if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
        signingDigests(context.packageManager.getPackageInfo(context.packageName, flags), true)
    }
    /**
     * lastCheckTime is a getter that reads prefs, so it can be used here even though it is
     * declared further down.
     */
    var status: UpdateState by mutableStateOf<UpdateState>(IdleState(lastCheckTime))

    val lastCheckTime: Long
        get() = prefs.getLong("lastCheck", 0L)

    /**
     * Runs after every property above is initialised, because restorePending uses prefs, scope and
     * status.
     */
    init {
        restorePending()
    }

    /**
     * Rebuilds a ready-to-install update after a restart. Without a readable pending code it only
     * deletes stale files; missing version text or incomplete metadata clears the pending record.
     * The archive is re-verified on the IO dispatcher, and status becomes ReadyState only if it
     * still passes.
     */
    private fun restorePending() {
        val versionCode = prefs.getString("pending", null)?.toIntOrNull() ?: run {
            deleteStaleApks()
            return
        }
        // 57 is the version code of this build, so nothing at or below it is an update.
        if (versionCode <= 57) {
            clearPending()
            deleteStaleApks()
            return
        }
        // The file name comes from the pending code, so a code of 60 looks for the file ending in
        // -60.apk.
        val file = File(updatesDir, "Postwing-$versionCode.apk")
        val digest = prefs.getString("pendingSha", null)
        val size = prefs.getLong("pendingSize", -1L)
        val signer = prefs.getString("pendingCert", null)
        val signers = prefs.getStringSet("pendingCerts", null)?.toSet()
        val notes = readPending() ?: run {
            clearPending()
            return
        }
        val (version, note) = notes
        // The recorded signer must also be in the recorded signer set, and the size must be
        // positive.
        if (digest == null || signer == null || signers == null || signer !in signers || size <= 0L) {
            clearPending()
            return
        }
        val info = PendingApk(versionCode, size, digest, signer, signers)
        scope.launch {
            val verified = withContext(Dispatchers.IO) {
                // Any exception, whether a verification failure or an unreadable file, counts as
                // not verified.
                runCatching { verifyResource(file, info) }.isSuccess
            }
            if (verified) {
                pendingFile = file
                pendingUpdate = info
                status = ReadyState(version, note)
            } else {
                clearPending()
            }
        }
    }

    /**
     * Re-verifies the file and then streams it into a new full-install session for this package.
     * It throws if verification fails; any exception after the session is created abandons that
     * session and rethrows, so no half-written session is left behind.
     */
    fun commitInstall(file: File, info: PendingApk) {
        verifyResource(file, info)
        val installer = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        params.setAppPackageName(context.packageName)
        val size = info.size
        params.setSize(size)
        val sdk = Build.VERSION.SDK_INT
        params.setInstallReason(PackageManager.INSTALL_REASON_USER)
        if (sdk >= 31) {
            // On API 31+ this asks that no confirmation be required; the system decides whether
            // that request is honoured.
            params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
        }
        val sessionId = installer.createSession(params)
        try {
            installer.openSession(sessionId).use { session ->
                session.openWrite("base.apk", 0L, info.size).use { out ->
                    UpdateFiles.copyVerified(file, out, size, info.sha)
                    // Flushes the written bytes to disk before the session is committed.
                    session.fsync(out)
                }
                val intent = Intent(context, InstallReceiver::class.java)
                    .setAction("app.lorlaro.mail.UPDATE_STATUS")
                // FLAG_MUTABLE on API 31+ lets the installer add its result extras to the
                // broadcast; using sessionId as the request code stops FLAG_UPDATE_CURRENT from
                // overwriting another session's PendingIntent.
                val flags = (if (sdk >= 31) PendingIntent.FLAG_MUTABLE else 0) or PendingIntent.FLAG_UPDATE_CURRENT
                session.commit(PendingIntent.getBroadcast(context, sessionId, intent, flags).intentSender)
            }
        } catch (e: Exception) {
            runCatching { installer.abandonSession(sessionId) }
            throw e
        }
    }

    /**
     * Does nothing when automatic updates are off; joining downloadJob keeps the caller waiting
     * until any download that the check started has finished.
     */
    suspend fun runScheduledCheck() {
        if (!automatic) return
        checkForUpdate(true)
        downloadJob?.join()
    }

    /**
     * Throws CachedUpdateException unless the archive parses, has this package name, has exactly
     * info.code as its version code and passes certsMatch; an exception inside certsMatch also
     * counts as a mismatch.
     */
    fun verifyResource(file: File, info: PendingApk) {
        val manager = context.packageManager
        val arm = Build.VERSION.SDK_INT
        val code = if (arm >= 28) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
        val package_ = manager.getPackageArchiveInfo(file.path, code) ?: throw CachedUpdateException("The downloaded update can't be read.", null)
        // On API 28+ longVersionCode is used, which includes the major version bits.
        val version_ = if (arm >= 28) package_.longVersionCode else package_.versionCode.toLong()
        if (package_.packageName != context.packageName || version_ != info.code.toLong()) throw CachedUpdateException("The downloaded update isn't the version Postwing signed.", null)
        val check = runCatching {
            // Passes the archive's newest certificate digest, all of its history digests, this
            // app's certificate, the recorded signer and signer set, and whether rotation history
            // is available.
            UpdateFiles.certsMatch(signingDigests(package_, true), signingDigests(package_, false), signingCerts, info.cert, info.certs, arm >= 28)
        }.getOrDefault(false)
        if (!check) throw CachedUpdateException("Couldn't verify that the downloaded update is signed like this copy of Postwing.", null)
    }

    /**
     * Deletes files whose names don't match the APK pattern, with or without .part, or whose code
     * is not newer than this build. Other codes are kept, so -60.apk.part stays while notes.txt is
     * removed; any failure is swallowed.
     */
    fun deleteStaleApks() {
        runCatching {
            updatesDir.listFiles()?.forEach { file ->
                val versionCode = Regex("^Postwing-(\\d+)\\.apk(\\.part)?$").find(file.name)
                    ?.groupValues?.get(1)?.toIntOrNull()
                if (versionCode == null || versionCode <= 57) {
                    file.delete()
                }
            }
        }
    }

    /**
     * Removes all seven pending keys and the in-memory references; the APK file itself stays until
     * deleteStaleApks runs.
     */
    fun clearPending() {
        prefs.edit().remove("pending")
            .remove("pendingVersion")
            .remove("pendingNotes")
            .remove("pendingSha")
            .remove("pendingSize")
            .remove("pendingCert")
            .remove("pendingCerts")
            .apply()
        pendingFile = null
        pendingUpdate = null
    }

    fun downloadAndInstall() {
        val update = release ?: return
        if (downloadJob?.isActive == true) return
        downloadJob = scope.launch { UpdateDownloader(update) }
    }

    /**
     * Appends a timestamped line to updates.log in filesDir and ignores write failures.
     */
    fun logLine(line: String) {
        runCatching {
            File(context.filesDir, "updates.log").appendText("${LocalDateTime.now()} $line\n")
        }
    }

    /**
     * Ignored while a retry is running; without pendingUpdate it can only report the message as a
     * failure.
     */
    fun retryInstallWithSystemInstaller(file: File, message: String) {
        if (retryJob?.isActive == true) return
        val info = pendingUpdate
        if (info == null) {
            status = Failed(message, lastCheckTime)
            return
        }
        retryJob = scope.launch { InstallLauncher(info, file, message) }
    }

    /**
     * Returns null only when the version is missing; missing notes become an empty string.
     */
    fun readPending(): Pair<String, String>? {
        val version = prefs.getString("pendingVersion", null) ?: return null
        val notes = prefs.getString("pendingNotes", "") ?: ""
        return version to notes
    }

    fun install() {
        val st = status
        // A second tap while installing retries through the system installer, but only if the APK
        // still exists.
        if (st is InstallingState) {
            val patchApk = pendingFile?.takeIf { it.exists() }
            if (patchApk != null) {
                logLine("installing: retry through the system installer")
                retryInstallWithSystemInstaller(patchApk,
                    "Android couldn't open its installer. Check again or download the update from postwing.example.")
            }
            return
        }
        // Only ReadyState and NeedsPermissionState can start an install; any other state returns
        // here.
        val version = (st as? ReadyState)?.version ?: (st as? NeedsPermissionState)?.version ?: return
        val notes = (st as? ReadyState)?.notes ?: (st as? NeedsPermissionState)?.notes ?: ""
        val apk = pendingFile?.takeIf { it.exists() }
        if (apk == null) {
            status = Failed("The downloaded update is gone. Check again to download it.", lastCheckTime)
            clearPending()
            return
        }
        val install = pendingUpdate ?: return
        // Without the install-unknown-apps permission it opens that settings screen; the status
        // becomes NeedsPermissionState, which install accepts on its next call.
        if (!context.packageManager.canRequestPackageInstalls()) {
            status = NeedsPermissionState(version, notes)
            logLine("install: asking for permission to install apps")
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${context.packageName}"))
            val act = activityRef?.get()
            val ok = runCatching {
                // A live activity starts the screen in its own task; the application context needs
                // FLAG_ACTIVITY_NEW_TASK.
                if (act != null && !act.isFinishing) act.startActivity(intent) else context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            if (ok.isFailure) {
                logLine("permission screen failed: ${ok.exceptionOrNull()}")
                status = InstallingState(version) // falls back to the same retry as an install failure
                retryInstallWithSystemInstaller(apk, "Android couldn't open its installer. Check again or download the update from postwing.example.")
            }
            return
        }
        status = InstallingState(version)
        committing = false
        logLine("install: committing ${apk.name} (${apk.length()} bytes)")
        // Cancel any earlier install job
        installJob?.cancel()
        commitJob = scope.launch { InstallStarter(apk, install) }
    }

    /**
     * Returns early while a check, download, ready update, permission request or install is in
     * progress. lastCheck is written even when the fetch fails.
     */
    suspend fun checkForUpdate(download: Boolean) {
        if (status is Checking) return
        if (downloadJob?.isActive == true || status is InstallingState || status is ReadyState || status is NeedsPermissionState) return
        release = null
        status = Checking
        val result = withContext(Dispatchers.IO) { runCatching { feed.fetch() } }
        prefs.edit().putLong("lastCheck", System.currentTimeMillis()).apply()
        val update = result.getOrElse { error ->
            status = Failed(error.message ?: "Couldn't check for updates.", lastCheckTime)
            return
        }
        if (update.versionCode <= 57) {
            status = UpToDateState(lastCheckTime)
            deleteStaleApks()
            return
        }
        val sdk = Build.VERSION.SDK_INT
        val version = update.version
        if (update.minSdk > sdk) {
            status = UnavailableState("Version $version needs a newer version of Android than this phone has.")
            return
        }
        // Needs exactly one current certificate, so a package with several signers cannot be
        // matched against the feed.
        if (signingCerts.size != 1) {
            status = Failed("Couldn't verify the signing certificate of this copy of Postwing.", lastCheckTime)
            return
        }
        if (signingCerts.any { it in update.certs }) {
            release = update
            // Size in whole megabytes, rounded up.
            val sizeMb = ((update.size + 999999) / 1000000).toInt()
            status = Available(version, update.notes, sizeMb)
            if (download && automatic) {
                val metered = runCatching {
                    context.getSystemService(ConnectivityManager::class.java)!!.isActiveNetworkMetered
                }.getOrDefault(true)
                if (!metered) {
                    downloadAndInstall()
                }
            }
            return
        }
        status = UnavailableState("This copy of Postwing wasn't installed from postwing.example, so it can't install version $version over itself. Download it from postwing.example instead.")
    }

    /**
     * Cancels the work when automatic updates are off; otherwise it runs every 12 hours with a
     * 2-hour flex window, first after 10 minutes, and only on a connected network. KEEP leaves an
     * existing schedule as it is.
     */
    fun schedule() {
        val workManager = WorkManager.getInstance(context)
        if (!automatic) {
            workManager.cancelUniqueWork("updates")
            return
        }
        val request = PeriodicWorkRequestBuilder<UpdateWorker>(12, TimeUnit.HOURS, 2, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInitialDelay(10, TimeUnit.MINUTES)
            .build()
        workManager.enqueueUniquePeriodicWork("updates", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    companion object {
        @JvmStatic
        fun signingDigests(info: PackageInfo, current: Boolean): Set<String> {
            val sdk = Build.VERSION.SDK_INT
            val signatures: Array<Signature>? = if (sdk >= 28) {
                val signingInfo = info.signingInfo
                if (signingInfo != null && !signingInfo.hasMultipleSigners()) signingInfo.signingCertificateHistory else null
            } else {
                info.signatures
            }
            if (current) {
                // The newest certificate in the history, or the only signer before API 28.
                val signature = if (sdk >= 28) signatures?.lastOrNull() else signatures?.singleOrNull()
                return signature?.let {
                    setOf(MessageDigest.getInstance("SHA-256").digest(it.toByteArray()).joinToString("") { b -> "%02x".format(b) })
                } ?: emptySet()
            }
            return (signatures ?: emptyArray()).map {
                MessageDigest.getInstance("SHA-256").digest(it.toByteArray()).joinToString("") { b -> "%02x".format(b) }
            }.toSet()
        }
    }
}
