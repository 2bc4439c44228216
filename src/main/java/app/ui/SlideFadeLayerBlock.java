/*
 * Supplies a graphicsLayer block that reads an Animatable progress and an elevation State each
 * time it runs. Below full progress, horizontal decides between two moves. One slides the layer
 * left in proportion to its width. The other swings it about the centre of its left edge while
 * fading it in. The shadow step after that runs whatever the progress.
 */
package app.ui;

import androidx.compose.runtime.State;
import kotlin.ranges.RangesKt;

/**
 * graphicsLayer block for a screen transition; the layer is only transformed
 * while the progress is below 1.
 */
public final class SlideFadeLayerBlock implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.animation.core.Animatable progress;
    public final boolean horizontal;
    public final float pivot;
    public final State elevation;

    public SlideFadeLayerBlock(androidx.compose.animation.core.Animatable progress, boolean horizontal, float pivot, State elevation) {
        this.progress = progress;
        this.horizontal = horizontal;
        this.pivot = pivot;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object $this$graphicsLayer) {
        androidx.compose.ui.graphics.GraphicsLayerScope l = (androidx.compose.ui.graphics.GraphicsLayerScope) $this$graphicsLayer;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l, "$this$graphicsLayer");
        float p = ((Number) progress.getValue()).floatValue();
        if (p < 1f) {
            if (horizontal) {
                // With a width of 1000 and p = 0.5 the translation is 0.5 × -380 = -190, and it
                // reaches 0 at p = 1.
                l.setTranslationX((1f - p) * (-i0.f_2.getWidth(j0.I_2.getSize(l)) * 0.38f));
            } else {
                l.setRotationY((1f - p) * -72f);
                j0.I_2.setTransformOrigin(l,androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0f, 0.5f));
                l.setCameraDistance(pivot);
                // Alpha climbs 1.6 times as fast as p and is capped at 1 from p = 0.625 on, so p =
                // 0.5 gives 0.8.
                l.setAlpha(RangesKt.coerceAtMost(p * 1.6f, 1f));
            }
        }
        // An elevation of 2 becomes a shadow elevation of 36 with clipping turned off; zero or a
        // negative value sets neither.
        if (((Number) elevation.getValue()).floatValue() > 0f) {
            l.setShadowElevation(((Number) elevation.getValue()).floatValue() * 18f);
            l.setClip(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
