/*
 * A stateless no-op style served as a single shared instance. It draws nothing, returns the text
 * builder unchanged, reports true from isBlock and hands out one shared action.
 */
package richtext;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultStyle implements CustomStyle {

    public static final DefaultStyle INSTANCE = new DefaultStyle();

    /**
     * Created once, so every getAction call on any DefaultStyle returns this same object.
     */
    public static final RichTextLambdaLibrary EMPTY_ACTION = new RichTextLambdaLibrary(1);

    @Override
    public final androidx.compose.ui.text.AnnotatedString.Builder applyState(androidx.compose.ui.text.AnnotatedString.Builder styledText, com.mohamedrejeb.richeditor.model.RichTextState richTextState) {
        // richTextState must be non-null even though only styledText is used; the builder comes
        // back untouched.
        Intrinsics.checkNotNullParameter(richTextState, "richTextState");
        return styledText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two DefaultStyle objects compare equal, since the class has no fields.
        if (!(obj instanceof DefaultStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal instances hashing alike, as equals treats all instances as
        // equal.
        return -1060759022;
    }

    @Override
    public final String toString() {
        return "Default";
    }

    @Override
    public final boolean isBlock() {
        return true;
    }

    @Override
    public final Function1 getAction() {
        return EMPTY_ACTION;
    }

    @Override
    public final void draw(DrawScope drawScope, TextLayoutResult textLayoutResult, long selection, RichTextConfig richTextConfig, float offsetY, float offsetX) {
        // Both parameters are null-checked, and nothing is drawn afterwards.
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawCustomStyle");
        Intrinsics.checkNotNullParameter(richTextConfig, "richTextConfig");
    }
}
