package app.pointer

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay

/**
 * Fails the pending pointer wait of [inputScope] with a timeout once [timeoutMillis] has passed.
 */
internal suspend fun TimeoutWatcher(
    timeoutMillis: Long,
    inputScope: PointerHandlerCoroutine
) {
    // Wait all but the last millisecond first, then the last one.
    delay(timeoutMillis - 1)
    delay(1)
    // Only a handler currently suspended in a pointer wait is failed; otherwise nothing happens.
    inputScope.continuation?.resumeWithException(
        ComposeMode(timeoutMillis)
    )
}
