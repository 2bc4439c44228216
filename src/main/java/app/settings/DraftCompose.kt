/*
 * Turns free text from a recipient field into list entries, splitting on commas, semicolons and
 * whitespace and skipping blanks and duplicates; for example "a@x, b@y;a@x" adds a@x and b@y once
 * each.
 */
package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/** Separators between typed recipients. */
@JvmField val pattern = Regex("[,;\\s]+")

/** Moves the addresses typed into the field into the recipient list and clears the field. */
fun addRecipients(text: MutableState<String>, recipients: SnapshotStateList<String>) {
    for (address in text.value.split(pattern)) {
        if (address.isNotEmpty() && address !in recipients) recipients.add(address)
    }
    text.value = ""
}
