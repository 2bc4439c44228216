/*
 * Saves the account's incoming and outgoing server settings together with the password taken from
 * extras. On success it starts a sync for accountId, leaves the screen and shows a status. On
 * failure the error text goes to errorField. connectedFlag is cleared afterwards in both cases.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.mail.ui.ConversationViewModel
import app.mail3.Account
import app.mail3.MailRepository
import app.mail3.ServerConfig

internal suspend fun connectAccountTask(
    repository: MailRepository,
    account: Account,
    incomingSettings: ServerConfig,
    outgoingSettings: ServerConfig,
    extras: Map<String, *>,
    accountId: String,
    ui: ConversationViewModel,
    errorField: MutableState<String?>,
    connectedFlag: MutableState<Boolean>,
) {
    // A missing "pw" entry gives a null password.
    val password = extras["pw"] as String?
    repository.updateServers(account, incomingSettings, outgoingSettings, password).onSuccess {
        repository.launchSync(accountId)
        ui.popBack()
        ui.showStatus("Connected", null, 0, 4000, null, "Undo")
    }.onFailure { error ->
        errorField.value = error.message
    }
    connectedFlag.value = false
}
