/*
 * Turns a raw sender string into a lowercase, trimmed address. It makes sure a blocked Trash rule
 * exists for that address, runs the rule over existing mail, and reports how many messages moved.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail.ui.MessageKey
import app.mail3.MailRepository
import app.mail3.Rule
import app.mail3.RuleAction
import java.util.Locale
import java.util.UUID

suspend fun BlockSender(repository: MailRepository, sender: String, presenter: ConversationViewModel) {
    val address = sender.trim().lowercase(Locale.ROOT)
    // A blank address creates no rule and counts 0 moved, so only "Blocked" is shown.
    val moved = if (address.length == 0) {
        0
    } else {
        val rules = repository.rules
        if (rules.none { it.blocked && it.value == address }) {
            val id = UUID.randomUUID().toString().take(8)
            rules.add(Rule(id, "Blocked: $address", true, null, address, RuleAction.Trash, true, 0))
            repository.saveRules()
        }
        // first cannot fail here because a matching rule was added just above if none existed.
        val rule = rules.first { it.blocked && it.value == address }
        repository.sendMatching(rule)
    }
    val msg = when {
        moved > 0 -> "Blocked. Moved $moved message${if (moved == 1) "" else "s"} to Trash"
        else -> "Blocked"
    }
    presenter.showStatus(msg, null, 0, 4000, null, "Undo")
    if (presenter.currentState is MessageKey) presenter.popBack()
}
