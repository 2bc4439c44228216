/*
 * Every 200 ms stores in remainingSeconds the seconds left until deadlineMillis, rounded up (1001
 * ms gives 2), and stops at 0.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun countdownTicker(
    deadlineMillis: Long,
    remainingSeconds: MutableState<Long>,
) {
    if (remainingSeconds.value <= 0) return
    delay(200)
    while (true) {
        val remainingMillis = deadlineMillis - System.currentTimeMillis()
        remainingSeconds.value = ((remainingMillis + 999) / 1000).coerceAtLeast(0)
        if (remainingSeconds.value <= 0) break
        delay(200)
    }
}
