/*
 * Draws the view model's undo state, when one is set, through MailScreensKt2.showScreenFor; when
 * none is set, nothing is composed.
 */
package overlays

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.mail.ui.ConversationViewModel
import app.settings.MailScreensKt2

object Overlays {
    /** The sheet host: the open sheet or dialog, drawn by MailScreensKt2.showScreenFor. */
    @JvmStatic
    @Composable
    fun showSheet(model: ConversationViewModel) {
        // The current composer is passed to the static showScreenFor by hand.
        model.getUndoState()?.let { MailScreensKt2.showScreenFor(it, currentComposer, 0) }
    }
}
