/*
 * Runs a long-press haptic buzz and then a MessageActionLambda of kind 3 for the stored message,
 * in that order; the constructor's kind is never read.
 */
package model

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.mail.ui.ConversationViewModel
import app.mail.ui.MessageActionLambda
import app.mail3.MailMessage

/** A message row's long click: a long-press buzz, then the message actions sheet. Its one caller passes kind 4. */
class MessageLambda(private val haptics: HapticFeedback, private val store: ConversationViewModel, private val message: MailMessage,
                    @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        // A new MessageActionLambda is built on every long click.
        MessageActionLambda(store, message, 3).invoke()
    }
}
