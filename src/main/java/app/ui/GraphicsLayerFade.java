/*
 * Applies an entry effect to a graphics layer, driven by an Animatable float. While progress is
 * below 1 it does one of two things, chosen by the flag given at construction: it turns the layer
 * about its right-centre edge while fading it in, or it shifts the layer sideways by part of its
 * width. At 1 or above nothing is set, so the layer keeps its default values.
 */
package app.ui;

import kotlin.ranges.RangesKt;

public final class GraphicsLayerFade implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.animation.core.Animatable progress;
    /**
     * When true, rotation, origin, camera distance and alpha are set; when false, only the
     * sideways shift is set.
     */
    public final boolean slideEnabled;
    /**
     * Read only in the slide branch, where it is handed straight to setCameraDistance().
     */
    public final float cameraDistance;

    public GraphicsLayerFade(androidx.compose.animation.core.Animatable animatedFloat, boolean z3, float f5) {
        this.progress = animatedFloat;
        this.slideEnabled = z3;
        this.cameraDistance = f5;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        float floatValue = ((Number) this.progress.getValue()).floatValue();
        if (floatValue < 1.0f) {
            if (this.slideEnabled) {
                // At progress 0 this is 72, and at 0.5 it is 36. The value given to setAlpha() is
                // progress times 1.6 capped at 1, reaching 1 from 0.625 on.
                graphicsLayerScope.setRotationY((1.0f - floatValue) * 72.0f);
                j0.I_2.setTransformOrigin(graphicsLayerScope,androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(1.0f, 0.5f));
                graphicsLayerScope.setCameraDistance(this.cameraDistance);
                graphicsLayerScope.setAlpha(RangesKt.coerceAtMost(floatValue * 1.6f, 1.0f));
            } else {
                // Without the slide only x changes: 0.22 of getWidth(v), times (1 - progress).
                graphicsLayerScope.setTranslationX((1.0f - floatValue) * (i0.f_2.getWidth(j0.I_2.getSize(graphicsLayerScope)) * 0.22f));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
