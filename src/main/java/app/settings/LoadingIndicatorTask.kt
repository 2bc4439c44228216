package app.settings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.ui.settings.StandardEasing

// Animates the indicator to 1 with a 600 ms tween.
internal suspend fun loadingIndicatorTask(indicator: Animatable<Float, AnimationVector1D>) {
    // Suspends until the animation ends or is cancelled, starting from the current value.
    indicator.animateTo(1f, tween(600, 0, StandardEasing))
}
