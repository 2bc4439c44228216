/*
 * Uses animateTo's default spec, unlike the tweens used when a swipe settles.
 */
package app.settings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// Animates the swiped row back to rest.
suspend fun resetAnimationJob(offset: Animatable<Float, AnimationVector1D>) {
    offset.animateTo(0f)
}
