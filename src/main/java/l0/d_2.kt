@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.TextUnit

/** Java's way to DrawScope's drawPath and TextUnit toPx (Color and TextUnit as Long; `mask` bit 2: alpha defaulted). */
object d_2 {
    @JvmStatic fun F(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle, mask: Int) =
        scope.drawPath(path, Color(color.toULong()), if (mask and 4 != 0) 1f else alpha, style)

    @JvmStatic fun W(scope: DrawScope, size: Long): Float = with(scope) { TextUnit(size).toPx() }
}
