/*
 * Draws a round back-arrow button. Both modes do the same work and differ only in the code handed
 * with the shared MutableState to StateUpdateAction: 10 for mode 0 and 12 for any other mode.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.settings.ComposeComponents;

public final class BackButtonContent implements Function2 {
    public final int mode;
    /**
     * The state handed to the click action. It is captured when the action is first remembered.
     */
    public final MutableState appState;

    public BackButtonContent(MutableState mutableState, int i) {
        mode = i;
        this.appState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // When bit 0 is clear, bit 1 is set and the composer can skip, the button from the
                // last pass is kept.
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1394398842);
                    Object remembered = composer.rememberedValue();
                    // The action is built only while the slot is empty, that is on first
                    // composition. No changed check follows, so later passes keep the first action
                    // and the state it captured.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateUpdateAction(this.appState, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    ComposeComponents.RoundIconButton("arrow_back", (Function0) remembered, null, 0L, 0.0f, 0.0f, false, null, composer, 54, 252);
                }
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                if ((changedFlags2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1210941478);
                    Object remembered2 = composer2.rememberedValue();
                    if (remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new StateUpdateAction(this.appState, 12);
                        composer2.updateRememberedValue(remembered2);
                    }
                    composer2.endReplaceGroup();
                    // The same button as mode 0, here wired to an action with code 12.
                    ComposeComponents.RoundIconButton("arrow_back", (Function0) remembered2, null, 0L, 0.0f, 0.0f, false, null, composer2, 54, 252);
                }
                return Unit.INSTANCE;
        }
    }
}
