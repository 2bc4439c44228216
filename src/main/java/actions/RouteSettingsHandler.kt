package actions

import app.lorlaro.mail.MainActivity
import app.mail3.MailRepository

internal class RouteSettingsHandler(private val viewModel: MailRepository, private val navigator: MailListModel, private val route: String?, private val activity: MainActivity) {
    suspend operator fun invoke() {
        // Nothing happens unless the repository reports syncing; navigation and refresh are both
        // skipped.
        if (!viewModel.isSyncing) return
        if (viewModel.state.selectionMode) navigator.setSelectionMode(true)
        val accounts = viewModel.accounts
        // The root is replaced first, so any pushed route sits above Welcome or Mailbox.
        navigator.replaceScreen(if (accounts.isEmpty()) WelcomeScreen else MailboxScreen(null, null, 7))
        when (route) {
            "updates" -> {
                // Settings goes below Updates, so going back from Updates lands on Settings.
                navigator.pushScreen(SettingsScreen); navigator.pushScreen(UpdatesScreen)
            }
            "about" -> navigator.pushScreen(AboutScreen)
            "settings" -> navigator.pushScreen(SettingsScreen)
        }
        // The intent is handled only after the stack is built.
        activity.handleIntent(activity.intent)
        if (accounts.isNotEmpty()) viewModel.refresh()
    }
}
