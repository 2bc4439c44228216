/*
 * Decides what the recipient field does with a key and returns true when it used the key. Only
 * key-down events count. The shared highlight index into suggestions is kept within 0 and the last
 * index.
 */
package app.mail.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import app.mail3.Contact

/** Keys of the recipient field: the arrows move the highlighted suggestion, Enter takes it, Backspace in an empty input removes the last recipient. */
class RuleKeyHandler(
    private val suggestions: List<Contact>,
    private val field: RecipientField,
    private val highlight: MutableIntState,
    private val input: RecipientField,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        val last = suggestions.lastIndex
        return when {
            // With three suggestions, Down from index 2 stays at 2 and Up from 0 stays at 0. With
            // no suggestions, last is -1, so the arrows and Enter return false.
            event.key == Key.DirectionDown && last >= 0 -> { highlight.intValue = (highlight.intValue + 1).coerceAtMost(last); true }
            event.key == Key.DirectionUp && last >= 0 -> { highlight.intValue = (highlight.intValue - 1).coerceAtLeast(0); true }
            // The index is clamped again because the list can shrink after the highlight was set.
            // For example, a highlight of 4 with two suggestions adds index 1.
            event.key == Key.Enter && last >= 0 -> { field.addContact(suggestions[highlight.intValue.coerceIn(0, last)]); true }
            // field and input are separate objects. The empty check reads input's typed text,
            // while the removal edits field's recipients.
            event.key == Key.Backspace && input.getInput().isEmpty() && field.recipients.isNotEmpty() -> {
                field.recipients.removeAt(field.recipients.lastIndex); true
            }
            else -> false
        }
    }
}
