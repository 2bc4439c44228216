package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Java's way to BackgroundKt's Color background, BorderKt's border and ClickableKt's combinedClickable (Color as Long, Dp as Float). */
object a_2 {
    @JvmStatic fun background(m: Modifier, color: Long, shape: Shape) = m.background(Color(color.toULong()), shape)

    @JvmStatic fun background(color: Long, m: Modifier) = m.background(Color(color.toULong()), RectangleShape)

    @JvmStatic fun combinedClickable(m: Modifier, longClickLabel: String?, onLongClick: () -> Unit, onClick: () -> Unit) =
        m.combinedClickable(onLongClickLabel = longClickLabel, onLongClick = onLongClick, onClick = onClick)

    @JvmStatic fun border(m: Modifier, width: Float, color: Long, shape: Shape) = m.border(width.dp, Color(color.toULong()), shape)
}
