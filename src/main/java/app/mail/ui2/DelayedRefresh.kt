package app.mail.ui2

import actions.RefreshConfig
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/** Requests focus after a short delay while the text is still empty. */
suspend fun DelayedRefresh(config: RefreshConfig, focusRequester: FocusRequester) {
    if (config.text.length == 0) {
            delay(300L)
            runCatching { focusRequester.requestFocus() }
    }
}
