/*
 * Sends a bring-into-view request from an attached node to the nearest ancestor found under
 * ScrollTargetNode.ancestorKey, or to a DefaultScrollParent. It passes along the node's
 * coordinates and the rectangle block.
 */
package app.coroutine

import app.geometry.Rect
import app.tree.findAncestor
import app.tree.requireCoordinates
import kotlinx.coroutines.CoroutineScope

class ScrollRequestAction(
    private val requester: ScrollTargetNode,
    private val block: () -> Rect?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val node = requester
        // Nothing happens when either attached check fails.
        if (node.isAttached) {
            // Nearest scroll parent above this node, or a default one when none is found.
            val parent: ScrollParent? = if (!node.node.isAttached) {
                null
            } else {
                findAncestor(node, ScrollTargetNode.ancestorKey) as ScrollParent? ?: DefaultScrollParent(node)
            }
            if (parent != null) {
                val coordinates = requireCoordinates(node)
                parent.scrollChildIntoView(coordinates, block)
            }
        }
    }
}
