package app.ui.settings;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import app.compose.geometry.GeometryUtils;
import androidx.compose.ui.geometry.OffsetKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 draws along the top edge and any other kind along the bottom. Colour and start inset are
 * fixed per instance.
 */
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
                // The line runs from x = toPx(size) to the x given by centerOf at y 0.5, half a
                // pixel inside the top edge.
                long Offset = OffsetKt.Offset(drawScope.toPx(this.size), 0.5f);
                long Offset2 = OffsetKt.Offset(GeometryUtils.centerOf(drawScope.size()), 0.5f);
                // The stroke width is toPx(1) at full opacity.
                drawScope.drawLine(this.color, Offset, Offset2, drawScope.toPx(1), 0, 1.0f, null, 3);
                return Unit.INSTANCE;
            default:
                // Line along the bottom edge
                DrawScope drawScope2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                // The y position sits half a pixel above minSide, so a minSide of 48 gives 47.5.
                float minSide = GeometryUtils.minSide(drawScope2.size()) - 0.5f;
                long Offset3 = OffsetKt.Offset(drawScope2.toPx(this.size), minSide);
                long Offset4 = OffsetKt.Offset(GeometryUtils.centerOf(drawScope2.size()), minSide);
                drawScope2.drawLine(this.color, Offset3, Offset4, drawScope2.toPx(1), 0, 1.0f, null, 3);
                return Unit.INSTANCE;
        }
    }
}
