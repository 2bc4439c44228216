package richtext;

import I0.G_2;

import kotlin.jvm.functions.Function1;

public interface CustomStyle {

    public static final MessageBody INSTANCE = MessageBody.EMPTY;

    /**
     * Selection packs the start in the high 32 bits and the end in the low 32, as HighlightStyle
     * reads it.
     */
    public void draw(l0.d_2 drawScope, G_2 textLayoutResult, long selection, RichTextConfig richTextConfig, float offsetY, float offsetX);

    boolean isBlock();

    Function1 getAction();

    I0.c_2 applyState(I0.c_2 styledText, BodyState richTextState);
}
