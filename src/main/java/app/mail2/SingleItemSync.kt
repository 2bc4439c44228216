package app.mail2

import app.autoconfig.DraftLoader
import app.autoconfig.MailClient
import app.mail3.Account
import app.mail3.MailMessage

/**
 * Loads one message through the account's store; the result may be null.
 */
internal suspend fun singleItemSync(client: MailClient, inbox: Account, folder: MailMessage): MailMessage? =
        client.withStore(
            inbox,
            DraftLoader(folder, client, 0),
        ) as MailMessage?
