/*
 * Passes each picked Uri to onSpam on the IO dispatcher, drops results that throw or are null, and
 * appends the rest to screenState's labels.
 */
package app.settings

import android.net.Uri
import app.mail.ui.ConversationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the picked files on a background thread and adds them to the pending draft's attachments.
// Files that can't be read are skipped and their count is reported.
suspend fun readFilesJob(picked: List<Uri>, viewModel: ConversationViewModel) {
    val files = withContext(Dispatchers.IO) {
        picked.mapNotNull { runCatching { viewModel.onSpam.invoke(it) }.getOrNull() }  // one bad file doesn't abort the rest
    }
    for (a in files) viewModel.screenState?.labels?.add(a)
    // Example: 5 picked and 3 read gives "Couldn't read 2 file(s)."
    if (files.size < picked.size) {
        viewModel.showMessage("Couldn't read ${picked.size - files.size} file(s).")
    }
}
