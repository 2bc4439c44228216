/*
 * Captures the deadline in milliseconds and the remaining-seconds state, and passes both to
 * countdownTicker each time LaunchedEffect runs the block.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The snackbar's countdown effect: countdownTicker as the block LaunchedEffect runs. */
class CountdownTicker(
    private val deadlineMillis: Long,
    private val remainingSeconds: MutableState<Long>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = countdownTicker(deadlineMillis, remainingSeconds)
}
