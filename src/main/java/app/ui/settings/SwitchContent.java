/*
 * Replays SettingsComponents.AnimatedCard with a stored title, subtitle, checked flag,
 * three-argument block and composable lambda, so a Composer can re-run the call.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class SwitchContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function3 onChange;
    /**
     * Both the Function3 and this lambda are passed through untouched, as the fourth and fifth
     * AnimatedCard arguments.
     */
    public final ComposableLambdaImpl content;

    public final int changedBits;

    public final int defaultBits;

    public SwitchContent(String str, String str2, boolean z, Function3 composableBlock3, ComposableLambdaImpl composableLambda, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.checked = z;
        this.onChange = composableBlock3;
        this.content = composableLambda;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the changed mask is modified, with bit 0 set and then updateChangedFlags applied.
        // defaultBits passes through as stored.
        SettingsComponents.AnimatedCard(this.title, this.subtitle, this.checked, this.onChange, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
