package app.update2

import B.UpdateManager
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.core.content.FileProvider
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.lorlaro.mail.update.InstallReceiver
import app.lorlaro.mail.update.UpdateWorker
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference
import java.net.URI
import java.security.MessageDigest
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mail2.AvailableUpdate
import app.mail2.CacheState
import app.mail2.Checking
import app.mail2.DownloadResult
import app.mail2.ErrorResult
import app.mail2.Installing
import app.mail2.LastChecked
import app.mail2.Message2
import app.mail2.NeedsInstallPermission
import app.mail2.UpToDateState

/**
 * Runs the in-app update flow, and every step publishes its result through updateState.
 * checkForUpdate fetches the feed and screens the entry, then stores it in pendingUpdate.
 * startDownload downloads and verifies the archive, then records it in prefs so init can restore
 * it after a restart. handleState installs it through a package installer session, or through the
 * system installer if that fails. checkForUpdate must run before startDownload, which does nothing
 * until pendingUpdate is set.
 */
class UpdateChecker(val context: Context) {
    /**
     * Set only after the feed entry passes the version, SDK and signer checks in checkForUpdate.
     */
    var pendingUpdate: UpdateInfo? = null
    /**
     * Set after a verified download or a successful integrity check in init; handleState reports
     * an error when this is null or the file no longer exists.
     */
    var downloadedFile: File? = null
    /**
     * Checked before starting a download so only one runs at a time; checkAndInstall joins it to
     * wait for the download to finish.
     */
    var downloadJob: Job? = null
    /**
     * Held weakly so a destroyed activity can be collected; intents start from it while it is
     * alive and not finishing, otherwise from context with FLAG_ACTIVITY_NEW_TASK.
     */
    var activityRef: WeakReference<Activity>? = null
    /**
     * Reset to false before each session commit; the watch job in handleState reads it once the
     * state leaves Installing and opens the system installer if it is still false.
     */
    var installStatusReceived = false
    /**
     * Cancelled before a new watcher starts, so at most one job waits on a given install.
     */
    var installWatchJob: Job? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the others; Main.immediate keeps state
     * writes on the main thread, while file and network work moves to Dispatchers.IO through
     * withContext.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Mode 0 is MODE_PRIVATE; the store holds "automatic", "lastCheck" and the "pending" keys that
     * init reads back.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("updates", 0)
    /**
     * Under noBackupFilesDir, so downloaded archives are left out of backups.
     */
    val updatesDir = File(context.noBackupFilesDir, "updates")
    val feedConfig: UpdateManager = UpdateManager().apply {
        uri = URI("https://updates.mailpond.example/android/stable.json")
        keys = UpdateKeys.feedKeys
        packageName = context.packageName
        userAgent = "Mailpond/0.5.5 (Android ${Build.VERSION.RELEASE})"
        closed = false
        // Throwing here aborts construction of the whole checker, so the feed can never be fetched
        // over plain http.
        if (uri.scheme != "https") {
            throw IllegalArgumentException("Update feed must use https")
        }
    }
    val feedOrigin: String = feedConfig.origin()
    /**
     * Defaults to true when the user has never changed the setting.
     */
    val automaticUpdates: MutableState<Boolean> = mutableStateOf(prefs.getBoolean("automatic", true))

    // SHA-256 digests of the certificates this installed copy is signed with.
    val installedSigners: Lazy<Set<String>> = lazy {
        // Any lookup failure yields an empty set, and both signer checks treat an empty set as no
        // constraint.
        runCatching {
            // On API 28+ signingInfo is filled in, on older versions signatures; signingDigests
            // reads whichever field matches.
            val flags = if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
            signingDigests(context.packageManager.getPackageInfo(context.packageName, flags))
        }.getOrDefault(emptySet())
    }
    /**
     * Starts as LastChecked with the stored timestamp, or 0 if no check has ever finished.
     */
    val updateState: MutableState<CacheState> = mutableStateOf(LastChecked(getLastCheck()))

