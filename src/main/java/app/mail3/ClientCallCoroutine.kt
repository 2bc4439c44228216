package app.mail3

import app.autoconfig.MailClient

/**
 * Returns whatever client.withStore gives for PagingRequest(21) on account.
 */
suspend fun clientCall(client: MailClient, account: Account): Any? =
    client.withStore(
        account,
        PagingRequest(21),
    )
