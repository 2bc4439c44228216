/*
 * Replays SettingsComponents.LabeledRow with a stored title, subtitle, checked flag, float and
 * composable lambda when invoked with a Composer, as a restart callback.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ToggleContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    /**
     * alpha is passed straight to LabeledRow as its fourth argument, and nothing here limits its
     * range.
     */
    public final float alpha;
    public final ComposableLambdaImpl content;
    public final int changedBits;
    public final int defaultBits;

    public ToggleContent(String str, String str2, boolean z, float f, ComposableLambdaImpl composableLambda, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.checked = z;
        this.alpha = f;
        this.content = composableLambda;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the changed mask before updateChangedFlags, and the default mask is not
        // altered.
        SettingsComponents.LabeledRow(this.title, this.subtitle, this.checked, this.alpha, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
