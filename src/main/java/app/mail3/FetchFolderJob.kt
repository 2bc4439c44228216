/*
 * Returns the client's listFolders result for the given account and folder.
 */
package app.mail3

import app.autoconfig.MailClient

suspend fun fetchFolderJob(client: MailClient, account: Account, folder: String) =
    client.listFolders(account, folder)
