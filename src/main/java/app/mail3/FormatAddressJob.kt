package app.mail3

import app.autoconfig.DraftRemover
import app.autoconfig.MailClient

suspend fun MailClient.formatAddressJob(account: Account, content: String, type: String) {
    // type is wrapped in angle brackets, so "x" becomes "<x>".
    withStore2(account, DraftRemover("<$type>", content, this))
}
