/*
 * Replays a SettingsComponents.SectionHeader call with a stored label and float, acting as a
 * restart callback when given a Composer.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class SpacerContent implements Function2 {
    public final String label;
    public final float weight;
    public final int changedBits;
    public final int defaultBits;

    public SpacerContent(String str, float f, int i, int i2) {
        this.label = str;
        this.weight = f;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of the changed mask and runs it through updateChangedFlags; for example, 4
        // becomes 5. The default mask is passed unchanged.
        SettingsComponents.SectionHeader(this.label, this.weight, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
