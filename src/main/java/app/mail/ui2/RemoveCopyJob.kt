/*
 * Deletes the named folder on the IO dispatcher, inside the store that apiClient opens for the
 * account. A folder that doesn't exist counts as success. Any thrown error is caught by
 * runCatching and shown as its message.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel
import app.mail3.Account
import app.mail3.MailRepository
import app.mail3.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Deletes the account's Lorlaro folder, which holds the settings copy, and forgets the copy; a failure is shown. */
class RemoveCopyJob(
    private val repository: MailRepository,
    private val account: Account,
    private val model: ConversationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            withContext(Dispatchers.IO) {
                repository.apiClient.withStore(account) { store -> store.getFolder("Lorlaro").run { if (exists()) delete(true) } }
            }
        }.onSuccess {
            // The copy's account and time are cleared only after the deletion succeeds. A failed
            // delete leaves the settings still recording the copy.
            repository.updateSettings { it.copy(mailboxCopyAccount = "", mailboxCopyAt = 0L) }
        }.onFailure { model.showMessage(it.message ?: "Couldn't remove the copy.") }
    }
}
