/*
 * Applies new IMAP and SMTP settings to an account. On success it stores the password under the
 * account id, leaves the screen and shows "Connected". On failure it puts the exception message
 * into errorState.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail3.Account
import app.mail3.MailRepository
import app.mail3.ServerConfig
import androidx.compose.runtime.MutableState

suspend fun ConnectAccount(
    repository: MailRepository,
    account: Account,
    imap: ServerConfig,
    smtp: ServerConfig,
    user: String,
    password: String,
    presenter: ConversationViewModel,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    val connectResult = repository.updateServers(account, imap, smtp, password)
    if (connectResult.isSuccess) {
        repository.preferences.put(account.id, password)
        presenter.popBack()
        presenter.showStatus("Connected", null, 0, 4000, null, "Undo")
    }
    connectResult.exceptionOrNull()?.let { errorState.value = it.message }
    // Cleared after both outcomes so the loading indicator always stops.
    loadingState.value = false
}
