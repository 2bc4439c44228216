/*
 * Composer bookkeeping for emitting a layout node, plus hash steps and a canvas restore. The
 * setter that k returns fits the setter argument of o.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package n

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** R8-outlined Compose and hash steps. */
object F0_2 {
    @JvmStatic fun c(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun d(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun o(hash: Int, composer: Composer, key: Int, setter: (ComposeUiNode, Int) -> Unit) {
        // Stores hash as the remembered value, then queues setter to run on the current node with
        // key.
        composer.updateRememberedValue(hash)
        composer.apply(key, setter)
    }

    /** The next remember in a run: ends the previous remember's group and starts this one's. */
    @JvmStatic fun h(composer: Composer, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /**
     * node picks what is closed: a finished node through endNode, otherwise a replace group.
     */
    @JvmStatic fun g(key: Int, composer: Composer, node: Boolean): Any? {
        if (node) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic fun m(node: ComposeUiNode.Companion, composer: Composer): () -> ComposeUiNode {
        // Opens a reusable node group and returns the constructor that the caller creates the node
        // with.
        composer.startReusableNode()
        return node.Constructor
    }

    @JvmStatic fun k(composer: Composer, policy: MeasurePolicy, c: Composer, locals: CompositionLocalMap): (ComposeUiNode, Int) -> Unit {
        // The measure policy and the locals may be set through two different composers; the
        // returned setter writes the composite key hash.
        Q.d_2.set(composer, ComposeUiNode.SetMeasurePolicy, policy)
        Q.d_2.set(c, ComposeUiNode.SetResolvedCompositionLocals, locals)
        return ComposeUiNode.SetCompositeKeyHash
    }

    @JvmStatic fun q(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
        // Pops the canvas save stack before r_2.A resets the context's size.
        context.canvas.restore()
        j2.r_2.A(context, size)
    }
}