    /**
     * Restores or discards a download left over from an earlier process, based on the "pending"
     * version code in prefs.
     */
    init {
        // A missing or non-numeric value becomes null and counts as no pending download.
        val pendingCode = prefs.getString("pending", null)?.toIntOrNull()
        if (pendingCode == null) {
            deleteStaleApks()
        } else if (pendingCode <= 27) {
            // 27 is this build's version code, so the pending update is already installed.
            clearPending()
            deleteStaleApks()
        } else {
            // The name follows the pattern that deleteStaleApks keeps, so pending code 31 maps to
            // a file ending "-31.apk".
            val file = File(updatesDir, "Mailpond-$pendingCode.apk")
            val pendingSha = prefs.getString("pendingSha", null)
            // A value of -1 means no size was recorded, so the length check is skipped.
            val pendingSize = prefs.getLong("pendingSize", -1L)
            val pendingInfo = readPendingInfo()
            // Without a stored version name there is no DownloadResult to rebuild, so the pending
            // record is dropped.
            if (pendingInfo == null) {
                clearPending()
            } else {
                val version = pendingInfo.first
                val notes = pendingInfo.second
                scope.launch {
                    // Runs on IO because it reads the whole file into memory to hash it; a null
                    // stored digest skips the hash comparison.
                    val intact = withContext(Dispatchers.IO) {
                        file.exists() &&
                            (pendingSize < 0L || file.length() == pendingSize) &&
                            (pendingSha == null || MessageDigest.getInstance("SHA-256").digest(file.readBytes())
                                .joinToString("") { "%02x".format(it) } == pendingSha)
                    }
                    // Restoring DownloadResult lets the UI offer the install again without
                    // downloading it a second time.
                    if (intact) {
                        downloadedFile = file
                        setState(DownloadResult(version, notes))
                    } else {
                        // A missing or altered file is removed and the record cleared, so the next
                        // check downloads it again.
                        file.delete()
                        clearPending()
                    }
                }
            }
        }
    }

    /**
     * Throws UpdateException after deleting the file whenever a check fails; startDownload's
     * runCatching turns the message into an ErrorResult.
     */
    private fun verifyDownload(file: File, update: UpdateInfo) {
        val flags = if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
        val packageArchiveInfo = context.packageManager.getPackageArchiveInfo(file.path, flags)
        if (packageArchiveInfo == null) {
            val error = UpdateException("The downloaded update can't be read, so it was deleted.", null)
            file.delete()
            throw error
        }
        // API 28+ reports the full long code; older versions widen the int versionCode.
        val longVersionCode = if (Build.VERSION.SDK_INT >= 28) packageArchiveInfo.longVersionCode else
            packageArchiveInfo.versionCode.toLong()
        // Both must match the feed entry exactly; for example, a feed entry for 31 with an archive
        // reporting 30 is deleted.
        if (packageArchiveInfo.packageName != context.packageName || longVersionCode != update.versionCode) {
            file.delete()
            throw UpdateException("The downloaded update isn't the version Mailpond signed, so it was deleted.", null)
        }
        val digests = runCatching { signingDigests(packageArchiveInfo) }.getOrDefault(emptySet())
        // An archive without readable signers is left to the system installer's own check.
        if (digests.isNotEmpty()) {
            // The archive must carry a signer the feed lists and also one the installed copy has;
            // if the installed set is empty, only the feed check applies.
            val signedForFeed = digests.any { it in update.signerDigests }
            val signedLikeInstalled = signedForFeed &&
                (installedSigners.value.isEmpty() || digests.any { it in installedSigners.value })
            if (!signedLikeInstalled) {
                file.delete()
                throw UpdateException("The downloaded update isn't signed like this copy of Mailpond, so it was deleted.", null)
            }
        }
    }

