package app.mail2

import app.mail3.MailClient
import app.mail3.MessageLoader

/**
 * Loads one message through the account's store; the result may be null.
 */
internal suspend fun singleItemSync(client: MailClient, inbox: Account, folder: Message3): Message3? =
        client.withStore2(
            inbox,
            MessageLoader(folder, client, 0),
        )
