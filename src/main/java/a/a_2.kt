/*
 * Draws a single-field text input for Java callers, deriving the style, keyboard and decoration of
 * a BasicTextField from a few primitive arguments. The style starts from the given TextStyle or
 * the current content colour. The same merged colour tints the cursor and, at half opacity, the
 * placeholder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp

/** Java's way to the app's plain text field: a BasicTextField with a placeholder (size as Float, KeyboardType as Int). */
object a_2 {
    @JvmStatic @Composable
    fun e(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, placeholder: String = "", fontSize: Float = 16f,
        fontWeight: Int = 400, password: Boolean = false, singleLine: Boolean = true, onFocusChanged: ((FocusState) -> Unit)? = null,
        onSubmit: (() -> Unit)? = null, keyboardType: Int = 0, textStyle: TextStyle? = null,
    ) {
        val color = LocalContentColor.current
        // fontSize and fontWeight are merged last, so a textStyle's own size or weight is always
        // replaced, by default with 16 sp and weight 400.
        val style = (textStyle ?: TextStyle(color = color)).merge(TextStyle(fontSize = fontSize.sp, fontWeight = FontWeight(fontWeight)))
        // onFocusChanged is attached only when given. With onSubmit, the keyboard shows a Search
        // action and every IME action calls it; without onSubmit, the actions do nothing.
        BasicTextField(
            value, onValueChange, if (onFocusChanged != null) modifier.onFocusChanged(onFocusChanged) else modifier,
            textStyle = style, singleLine = singleLine,
            keyboardOptions = KeyboardOptions(keyboardType = when (keyboardType) {
                // Codes 1 to 9 pick a keyboard type; 0, the default, and any other code leave it
                // Unspecified.
                1 -> KeyboardType.Text; 2 -> KeyboardType.Ascii; 3 -> KeyboardType.Number; 4 -> KeyboardType.Phone
                5 -> KeyboardType.Uri; 6 -> KeyboardType.Email; 7 -> KeyboardType.Password; 8 -> KeyboardType.NumberPassword
                9 -> KeyboardType.Decimal; else -> KeyboardType.Unspecified
            }, imeAction = if (onSubmit != null) ImeAction.Search else ImeAction.Default),
            keyboardActions = KeyboardActions(onAny = { onSubmit?.invoke() }),
            visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
            cursorBrush = SolidColor(style.color),
            decorationBox = { inner ->
                Box {
                    // The placeholder shows only while the value is empty and is drawn beneath the
                    // inner field in the Box.
                    if (value.isEmpty()) Text(placeholder, style = style.copy(color = style.color.copy(alpha = 0.5f)), maxLines = 1)
                    inner()
                }
            },
        )
    }
}
