/*
 * As a three-argument content lambda, draws the editor toolbar on a full-width modifier backed by
 * colors.surface; the scope and changed arguments are ignored.
 */
package mail;

import androidx.compose.runtime.Composer;
import app.theme.ColorScheme;
import com.mohamedrejeb.richeditor.model.RichTextState;

/** The compose screen's format bar: the editor toolbar across the width, on the surface colour. */
public final class FormatBarContent implements kotlin.jvm.functions.Function3 {
    public final RichTextState state;
    public final ColorScheme colors;

    public FormatBarContent(RichTextState state, ColorScheme colors) {
        this.state = state;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        // fillMaxWidth is applied first and the surface background second, through a_2.background,
        // with changed flags 0.
        editor.Editor.Toolbar(this.state, androidx.compose.foundation.a_2.background(this.colors.surface,
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f)), composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
