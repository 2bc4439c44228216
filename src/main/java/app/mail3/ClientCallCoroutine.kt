package app.mail3

import app.autoconfig.MailClient

/**
 * Returns whatever client.execute gives for PagingRequest(21) on account.
 */
suspend fun clientCall(client: MailClient, account: Account): Any? =
    client.execute(
        account,
        PagingRequest(21),
    )
