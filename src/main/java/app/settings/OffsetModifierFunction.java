/*
 * Passes the stored float through MailUtils.roundToInt, packs the result as the x of an IntOffset
 * with y 0, and returns it boxed; the argument to invoke is never read.
 */
package app.settings;

import app.resume.MailUtils;
import kotlin.jvm.functions.Function1;

/**
 * Offset lambda that shifts a composable horizontally by a fixed amount.
 */
public final class OffsetModifierFunction implements Function1 {
    private final float offsetDp;

    public OffsetModifierFunction(float offsetDp) {
        this.offsetDp = offsetDp;
    }

    @Override
    public final Object invoke(Object density) {
        int roundToInt = MailUtils.roundToInt(this.offsetDp);
        long packTwoInts = androidx.compose.ui.unit.IntOffsetKt.IntOffset(roundToInt, 0);
        return U0.h_2.box(packTwoInts);
    }
}
