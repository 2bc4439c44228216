/*
 * Hands every gesture of a pointer input to one ComposeHostView, which commits or dispatches
 * events through a page store that lasts across gestures.
 */
package app.flow

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gesture.PageListener
import app.state.PageStore

class PageInitializer(
    private val pageSource: Folder2,
    private val listener: PageListener,
) {

  suspend operator fun invoke(scope: PointerInputScope) {
    // One store is shared by every gesture of this pointer input.
    val page = PageStore()
    // The store gets the scope's view configuration before the first gesture is handled.
    page.viewConfiguration = scope.viewConfiguration
    val concrete = ComposeHostView(pageSource, page, listener)
    scope.awaitEachGesture { with(concrete) { invoke() } }
  }
}
