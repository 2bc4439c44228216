/*
 * Deletes a folder by delegating to deleteFolder and returns its result.
 */
package app.mail3

import app.autoconfig.MailClient

suspend fun MailClient.deleteFolderJob(account: Account, path: String) =
    deleteFolder(account, path)
