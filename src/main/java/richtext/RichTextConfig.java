/*
 * Holds text appearance settings for rich-text drawing, built from a FolderState with every other
 * value set to a fixed default.
 */
package richtext;

public final class RichTextConfig {

    public final FolderState textStyle;
    /**
     * color and textAlign are the only fields that can change after construction; the rest are
     * final.
     */
    public long color;
    public final long background;
    public final long fontSize;
    public final long lineHeight;
    public final int topPadding;
    public final int bottomPadding;
    public final boolean isVisible;

    public T0.j_2 textAlign;

    public RichTextConfig(FolderState textStyle) {
        this.textStyle = textStyle;
        this.color = j0.s_2.f;
        this.textAlign = T0.j_2.c;
        this.background = j0.s_2.i;
        this.fontSize = j0.s_2.h;
        this.lineHeight = j0.s_2.c;
        this.topPadding = 38;
        this.bottomPadding = 38;
        this.isVisible = true;
    }
}
