/*
 * A graphicsLayer block driven by the progress Animatable: while its value is below 1 it either
 * turns the layer in around its right edge with rising alpha, or slides it in from a rightward
 * offset that shrinks to zero. At 1 or above it sets nothing.
 */
package app.mail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FadeInLayer implements Function1 {
    public final boolean fromLeft;
    /**
     * Used only as the camera distance in the rotating branch.
     */
    public final float offset;
    public final androidx.compose.animation.core.Animatable progress;

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayerScope = (androidx.compose.ui.graphics.GraphicsLayerScope)obj;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        float f = ((Number)this.progress.getValue()).floatValue();
        if (f < 1.0f) {
            if (this.fromLeft) {
                // For example, progress 0 gives 72 degrees and 0.5 gives 36.
                graphicsLayerScope.setRotationY((1.0f - f) * 72.0f);
                j0.I_2.setTransformOrigin(graphicsLayerScope,androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(1.0f, 0.5f));
                graphicsLayerScope.setCameraDistance(this.offset);
                // Alpha is capped at 1 and reaches it at progress 0.625; progress 0.25 gives 0.4.
                graphicsLayerScope.setAlpha(kotlin.ranges.RangesKt.coerceAtMost(f * 1.6f, 1.0f));
            } else {
                // For example, a width component of 1000 at progress 0.5 gives 1000 × 0.22 × 0.5 =
                // 110.
                graphicsLayerScope.setTranslationX(i0.f_2.getWidth(j0.I_2.getSize(graphicsLayerScope)) * 0.22f * (1.0f - f));
            }
        }
        unit = Unit.INSTANCE;
        return unit;
    }

    public FadeInLayer(androidx.compose.animation.core.Animatable progressState, boolean bl, float f) {
        this.progress = progressState;
        this.fromLeft = bl;
        this.offset = f;
    }
}
