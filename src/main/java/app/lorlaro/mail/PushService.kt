/*
 * Keeps a foreground service that holds one push connection loop per account that should get new
 * mail right away, and tracks each loop's state for the UI. syncAccounts compares the running
 * loops in idleJobs with the repo: push must be on and the account must have notify or
 * includeInAll set. It cancels the loops that are no longer wanted and launches runIdleLoop for
 * new ones. Each loop writes its ConnectionState and any user message into PushStateMaps, waits
 * for the network, and asks scheduleRestart for a sync whenever a connection ends. The companion's
 * instance lets start reach a running service instead of starting a second one.
 */
package app.lorlaro.mail

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.mail.ui.ConnectionState
import app.mailutil.MailUtils.friendlyErrorMessage
import app.resume.MailUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import actions.NetworkStateCallback
import actions.PushStartJob
import actions.PushStateMaps

class PushService : Service() {

    /**
     * SupervisorJob keeps one failing account loop from cancelling the others; Main.immediate runs
     * launched work at once when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * A missing entry for an account is how runIdleLoop learns it was removed while its connection
     * was open.
     */
    val idleJobs = HashMap<String, Job>()
    /**
     * Together with notificationText, lets updateForegroundNotification skip rebuilding when
     * nothing changed.
     */
    var inForeground = false
    var notificationText: String? = null
    val networkAvailable = MutableStateFlow(true)
    val activeNetworks = MutableStateFlow(0)
    var networkCallback: NetworkStateCallback? = null
    /**
     * Holds at most one pending delayed sync per account; a new request cancels the older one.
     */
    val retryJobs = HashMap<String, Job>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        // A service started with startForegroundService must call startForeground promptly, so the
        // notification goes up before any account is known.
        updateForegroundNotification(0)
        val cm = getSystemService(ConnectivityManager::class.java)
        val callback = NetworkStateCallback(this, cm)
        runCatching { cm?.registerDefaultNetworkCallback(callback) }
        networkCallback = callback
    }

    /**
     * Despite the name, this does not restart the loop; after delayMs it syncs the account through
     * the repo.
     */
    fun scheduleRestart(accountId: String, delayMs: Long) {
        retryJobs.remove(accountId)?.cancel()
        retryJobs[accountId] = scope.launch {
            delay(delayMs)
            MailUtils.getMailApp(this@PushService).repo.syncAccount(accountId)
        }
    }

    fun syncAccounts() {
        val mailRepo = MailUtils.getMailApp(this).repo
        if (!mailRepo.loaded.value) return
        // Push off gives an empty set, which removes every loop and stops the service below.
        val shouldRun = if (mailRepo.settings.push) mailRepo.accounts.filter { it.notify || it.includeInAll }.map { it.id }.toSet() else emptySet()
        val current = idleJobs.keys.toSet()
        val toRemove = if (shouldRun.isEmpty()) current else current.filter { it !in shouldRun }.toSet()
        for (id in toRemove) {
            idleJobs.remove(id)?.cancel()
            // Closing failures are ignored so the remaining cleanup for this account still runs.
            mailRepo.apiClient.idleStores.remove(id)?.let { st -> runCatching { st.close() } }
            PushStateMaps.stateMap.remove(id)
            PushStateMaps.pendingMap.remove(id)
        }
        // Only accounts without a job are launched, so repeated calls never start a second loop
        // for one account.
        for (id in shouldRun.filter { idleJobs[it] == null }) {
            idleJobs[id] = scope.launch { runIdleLoop(id) }
        }
        if (shouldRun.isEmpty()) { stopSelf() }
        else updateForegroundNotification(shouldRun.size)
    }

    override fun onDestroy() {
        instance = null
        val mailRepo = MailUtils.getMailApp(this).repo
        // Only the idle stores are closed here; the loops themselves end when scope is cancelled
        // below.
        for (id in idleJobs.keys.toList()) {
            mailRepo.apiClient.idleStores.remove(id)?.let { st -> runCatching { st.close() } }
        }
        idleJobs.clear()
        PushStateMaps.stateMap.clear()
        networkCallback?.let { runCatching { getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(it) } }
        scope.cancel(); super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        updateForegroundNotification(idleJobs.size)
        scope.launch { PushStartJob(this@PushService)() }
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand and PushStartJob again.
        return START_STICKY
    }

    /**
     * Loops until the account disappears, scope is cancelled, the job is removed, or the server
     * lacks IDLE. On that last path, the finished job stays in idleJobs, so syncAccounts does not
     * relaunch it. Backoff runs 15s, 30s, 60s, 120s, 240s, 480s, then min(960s, 600s) = 600s.
     */
    suspend fun runIdleLoop(accountId: String) {
        val mailRepo = MailUtils.getMailApp(this).repo
        var backoffMs = 15_000L
        while (scope.isActive) {
            val account = mailRepo.findAccount(accountId) ?: break
            if (!networkAvailable.value) {
                PushStateMaps.stateMap[accountId] = ConnectionState.Retrying
                // Suspends until networkAvailable turns true.
                networkAvailable.first { it }
            }
            PushStateMaps.stateMap[accountId] = ConnectionState.Connecting
            val started = System.currentTimeMillis()
            val result = runCatching {
                val client = mailRepo.apiClient
                withContext(Dispatchers.IO) {
                    client.idle(
                        account,
                        { scheduleRestart(accountId, 0L) },
                        { PushStateMaps.pendingMap.remove(accountId); PushStateMaps.stateMap[accountId] = ConnectionState.Live },
                    )
                }
            }
            // Stops quietly if syncAccounts removed this account while the connection was open.
            if (!scope.isActive || idleJobs[accountId] == null) break
            // The first callback passed to idle schedules a sync with no delay; the second clears
            // the pending message and marks the account Live.
            if (result.getOrNull() == false) {
                PushStateMaps.stateMap[accountId] = ConnectionState.NoIdle
                PushStateMaps.pendingMap[accountId] = "This server doesn't support push (IMAP IDLE). Background checks still run."
                break
            }
            // Only failures replace the user message; a normal return leaves the previous one.
            result.exceptionOrNull()?.let { PushStateMaps.pendingMap[accountId] = friendlyErrorMessage(it) }
            // Syncs at once so mail that arrived while disconnected is fetched.
            scheduleRestart(accountId, 0L)
            // A connection that held for over two minutes starts the backoff over
            val waitMs = if (System.currentTimeMillis() - started > 2 * 60 * 1000) 15_000L else backoffMs
            PushStateMaps.stateMap[accountId] = ConnectionState.Retrying
            // The wait ends early once activeNetworks changes from this snapshot.
            val networks = activeNetworks.value
            // Wait out the backoff, or less if the network changes meanwhile
            withTimeoutOrNull(waitMs) { activeNetworks.first { it != networks } }
            backoffMs = minOf(waitMs * 2, 600_000L)
        }
    }

    fun updateForegroundNotification(count: Int) {
        // For example, a count of 0 or 1 gives the single-inbox text, and 3 gives "Watching 3
        // inboxes for new mail".
        val text = if (count <= 1) "New mail arrives right away" else "Watching $count inboxes for new mail"
        if (inForeground && text == notificationText) return
        // Request codes 11 and 12 keep the two PendingIntents distinct, since intents that differ
        // only in extras count as equal.
        val openIntent = PendingIntent.getActivity(this, 11, Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE)
        val pushIntent = PendingIntent.getActivity(this, 12, Intent(this, MainActivity::class.java).putExtra("start", "notifications").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(this, "push")
            .setSmallIcon(R.drawable.s2send).setContentTitle("Push is on").setContentText(text).setOngoing(true)
            .setShowWhen(false).setSilent(true).setOnlyAlertOnce(true).setPriority(NotificationCompat.PRIORITY_MIN)
            .setContentIntent(openIntent)
            .addAction(0, "Settings", pushIntent)
            .build()
        // If startForeground throws, inForeground stays false, so the next call tries again.
        runCatching {
            // From API 34 a foreground service type must be passed, here data sync.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) startForeground(4242, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            else startForeground(4242, notification)
            inForeground = true; notificationText = text
        }
    }

    companion object {
        /**
         * Volatile because start can run on any thread.
         */
        @Volatile
        var instance: PushService? = null

        // Starts the push service when push is on and some account needs it; a running service is refreshed.
        @JvmStatic
        fun start(ctx: Context) {
            val store = MailUtils.getMailApp(ctx).repo
            // Uses the same account filter as syncAccounts.
            val shouldRun = store.loaded.value && store.settings.push && store.accounts.any {
                it.notify || it.includeInAll
            }
            val service = instance
            if (service != null) {
                service.syncAccounts()
            } else if (shouldRun) {
                try {
                    // Any exception is ignored, so push stays off until a later call.
                    ctx.startForegroundService(Intent(ctx, PushService::class.java))
                } catch (e: Throwable) {
                }
            }
        }

        @JvmStatic
        fun update(ctx: Context) = start(ctx)
    }
}
