/*
 * Checks the retyped passphrase against the first entry, which must match exactly and with the
 * same case. A mismatch only shows a message. A match launches saveSettingsTask in the given scope
 * with the agreed passphrase.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel
import app.mail3.MailRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The retype step of the mailbox copy's passphrase: on a match the settings are saved in accountId's mailbox. */
class PassphraseRetype(
    private val passphrase: String,
    private val model: ConversationViewModel,
    private val scope: CoroutineScope,
    private val repository: MailRepository,
    private val accountId: String,
) : (String) -> Unit {
    override fun invoke(retyped: String) {
        if (retyped != passphrase) model.showMessage("The passphrases don't match.")
        else scope.launch { saveSettingsTask(model, repository, accountId, passphrase) }
    }
}
