/*
 * Runs updatePointerIcon once for each gesture, so the shared icon state follows whether the
 * gesture starts over a link.
 */
package app.mail

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.PointerInputScope

import com.mohamedrejeb.richeditor.model.RichTextState

internal suspend fun PointerInputScope.trackPointerIcon(
    state: RichTextState,
    pointerIcon: MutableState<PointerIcon>,
): Unit = awaitEachGesture { updatePointerIcon(state, pointerIcon) }
