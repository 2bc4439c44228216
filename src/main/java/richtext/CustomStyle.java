/*
 * Contract for a rich-text style: draw paints decorations for a packed selection over a laid-out
 * text, isBlock returns a flag, getAction supplies a function, and applyState may rewrite the
 * annotated text for a RichTextState.
 */
package richtext;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public interface CustomStyle {

    public static final MessageBody INSTANCE = MessageBody.EMPTY;

    public void draw(DrawScope drawScope, TextLayoutResult textLayoutResult, long selection, RichTextConfig richTextConfig, float offsetY, float offsetX);

    boolean isBlock();

    Function1 getAction();

    androidx.compose.ui.text.AnnotatedString.Builder applyState(androidx.compose.ui.text.AnnotatedString.Builder styledText, com.mohamedrejeb.richeditor.model.RichTextState richTextState);
}
