package app.flow

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Calls the host once the gesture ends with an up event instead of a cancellation.
class HostUpdater(private val host: () -> Unit) {

  suspend operator fun AwaitPointerEventScope.invoke() {
    // A cancelled gesture gives null, so host is not called then.
    if (waitForUpOrCancellation(PointerEventPass.Main) != null) host()
  }
}
