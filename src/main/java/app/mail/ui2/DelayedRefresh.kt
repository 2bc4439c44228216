/*
 * Focuses the search field 300 ms after start, but only when the search opened with no initial
 * query.
 */
package app.mail.ui2

import app.mail.ui.Search
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/** Requests focus after a short delay while the text is still empty. */
suspend fun DelayedRefresh(config: Search, focusRequester: FocusRequester) {
    if (config.initialQuery.length == 0) {
            delay(300L)
            // runCatching keeps a failed focus request from propagating to the caller.
            runCatching { focusRequester.requestFocus() }
    }
}
