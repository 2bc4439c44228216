/*
 * Runs a SendCoroutine for one account, key and name on the IO dispatcher, discarding any failure.
 */
package app.mail3

import app.autoconfig.MailClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuardedSendCoroutine(private val mailClient: MailClient, private val account: Account, private val key: String, private val name: String) {
    suspend operator fun invoke() {
        try {
            // A new SendCoroutine is built on each invocation, inside the IO context.
            withContext(Dispatchers.IO) {
                SendCoroutine(mailClient, account, key, name).invoke()
            }
        } catch (err: Throwable) {
            // Failures are ignored
        }
    }
}
