package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail.ui.InboxRoute
import app.mail3.MailRepository

suspend fun addFilterRuleAction(draft: InboxRoute, account: MailRepository, ui: ConversationViewModel) {
    // A missing accountId or folder ends here without any message to the user.
    val auth = draft.accountId ?: return
    val pwd = draft.folder ?: return
    // Nothing to do if a message for this account and folder is already loaded.
    val exists = account.messages.any { it.accountId == auth && it.folder == pwd }
    if (exists) return
    val userName = account.sendDraft(auth, pwd)
    // A non-null return from sendDraft is shown to the user. Null shows nothing.
    if (userName != null) ui.showMessage(userName)
}