    /**
     * Creates a full-install session, streams the file in as "base.apk" and commits with a
     * broadcast to InstallReceiver; on failure it abandons the session and rethrows so handleState
     * can fall back.
     */
    private fun installViaSession(file: File) {
        val packageInstaller = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        params.setAppPackageName(context.packageName)
        params.setSize(file.length())
        params.setInstallReason(PackageManager.INSTALL_REASON_USER)
        if (Build.VERSION.SDK_INT >= 31) {
            // On API 31+ this asks to install without a confirmation prompt; the system may still
            // show one.
            params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
        }
        // The session id also serves as the PendingIntent request code, so each session gets its
        // own PendingIntent.
        val sessionId = packageInstaller.createSession(params)
        try {
            packageInstaller.openSession(sessionId).use { session ->
                session.openWrite("base.apk", 0L, file.length()).use { output ->
                    FileInputStream(file).use { input -> input.copyTo(output, 65536) }
                    // Flushes the written bytes to storage before the session is committed.
                    session.fsync(output)
                }
                val intent = Intent(context, InstallReceiver::class.java)
                    .setAction("app.lorlaro.mail.UPDATE_STATUS")
                // Made mutable on API 31+ so the installer can add its status extras to the
                // broadcast.
                val flags = (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0) or
                    PendingIntent.FLAG_UPDATE_CURRENT
                session.commit(PendingIntent.getBroadcast(context, sessionId, intent, flags).intentSender)
            }
        } catch (e: Exception) {
            // Wrapped so a failing abandon can't replace the original exception.
            runCatching { packageInstaller.abandonSession(sessionId) }
            throw e
        }
    }

    /**
     * Returns lowercase hex SHA-256 digests of the signing certificates. With several signers it
     * uses the current signers; otherwise it uses the certificate history, which includes
     * rotated-out certificates. Missing info gives an empty set.
     */
    private fun signingDigests(packageInfo: PackageInfo): Set<String> {
        val signatureArray: Array<Signature> = (if (Build.VERSION.SDK_INT >= 28) {
            val signingInfo = packageInfo.signingInfo
            if (signingInfo != null) {
                if (signingInfo.hasMultipleSigners()) signingInfo.apkContentsSigners
                else signingInfo.signingCertificateHistory
            } else null
        } else {
            packageInfo.signatures
        }) ?: emptyArray()
        // Each byte becomes two hex digits, so 0x0a gives "0a" and a 32-byte digest gives 64
        // characters.
        return signatureArray.map { signature ->
            MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
                .joinToString("") { "%02x".format(it) }
        }.toSet()
    }

    /**
     * Does nothing when automatic updates are off; otherwise it checks with auto-download on and
     * waits only for the download, not for an install.
     */
    suspend fun checkAndInstall() {
        if (!isAutoUpdateEnabled()) return
        checkForUpdate(autoDownload = true)
        downloadJob?.join()
    }

    /**
     * Deletes archives and .part files whose name doesn't match the pattern or whose code is 27 or
     * lower, so "-26.apk.part" goes and "-31.apk" stays. Errors are ignored, and a missing
     * directory makes listFiles return null.
     */
    fun deleteStaleApks() {
        runCatching {
            updatesDir.listFiles()?.forEach { file ->
                val match = Regex("^Mailpond-(\\d+)\\.apk(\\.part)?$").find(file.name)
                val versionCode = match?.groupValues?.get(1)?.toIntOrNull()
                if (versionCode == null || versionCode <= 27) {
                    file.delete()
                }
            }
        }
    }

    /**
     * Forgets the pending record and file reference but leaves the file on disk.
     */
    fun clearPending() {
        prefs.edit().remove("pending").remove("pendingVersion").remove("pendingNotes").remove("pendingSha")
            .remove("pendingSize").apply()
        downloadedFile = null
    }

