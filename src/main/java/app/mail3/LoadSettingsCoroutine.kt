package app.mail3

import app.autoconfig.MailClient

class LoadSettingsCoroutine(private val mailClient: MailClient, private val account: Account) {
    /**
     * Returns whatever withStore yields for a FolderFetcher on this account.
     */
    suspend operator fun invoke() = mailClient.withStore(account, FolderFetcher(mailClient, account))
}
