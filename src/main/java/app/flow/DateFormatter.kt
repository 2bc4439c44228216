package app.flow

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Reports for every pointer event of the initial pass whether it is still unsettled.
class DateFormatter(private val collector: (Boolean) -> Unit) {

  suspend fun AwaitPointerEventScope.invoke() {
    // The Initial pass sees each event before descendants can consume it.
    var event = awaitPointerEvent(PointerEventPass.Initial)
    do {
      // completed is true for an unsettled event.
      val completed = !isSettled(event)
      collector(completed)
      event = awaitPointerEvent(PointerEventPass.Initial)
    } while (event != null)
  }
}
