/*
 * Handles one press gesture: a launched coroutine records the press, then the function waits for
 * the pointer to lift or cancel, and another launched coroutine ends the press.
 */
package G

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun updateStateCoroutine(
    scope: CoroutineScope,
    state: MutableState<PressInteraction.Press?>,
    interactionSource: MutableInteractionSource?,
    pressScope: PressGestureScope,
    position: Offset,
) {
    scope.launch {
        timedValueCoroutine(state, position, interactionSource)
    }
    // This is true on release and false on cancellation, which decides between Release and Cancel
    // in clearStateCoroutine.
    val released = pressScope.tryAwaitRelease()
    scope.launch {
        clearStateCoroutine(state, released, interactionSource)
    }
}
