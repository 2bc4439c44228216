/*
 * Sets up navigation once the repository reports syncing: it replaces the state with a root
 * screen, stacks any screen named by route on top, replays the activity's intent, then refreshes
 * when accounts exist.
 */
package actions

import app.mail.ui.ConversationViewModel

import app.lorlaro.mail.MainActivity
import app.mail3.MailRepository
import app.mail.ui.AboutScreen
import app.mail.ui.IdleState
import app.mail.ui.InboxRoute
import app.mail.ui.SettingsScreen
import app.mail.ui.UpdatesScreen
import kotlinx.coroutines.CoroutineScope

internal class RouteSettingsHandler(private val viewModel: MailRepository, private val navigator: ConversationViewModel, private val route: String?, private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns early, changing nothing, unless isSyncing is true.
        if (!viewModel.isSyncing.value) return
        if (viewModel.settings.appLock) navigator.setSearchActive(true)
        val accounts = viewModel.accounts
        navigator.replaceState(if (accounts.isEmpty()) IdleState else InboxRoute(null, null, 7))
        when (route) {
            "updates" -> {
                // "updates" pushes SettingsScreen first so UpdatesScreen sits above it; unknown or
                // null routes push nothing.
                navigator.pushState(SettingsScreen); navigator.pushState(UpdatesScreen)
            }
            "about" -> navigator.pushState(AboutScreen)
            "settings" -> navigator.pushState(SettingsScreen)
        }
        activity.handleIntent(activity.intent)
        if (accounts.isNotEmpty()) viewModel.refresh()
    }
}
