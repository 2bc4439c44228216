/*
 * Draws a rounded highlight behind a selected text range. draw turns the packed selection into one
 * rectangle per covered line, or into a single full-width rectangle when the range covers whole
 * lines. It then pads and shifts each rectangle, outlines it as a path and paints that path twice.
 * equals and hashCode use horizontalPadding, markerWidth and padding; applyState leaves the text
 * unchanged.
 */
package richtext;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n.F0_2;

import com.mohamedrejeb.richeditor.model.RichTextState;

public final class HighlightStyle implements CustomStyle {
    /**
     * isBlock returns this field, so every HighlightStyle reports true.
     */
    public final boolean isInline = true;

    /**
     * A new object per instance; equals does not compare it.
     */
    public final RichTextLambdaLibrary transform = new RichTextLambdaLibrary(0);
    /**
     * Besides its own use, horizontalPadding also sets the corner radius in draw.
     */
    public final long horizontalPadding = x3.a_2.P(8);
    public final long markerWidth = x3.a_2.P(1);

    public final PaddingValues padding = new PaddingValues(x3.a_2.P(2), x3.a_2.P(2));

    @Override
    public void draw(DrawScope drawScope, TextLayoutResult textLayoutResult, long selection, RichTextConfig richTextConfig, float offsetY, float offsetX) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawCustomStyle");
        Intrinsics.checkNotNullParameter(richTextConfig, "richTextConfig");
        androidx.compose.ui.graphics.Path paintCreate = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
        // horizontalPadding doubles as the corner radius, giving equal x and y radii.
        float radius = l0.d_2.W(drawScope, this.horizontalPadding);
        long jSizeOf = androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(radius, radius);
        // selection packs the start offset in its high 32 bits and the end offset in its low 32
        // bits; for example start 3 and end 10 arrive as (3L << 32) | 10.
        int i = (int) (selection >> 32);
        int i2 = (int) (selection & 0xffffffffL);
        androidx.compose.ui.text.MultiParagraph multiParagraph = textLayoutResult.getMultiParagraph();
        // One box per line covered by the selection
        List list = kotlin.collections.CollectionsKt.emptyList();
        int lineCount = multiParagraph.getLineCount();
        // A layout with no lines leaves the list empty, so nothing is drawn.
        if (lineCount != 0) {
            int line = lineCount - 1;
            int i4;
            // Last offset that is actually laid out, searched from the last line upwards
            for (i4 = 0; i4 == 0 && line >= 0; i4 = I0.n_2.g(multiParagraph, androidx.compose.ui.geometry.OffsetKt.Offset(multiParagraph.getLineRight(line), multiParagraph.getLineTop(line))), line--) {}
            // Boxes are built only for a non-empty range whose start lies before the last laid-out
            // offset, with both ends non-negative and the end within the text length; any other
            // selection draws nothing.
            if (i < i4 && i != i2 && i >= 0 && i2 >= 0 && i2 <= textLayoutResult.getLayoutInput().getText().getText().length()) {
                int iMin = Math.min(i, i2);
                // The larger end is clamped to the last laid-out offset; for example a selection
                // of 3..10 with that offset at 8 gives iMin 3 and iMin2 8.
                int iMin2 = Math.min(Math.max(iMin, i2), i4);
                int lineForOffset = textLayoutResult.getLineForOffset(Math.min(iMin, iMin2));
                int lineForOffset2 = textLayoutResult.getLineForOffset(Math.max(iMin, iMin2));
                // If the range starts exactly at its first line's start and ends exactly at its
                // last line's end across two or more lines, one rectangle spans the full layout
                // width from the first line's top to the last line's bottom.
                if (lineForOffset != lineForOffset2 && textLayoutResult.getLineStart(lineForOffset) == iMin && multiParagraph.getLineEnd(lineForOffset2, true) == iMin2) {
                    float top = multiParagraph.getLineTop(lineForOffset);
                    float bottom = multiParagraph.getLineBottom(lineForOffset2);
                    float width = I0.n_2.width(textLayoutResult);
                    list = kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.geometry.Rect(0.0F, top, width, bottom));
                } else {
                    // The direction at the start offset decides which edge getHorizontalPosition() returns on the
                    // first and last lines.
                    boolean z = multiParagraph.getParagraphDirection(iMin) == androidx.compose.ui.text.style.ResolvedTextDirection.Ltr;
                    // Sized for one rectangle per line from the first covered line to the last.
                    ArrayList arrayList = new ArrayList<>((lineForOffset2 - lineForOffset) + 1);
                    list = arrayList;
                    if (lineForOffset <= lineForOffset2) {
                        int current = lineForOffset;
                        while (true) {
                            // Only the first line starts at iMin and only the last ends at iMin2;
                            // middle lines run from line left to line right. A one-line range
                            // takes both edges from getHorizontalPosition.
                            float left = current == lineForOffset ? textLayoutResult.getHorizontalPosition(iMin, z) : textLayoutResult.getLineLeft(current);
                            float right = current == lineForOffset2 ? textLayoutResult.getHorizontalPosition(iMin2, z) : multiParagraph.getLineRight(current);
                            float top = multiParagraph.getLineTop(current);
                            float bottom = multiParagraph.getLineBottom(current);
                            arrayList.add(new androidx.compose.ui.geometry.Rect(left, top, right, bottom));
                            if (current == lineForOffset2) {
                                break;
                            }
                            current++;
                        }
                    }
                }
            }
        }
        // Each rectangle is drawn on its own, in list order, after padding and shifting.
        int size = list.size();
        for (int i5 = 0; i5 < size; i5++) {
            androidx.compose.ui.geometry.Rect focusRect = (androidx.compose.ui.geometry.Rect) list.get(i5);
            float rectLeft = focusRect.getLeft();
            PaddingValues paddingValues = this.padding;
            // The horizontal padding widens the box on both sides, and the vertical padding below
            // extends it up and down; offsetX and offsetY then move it.
            float left = rectLeft - l0.d_2.W(drawScope, paddingValues.horizontal) + offsetX;
            float right = l0.d_2.W(drawScope, paddingValues.horizontal) + focusRect.getRight() + offsetX;
            long vertical = paddingValues.vertical;
            float fToPx = l0.d_2.W(drawScope, vertical);
            float top = focusRect.getTop() - fToPx + offsetY;
            float bottom = l0.d_2.W(drawScope, vertical) + focusRect.getBottom() + offsetY;
            // The first box uses jSizeOf on both start corners and the last box on both end
            // corners; all others use a zero radius. A single box gets jSizeOf on all four corners.
            long startTop = i5 == 0 ? jSizeOf : androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(0.0F, 0.0F);
            long startBottom = i5 == 0 ? jSizeOf : androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(0.0F, 0.0F);
            long endTop = i5 == kotlin.collections.CollectionsKt.getLastIndex(list) ? jSizeOf : androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(0.0F, 0.0F);
            long endBottom = i5 == kotlin.collections.CollectionsKt.getLastIndex(list) ? jSizeOf : androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(0.0F, 0.0F);
            j0.G_2.a(paintCreate, left, top, right, bottom, startTop, endTop, endBottom, startBottom);
            // The same path is painted twice per box: once with Fill.INSTANCE and
            // richTextConfig.fontSize, and once with richTextConfig.lineHeight and a style built
            // from markerWidth.
            l0.d_2.F(drawScope, paintCreate, richTextConfig.fontSize, 0.0F, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE, 52);
            l0.d_2.F(drawScope, paintCreate, richTextConfig.lineHeight, 0.0F, l0.g_2.width(l0.d_2.W(drawScope, this.markerWidth)), 52);
        }
    }

    @Override
    public androidx.compose.ui.text.AnnotatedString.Builder applyState(androidx.compose.ui.text.AnnotatedString.Builder styledText, RichTextState richTextState) {
        Intrinsics.checkNotNullParameter(richTextState, "richTextState");
        return styledText;
    }

    @Override
    public final boolean isBlock() {
        return this.isInline;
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
        if (!(obj instanceof HighlightStyle)) {
            return false;
        }
        HighlightStyle highlightStyle = (HighlightStyle) obj;
        // isInline and transform are not compared, so two instances with equal paddings and marker
        // width are equal.
        if (this.horizontalPadding != highlightStyle.horizontalPadding || this.markerWidth != highlightStyle.markerWidth) {
            return false;
        }
        PaddingValues paddingValues = this.padding;
        return Intrinsics.areEqual(paddingValues, highlightStyle.padding);
    }

    @Override
    public final int hashCode() {
        // Mixes horizontalPadding, markerWidth and padding, the same fields equals compares, so
        // equal instances hash alike.
        return this.padding.hashCode() + F0_2.c(Long.hashCode(this.horizontalPadding) * 31, 31, this.markerWidth);
    }
}
