package app.mail3

import app.autoconfig.MailClient

suspend fun MailClient.loadFoldersJob(account: Account) {
    // The result of withStore is discarded, so this returns Unit.
    withStore(account, PagingRequest(20))
}
