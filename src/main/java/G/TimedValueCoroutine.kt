/*
 * Starts a press at the given position after cancelling any press still stored.
 */
package G

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal suspend fun timedValueCoroutine(
    state: MutableState<PressInteraction.Press?>,
    position: Offset,
    interactionSource: MutableInteractionSource?,
) {
    // This keeps at most one open Press per state.
    state.value?.let { old ->
        interactionSource?.emit(PressInteraction.Cancel(old))
        state.value = null
    }
    val press = PressInteraction.Press(position)
    interactionSource?.emit(press)
    // The press is stored so the release step can end it.
    state.value = press
}
