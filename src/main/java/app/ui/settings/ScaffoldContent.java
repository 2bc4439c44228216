/*
 * Stores the arguments of SettingsComponents.ScreenHeader and replays the call when invoked with a
 * Composer, so it can serve as a restart callback for that composable.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ScaffoldContent implements Function2 {
    public final String title;
    public final boolean enabled;

    public final boolean visible;
    public final Function0 onClick;
    public final Function2 content;

    public final Function3 body;

    public final int changedBits;

    public final int defaultBits;

    /**
     * The arguments map in order to title, enabled, visible, onClick, content and body, and then
     * to the changed and default masks.
     */
    public ScaffoldContent(String str, boolean z, boolean z2, Function0 clickAction, Function2 twoArgFunction, Function3 composableBlock3, int i, int i2) {
        this.title = str;
        this.enabled = z;
        this.visible = z2;
        this.onClick = clickAction;
        this.content = twoArgFunction;
        this.body = composableBlock3;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the changed mask gets bit 0 set and goes through updateChangedFlags, while the
        // default mask passes unchanged. For example, a changed mask of 0 becomes 1 before the
        // update.
        SettingsComponents.ScreenHeader(this.title, this.enabled, this.visible, this.onClick, this.content, this.body, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
