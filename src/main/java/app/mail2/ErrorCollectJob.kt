/*
 * Runs StatusUpdateJob's block inside awaitEachGesture, so during each gesture the icon in status
 * is set by whether the pointer is over a rich text link.
 */
package app.mail2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.PointerInputScope
import com.mohamedrejeb.richeditor.model.RichTextState

class ErrorCollectJob(
	private val flow: RichTextState,
	private val status: MutableState<PointerIcon>
) : suspend (PointerInputScope) -> Unit {

	override suspend fun invoke(scope: PointerInputScope) {
		scope.awaitEachGesture(StatusUpdateJob(flow, status).block)
	}
}
