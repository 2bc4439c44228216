package app.settings

import app.mail.ui.ConversationViewModel

// Runs the repository refresh with its default arguments.
internal suspend fun resyncTask(viewModel: ConversationViewModel) {
    // Unlike tokenRefreshTask, no account id is passed here.
    viewModel.repository.refresh()
}
