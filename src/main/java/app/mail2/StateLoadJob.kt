/*
 * Returns the maximum size the client fetches for the account.
 */
package app.mail2

import app.autoconfig.MailClient
import app.mail3.Account

suspend fun StateLoadJob(service: MailClient, account: Account): Long {
    return service.fetchMaxSize(account)
}
