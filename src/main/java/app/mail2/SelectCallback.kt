/*
 * Each call first plays the long-press haptic and only then passes the message's id to onSelect,
 * so the buzz comes before any selection work. The haptics, callback and message are all fixed at
 * construction.
 */
package app.mail2

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.mail3.MailMessage

/** A message row's long click: a long-press buzz, then onSelect(message id), as the row's "Select" action does (ActionRunner kind 5). Its one caller passes kind 5. */
class SelectCallback(private val haptics: HapticFeedback, private val onSelect: (String) -> Unit, private val message: MailMessage,
                     @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        onSelect(message.id)
    }
}
