package app.relocation

import androidx.compose.ui.Modifier

class BringIntoViewRequesterNode : Modifier.Node() {
    var requester: BringIntoViewRequesters? = null
        set(value) {
            // While attached, a new requester takes the node over from the old one.
            if (isAttached && value !== field) { removeRoot(); field = value; insertRoot() } else field = value
        }

    /**
     * Attaching re-registers the node so the requester's vector holds it exactly once.
     */
    override fun onAttach() = insertRoot()

    override fun onDetach() = removeRoot()

    override val shouldAutoInvalidate: Boolean
        get() = false

    private fun insertRoot() {
        // Re-register this node with its requester.
        requester = requester?.apply {
            // Removing before adding prevents duplicates and moves the node to the end of the
            // vector.
            requesters.remove(this@BringIntoViewRequesterNode)
            requesters.add(this@BringIntoViewRequesterNode)
        }
    }

    /**
     * The requester reference is kept, so attaching again re-registers with the same requester.
     */
    private fun removeRoot() {
        requester?.apply {
            requesters.remove(this@BringIntoViewRequesterNode)
        }
    }
}
