/*
 * Restart body that recomposes MailUtils.handleBack with the captured enabled flag, action and
 * type. It passes the captured changed flags with the lowest bit set through updateChangedFlags.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.util.MailUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class OptionLambda implements Function2 {
    public final boolean enabled;
    public final Function0 action;
    public final int changed;
    public final int type;

    public OptionLambda(boolean enabled, Function0 action, int changed, int type) {
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        MailUtils.handleBack(this.enabled, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.type);
        return Unit.INSTANCE;
    }
}
