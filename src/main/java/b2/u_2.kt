package b2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Java's way to ShadowKt's shadow (Dp as Float, Color as Long; mask bit 4: clip defaulted). */
object u_2 {
    @JvmStatic fun P(m: Modifier, elevation: Float, shape: Shape, ambient: Long, spot: Long, mask: Int) =
        m.shadow(elevation.dp, shape, if (mask and 4 != 0) elevation > 0f else false, Color(ambient.toULong()), Color(spot.toULong()))
}
