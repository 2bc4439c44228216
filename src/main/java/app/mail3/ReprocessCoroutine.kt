/*
 * Writes sent history for one address through the repository and returns nothing.
 */
package app.mail3

class ReprocessCoroutine(
    private val repository: MailRepository,
    private val address: String,
) {
    suspend operator fun invoke() {
        repository.writeSentHistory(address)
    }
}
