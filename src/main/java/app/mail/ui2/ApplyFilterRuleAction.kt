/*
 * Sends a draft for the route's account and folder and shows any text returned. If either value is
 * missing, it only refreshes, possibly with a null account id.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail.ui.InboxRoute
import app.mail3.MailRepository

suspend fun applyFilterRuleAction(draft: InboxRoute, account: MailRepository, ui: ConversationViewModel) {
    val sender: String? = draft.folder
    val countPolicy = draft.accountId
    if (sender == null || countPolicy == null) {
        account.refresh(countPolicy)
        return
    }
    val v: String? = account.sendDraft(countPolicy, sender)
    if (v != null) ui.showMessage(v)
}
