/*
 * For each gesture, refreshes the host state only when the gesture ends with an up event rather
 * than a cancellation.
 */
package app.flow

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

class FilterLoader(private val filter: FilterAllMail, private val host: HostState) {

  suspend operator fun invoke(handler: PointerInputScope) {
    val hostLoader: () -> Unit = { host.refresh() }
    val updater = HostUpdater(hostLoader)
    handler.awaitEachGesture { with(updater) { invoke() } }
  }
}
