package app.mail2

import A.i0_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import richtext.RichTextState

class MoveFolderJob(
	private val owner: z.i_2,
	private val action: Density,
	private val flow: RichTextState,
	private val params: i0_2,
	private val scope: LayoutDirection
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(coroutineScope: CoroutineScope) {
		// Collects until the flow completes or this coroutine is cancelled. Kind 0 takes these as
		// density, text state, padding and layout direction.
		owner.a.collect(MailCollector(action, flow, params, scope, 0))
	}
}
