/*
 * Springs an animated Offset to one fixed target with the magnifier spring spec; StoreLoader
 * creates one of these for each new target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class CacheTimeout(
    private val animated: Animatable<Offset, AnimationVector2D>,
    private val timeoutMillis: Offset,
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    // animateTo suspends until the target is reached, and a later animateTo on the same Animatable
    // interrupts this one.
    animated.animateTo(timeoutMillis, MagnifierSpringSpec)
  }
}
