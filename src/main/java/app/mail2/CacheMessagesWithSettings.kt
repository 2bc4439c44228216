/*
 * Runs a FolderSync on the account's store with the folder, cutoff time, message map and the
 * repository's perFolder setting, returning whatever withStore yields.
 */
package app.mail2

import app.mail3.MailRepository
import app.autoconfig.FolderSync
import app.autoconfig.MailClient
import app.mail3.Account
import app.mail3.MailMessage

internal suspend fun cacheMessagesWithSettings(
  repository: MailClient,
  account: Account,
  folderName: String,
  largeFolders: Map<Long, MailMessage>,
  cutoffTime: Long,
  store: MailRepository
): Any? {
  val configuration: Int = store.settings.perFolder
  return repository.withStore(
    account,
    FolderSync(folderName, cutoffTime, largeFolders, repository, configuration, account)
  )
}
