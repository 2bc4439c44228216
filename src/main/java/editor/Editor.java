/*
 * Forwards state, modifier and changed flags to EditorToolbarKt.EditorToolbar with the caller's
 * composer, and adds nothing of its own.
 */
package editor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.mohamedrejeb.richeditor.model.RichTextState;

/** Kotlin's way to call EditorToolbar with an explicit composer. */
public final class Editor {
    public static void Toolbar(RichTextState state, Modifier modifier, Composer composer, int changed) {
        EditorToolbarKt.EditorToolbar(state, modifier, composer, changed);
    }
}
