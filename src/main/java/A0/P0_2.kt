/*
 * Lets Java scale or rotate a DrawTransform about a pivot given as an Offset's packed Long,
 * rebuilding the Offset before each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** Java's way to DrawTransform's scale and rotate (pivot as a packed Offset). */
object P0_2 {
    @JvmStatic fun w(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) = transform.scale(scaleX, scaleY, Offset(pivot))

    @JvmStatic fun v(transform: DrawTransform, degrees: Float, pivot: Long) = transform.rotate(degrees, Offset(pivot))
}
