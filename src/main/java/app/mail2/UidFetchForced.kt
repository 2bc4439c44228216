package app.mail2

import app.autoconfig.FlagUpdater
import app.autoconfig.MailClient
import app.mail3.Account
import app.mail3.MailMessage

/**
 * Same as uidFetch, but FlagUpdater gets true; the folder comes from key.second.
 */
internal suspend fun uidFetchForced(client: MailClient, inbox: Account, key: Pair<String, String>, sent: List<MailMessage>) {
        val folder = key.second
        client.withStore(inbox, FlagUpdater(folder, sent.map { it.uid }, true, client))
    }
