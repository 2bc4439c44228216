/*
 * Observes lifecycle events and, on each ON_RESUME, stores the result of ui.onClose into state;
 * every other event is ignored.
 */
package observers

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.mail.ui.ConversationViewModel

/** Reads the push state again each time the screen resumes. */
class LifecycleCallback(private val ui: ConversationViewModel, private val state: MutableState<Any?>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) state.value = ui.onClose.invoke()
    }
}
