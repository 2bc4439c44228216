/*
 * Suspends the caller until a rectangle from a block can be brought into view by a scroll node. It
 * does this by placing a cancellable continuation on that node's request queue. The rectangle is
 * read through LocalRectProvider, and its place in the queue depends on how it sits against newer
 * entries. The node's animation is started only if it is not already running. Cancelling the
 * caller removes its entry from the queue.
 */
package app.coroutine

import app.geometry.Rect
import app.scroll.CancellableChildContinuation
import app.tree.LayoutCoordinates
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class BringIntoViewRequester(
    private val requester: ScrollTargetNode,
    private val parentScope: LayoutCoordinates,
    private val block: () -> Rect?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val scrollNode = requester.scrollNode
        val bounds = LocalRectProvider(requester, parentScope, block)
        val child = bounds()

        // Only suspend when the rectangle is not already fully visible.
        if (child != null && !scrollNode.isScrollable(child, scrollNode.viewportSize)) {
            // Bounds are read again inside the block. If they are null by then, the caller resumes
            // at once and nothing is queued.
            suspendCancellableCoroutine<Unit> { continuation ->
                val entry = CancellableChildContinuation(bounds, continuation)
                val queue = scrollNode.requestQueue
                val current = bounds()
                if (current == null) {
                    continuation.resume(Unit)
                } else {
                    continuation.invokeOnCancellation { queue.requests.remove(entry) }
                    val requests = queue.requests
                    // Insert behind the newest request whose bounds contain the new ones, else at the front.
                    run enqueue@{
                        // Walks from the newest entry to the oldest. With current (0,0,100,100),
                        // an existing (0,0,200,200) intersects to exactly current, so the new
                        // entry goes right after it. An existing (10,10,20,20) intersects to
                        // itself and is passed over.
                        for (index in (0 until requests.size).reversed()) {
                            val existing = (requests.content[index] as CancellableChildContinuation).currentBounds()
                            if (existing != null) {
                                val overlap = current.intersect(existing)
                                if (overlap == current) {
                                    requests.add(index + 1, entry)
                                    return@enqueue
                                }
                                // A partial overlap cancels that entry and every newer one with
                                // the same cause. For example, existing (50,50,150,150) gives an
                                // intersection of (50,50,100,100).
                                if (overlap != existing) {
                                    val cause = CancellationException(
                                        "bringIntoView call interrupted by a newer, non-overlapping call"
                                    )
                                    for (position in requests.size - 1 downTo index) {
                                        (requests.content[position] as CancellableChildContinuation).continuation.cancel(cause)
                                    }
                                }
                            }
                        }
                        // No existing entry contained the new bounds, so it goes to the oldest
                        // position.
                        requests.add(0, entry)
                    }
                    if (!scrollNode.isAnimating) {
                        scrollNode.startAnimation()
                    }
                }
            }
        }
    }

}
