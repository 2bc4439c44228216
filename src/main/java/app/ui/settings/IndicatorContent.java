package app.ui.settings;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to CardComponents.drawBadge with the captured size and colors; flags gets its
 * lowest bit set and goes through updateChangedFlags, while changed is passed last as is.
 */
public final class IndicatorContent implements Function2 {
    public final float size;
    public final long color1;
    public final long color2;
    public final androidx.compose.ui.graphics.Color brush;
    public final int flags;
    public final int changed;

    public IndicatorContent(float f, long j, long j2, androidx.compose.ui.graphics.Color colorValue, int i, int i2) {
        this.size = f;
        this.color1 = j;
        this.color2 = j2;
        this.brush = colorValue;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        androidx.compose.ui.graphics.Color colorValue = this.brush;
        int i = this.changed;
        CardComponents.drawBadge(this.size, this.color1, this.color2, colorValue, composer, updatedFlags, i);
        return Unit.INSTANCE;
    }
}
