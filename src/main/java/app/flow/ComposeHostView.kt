package app.flow

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.isPrimaryPressed
import app.gesture.PageListener
import app.state.PageStore

// Handles one gesture. A settled event with the primary button pressed and no
// consumed change is committed; any other unsettled event goes to the listener.
class ComposeHostView(
    private val pageSource: Folder2,
    private val pageStore: PageStore,
    private val listener: PageListener,
) {

  suspend operator fun AwaitPointerEventScope.invoke() {
    val event = resolve()
    if (isSettled(event) && event.buttons.isPrimaryPressed) {
      val anyConsumed = event.changes.any { it.isConsumed }
      if (!anyConsumed) {
        commit(pageSource, pageStore, event)
        // Returning here keeps a committed event from also reaching the listener.
        return
      }
    }
    // A settled event that had a consumed change or lacked the primary button is neither committed
    // nor dispatched.
    if (!isSettled(event)) dispatch(listener, event)
  }
}
