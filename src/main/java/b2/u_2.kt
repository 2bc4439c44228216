/*
 * Adapts three Compose features for Java callers: a shadow modifier built from primitive values, a
 * read-only HTML view and a rich-text editor that reacts to focus.
 */
package b2

import androidx.compose.runtime.Composable
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.mohamedrejeb.richeditor.ui.material3.RichText

/** Java's way to ShadowKt's shadow (Dp as Float, Color as Long; mask bit 4: clip defaulted). */
object u_2 {
    /**
     * Both colours are packed Long bits. Clip equals elevation > 0 only when mask has the 4 bit
     * set, so elevation 2 clips with mask 4 and does not clip with mask 0.
     */
    @JvmStatic fun P(m: Modifier, elevation: Float, shape: Shape, ambient: Long, spot: Long, mask: Int) =
        m.shadow(elevation.dp, shape, if (mask and 4 != 0) elevation > 0f else false, Color(ambient.toULong()), Color(spot.toULong()))

    /** Read-only HTML, laid out by the rich-text editor. */
    @JvmStatic @Composable
    fun j(html: String, style: TextStyle) {
        val state = rememberRichTextState()
        // Keyed on html, so a changed string reloads the same remembered state.
        LaunchedEffect(html) { state.setHtml(html) }
        RichText(state, style = style)
    }

    /** The placeholder editor x3.a_2.f; onFocus runs when it gains focus; with autoFocus it takes focus when first shown. */
    @JvmStatic @Composable
    fun i(state: RichTextState, modifier: Modifier = Modifier, placeholder: String = "", style: TextStyle? = null, onFocus: (() -> Unit)? = null, autoFocus: Boolean = false) {
        val focus = remember { FocusRequester() }
        // Requests focus once each time this effect enters composition with autoFocus true.
        if (autoFocus) LaunchedEffect(Unit) { focus.requestFocus() }
        // A null style falls back to LocalTextStyle.current, and onFocus ignores callbacks where
        // focus is lost.
        x3.a_2.f(state, modifier.focusRequester(focus).onFocusChanged { if (it.isFocused) onFocus?.invoke() }, placeholder, style ?: LocalTextStyle.current)
    }
}
