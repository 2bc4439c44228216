package app.mail.ui2

import actions.ScreenNavigator
import app.mail3.Account
import exceptions.AppHelpers
import kotlinx.coroutines.delay

suspend fun delayedSyncTask(navigator: ScreenNavigator, account: Account) {
    delay(600)
    AppHelpers.promptRestoreSettings(navigator, account)
}
