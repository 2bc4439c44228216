/*
 * Builds a draw-behind callback that draws one horizontal line on each call. Kind picks whether
 * the line sits near the top or near the bottom of the draw area, and the stored color and size
 * are handed to the drawing helpers.
 */
package app.ui.settings;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.OffsetKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DrawBehindAction implements Function1 {
    public final /* synthetic */ int kind;
    public final long color;
    public final float size;

    public DrawBehindAction(long j, float f, int i) {
        this.kind = i;
        this.color = j;
        this.size = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Line along the top edge
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // Both ends use y 0.5, which keeps the line horizontal. The start x comes from
                // size through l0.d_2.V, and the end x comes from the getWidth call.
                long Offset = OffsetKt.Offset(l0.d_2.V(drawScope, this.size), 0.5f);
                long Offset2 = OffsetKt.Offset(i0.f_2.getWidth(l0.d_2.g(drawScope)), 0.5f);
                // The color field is passed as the second argument, and the remaining numbers are
                // passed as they stand.
                l0.d_2.m(drawScope, this.color, Offset, Offset2, l0.d_2.V(drawScope, 1), 0, 1.0f, null, 3);
                return Unit.INSTANCE;
            default:
                // Line along the bottom edge
                DrawScope drawScope2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                // Both ends share this y, which is half a unit less than the height. For example,
                // a height of 48 gives 47.5.
                float minSide = i0.f_2.getHeight(l0.d_2.g(drawScope2)) - 0.5f;
                long Offset3 = OffsetKt.Offset(l0.d_2.V(drawScope2, this.size), minSide);
                long Offset4 = OffsetKt.Offset(i0.f_2.getWidth(l0.d_2.g(drawScope2)), minSide);
                l0.d_2.m(drawScope2, this.color, Offset3, Offset4, l0.d_2.V(drawScope2, 1), 0, 1.0f, null, 3);
                return Unit.INSTANCE;
        }
    }
}
