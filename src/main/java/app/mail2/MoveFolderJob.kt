/*
 * Collects owner.a with a kind-0 MailCollector. The density, rich text state, padding and layout
 * direction are passed in the order that branch reads its first to fourth fields.
 */
package app.mail2

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import com.mohamedrejeb.richeditor.model.RichTextState

class MoveFolderJob(
	private val owner: androidx.compose.foundation.interaction.MutableInteractionSource,
	private val action: Density,
	private val flow: RichTextState,
	private val params: PaddingValuesImpl,
	private val scope: LayoutDirection
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(coroutineScope: CoroutineScope) {
		owner.a.collect(MailCollector(action, flow, params, scope, 0))
	}
}
