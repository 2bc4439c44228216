/*
 * Passes client.withStore a FlagUpdater for the key's folder and the messages' uids, with false.
 */
package app.mail2

import app.autoconfig.FlagUpdater
import app.autoconfig.MailClient
import app.mail3.Account
import app.mail3.MailMessage

internal suspend fun uidFetch(client: MailClient, inbox: Account, key: Pair<String, String>, sent: List<MailMessage>) {
        val folder = key.second
        client.withStore(inbox, FlagUpdater(folder, sent.map { it.uid }, false, client))
    }
