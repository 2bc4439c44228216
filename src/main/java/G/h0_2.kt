@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/** Java's way to KeyboardOptions from packed values; mask bits 1, 2, 4, 8 keep capitalization, autoCorrect, keyboardType, imeAction at their defaults. */
object h0_2 {
    @JvmStatic fun create(capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions {
        val d = KeyboardOptions.Default
        return KeyboardOptions(
            capitalization = if (mask and 1 != 0) d.capitalization else KeyboardCapitalization(capitalization),
            autoCorrectEnabled = if (mask and 2 != 0) null else autoCorrect,
            keyboardType = if (mask and 4 != 0) d.keyboardType else KeyboardType(keyboardType),
            imeAction = if (mask and 8 != 0) d.imeAction else ImeAction(imeAction),
        )
    }
}
