/*
 * Makes an animated Offset follow a State: each new value seen by snapshotFlow launches a spring
 * animation toward it.
 */
package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StoreLoader(
  private val store: State<Offset>,
  private val animated: Animatable<Offset, AnimationVector2D>,
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    val flow = snapshotFlow { store.value }
    // Each launch starts a new animateTo that interrupts the running one, so the latest target
    // wins.
    flow.collect { target -> scope.launch { CacheTimeout(animated, target)(this) } }
  }
}
