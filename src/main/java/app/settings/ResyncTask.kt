package app.settings

import app.mail.ui.ConversationViewModel

// Runs the repository refresh with its default arguments.
internal suspend fun resyncTask(session: ConversationViewModel) {
    // Unlike tokenRefreshTask, no account id is passed here.
    session.repository.refresh()
}
