package app.settings

import app.mail.ui.ConversationViewModel
import app.mail.ui.InboxRoute
import app.mail3.MailRepository

// Syncs the route's folder for its account. Without both a folder and an
// account it falls back to the repository refresh for the account. A
// message returned by the sync is shown.
internal suspend fun tokenRefreshTask(route: InboxRoute,
                                      store: MailRepository,
                                      viewModel: ConversationViewModel) {
    val folderId = route.folder
    val accountId = route.accountId
        // If either id is missing, refresh runs instead, and accountId may still be null there.
        if (folderId == null || accountId == null) {
        store.refresh(accountId)
        return
    }
    val result = store.sendDraft(accountId, folderId)
    // A non-null result is shown as an error.
    if (result != null) viewModel.showMessage(result)
}
