/*
 * Runs the wrapped suspend function once and swallows any Throwable it throws.
 */
package app.mail3

class DelegatingCoroutine(private val delegate: suspend () -> Unit) {
    suspend operator fun invoke() {
        try {
            delegate()
        } catch (err: Throwable) {
            // Failures are ignored
        }
    }
}
