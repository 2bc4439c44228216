package app.mail2

import app.mail3.JunkFlagSetter
import app.mail3.MailClient
import app.mail3.MailMessage

internal suspend fun uidFetch(client: MailClient, inbox: Account, key: Pair<String, String>, sent: List<MailMessage>) {
        val folder = key.second
        // Passes forceAll = false; uidFetchForced differs only by passing true.
        client.withStore2(inbox, JunkFlagSetter(folder, sent.map { it.uid }, forceAll = false, client))
    }
