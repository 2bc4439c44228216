/*
 * Applies an animated entrance effect to a graphics layer, reading the Animatable's current value
 * each time it is invoked so the layer follows the animation. Variant 0 tips the layer back about
 * its top edge and fades it in. Any other variant fades from 0.3, grows from 0.93 and turns about
 * its right edge. Neither branch touches the layer once progress reaches 1.
 */
package app.mail.ui;

public final class GraphicsLayerBlock implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final androidx.compose.animation.core.Animatable progress;
    /**
     * Used as the camera distance, directly in variant 0 and multiplied by 12 otherwise.
     */
    public final float translation;

    public GraphicsLayerBlock(androidx.compose.animation.core.Animatable progress, float translation, int variant) {
        this.variant = variant;
        this.progress = progress;
        this.translation = translation;
    }

    @Override
    public final Object invoke(Object layerObject) {
        int variant = this.variant;
        androidx.compose.ui.graphics.GraphicsLayerScope layer = (androidx.compose.ui.graphics.GraphicsLayerScope) layerObject;
        switch (variant) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                float floatValue = ((Number) this.progress.getValue()).floatValue();
                if (floatValue < 1.0f) {
                    // The value passed to setRotationX shrinks linearly to 0. For example, progress 0.5 gives
                    // 32 and progress 0 gives 64.
                    layer.setRotationX((1.0f - floatValue) * 64.0f);
                    // The origin at x 0.5, y 0 pivots the X rotation on the middle of the top
                    // edge.
                    j0.I_2.setTransformOrigin(layer, androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5f, 0.0f));
                    layer.setCameraDistance(this.translation);
                    layer.setAlpha(floatValue);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                float floatValue = ((Number) this.progress.getValue()).floatValue();
                if (floatValue < 1.0f) {
                    // Alpha maps progress 0 to 1 onto 0.3 to 1, so progress 0.5 gives 0.65.
                    layer.setAlpha((floatValue * 0.7f) + 0.3f);
                    // The same scale goes to both axes, from 0.93 at progress 0 to 1.0 at progress
                    // 1. Progress 0.5 gives 0.965.
                    float scale = (0.07f * floatValue) + 0.93f;
                    layer.setScaleX(scale);
                    layer.setScaleY(scale);
                    layer.setRotationY((1.0f - floatValue) * (-18.0f));
                    // The origin at x 1, y 0.5 pivots the Y rotation on the middle of the right
                    // edge.
                    j0.I_2.setTransformOrigin(layer, androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(1.0f, 0.5f));
                    layer.setCameraDistance(this.translation * 12.0f);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
