/*
 * Applies background, border and click modifiers for Java, rebuilding each Color from a Long's
 * ULong bits and each Dp from a Float. The two-argument background fills a rectangle. The gradient
 * background builds its Brush from packed Float-bit points, as D.e_2.linear does.
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** Java's way to BackgroundKt's Color background, BorderKt's border and ClickableKt's clickable and combinedClickable (Color as Long, Dp as Float). */
object a_2 {
    @JvmStatic fun background(m: Modifier, color: Long, shape: Shape) = m.background(Color(color.toULong()), shape)

    @JvmStatic fun background(color: Long, m: Modifier) = m.background(Color(color.toULong()), RectangleShape)

    @JvmStatic fun combinedClickable(m: Modifier, longClickLabel: String?, onLongClick: () -> Unit, onClick: () -> Unit) =
        m.combinedClickable(onLongClickLabel = longClickLabel, onLongClick = onLongClick, onClick = onClick)

    @JvmStatic fun border(m: Modifier, width: Float, color: Long, shape: Shape) = m.border(width.dp, Color(color.toULong()), shape)

    /**
     * Bit 1 forces enabled to true and bit 4 drops the role to null; onClickLabel is passed as
     * given. For example, defaults 5 with enabled false gives an enabled clickable with no role.
     */
    @JvmStatic @JvmName("clickable") fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, defaults: Int) =
        m.clickable(defaults and 1 != 0 || enabled, onClickLabel, if (defaults and 4 != 0) null else role, onClick)

    /**
     * kind is a 0-based index running from 0 Button to 6 DropdownList; any other value throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic @JvmName("role") fun role(kind: Int): Role? = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[kind]

    @JvmStatic fun background(m: Modifier, colors: List<Color>, stops: List<Float>, start: Long, end: Long): Modifier {
        fun o(p: Long) = Offset(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))
        return m.background(Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = o(start), end = o(end)))
    }
}
