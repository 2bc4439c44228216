/*
 * Wraps Java's raw Int in HapticFeedbackType and asks the given HapticFeedback to perform that
 * effect.
 */
package p0

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** Java's way to HapticFeedback.performHapticFeedback, whose HapticFeedbackType is a value class (0 = LongPress). */
object b_2 {
    @JvmStatic fun a(haptics: HapticFeedback, type: Int) = haptics.performHapticFeedback(HapticFeedbackType(type))
}
