/*
 * Asks the server through fetchRemoteId whether it accepts the alias address. If it does, or if
 * the check itself fails, the code calls removePendingOp and shows an "Added" status with Undo. If
 * the server sends back a rejection, the code instead sets a pending ConfirmAction that quotes the
 * SMTP host and the reply.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail.ui.ConfirmAction
import app.mail3.Account
import app.mail3.MailRepository
import app.autoconfig.OwnAddress

suspend fun addAddressAction(service: MailRepository, address: String, alias: OwnAddress, ui: ConversationViewModel, account: Account) {
    val aliasEmail = alias.email
    // A success holding null means the server raised no objection. A non-null value is the
    // server's reply text.
    service.fetchRemoteId(address, aliasEmail)
        .onSuccess { rejection ->
            if (rejection == null) {
                service.removePendingOp(address, alias)
                ui.showStatus("Added ${aliasEmail}", null, 0, 4000, null, "Undo")
            } else {
                // Nothing is added yet. Only confirming the dialog runs EmailRuleRemover.
                ui.setPendingState(ConfirmAction(
                    "Server won't send from this address",
                    "${account.smtp.host} answered: $rejection",
                    "Add anyway",
                    EmailRuleRemover(service, address, alias, 1),
                ))
            }
        }
        .onFailure {
            // The server couldn't be asked, so add the address anyway.
            service.removePendingOp(address, alias)
            // Uses the same removal step as the accepted path and only changes the status wording.
            ui.showStatus("Added $aliasEmail. Couldn't check it with the server right now.", null, 0, 4000, null, "Undo")
        }
}
