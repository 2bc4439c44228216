/*
 * Deltas add up across calls: an offset of 10 with dx -4 snaps to 6, with no animation.
 */
package app.settings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// Moves the swiped row by the drag amount.
suspend fun offsetAnimationJob(offset: Animatable<Float, AnimationVector1D>, dx: Float) {
    val current = offset.value
    offset.snapTo(current + dx)
}
