package app.mail3

import app.autoconfig.MailClient
import app.mail.MailActionContinuation

/**
 * Returns whatever client.execute gives for this action under the property account.
 */
suspend fun actionCall(
    client: MailClient,
    uri: MailMessage,
    address: Attachment,
    property: Account,
): Any? = client.execute(property, MailActionContinuation(uri, client, property, address, 2))
