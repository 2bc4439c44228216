/*
 * Moves the animatable instantly, with no animation, by delta from its current value, so a delta
 * of -12 from 30 leaves 18.
 */
package app.mail.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Snaps [animatable] by [delta]. */
internal class OffsetAdjuster(
    val animatable: Animatable<Float, AnimationVector1D>,
    val delta: Float
){
    suspend fun adjust(){
        animatable.snapTo(animatable.value + delta)
    }
}
