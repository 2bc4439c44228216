/*
 * A style bound to a link target. Two LinkStyles are equal exactly when their url strings are
 * equal. It reports false from isBlock, draws nothing and returns the text builder unchanged.
 */
package richtext;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LinkStyle implements CustomStyle {

    public final String url;

    /**
     * Each instance gets its own RichTextLambdaLibrary(3); equals and hashCode ignore it.
     */
    public final RichTextLambdaLibrary transform;

    @Override
    public final boolean isBlock() {
        return false;
    }

    @Override
    public final Function1 getAction() {
        return this.transform;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkStyle)) {
            return false;
        }
        String str = this.url;
        // Compares url strings only, so two styles for the same url are interchangeable whatever
        // their transform objects.
        return Intrinsics.areEqual(str, ((LinkStyle) obj).url);
    }

    @Override
    public final int hashCode() {
        // Hashes the url alone, matching equals; it cannot throw, because the constructor rejects
        // a null url.
        return this.url.hashCode();
    }

    public LinkStyle(String str) {
        // A null url throws here, so url is non-null for the object's whole life.
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
        this.transform = new RichTextLambdaLibrary(3);
    }

    @Override
    public final androidx.compose.ui.text.AnnotatedString.Builder applyState(androidx.compose.ui.text.AnnotatedString.Builder styledText, com.mohamedrejeb.richeditor.model.RichTextState richTextState) {
        Intrinsics.checkNotNullParameter(richTextState, "richTextState");
        return styledText;
    }

    @Override
    public final void draw(DrawScope drawScope, TextLayoutResult textLayoutResult, long selection, RichTextConfig richTextConfig, float offsetY, float offsetX) {
        // Both parameters are null-checked, and no decoration follows.
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawCustomStyle");
        Intrinsics.checkNotNullParameter(richTextConfig, "richTextConfig");
    }
}
