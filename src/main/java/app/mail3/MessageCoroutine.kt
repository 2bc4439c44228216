package app.mail3

import app.autoconfig.DraftLoader
import app.autoconfig.MailClient

/**
 * Returns whatever client.execute gives for loading uri under account.
 */
suspend fun messageCall(
    client: MailClient,
    account: Account,
    uri: MailMessage,
): Any? = client.execute(
    account,
    DraftLoader(uri, client, 1),
)
