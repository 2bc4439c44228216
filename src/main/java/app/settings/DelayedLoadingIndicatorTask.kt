package app.settings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.ui.settings.StandardEasing
import kotlinx.coroutines.delay

// Waits 250 ms, then animates the indicator to 1 with a 600 ms tween.
internal suspend fun delayedLoadingIndicatorTask(indicator: Animatable<Float, AnimationVector1D>) {
    // Cancelling within the first 250 ms means the animation never starts; a full run takes about
    // 850 ms.
    delay(250)
    indicator.animateTo(1f, tween(600, 0, StandardEasing))
}
