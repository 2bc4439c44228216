package app.mail3

import app.autoconfig.MailClient

suspend fun MailClient.loadFoldersJob(account: Account) {
    // The result of withStore2 is discarded, so this returns Unit.
    withStore2(account, PagingRequest(20))
}
