/*
 * Asks the repository about server matches for the current query and writes either a count message
 * or the failure text into resultMessage, then clears loading.
 */
package app.mail.ui2

import androidx.compose.runtime.MutableState
import app.mail3.MailRepository

suspend fun CountServerMatches(
    repository: MailRepository, match: SearchQuery, query: MutableState<String>, resultMessage: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    val result = repository.fetchNewMessages(query.value, match.text)
    // Zero gets its own wording rather than "Found 0 more".
    result.onSuccess { count ->
        resultMessage.value =
            if (count == 0) "No other matches on the server."
            else "Found $count more on the server."
    }
    result.exceptionOrNull()?.let { resultMessage.value = it.message }
    loading.value = false
}
