package richtext;

import I0.G_2;
import I0.I_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n.F0_2;

/**
 * Draws one padded box per text line covered by the selection, offset by offsetX and offsetY.
 */
public final class HighlightStyle implements CustomStyle {
    /**
     * isBlock returns this field, so this style always reports true there.
     */
    public final boolean isInline = true;

    public final RichTextLambda transform = new RichTextLambda(0);
    /**
     * Also used as the corner size of the boxes, not only as horizontal spacing.
     */
    public final long horizontalPadding = x3.a_2.P(8);
    public final long markerWidth = x3.a_2.P(1);

    public final PaddingValues padding = new PaddingValues(x3.a_2.P(2), x3.a_2.P(2));

    @Override
    public void draw(l0.d_2 drawScope, G_2 textLayoutResult, long selection, RichTextConfig richTextConfig, float offsetY, float offsetX) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawCustomStyle");
        Intrinsics.checkNotNullParameter(richTextConfig, "richTextConfig");
        j0.i_2 paintCreate = j0.n_2.h();
        float radius = drawScope.W(this.horizontalPadding);
        long jSizeOf = j2.f_2.a(radius, radius);
        int textRangeMarker = I_2.c;
        // Selection packs the start in the high 32 bits and the end in the low 32. For example,
        // (3L << 32) | 10 gives start 3 and end 10.
        int i = (int) (selection >> 32);
        int i2 = (int) (selection & 0xffffffffL);
        I0.n_2 multiParagraph = textLayoutResult.b;
        // One box per line covered by the selection
        List list = K2.v_2.e;
        int lineCount = multiParagraph.f;
        if (lineCount != 0) {
            int line = lineCount - 1;
            int i4;
            // Last offset that is actually laid out, searched from the last line upwards
            for (i4 = 0; i4 == 0 && line >= 0; i4 = multiParagraph.g(androidx.compose.ui.geometry.OffsetKt.Offset(multiParagraph.e(line), multiParagraph.f(line))), line--) {}
            // Nothing is drawn, and list keeps its initial value, if the start is at or past the
            // last laid-out offset, the range is empty, either end is negative, or the end passes
            // the text length.
            if (i < i4 && i != i2 && i >= 0 && i2 >= 0 && i2 <= textLayoutResult.a.a.a.length()) {
                int iMin = Math.min(i, i2);
                // The end is clamped to the last laid-out offset, so text past the layout gets no
                // box.
                int iMin2 = Math.min(Math.max(iMin, i2), i4);
                int lineForOffset = textLayoutResult.f(Math.min(iMin, iMin2));
                int lineForOffset2 = textLayoutResult.f(Math.max(iMin, iMin2));
                // A range over several lines whose ends match these line offsets becomes one
                // rectangle from x = 0 across the full layout width.
                if (lineForOffset != lineForOffset2 && textLayoutResult.h(lineForOffset) == iMin && multiParagraph.c(lineForOffset2, true) == iMin2) {
                    float top = multiParagraph.f(lineForOffset);
                    float bottom = multiParagraph.b(lineForOffset2);
                    float width = (int) (textLayoutResult.c >> 32);
                    list = kotlin.collections.CollectionsKt.listOf(new i0.d_2(0.0F, top, width, bottom));
                } else {
                    // The direction at the start offset decides which edge e() returns on the
                    // first and last lines.
                    boolean z = multiParagraph.h(iMin) == T0.h_2.Ltr;
                    ArrayList arrayList = new ArrayList<>((lineForOffset2 - lineForOffset) + 1);
                    list = arrayList;
                    if (lineForOffset <= lineForOffset2) {
                        int current = lineForOffset;
                        while (true) {
                            // Only the first line starts at the selection start, and only the last
                            // line ends at the selection end. Middle lines use the line bounds.
                            float left = current == lineForOffset ? textLayoutResult.e(iMin, z) : textLayoutResult.g(current);
                            float right = current == lineForOffset2 ? textLayoutResult.e(iMin2, z) : multiParagraph.e(current);
                            float top = multiParagraph.f(current);
                            float bottom = multiParagraph.b(current);
                            arrayList.add(new i0.d_2(left, top, right, bottom));
                            if (current == lineForOffset2) {
                                break;
                            }
                            current++;
                        }
                    }
                }
            }
        }
        int size = list.size();
        for (int i5 = 0; i5 < size; i5++) {
            i0.d_2 focusRect = (i0.d_2) list.get(i5);
            float rectLeft = focusRect.a;
            PaddingValues paddingValues = this.padding;
            float left = rectLeft - drawScope.W(paddingValues.horizontal) + offsetX;
            float right = drawScope.W(paddingValues.horizontal) + focusRect.c + offsetX;
            long vertical = paddingValues.vertical;
            float fToPx = drawScope.W(vertical);
            float top = focusRect.b - fToPx + offsetY;
            float bottom = drawScope.W(vertical) + focusRect.d + offsetY;
            // The first box uses jSizeOf on both start corners and the last box on both end
            // corners; all others use i0.a_2.a. A single box gets jSizeOf on all four corners.
            long startTop = i5 == 0 ? jSizeOf : i0.a_2.a;
            long startBottom = i5 == 0 ? jSizeOf : i0.a_2.a;
            long endTop = i5 == K2.n_2.X(list) ? jSizeOf : i0.a_2.a;
            long endBottom = i5 == K2.n_2.X(list) ? jSizeOf : i0.a_2.a;
            j0.G_2.a(paintCreate, new i0.e_2(left, top, right, bottom, startTop, endTop, endBottom, startBottom));
            l0.d_2.F(drawScope, paintCreate, richTextConfig.fontSize, 0.0F, l0.f_2.b, 52);
            // The same path is drawn a second time with a width taken from markerWidth.
            l0.d_2.F(drawScope, paintCreate, richTextConfig.lineHeight, 0.0F, new l0.g_2(drawScope.W(this.markerWidth), 0, 30), 52);
        }
    }

    @Override
    public I0.c_2 applyState(I0.c_2 styledText, BodyState richTextState) {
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
        // transform and isInline are not compared; they hold the same value in every instance.
        if (!U0.m_2.a(this.horizontalPadding, highlightStyle.horizontalPadding) || !U0.m_2.a(this.markerWidth, highlightStyle.markerWidth)) {
            return false;
        }
        PaddingValues paddingValues = this.padding;
        return Intrinsics.areEqual(paddingValues, highlightStyle.padding);
    }

    @Override
    public final int hashCode() {
        U0.n_2[] unitTypes = U0.m_2.b;
        // Uses the same three fields as equals, so equal styles hash alike.
        return this.padding.hashCode() + F0_2.c(Long.hashCode(this.horizontalPadding) * 31, 31, this.markerWidth);
    }
}
