package app.mail2

import app.mail3.MailClient

suspend fun FolderLoadJob(service: MailClient, account: Account, folder: Message3): Result<List<Message3>> {
    // Lists the messages of folder inside a store opened for account.
    return service.withStore(account) { it.listMessages(folder) }
}
