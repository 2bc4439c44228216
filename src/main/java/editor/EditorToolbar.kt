/*
 * Draws the rich-text formatting row. Each icon toggles one span style or list type on the state,
 * and shows as selected when the current selection already has it.
 */
package editor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.settings.IconHook
import app.ui.settings.SettingsComponents
import com.mohamedrejeb.richeditor.model.RichTextState

@Composable
fun EditorToolbar(state: RichTextState, modifier: Modifier) {
    // Read once per composition and shared by the three span-style buttons below.
    val span = state.currentSpanStyle
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        IconHook("format_bold", Modifier.clickable { state.toggleSpanStyle(SpanStyle(fontWeight = FontWeight.Bold)) }.padding(10.dp),
            selected = span.fontWeight == FontWeight.Bold)
        IconHook("format_italic", Modifier.clickable { state.toggleSpanStyle(SpanStyle(fontStyle = FontStyle.Italic)) }.padding(10.dp),
            selected = span.fontStyle == FontStyle.Italic)
        // Uses contains because a decoration may combine underline with line-through, and an
        // equality test would miss that case.
        IconHook("format_underlined", Modifier.clickable { state.toggleSpanStyle(SpanStyle(textDecoration = TextDecoration.Underline)) }.padding(10.dp),
            selected = span.textDecoration?.contains(TextDecoration.Underline) == true)
        // Lists toggle through the state's own list calls, not through span styles.
        IconHook("format_list_bulleted", Modifier.clickable { state.toggleUnorderedList() }.padding(10.dp), selected = state.isUnorderedList)
        IconHook("format_list_numbered", Modifier.clickable { state.toggleOrderedList() }.padding(10.dp), selected = state.isOrderedList)
        // The link button asks for an address, or removes the link at the cursor (ActionRunner kind 4).
        val model = SettingsComponents.controllerLocal.current
        IconHook("link", Modifier.clickable { actions.ActionRunner(state, 4, model).invoke() }.padding(10.dp), selected = state.isLink)
    }
}
