/*
 * Hands a MessageLoader for the message to client.withStore2 and returns its nullable result.
 */
package app.mail2

import app.mail3.MailClient
import app.mail3.MessageLoader
import app.mail3.MailMessage

internal suspend fun singleItemSync(client: MailClient, inbox: Account, folder: MailMessage): MailMessage? =
        client.withStore2(
            inbox,
            MessageLoader(folder, client, 0),
        )
