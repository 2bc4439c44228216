/*
 * Reads shared URIs through UriLoader on the IO dispatcher, reports unreadable ones, and opens a
 * compose state with the loaded items and given fields.
 */
package app.mail.ui

import android.net.Uri
import app.lorlaro.mail.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sharedFilesJob(
    files: List<Uri>,
    holder: ConversationViewModel,
    label: String,
    subject: String,
    recipient: String,
    sender: String,
    caption: String,
    activity: MainActivity,
) {
    val loaded = withContext(Dispatchers.IO) {
        UriLoader(files, activity, null).invokeSuspend(Unit) as List<*>
    }
    // For example, 3 files with 2 loaded shows "Couldn't read 1 shared file(s)."
    if (loaded.size < files.size) {
        holder.showMessage("Couldn't read " + (files.size - loaded.size) + " shared file(s).")
    }
    holder.pushState(ComposeState(null, null, null, label,
        subject,
        null, recipient,
        sender,
        caption,
        loaded, 39))
}
