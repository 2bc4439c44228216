package app.mail.ui2

import androidx.compose.runtime.MutableState

/** Reads of the draft's option states. */
object ComposeOptions {
    /** Whether the draft's plain-text switch is on. */
    @JvmStatic fun isPlainText(state: MutableState<*>): Boolean = state.value == true
}
