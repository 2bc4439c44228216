package app.mail2

import app.mail3.JunkFlagSetter
import app.mail3.MailClient
import app.mail3.MailMessage

internal suspend fun uidFetchForced(client: MailClient, inbox: Account, key: Pair<String, String>, sent: List<MailMessage>) {
        val folder = key.second
        // Passes forceAll = true; this is the only difference from uidFetch.
        client.withStore2(inbox, JunkFlagSetter(folder, sent.map { it.uid }, forceAll = true, client))
    }
