/*
 * Blocks a sender by making sure a blocked Trash rule exists for the normalized address. It then
 * applies that rule to existing mail with sendMatching, shows how many messages moved and leaves a
 * message screen.
 */
package app.settings

import app.mail.ui.ConversationViewModel
import app.mail.ui.MessageKey
import app.mail3.Rule
import app.mail3.MailRepository
import app.mail3.RuleAction
import java.util.UUID

internal suspend fun blockSenderTask(
    repository: MailRepository,
    senderAddress: String,
    ui: ConversationViewModel,
) {
    // An address that is empty after trimming skips the rule work and counts as zero moved.
    val address = senderAddress.trim().lowercase()
    val moved = if (address.isEmpty()) 0 else {
        val rules = repository.rules
        // A rule is added and saved only when no blocked rule already has this value, so blocking
        // twice adds no second rule.
        if (rules.none { it.blocked && it.value == address }) {
            rules += Rule(
                UUID.randomUUID().toString().take(8),
                "Blocked: $address",
                true,
                null,
                address,
                RuleAction.Trash,
                true,
                0,
            )
            repository.saveRules()
        }
        // The rule is looked up again so a new rule and an existing rule take the same path.
        val rule = rules.first { it.blocked && it.value == address }
        repository.sendMatching(rule)
    }
    val message = if (moved > 0) {
        // With 1 this reads "Moved 1 message"; with 3 it reads "Moved 3 messages".
        val s = if (moved == 1) "" else "s"
        "Blocked. Moved $moved message$s to Trash"
    } else {
        "Blocked"
    }
    ui.showStatus(message, null, 0, 4000, null, "Undo")
    if (ui.currentState is MessageKey) ui.popBack()
}
