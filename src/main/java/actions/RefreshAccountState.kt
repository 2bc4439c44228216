/*
 * Asks the view model's repository to refresh, suspending until refresh() returns.
 */
package actions

import app.mail.ui.ConversationViewModel

internal class RefreshAccountState(private val state: ConversationViewModel) {
    suspend operator fun invoke() {
        val repository = state.repository
        repository.refresh()
    }
}
