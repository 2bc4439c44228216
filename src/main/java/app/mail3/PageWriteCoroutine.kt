/*
 * Returns the client's maximum send size for the account, unchanged.
 */
package app.mail3

import app.autoconfig.MailClient

suspend fun PageWriteCoroutine(mailClient: MailClient, account: Account): Long =
    mailClient.fetchMaxSize(account)
