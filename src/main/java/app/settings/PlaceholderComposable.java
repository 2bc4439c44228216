package app.settings;

import androidx.compose.foundation.layout.c_2;
import foundation.Spacers;
import functions.TwoArgFunction;
import lang.Unit;
import runtime.ComposerImpl;
import ui.ModifierCompanion;

/**
 * Shared instances: empty emits nothing, and spacer emits one Spacers.space with a modifier built
 * from 8.
 */
public final class PlaceholderComposable implements TwoArgFunction {
    public static final PlaceholderComposable empty = new PlaceholderComposable(0);
    public static final PlaceholderComposable spacer = new PlaceholderComposable(1);
    public final int variant;

    public PlaceholderComposable(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 behaves as the spacer.
        switch (this.variant) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // Nothing is emitted here, but the skip branch still calls skipToGroupEnd.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Spacers.space(composer2, c_2.k(ModifierCompanion.INSTANCE, 8));
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