    fun startDownload() {
        val update = pendingUpdate ?: return
        if (downloadJob?.isActive == true) return
        // The Job is stored before any work runs, so a second call sees it active and returns.
        downloadJob = scope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    val file = feedConfig.download(update, updatesDir)
                    // Any exception from the download or verification ends up in result instead of
                    // escaping the coroutine.
                    verifyDownload(file, update)
                    file
                }
            }
            result.onSuccess { file ->
                downloadedFile = file
                // Written only after verification, so init never restores an unverified file.
                prefs.edit().putString("pending", update.versionCode.toString())
                    .putString("pendingVersion", update.versionName)
                    .putString("pendingNotes", update.notes)
                    .putLong("pendingSize", file.length())
                    .apply()
                setState(DownloadResult(update.versionName, update.notes))
            }.onFailure { error ->
                appendLog("download failed: $error")
                setState(ErrorResult(error.message ?: "Couldn't download the update.", getLastCheck()))
            }
        }
    }

    fun isAutoUpdateEnabled(): Boolean = automaticUpdates.value

    fun getLastCheck(): Long = prefs.getLong("lastCheck", 0L)

    fun getState(): CacheState = updateState.value

    /**
     * Lines are prefixed with the local timestamp; write failures are swallowed so logging can't
     * break the update flow.
     */
    fun appendLog(message: String) {
        runCatching {
            File(context.filesDir, "updates.log").appendText("${LocalDateTime.now()} $message\n")
        }
    }

    /**
     * Falls back to the system installer through an install intent. The file is copied into
     * cacheDir/updates and shared through the FileProvider authority packageName + ".files". The
     * copy is redone only when the lengths differ. Returns true only if the activity started
     * without an exception.
     */
    fun installPendingApk(file: File): Boolean {
        val result = runCatching {
            val cacheDir = File(context.cacheDir, "updates")
            cacheDir.mkdirs()
            val copy = File(cacheDir, "Mailpond-update.apk")
            if (copy.length() != file.length()) {
                file.copyTo(copy, overwrite = true)
            }
            val uri = FileProvider.getUriForFile(context, context.packageName + ".files", copy)
            val intent = Intent("android.intent.action.INSTALL_PACKAGE")
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true)
                .putExtra("android.intent.extra.RETURN_RESULT", false)
            // A context outside an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            val activity = activityRef?.get()
            if (activity != null && !activity.isFinishing) {
                activity.startActivity(intent)
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        result.exceptionOrNull()?.let { appendLog("installer fallback failed: $it") }
        return result.isSuccess
    }

    fun readPendingInfo(): Pair<String, String>? {
        // Returns null when no version is stored; missing notes become "".
        val version = prefs.getString("pendingVersion", null) ?: return null
        val notes = prefs.getString("pendingNotes", "") ?: ""
        return Pair(version, notes)
    }

    /**
     * Acts on the current state. Installing retries through the system installer. DownloadResult
     * or NeedsInstallPermission checks the file and the install permission, then commits a
     * session. Any other state does nothing.
     */
    fun handleState() {
        val state = getState()
        if (state is Installing) {
            val file = downloadedFile
            if (file != null && file.exists()) {
                appendLog("installing: retry through the system installer")
                if (!installPendingApk(file)) {
                    setState(ErrorResult("Android couldn't open its installer. Download the update from mailpond.example instead.",
                        getLastCheck()))
                }
            }
            return
        }
        // Both states carry the version and notes; any other state returns here.
        val version = (state as? DownloadResult)?.version
            ?: (state as? NeedsInstallPermission)?.version
            ?: return
        val notes = (state as? DownloadResult)?.notes
            ?: (state as? NeedsInstallPermission)?.notes
            ?: ""
        val file = downloadedFile?.takeIf { it.exists() }
        if (file == null) {
            setState(ErrorResult("The downloaded update is gone. Check again to download it.", getLastCheck()))
            clearPending()
            return
        }
        // NeedsInstallPermission is set first, so calling this again after the user returns from
        // settings resumes at this check.
        if (!context.packageManager.canRequestPackageInstalls()) {
            setState(NeedsInstallPermission(version, notes))
            appendLog("install: asking for permission to install apps")
            val intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                Uri.parse("package:" + context.packageName))
            val activity = activityRef?.get()
            val opened = runCatching {
                if (activity != null && !activity.isFinishing) {
                    activity.startActivity(intent)
                } else {
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
            // If the settings screen can't open, it goes straight to the system installer.
            if (opened.isFailure) {
                appendLog("permission screen failed: " + opened.exceptionOrNull())
                setState(Installing(version))
                installPendingApk(file)
            }
            return
        }
        // Installing is set before the commit, so a repeated call takes the retry branch instead
        // of opening a second session.
        setState(Installing(version))
        installStatusReceived = false
        appendLog("install: committing " + file.name + " (" + file.length() + " bytes)")
        scope.launch {
            val committed = withContext(Dispatchers.IO) { runCatching { installViaSession(file) } }
            committed.exceptionOrNull()?.let { error ->
                appendLog("install: session failed: $error")
                if (!installPendingApk(file)) {
                    setState(ErrorResult("Android couldn't open its installer. Download the update from mailpond.example instead.",
                        getLastCheck()))
                }
            }
        }
        installWatchJob?.cancel()
        // snapshotFlow emits whenever updateState changes, and first suspends until the state is
        // something other than Installing.
        installWatchJob = scope.launch {
            // Falls back to the system installer when the install ends without a status from the session.
            snapshotFlow { getState() }.first { it !is Installing }
            if (!installStatusReceived && file.exists()) {
                installPendingApk(file)
            }
        }
    }

    suspend fun checkForUpdate(autoDownload: Boolean) {
        // Also skips while a download is running or an install is pending, so a new feed entry
        // never replaces one in progress.
        if (getState() is Checking) return
        if (downloadJob?.isActive == true || getState() is Installing || getState() is DownloadResult ||
            getState() is NeedsInstallPermission) {
            return
        }
        setState(Checking)
        val result = withContext(Dispatchers.IO) { runCatching { feedConfig.fetch() } }
        // Written whether the fetch succeeded or failed.
        prefs.edit().putLong("lastCheck", System.currentTimeMillis()).apply()
        val update = result.getOrElse { error ->
            setState(ErrorResult(error.message ?: "Couldn't check for updates.", getLastCheck()))
            return
        }
        // A feed code of 27 or lower means there is nothing newer, so leftover archives are
        // cleaned up.
        if (update.versionCode <= 27) {
            setState(UpToDateState(getLastCheck()))
            deleteStaleApks()
            return
        }
        if (update.minSdk > Build.VERSION.SDK_INT) {
            setState(Message2("Version ${update.versionName} needs a newer version of Android than this phone has."))
            return
        }
        // Skipped when the installed signers couldn't be read.
        if (installedSigners.value.isNotEmpty() && installedSigners.value.none { it in update.signerDigests }) {
            setState(Message2("This copy of Mailpond wasn't installed from mailpond.example, so it can't install version " +
                update.versionName + " over itself. Download it from mailpond.example instead."))
            return
        }
        pendingUpdate = update
        // Size rounded up to whole megabytes.
        val sizeMb = ((update.sizeBytes + 999999) / 1000000).toInt()
        // Example: 12,345,678 bytes gives 13,345,677 / 1,000,000 = 13, and exactly 5,000,000 gives
        // 5.
        setState(AvailableUpdate(update.versionName, update.notes, sizeMb))
        if (autoDownload && isAutoUpdateEnabled()) {
            val metered = runCatching {
                context.getSystemService(ConnectivityManager::class.java).isActiveNetworkMetered
            }.getOrDefault(true)
            if (!metered) {
                startDownload()
            }
        }
    }

    /**
     * Cancels the unique work when automatic updates are off. Otherwise it enqueues a 12-hour
     * check with a 2-hour flex window, a connected network and a 10-minute initial delay. KEEP
     * leaves an existing schedule unchanged, so new parameters take effect only after a cancel.
     */
    fun scheduleChecks() {
        val workManager = WorkManager.getInstance(context)
        if (!isAutoUpdateEnabled()) {
            workManager.cancelUniqueWork("updates")
            return
        }
        val request = PeriodicWorkRequestBuilder<UpdateWorker>(12L, TimeUnit.HOURS, 2L, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInitialDelay(10L, TimeUnit.MINUTES)
            .build()
        workManager.enqueueUniquePeriodicWork("updates", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /**
     * Writing this Compose state notifies observers, including the install watcher in handleState.
     */
    fun setState(state: CacheState) {
        updateState.value = state
    }
}
