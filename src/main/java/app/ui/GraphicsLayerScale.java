/*
 * Turns an Animatable float into graphics layer changes, with one of four effects chosen by the
 * variant given at construction. Variants 0 and 1 act only while progress is below 1. They slide
 * the layer in from the left or from above, each with a fade. Variant 2 and any other value set
 * alpha and an offset below the final position on every call, and variant 2 also scales the layer
 * from 0.96 to 1.
 */
package app.ui;

public final class GraphicsLayerScale implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0, 1 and 2 pick their own effects, and every other value uses the default case.
     */
    public final int variant;
    public final androidx.compose.animation.core.Animatable progress;

    public GraphicsLayerScale(androidx.compose.animation.core.Animatable animatedFloat, int variant) {
        this.variant = variant;
        this.progress = animatedFloat;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        switch (variant) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                float floatValue = ((Number) this.progress.getValue()).floatValue();
                if (floatValue < 1.0f) {
                    // At progress 0.25 the shift is 0.75 times getWidth(v), negated, and setAlpha() gets 0.25.
                    graphicsLayerScope.setTranslationX((1.0f - floatValue) * -i0.f_2.getWidth(j0.I_2.getSize(graphicsLayerScope)));
                    graphicsLayerScope.setAlpha(floatValue);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                float floatValue2 = ((Number) this.progress.getValue()).floatValue();
                if (floatValue2 < 1.0f) {
                    // The shift is a tenth of getHeight(v), negated and scaled by (1 - progress). At
                    // progress 0.5 it is half of that tenth.
                    graphicsLayerScope.setTranslationY((1.0f - floatValue2) * (-i0.f_2.getHeight(j0.I_2.getSize(graphicsLayerScope)) * 0.1f));
                    // The value passed to setAlpha() never drops below 0.35: progress 0 gives 0.35, 0.5
                    // gives 0.675, and 1 gives 1.0.
                    graphicsLayerScope.setAlpha(floatValue2 * 0.65f + 0.35f);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                androidx.compose.animation.core.Animatable animatedFloat = this.progress;
                // There is no below-1 check here, so alpha, offset and scale are set on every
                // call. At progress 1 they reach 1, 0 and 1.
                graphicsLayerScope.setAlpha(((Number) animatedFloat.getValue()).floatValue());
                // Progress 0 gives 10, 0.5 gives 5 and 1 gives 0, before multiplying by getDensity().
                float offset = (1 - ((Number) animatedFloat.getValue()).floatValue()) * 10;
                graphicsLayerScope.setTranslationY(graphicsLayerScope.getDensity() * offset);
                // Scale grows linearly from 0.96 at progress 0 to 1.0 at 1, so 0.5 gives 0.98.
                // setScaleY then copies the X scale read back from the scope.
                graphicsLayerScope.setScaleX(((Number) animatedFloat.getValue()).floatValue() * 0.04f + 0.96f);
                graphicsLayerScope.setScaleY(graphicsLayerScope.getScaleX());
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                androidx.compose.animation.core.Animatable animatedFloat2 = this.progress;
                graphicsLayerScope.setAlpha(((Number) animatedFloat2.getValue()).floatValue());
                // Same offset as variant 2. At progress 0.2 it is 8 before the multiplication, so
                // a density of 2 gives 16.
                float offset2 = (1 - ((Number) animatedFloat2.getValue()).floatValue()) * 10;
                graphicsLayerScope.setTranslationY(graphicsLayerScope.getDensity() * offset2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
