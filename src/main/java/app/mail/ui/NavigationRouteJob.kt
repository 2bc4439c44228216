/*
 * Builds the start-up navigation stack once the repository has loaded: it applies the app lock,
 * starts at the inbox or idle state, pushes screens for a known route, handles the current intent,
 * then refreshes.
 */
package app.mail.ui

import app.mail3.MailRepository
import app.lorlaro.mail.MainActivity

suspend fun navigationRouteJob(
    repository: MailRepository,
    holder: ConversationViewModel,
    route: String?,
    activity: MainActivity,
) {
    // Nothing is routed until the repository is ready.
    if (!repository.loaded.value) return
    if (repository.settings.appLock) holder.setSearchActive(true)
    holder.replaceState(if (repository.accounts.isNotEmpty()) InboxRoute(null, null, 7) else IdleState)
    when (route) {
        "settings" -> holder.pushState(SettingsScreen)
        "updates" -> {
            // Settings goes first so that going back from Updates lands on Settings.
            holder.pushState(SettingsScreen)
            holder.pushState(UpdatesScreen)
        }
        "about" -> holder.pushState(AboutScreen)
    }
    activity.handleIntent(activity.intent)
    if (repository.accounts.isNotEmpty()) repository.refresh()
}
