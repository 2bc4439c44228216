/*
 * Invoked with a Composer and an Integer, it renders one settings composable chosen by kind, or
 * RangeUtils.renderRange for any kind above 6. It passes a changed-flags value derived from the
 * stored flags.
 */
package app.mail.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import widgets.RangeUtils;

public final class FlagsStateFunction implements Function2 {
    public final int kind;
    public final int flags;

    /**
     * The arguments are stored crosswise: the first becomes flags and the second becomes kind.
     */
    public FlagsStateFunction(int i, int i2) {
        this.kind = i2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer c = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.flags;
        // Sets the lowest bit of the stored flags before updateChangedFlags. For example, flags 4
        // becomes 5, and 5 stays 5.
        int effectiveFlags = i | 0x1;
        int type = RecomposeScopeImplKt.updateChangedFlags(effectiveFlags);
        switch (kind) {
            case 0:
                ScreenComposables.GeneralSettings(c, type);
                break;
            case 1:
                ScreenComposables.NotificationSettings(c, type);
                break;
            case 2:
                ScreenComposables.AccountSettings(c, type);
                break;
            case 3:
                ScreenComposables.AboutSettings(c, type);
                break;
            case 4:
                ScreenComposables.SignatureSettings(c, type);
                break;
            case 5:
                ScreenComposables.AppearanceSettings(c, type);
                break;
            case 6:
                ScreenComposables.RuleSettings(c, type);
                break;
            default:
                RangeUtils.renderRange(c, type);
                break;
        }
        return Unit.INSTANCE;
    }
}
