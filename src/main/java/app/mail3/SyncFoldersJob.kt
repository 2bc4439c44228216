package app.mail3

import java.util.concurrent.CancellationException

suspend fun syncFoldersJob(destination: String, excluded: String?, database: MailRepository, account: Account) {
    for (folder in listOf(destination, excluded)) {
        try {
            database.filterNewMessages(account, folder)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A folder that fails is skipped.
        }
    }
    database.accountManager.notifyChanged()
}
