/*
 * Connects tap-and-press detection to press tracking: each press goes through
 * updateStateCoroutine, and each tap calls whatever callback onTapState holds at that moment.
 */
package G

import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

internal suspend fun PointerInputScope.launchStateCoroutine(
    scope: CoroutineScope,
    state: MutableState<PressInteraction.Press?>,
    interactionSource: MutableInteractionSource?,
    onTapState: MutableState<(Offset) -> Unit>,
) {
    // Because onTapState.value is read inside the lambda, a replaced callback takes effect without
    // restarting detection.
    detectTapAndPress(
        onPress = { position ->
            updateStateCoroutine(scope, state, interactionSource, this, position)
        },
        onTap = { onTapState.value(it) },
    )
}
