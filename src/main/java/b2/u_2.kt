package b2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.mohamedrejeb.richeditor.ui.material3.RichText

/** Java's way to ShadowKt's shadow (Dp as Float, Color as Long; mask bit 4: clip defaulted). */
object u_2 {
    @JvmStatic fun P(m: Modifier, elevation: Float, shape: Shape, ambient: Long, spot: Long, mask: Int) =
        m.shadow(elevation.dp, shape, if (mask and 4 != 0) elevation > 0f else false, Color(ambient.toULong()), Color(spot.toULong()))

    /** Read-only HTML, laid out by the rich-text editor. */
    @JvmStatic @Composable
    fun j(html: String, style: TextStyle) {
        val state = rememberRichTextState()
        LaunchedEffect(html) { state.setHtml(html) }
        RichText(state, style = style)
    }
}
