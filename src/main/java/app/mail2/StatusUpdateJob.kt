/*
 * Sets the pointer icon held in status from a single pointer event. The first change's position is
 * mapped to a text offset, and the span there is looked up in the rich text state. Without a text
 * layout there is no span, so the icon becomes Default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mail2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerIcon
import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.model.RichSpanStyle
import com.mohamedrejeb.richeditor.model.RichTextState

class StatusUpdateJob(
	private val flow: RichTextState,
	private val status: MutableState<PointerIcon>,
) {

	/** Waits for the next pointer event and picks the icon by whether the pointer is over a link. */
	val block: suspend AwaitPointerEventScope.() -> Unit = {
		val event = awaitPointerEvent(PointerEventPass.Main)
		val c = event.changes.first().position
		val value = flow.textLayoutResult
		var d: RichSpan? = if (value != null) {
			flow.getRichSpanByTextIndex(value.multiParagraph.getOffsetForPosition(c), true)
		} else {
			null
		}

		while (d != null && d.richSpanStyle !is RichSpanStyle.Link) {
			// Walks up the parent chain, so text nested inside a link span still counts as over
			// the link.
			d = d.parent
		}
		status.value = if (d != null) {
			androidx.compose.ui.input.pointer.PointerIcon.Hand
		} else {
			androidx.compose.ui.input.pointer.PointerIcon.Default
		}
	}
}
