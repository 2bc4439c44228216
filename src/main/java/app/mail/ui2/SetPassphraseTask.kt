/*
 * Suspend block that calls changePassphrase for the account. If the returned Result holds an
 * exception, it shows that exception's message, or a fixed fallback when the message is null.
 * Success shows nothing.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel
import app.mail3.MailRepository
import kotlinx.coroutines.CoroutineScope

/** Writes the settings copy under the chosen passphrase to the account's mailbox; a failure is shown. */
class SetPassphraseTask(
    private val model: ConversationViewModel,
    private val repository: MailRepository,
    private val accountId: String,
    private val passphrase: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.changePassphrase(accountId, passphrase).exceptionOrNull()?.let { model.showMessage(it.message ?: "Couldn't save the copy.") }
    }
}
