package app.mail2

import app.mail3.MailRepository
import app.mail3.FolderSyncer
import app.mail3.MailClient

internal suspend fun cacheMessagesWithSettings(
  repository: MailClient,
  account: Account,
  folderName: String,
  largeFolders: Map<String, Long>,
  cutoffTime: Long,
  store: MailRepository
): Any? {
  // The sync option is read from the lazy config on every call, not cached here.
  val configuration: Int = store.getLazyConfig().folderSyncOption
  return repository.withStore(
    account,
    FolderSyncer(folderName, cutoffTime, largeFolders, repository, configuration, account)
  )
}
