package app.mail2

import app.mail3.MailClient

suspend fun AccountLoadJob(service: MailClient, account: Account): Result<List<Message3>> {
    // Returns the folder list from a store that withStore opens for this account.
    return service.withStore(account) { it.listFolders() }

}
