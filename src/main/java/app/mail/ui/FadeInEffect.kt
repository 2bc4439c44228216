/*
 * Animates a float toward 1 over the given duration with standard easing, doing nothing once it
 * reaches 1.
 */
package app.mail.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import app.ui.settings.StandardEasing

suspend fun fadeIn(anim: Animatable<Float, *>, durationMillis: Int) {
    if (anim.value < 1f) {
        anim.animateTo(1f, tween(durationMillis, 0, StandardEasing))
    }
}
