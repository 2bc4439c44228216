package app.mail

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.UriHandler
import gestures.detectLinkTaps
import com.mohamedrejeb.richeditor.model.RichTextState

/**
 * Pointer input of the message body: a tap is handled by [ActionFunction] kind 0, which opens the
 * link under the tap through [open].
 */
internal suspend fun PointerInputScope.mailSyncCoroutine(owner: RichTextState, open: UriHandler) {
    // The tap handler shares the same RichTextState, so link lookup uses that body's current layout.
    detectLinkTaps(StateAction(owner, 0), null, null, ActionFunction(owner, 0, open))
}
