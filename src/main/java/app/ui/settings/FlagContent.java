/*
 * Re-invokes the Divider composable with a stored enabled flag and changed mask, so it can serve
 * as a restart callback that takes a Composer and an int.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class FlagContent implements Function2 {
    public final boolean enabled;

    public final int changedBits;

    public FlagContent(int i, boolean z) {
        this.enabled = z;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of the stored mask and passes it through updateChangedFlags. The enabled flag
        // goes last.
        SettingsComponents.Divider(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer, this.enabled);
        return Unit.INSTANCE;
    }
}
