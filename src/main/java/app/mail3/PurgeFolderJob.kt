package app.mail3

import app.autoconfig.MailClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun purgeFolderJob(database: MailRepository, folders: Set<String>, all: Boolean, client: MailClient, account: Account, lastMessage: String, messages: ArrayList<MailMessage>, lastUid: String?) {
    try {
        withContext(Dispatchers.IO) {
            syncMessagesJob(all, client, account, lastMessage, messages, lastUid)
        }
        database.messages.removeAll { message -> message.id in folders }
        for (folder in folders) {
            database.accountFolders.remove(folder)
            database.keyStates.remove(folder)
            database.accountManager.remove(account.id, folder)
        }
        val db = database.database
        withContext(Dispatchers.IO) {
            // There is one placeholder per folder, so three folders give IN (?, ?, ?), and the
            // values are bound.
            db.writableDatabase.execSQL("DELETE FROM messages WHERE `id` IN (${folders.joinToString { p -> "?" }})", folders.toTypedArray())
        }
    } finally {
        // This runs even when the sync or delete fails, and the follow-up sync is launched in
        // database.scope so it outlives this call.
        database.accountManager.notifyChanged()
        database.scope.launch {
            syncFoldersJob(lastMessage, lastUid, database, account)
        }
    }
}
