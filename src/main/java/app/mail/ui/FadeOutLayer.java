/*
 * A graphicsLayer block that mirrors FadeInLayer: below progress 1 it either offsets the layer to
 * the left or turns it around its left edge with rising alpha, depending on vertical. Separately,
 * whenever the alpha state is above zero it adds a shadow and turns off clipping, even after
 * progress has reached 1.
 */
package app.mail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FadeOutLayer implements Function1 {
    /**
     * Read as a Number on each call, so the State must hold a numeric value.
     */
    public final androidx.compose.runtime.State alpha;
    public final float offset;
    public final androidx.compose.animation.core.Animatable progress;
    public final boolean vertical;

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayerScope = (androidx.compose.ui.graphics.GraphicsLayerScope)obj;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        float f = ((Number)this.progress.getValue()).floatValue();
        if (f < 1.0f) {
            if (this.vertical) {
                // The value is negative and uses 38%. For example, a width component of 1000 at
                // progress 0.5 gives -190.
                graphicsLayerScope.setTranslationX(-i0.f_2.getWidth(j0.I_2.getSize(graphicsLayerScope)) * 0.38f * (1.0f - f));
            } else {
                // This mirrors FadeInLayer with the opposite sign and androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0, 0.5) in place of
                // (1, 0.5): -72 at 0, -36 at 0.5.
                graphicsLayerScope.setRotationY((1.0f - f) * -72.0f);
                j0.I_2.setTransformOrigin(graphicsLayerScope,androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.0f, 0.5f));
                graphicsLayerScope.setCameraDistance(this.offset);
                // Same fade as FadeInLayer: 0.4 at progress 0.25, capped at 1 from 0.625 on.
                graphicsLayerScope.setAlpha(kotlin.ranges.RangesKt.coerceAtMost(f * 1.6f, 1.0f));
            }
        }
        if (((Number)this.alpha.getValue()).floatValue() > 0.0f) {
            // Elevation is 18 times the alpha value, so 0.5 gives 9.
            graphicsLayerScope.setShadowElevation(6.0f * 3.0f * ((Number)this.alpha.getValue()).floatValue());
            // When the alpha state is 0 or below, neither shadow nor clip is touched.
            graphicsLayerScope.setClip(false);
        }
        unit = Unit.INSTANCE;
        return unit;
    }

    public FadeOutLayer(androidx.compose.animation.core.Animatable progressState, boolean bl, float f, androidx.compose.runtime.State booleanState) {
        this.progress = progressState;
        this.vertical = bl;
        this.offset = f;
        this.alpha = booleanState;
    }
}
