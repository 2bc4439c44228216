/*
 * Brings a child's bounds into view through the responder and suspends the caller until the
 * request's continuation is resumed or cancelled. The bounds are computed first; when they are
 * null or already fully visible, it returns at once. Otherwise it queues a request that holds the
 * bounds callback and the continuation in the responder's list, placed by how its bounds nest with
 * those already queued, and then starts the responder's animation if none is running. Cancelling
 * the caller takes its entry back out of the list.
 */
package app.relocation

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

// Asks the node's responder to bring the child's bounds into view and waits until that is done.
suspend fun bringIntoViewCoroutine(
    node: BringIntoViewResponderNode,
    destination: LayoutCoordinates,
    rectCalculator: () -> Rect?
) {
    val responder = node.responder
    val bringIntoViewRequest = BringIntoViewRequest(node, destination, rectCalculator)
    val rect = bringIntoViewRequest()
    // Nothing to do when there are no bounds or they are already fully visible.
    if (rect == null || responder.isMaxVisible(rect, responder.viewportSize)) return
    suspendCancellableCoroutine<Unit> { continuation ->
        val entryToAdd = ContentInViewNode.Request(bringIntoViewRequest, continuation)
        val queue = responder.bringIntoViewRequests
        val requestBounds = bringIntoViewRequest()
        // The bounds are read again inside the suspension; if they have become null, the caller is
        // resumed at once and nothing is queued.
        if (requestBounds == null) {
            continuation.resume(Unit)
        } else {
            // A cancelled caller removes its own entry, so the list never keeps a request whose
            // caller has gone away.
            continuation.invokeOnCancellation { queue.requests.remove(entryToAdd) }
            val requests = queue.requests
            run {
                // Scans from the last entry towards the first, skipping entries whose bounds are
                // currently null.
                for (i in requests.indices.reversed()) {
                    val otherRect = requests[i].currentBounds() ?: continue
                    val intersection = requestBounds.intersect(otherRect)
                    // The new bounds lie wholly inside this entry's bounds. Example: a queued
                    // request at (0,0,100,100) and a new one at (10,10,50,50) intersect in
                    // (10,10,50,50), so the new request goes directly after it.
                    if (intersection == requestBounds) {
                        requests.add(i + 1, entryToAdd)
                        return@run
                    } else if (intersection != otherRect) {
                        val exception =
                            CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                        for (j in requests.size - 1..i) {
                            requests[i].continuation.cancel(exception)
                        }
                    }
                }
                // When no queued request contains the new bounds, the new request goes to the
                // front of the list.
                requests.add(0, entryToAdd)
            }
            // Only one animation is started; a running one is left alone.
            if (!responder.isAnimationRunning) {
                responder.launchAnimation()
            }
        }
    }
}
