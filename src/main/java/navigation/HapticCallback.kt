/*
 * Runs the long-press haptic first and then onLongClick; kind is never read.
 */
package navigation

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** A sidebar row's long click: a long-press buzz, then the row's own long-click action. Its one caller passes kind 7. */
class HapticCallback(private val haptics: HapticFeedback, @Suppress("UNUSED_PARAMETER") kind: Int, private val onLongClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        onLongClick()
    }
}
