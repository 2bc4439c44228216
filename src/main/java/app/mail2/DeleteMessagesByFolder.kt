/*
 * Returns the repository's listFolder result for one folder of the account.
 */
package app.mail2

import app.mail3.MailClient

internal suspend fun deleteMessagesByFolder(
  repository: MailClient,
  account: Account,
  folderName: String
) = repository.listFolder(account, folderName)
