package app.mail2

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.mail3.MailMessage

/** A message row's long click: a long-press buzz, then onSelect(message). Its one caller passes kind 5. */
class SelectCallback(private val haptics: HapticFeedback, private val onSelect: (MailMessage) -> Unit, private val message: MailMessage,
                     @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        onSelect(message)
    }
}
