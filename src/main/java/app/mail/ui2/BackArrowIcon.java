package app.mail.ui2;

import app.ui.settings.SettingsComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Back-arrow icon button content. The two kinds are identical except for the key passed to startReplaceGroup and
 * the ValueSetterAction kind, 10 or 12.
 */
public final class BackArrowIcon implements Function2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState onClick;

    public BackArrowIcon(androidx.compose.runtime.MutableState mutableState, int kind) {
        this.kind = kind;
        this.onClick = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // The body is skipped only when the low two bits of the flags equal 2 and getSkipping()
                // holds. For example, flags 6 gives 6 & 3 = 2, while flags 3 always emits.
                if ((((Number) flagsObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1394210746);
                    // The action is built only when rememberedValue() returns the androidx.compose.runtime.Composer.Companion.getEmpty() marker, and is then
                    // stored with updateRememberedValue. No key is compared, so later calls reuse the first instance
                    // together with the onClick it captured.
                    Object remembered = composer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ValueSetterAction(this.onClick, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    // Every startReplaceGroup call in this method is closed by this endReplaceGroup() before the button is
                    // emitted; keep them paired.
                    composer.endReplaceGroup();
                    SettingsComponents.iconButton("arrow_back", action, null, 0L, 0.0f, 0.0f, false, null, composer, 54, 252);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) flagsObj).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1210849350);
                    Object remembered2 = composer2.rememberedValue();
                    if (remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered2 = new ValueSetterAction(this.onClick, 12);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 action2 = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    SettingsComponents.iconButton("arrow_back", action2, null, 0L, 0.0f, 0.0f, false, null, composer2, 54, 252);
                }
                return Unit.INSTANCE;
        }
    }
}
