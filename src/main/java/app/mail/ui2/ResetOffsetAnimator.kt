/*
 * Suspends while the animatable runs its default animation until its value reaches zero.
 */
package app.mail.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Animates [animatable] back to zero. */
internal class ResetOffsetAnimator(val animatable: Animatable<Float, AnimationVector1D>) {
    suspend fun reset(){
        animatable.animateTo(0f)
    }
}
