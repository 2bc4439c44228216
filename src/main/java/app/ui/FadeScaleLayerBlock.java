/*
 * Provides two graphicsLayer blocks driven by the current value of an Animatable progress, with
 * mode choosing between them. Mode 0 tilts the layer on the X axis about its top centre and fades
 * it in from 0. The default mode tilts on the Y axis about the centre of the right edge while
 * scaling and fading from a non-zero start. The offset field feeds the camera distance in both.
 */
package app.ui;

/**
 * graphicsLayer block for a screen transition; the layer is only transformed
 * while the progress is below 1.
 */
public final class FadeScaleLayerBlock implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final androidx.compose.animation.core.Animatable progress;
    public final float offset;

    public FadeScaleLayerBlock(androidx.compose.animation.core.Animatable progress, float offset, int mode) {
        this.mode = mode;
        this.progress = progress;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object $this$graphicsLayer) {
        switch (mode) {
            case 0: {
                androidx.compose.ui.graphics.GraphicsLayerScope l = (androidx.compose.ui.graphics.GraphicsLayerScope) $this$graphicsLayer;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l, "$this$graphicsLayer");
                // Each invocation reads the current value, so the layer follows the animation as
                // it runs.
                float p = ((Number) progress.getValue()).floatValue();
                if (p < 1f) {
                    // p = 0.25 passes 48 to setRotationX and 0.25 to setAlpha. These reach 0 and 1 as p reaches 1.
                    l.setRotationX((1f - p) * 64f);
                    j0.I_2.setTransformOrigin(l, androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5f, 0f));
                    // Here offset is the camera distance as given, while the default mode
                    // multiplies it by 12.
                    l.setCameraDistance(offset);
                    l.setAlpha(p);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.graphics.GraphicsLayerScope l2 = (androidx.compose.ui.graphics.GraphicsLayerScope) $this$graphicsLayer;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l2, "$this$graphicsLayer");
                float p2 = ((Number) progress.getValue()).floatValue();
                // At p = 0.5 this gives alpha 0.65, scale 0.965 on both axes and rotationY -9; at
                // p = 0 the start values are alpha 0.3, scale 0.93 and rotationY -18.
                if (p2 < 1f) {
                    l2.setAlpha(0.7f * p2 + 0.3f);
                    float scale = 0.07f * p2 + 0.93f;
                    l2.setScaleX(scale);
                    l2.setScaleY(scale);
                    l2.setRotationY((1f - p2) * -18f);
                    j0.I_2.setTransformOrigin(l2, androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(1.0f, 0.5f));
                    l2.setCameraDistance(offset * 12f);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
