/*
 * Supplies two fixed composable bodies by variant: 0 draws nothing, and any other value draws a
 * horizontal Spacer of width 8.
 */
package app.settings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Shared instances: empty emits nothing, and spacer emits one SpacerKt.space with a modifier built
 * from 8.
 */
public final class PlaceholderComposable implements Function2 {
    /**
     * SingletonComposables wraps empty in a ComposableLambdaImpl.
     */
    public static final PlaceholderComposable empty = new PlaceholderComposable(0);
    public static final PlaceholderComposable spacer = new PlaceholderComposable(1);
    public final int variant;

    public PlaceholderComposable(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Even the empty body checks the changed mask: low bits of 2 plus a skipping
                // composer skip the group, and otherwise nothing is emitted.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Every variant other than 0, including 1, lands here.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.width(Modifier.Companion, 8),composer2, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
