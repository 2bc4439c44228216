/*
 * After a delay, syncs one account while holding a partial wake lock, then sets that account's
 * push state to Live unless it is NoIdle. The lock is released in finally, so a failed sync still
 * frees it.
 */
package actions

import android.content.Context
import android.os.PowerManager
import app.lorlaro.mail.PushService
import app.mail.util.getMailApp
import util.RangeUtils
import kotlinx.coroutines.delay

internal class PushSyncJob(
    private val delayMillis: Long,
    private val pushService: PushService,
    private val accountId: String,
) {
    suspend operator fun invoke() {
        delay(delayMillis)
        val powerManager = pushService.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "lorlaro:push-sync",
        )
        // The 60000 ms timeout lets the system drop the lock itself if the sync runs past a
        // minute.
        runCatching { wakeLock.acquire(60_000L) }
        try {
            val mailApp = pushService.getMailApp()
            mailApp.repo.syncMessages(accountId, includeOlder = !RangeUtils.active)
            reconcilePersistentState()
        } finally {
            runCatching {
                // isHeld skips release when acquire failed or the timeout already freed the lock.
                if (wakeLock.isHeld) wakeLock.release()
            }
        }
    }

    private fun reconcilePersistentState() {
        val current = stateMap[accountId]
        // A missing entry also becomes Live.
        if (current != PushState.NoIdle) {
            stateMap[accountId] = PushState.Live
        }
    }
}
