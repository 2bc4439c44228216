/*
 * Pointer-input block in which detectTapGestures keeps handling taps while the input runs. Every
 * tap adds the same captured contact to the field.
 */
package app.mail.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.mail3.Contact

/** A tap on a suggestion row adds its contact to the recipient field. */
class SuggestionTapHandler(private val field: RecipientField, private val contact: Contact) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.detectTapGestures { field.addContact(contact) }
}
