@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerIcon

import com.mohamedrejeb.richeditor.model.RichSpanStyle
import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.model.RichTextState

/** Sets a hand pointer while the pointer is over a link, the default one otherwise. */
internal suspend fun AwaitPointerEventScope.updatePointerIcon(
    state: RichTextState,
    pointerIcon: MutableState<PointerIcon>,
) {
    val event = awaitPointerEvent(PointerEventPass.Main)
    // Only the first pointer change decides the icon.
    val position = event.changes.first().position
    val layout = state.textLayoutResult
    // Before the first layout no node is found, so the default icon is shown.
    var node: RichSpan? = if (layout != null) {
        state.getRichSpanByTextIndex(layout.multiParagraph.getOffsetForPosition(position), true)
    } else {
        null
    }
    // Walk up to the nearest enclosing link, if any.
    while (node != null && node.richSpanStyle !is RichSpanStyle.Link) {
        node = node.parent
    }
    // Text outside any link, including no text at all, gets the default icon.
    pointerIcon.value = if (node != null) PointerIcon.Hand else PointerIcon.Default
}
