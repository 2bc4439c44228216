/*
 * Passes the query to sendAccountMessages and reports the size of the returned collection as a
 * status with Undo.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail3.MailRepository

// Reports how many addresses the lookup found, or why it failed.
suspend fun lookupAddressesAction(service: MailRepository, query: String, ui: ConversationViewModel) {
    service.sendAccountMessages(query)
        .onSuccess { found ->
            val n: Int = found.size
            // Picks the plural form: 0 gives the no-new text, 1 gives "Found 1 address" and 3
            // gives "Found 3 addresses".
            val summary = if (n == 0) "No new addresses found" else "Found $n address${if (n == 1) "" else "es"}"
            ui.showStatus(summary, null, 0, 4000, null, "Undo")
        }
        .onFailure { ui.showMessage(it.message ?: "Couldn't look through your mail.") }
}
