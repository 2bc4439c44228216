/*
 * Forwards DrawScope drawing and unit conversion from Java, rebuilding each Compose value class
 * from its packed Long before the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Java's way to DrawScope's drawing, size and toPx (Color, Offset, Size, CornerRadius and TextUnit as Long; `mask` bit 2: alpha defaulted). */
object d_2 {
    /**
     * When mask has the 4 bit set, the path is drawn with alpha 1 whatever alpha was passed.
     */
    @JvmStatic fun F(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle, mask: Int) =
        scope.drawPath(path, Color(color.toULong()), if (mask and 4 != 0) 1f else alpha, style)

    /**
     * Converts through the scope's density and font scale; Compose accepts only sp units here and
     * throws for em.
     */
    @JvmStatic fun W(scope: DrawScope, size: Long): Float = with(scope) { TextUnit(size).toPx() }

    @JvmStatic @JvmName("g") fun g(scope: DrawScope): Size = scope.size

    /**
     * Multiplies by the scope's density: 8 dp at density 2 gives 16 px.
     */
    @JvmStatic fun V(scope: DrawScope, dp: Float): Float = with(scope) { Dp(dp).toPx() }

    /**
     * A null style fills the rectangle.
     */
    @JvmStatic fun j0(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: DrawStyle?) =
        scope.drawRect(Color(color.toULong()), Offset(topLeft), Size(size), style = style ?: Fill)

    @JvmStatic fun q(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long) =
        scope.drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius))

    /**
     * Draws with no path effect; cap and blendMode arrive as their Int values.
     */
    @JvmStatic fun m(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, colorFilter: ColorFilter?, blendMode: Int) =
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, StrokeCap(cap), null, alpha, colorFilter, BlendMode(blendMode))
}
