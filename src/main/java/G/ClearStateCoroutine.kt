/*
 * Ends a tracked press: it emits Release or Cancel for the stored press, then clears the state.
 */
package G

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

internal suspend fun clearStateCoroutine(
    state: MutableState<PressInteraction.Press?>,
    released: Boolean,
    interactionSource: MutableInteractionSource?,
) {
    // Nothing is emitted when no press is stored.
    state.value?.let { old ->
        interactionSource?.emit(if (released) PressInteraction.Release(old) else PressInteraction.Cancel(old))
        state.value = null
    }
}
