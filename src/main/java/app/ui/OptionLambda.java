package app.ui;

import functions.ClickAction;
import functions.TwoArgFunction;
import app.util.MailUtils;
import runtime.Composer;
import runtime.ComposerUpdate;
import stdlib.Unit;

/**
 * Calls handleBack again with the arguments captured at construction.
 */
public final class OptionLambda implements TwoArgFunction {
    public final boolean enabled;
    public final ClickAction action;
    public final int changed;
    public final int type;

    public OptionLambda(boolean enabled, ClickAction action, int changed, int type) {
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
        this.type = type;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Passes the stored changed flags with the low bit set.
        MailUtils.handleBack(this.enabled, this.action, composer, ComposerUpdate.updateChangedFlags(this.changed | 1), this.type);
        return Unit.INSTANCE;
    }
}
