package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail3.MailRepository
import app.mail3.Rule

// Saves the rule, applies it and reports how many messages it affected.
suspend fun saveAndApplyRuleAction(service: MailRepository, rule: Rule, ui: ConversationViewModel) {
    val applied: Int = service.sendMatching(rule)
    // Only a count of exactly 1 drops the "s". Counts of 0 and 2 both read "messages".
    val summary = "Rule saved and applied to $applied message${if (applied == 1) "" else "s"}"
    ui.showStatus(summary, null, 0, 4000, null, "Undo")
}
