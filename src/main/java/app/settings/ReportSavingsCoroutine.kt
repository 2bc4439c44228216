/*
 * Resizes the attachment images off the main thread, swaps each successfully resized one into the
 * list and reports the bytes saved.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.mail.ui.ConversationViewModel
import app.mail.ui.ImageResizer
import app.mail3.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.SizeUtils

suspend fun ReportSavingsCoroutine(
    attachments: MutableList<Attachment>,
    messenger: ConversationViewModel,
    loading: MutableState<Boolean>
) {
    val oldSize = attachments.sumOf { it.bytes }
    // A resize that throws or returns null leaves the original in place.
    val output = withContext(Dispatchers.Default) { attachments.map { it to runCatching { ImageResizer.resizeImage(it) }.getOrNull() } }
    for ((old, new) in output) {
        if (new != null) {
            val index = attachments.indexOf(old)
            if (index >= 0) attachments[index] = new
        }
    }
    // Example: 900 KB before and 300 KB after gives 600 KB saved, while zero or growth shows the
    // already-small text.
    val savedSize = oldSize - attachments.sumOf { it.bytes }
    val humanReadable = if (savedSize > 0) "Saved ${SizeUtils.formatSize(savedSize)}" else "These photos are already small"
    messenger.showStatus(humanReadable, null, 0, 4000, null, "Undo")
    loading.value = false
}
