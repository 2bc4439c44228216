package app.mail.ui2

import app.mail.ui.ConversationViewModel

import actions.Confirm
import app.mail3.Account
import app.mail3.MailRepository
import app.autoconfig.OwnAddress

suspend fun addAddressAction(service: MailRepository, address: String, alias: OwnAddress, ui: ConversationViewModel, account: Account) {
    val aliasEmail = alias.email
    service.fetchRemoteId(address, aliasEmail)
        .onSuccess { rejection ->
            if (rejection == null) {
                // The same removePendingOp call also runs when the check fails, so both paths add
                // the address the same way.
                service.removePendingOp(address, alias)
                ui.showStatus("Added ${aliasEmail}", null, 0, 4000, null, "Undo")
            } else {
                // Nothing is added yet. Only confirming the dialog runs AddAnyway.
                ui.detail = Confirm(
                    title = "Server won't send from this address",
                    message = "${account.smtp.host} answered: $rejection",
                    confirmLabel = "Add anyway",
                    onConfirm = AddAnyway(service, address, alias, 1),
                )
            }
        }
        .onFailure {
            // The server couldn't be asked, so add the address anyway.
            service.removePendingOp(address, alias)
            ui.showStatus("Added $aliasEmail. Couldn't check it with the server right now.", null, 0, 4000, null, "Undo")
        }
}
