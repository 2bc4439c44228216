/*
 * Supplies an offset whose x is Z2.a_2.S applied to offsetDp and whose y is always 0. The lambda
 * argument is ignored.
 */
package app.mail.ui2;

public final class OffsetProvider implements kotlin.jvm.functions.Function1 {
    public final float offsetDp;

    public OffsetProvider(float f) {
        this.offsetDp = f;
    }

    @Override
    public final Object invoke(Object obj) {
        return new androidx.compose.ui.unit.IntOffset(androidx.compose.ui.unit.IntOffsetKt.IntOffset(Z2.a_2.S(this.offsetDp), 0));
    }
}
