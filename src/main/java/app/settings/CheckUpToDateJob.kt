/*
 * Runs one account sync, then reports the result through the view model: the recorded sync error,
 * or else a timed status.
 */
package app.settings

import app.mail.ui.ConversationViewModel
import app.mail3.MailRepository

// Syncs the account and waits for it, then shows its last sync error,
//    falling back to a generic "Up to date" snackbar.
suspend fun checkUpToDateJob(repository: MailRepository, accountId: String, viewModel: ConversationViewModel) {
    // Joining first makes sure the error read below comes from this sync.
    repository.launchSync(accountId).join()
    val syncError = repository.findAccount(accountId)?.syncError
    when {
        syncError != null -> viewModel.showMessage(syncError)
        else   -> viewModel.showStatus("Up to date", null, 0, 4000, null, "Undo")
    }
}
