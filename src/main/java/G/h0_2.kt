/*
 * Builds KeyboardOptions for Java from Int codes, matching each code against a fixed list of
 * constants; a masked field falls back instead of being matched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/** Java's way to KeyboardOptions from packed values (each value class found among its public constants by its Int); mask bits 1, 2, 4, 8 keep capitalization, autoCorrect, keyboardType, imeAction at their defaults. */
object h0_2 {
    @JvmStatic fun create(capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions {
        // Default supplies each masked field except autoCorrect, which becomes null instead.
        val d = KeyboardOptions.Default
        // Each code is compared with a constant's hashCode, which for these Int-backed value
        // classes is the Int itself. first throws NoSuchElementException when no listed constant
        // matches, so an unknown code fails instead of defaulting. The Unspecified constants are
        // not listed, so they can only come from the mask.
        return KeyboardOptions(
            capitalization = if (mask and 1 != 0) d.capitalization else listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words, KeyboardCapitalization.Sentences).first { it.hashCode() == capitalization },
            autoCorrectEnabled = if (mask and 2 != 0) null else autoCorrect,
            keyboardType = if (mask and 4 != 0) d.keyboardType else listOf(KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal).first { it.hashCode() == keyboardType },
            imeAction = if (mask and 8 != 0) d.imeAction else listOf(ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done).first { it.hashCode() == imeAction },
        )
    }
}
