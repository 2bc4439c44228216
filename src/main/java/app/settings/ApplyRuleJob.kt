/*
 * Applies the rule through the repository and shows a status message with an Undo label that
 * reports how many messages matched.
 */
package app.settings

import app.mail.ui.ConversationViewModel
import app.mail3.Rule
import app.mail3.MailRepository

internal suspend fun applyRuleJob(
    repository: MailRepository,
    rule: Rule,
    notifier: ConversationViewModel,
) {
    val matched = repository.sendMatching(rule)
    // Only a count of exactly 1 stays singular: 1 gives "1 message", while 0 or 3 give "messages".
    val suffix = if (matched == 1) "" else "s"
    notifier.showStatus("Rule saved and applied to $matched message$suffix", null, 0, 4000, null, "Undo")
}
