/*
 * Draws a rounded outline for a text field, with a colour that follows a shared focus flag each
 * time the border is drawn.
 */
package app.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.theme.ColorScheme

/** InputField's border: accent while focused, separator otherwise. */
class FieldBorder(private val colors: ColorScheme, private val focused: MutableState<Boolean>) : (DrawScope) -> Unit {
    override fun invoke(d: DrawScope) = with(d) {
        val color = if (focused.value) colors.accent else colors.separator
        // The 14 dp corner radius and the 1 dp stroke are converted with this scope's density. The
        // scheme's Long is reinterpreted as Color's packed value.
        drawRoundRect(Color(color.toULong()), cornerRadius = CornerRadius(14.dp.toPx()), style = Stroke(1.dp.toPx()))
    }
}
