/*
 * Runs a server search for the term and the query text. A successful count becomes a sentence in
 * resultMessage, and a failure puts its message there instead; loadingFlag is cleared afterwards.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.mail3.MailRepository

internal suspend fun countMatchesJob(
    repository: MailRepository,
    account: SearchQuery,
    searchTerm: MutableState<String>,
    resultMessage: MutableState<String?>,
    loadingFlag: MutableState<Boolean>,
) {
    val search = repository.fetchNewMessages(searchTerm.value, account.text)
    if (search.isSuccess) {
        val found = search.getOrThrow()
        // Zero gets its own wording; a count of 5 gives "Found 5 more on the server."
        resultMessage.value =
            if (found == 0) {
                "No other matches on the server."
            } else {
                "Found $found more on the server."
            }
    }
    search.exceptionOrNull()?.let { failure ->
        resultMessage.value = failure.message
    }
    // Reset after both success and failure.
    loadingFlag.value = false
}
