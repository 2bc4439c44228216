/*
 * Reads the given URIs on the IO dispatcher into attachments and tells the user how many could not
 * be read.
 */
package app.settings

import app.mail.ui.ConversationViewModel
import app.mail3.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReadFilesCoroutine(
    result: MutableList<Attachment>,
    uris: List<*>,
    messenger: ConversationViewModel
) {
    val output = withContext(Dispatchers.IO) { uris.mapNotNull { runCatching { messenger.onSpam.invoke(it) as Attachment? }.getOrNull() } }
    result.addAll(output)
    // A URI counts as unread when reading throws or yields null, so five URIs with three read
    // report 2.
    if (output.size < uris.size) messenger.showMessage(
        "Couldn't read ${uris.size - output.size} file(s)."
    )
}
