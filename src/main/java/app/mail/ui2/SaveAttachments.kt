/*
 * Runs presenter.onSpam on every file on the IO dispatcher and adds each non-null, non-throwing
 * result to the screen's labels. It then reports the shortfall, e.g. 3 of 5 gives "Couldn't read 2
 * file(s)."
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaveAttachments(files: List<*>, presenter: ConversationViewModel) {
    val savedFiles = withContext(Dispatchers.IO) {
        files.mapNotNull { runCatching { presenter.onSpam.invoke(it) }.getOrNull() }
    }
    savedFiles.forEach { presenter.screenState?.labels?.add(it) }
    if (savedFiles.size < files.size) {
        presenter.showMessage("Couldn't read ${files.size - savedFiles.size} file(s).")
    }
}
