/*
 * Drives one pointer input handler as a coroutine continuation. awaitPointerEvent parks the
 * handler by storing its continuation and the requested pass, and other code resumes it.
 * withTimeout launches a TimeoutWatcher in the owner's scope, which fails the stored continuation
 * with ComposeMode, and cancels that watcher when the block ends. When the handler finishes,
 * resumeWith removes it from owner.lock while holding that object's monitor, then hands the result
 * to resumeContinuation.
 */
package app.pointer

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs one pointer input handler of [owner] and removes itself from the owner once it completes.
 */
internal class PointerHandlerCoroutine(
    val owner: PointerOwner,
    val resumeContinuation: CancellableContinuation<Any?>
) : Density by owner, Continuation<Any?> {
    /**
     * Only the latest wait is kept, because each awaitPointerEvent call overwrites it.
     */
    var continuation: CancellableContinuation<Any?>? = null

    var awaitPass: PointerEventPass = PointerEventPass.Main

    suspend fun awaitPointerEvent(pass: PointerEventPass): Any? =
        suspendCancellableCoroutine { continuation ->
            awaitPass = pass
            this.continuation = continuation
        }

    // Half of the amount by which the minimum touch target exceeds the owner's size, per axis.
    val extendedTouchPadding: Size
        get() {
            // Example: a 48x48 minimum target around a 40x60 owner gives padding (4, 0), because
            // the height already exceeds the minimum and max clamps it to zero.
            val minimumTouchTargetSize = with(owner) {
                requireLayoutNode().viewConfiguration.minimumTouchTargetSize.toSize()
            }
            val size = owner.size
            return Size(
                max(0f, minimumTouchTargetSize.width - size.width) / 2f,
                max(0f, minimumTouchTargetSize.height - size.height) / 2f
            )
        }

    suspend fun <T> withTimeout(timeMillis: Long, block: suspend PointerHandlerCoroutine.() -> T): T {
        if (timeMillis <= 0L) {
            continuation?.resumeWithException(ComposeMode(timeMillis))
        }
        val job = owner.coroutineScope.launch {
            TimeoutWatcher(timeMillis, this@PointerHandlerCoroutine)
        }
        try {
            return block()
        } finally {
            // Cancelling the watcher stops it from failing a later wait after the block has
            // already returned or thrown.
            job.cancel(CancelTimeoutException)
        }
    }

    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend PointerHandlerCoroutine.() -> T): T? =
        try {
            withTimeout(timeMillis, block)
        } catch (e: ComposeMode) {
            null
        }

    val viewConfiguration: ViewConfiguration
        get() = owner.requireLayoutNode().viewConfiguration

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        synchronized(owner.lock) {
            owner.lock.remove(this)
        }
        resumeContinuation.resumeWith(result)
    }
}
