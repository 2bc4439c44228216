/*
 * Waits 600 milliseconds, then has AppHelpers prompt a settings restore for the given account.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail3.Account
import exceptions.AppHelpers
import kotlinx.coroutines.delay

suspend fun delayedSyncTask(navigator: ConversationViewModel, account: Account) {
    delay(600)
    AppHelpers.promptRestoreSettings(navigator, account)
}
