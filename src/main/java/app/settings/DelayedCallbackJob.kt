/*
 * Only when the initial query is empty, waits 300 ms, then requests focus and swallows any
 * exception.
 */
package app.settings

import androidx.compose.ui.focus.FocusRequester
import app.mail.ui.Search
import kotlinx.coroutines.delay

internal suspend fun delayedCallbackJob(
    request: Search,
    callback: FocusRequester,
) {
    if (request.initialQuery.isNotEmpty()) return
    delay(300)
    runCatching { callback.requestFocus() }
}
