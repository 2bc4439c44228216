package app.mail.ui;

/**
 * Graphics layer values are derived from progress. They are applied only while progress is below
 * 1, and at 1 or above the layer is left untouched.
 */
public final class GraphicsLayerBlock implements W2.c_2 {
    public final int variant;
    public final u.b_2 progress;
    public final float translation;

    public GraphicsLayerBlock(u.b_2 progress, float translation, int variant) {
        this.variant = variant;
        this.progress = progress;
        this.translation = translation;
    }

    @Override
    public final Object l(Object layerObject) {
        int variant = this.variant;
        j0.I_2 layer = (j0.I_2) layerObject;
        switch (variant) {
            case 0: {
                X2.j_2.e(layer, "$this$graphicsLayer");
                float floatValue = ((Number) this.progress.d()).floatValue();
                if (floatValue < 1.0f) {
                    // The value passed to h shrinks linearly to 0. For example, progress 0.5 gives
                    // 32 and progress 0 gives 64.
                    layer.h((1.0f - floatValue) * 64.0f);
                    layer.v(j0.n_2.i(0.5f, 0.0f));
                    layer.c(this.translation);
                    layer.a(floatValue);
                }
                return J2.q_2.a;
            }
            default: {
                X2.j_2.e(layer, "$this$graphicsLayer");
                float floatValue = ((Number) this.progress.d()).floatValue();
                if (floatValue < 1.0f) {
                    // The value passed to a runs from 0.3 at progress 0 to 1.0 at progress 1.
                    // scale runs from 0.93 to 1.0, for example 0.965 at 0.5.
                    layer.a((floatValue * 0.7f) + 0.3f);
                    float scale = (0.07f * floatValue) + 0.93f;
                    layer.j(scale);
                    layer.l(scale);
                    layer.i((1.0f - floatValue) * (-18.0f));
                    layer.v(j0.n_2.i(1.0f, 0.5f));
                    layer.c(this.translation * 12.0f);
                }
                return J2.q_2.a;
            }
        }
    }
}
