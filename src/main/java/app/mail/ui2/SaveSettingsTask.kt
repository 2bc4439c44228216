package app.mail.ui2

import actions.ScreenNavigator
import app.mail3.MailRepository

suspend fun saveSettingsTask(
    navigator: ScreenNavigator,
    repository: MailRepository,
    accountId: String,
    quickReplies: String
) {
    // Shown before the save runs. A failure is reported through showError, not a snackbar.
    navigator.showSnackbar("Saving to your mailbox...")
    val result = repository.saveQuickReplies(accountId, quickReplies)
    result.onSuccess {
        val account = repository.findAccount(accountId)
        navigator.showSnackbar("Settings saved in ${account?.email}")
    }.onFailure {
        val message = it.message ?: "Couldn't save."
        navigator.showError(message)
    }
}
