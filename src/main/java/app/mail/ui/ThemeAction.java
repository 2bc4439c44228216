package app.mail.ui;

import app.mail.ui.ComposeState;
import app.mail.ui2.ComposeMessageKt;
import app.ui.settings.SettingsSection;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders HtmlMessageView with a String target. Kind 1 renders a settings Section with a
 * androidx.compose.ui.Modifier target. Any other kind renders ComposeScreen with a ComposeState target.
 */
public final class ThemeAction implements Function2 {
    public final int kind;
    public final boolean flag;
    public final int index;
    public final Object target;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                ((Integer)obj2).intValue();
                // index is passed with bit 0 set through updateChangedFlags, and the second argument is only
                // checked to be an Integer.
                AppUtils.HtmlMessageView((String)this.target, this.flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                ((Integer)obj2).getClass();
                SettingsSection.Section(this.flag, (androidx.compose.ui.Modifier)this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
        }
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
        ((Integer)obj2).getClass();
        ComposeMessageKt.ComposeScreen((ComposeState)this.target, this.flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
        unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * This constructor fixes kind at 1, so target must be a androidx.compose.ui.Modifier.
     */
    public ThemeAction(boolean bl, androidx.compose.ui.Modifier screenState, int n) {
        this.kind = 1;
        this.flag = bl;
        this.target = screenState;
        this.index = n;
    }

    public ThemeAction(Object object, boolean bl, int n, int n2) {
        this.kind = n2;
        this.target = object;
        this.flag = bl;
        this.index = n;
    }
}
