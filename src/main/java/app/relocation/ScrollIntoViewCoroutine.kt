/*
 * Passes a bring-into-view request from this node to its parent and does nothing while the node is
 * detached. The parent is the nearest ancestor responder, or the default parent when there is
 * none; it receives this node's layout coordinates and the bounds callback, which is left
 * unevaluated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.relocation

import androidx.compose.foundation.relocation.BringIntoViewParent
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.relocation.defaultBringIntoViewParent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates

// Forwards the request to the nearest parent that can bring content into view.
suspend fun BringIntoViewResponderNode.scrollIntoViewCoroutine(layoutNode: () -> Rect?) {
    if (!isAttached)
        return
    // When the underlying node is detached, the parent is null and the call is skipped.
    val parent = if (!node.isAttached) {
        null
    } else {
        findNearestAncestor(BringIntoViewResponderNode.TraverseKey) as BringIntoViewParent?
            ?: defaultBringIntoViewParent()
    }
    parent?.bringChildIntoView(
        requireLayoutCoordinates(),
        layoutNode
    )
}
