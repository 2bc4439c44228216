package app.mail.ui2;

import app.ui.settings.SettingsComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Back-arrow icon button content. The two kinds are identical except for the key passed to Y and
 * the ValueSetterAction kind, 10 or 12.
 */
public final class BackArrowIcon implements Function2 {
    public final int kind;
    public final Q.c0_2 onClick;

    public BackArrowIcon(Q.c0_2 mutableState, int kind) {
        this.kind = kind;
        this.onClick = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                Q.q_2 composer = (Q.q_2) composerObj;
                // The body is skipped only when the low two bits of the flags equal 2 and C()
                // holds. For example, flags 6 gives 6 & 3 = 2, while flags 3 always emits.
                if ((((Number) flagsObj).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    composer.Y(-1394210746);
                    // The action is built only when N() returns the Q.m_2.a marker, and is then
                    // stored with i0. No key is compared, so later calls reuse the first instance
                    // together with the onClick it captured.
                    Object remembered = composer.N();
                    if (remembered == Q.m_2.a) {
                        remembered = new ValueSetterAction(this.onClick, 10);
                        composer.i0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    // Every Y call in this method is closed by this q(false) before the button is
                    // emitted; keep them paired.
                    composer.q(false);
                    SettingsComponents.iconButton("arrow_back", action, null, 0L, 0.0f, 0.0f, false, null, composer, 54, 252);
                }
                return Unit.INSTANCE;
            default:
                Q.q_2 composer2 = (Q.q_2) composerObj;
                if ((((Number) flagsObj).intValue() & 3) == 2 && composer2.C()) {
                    composer2.S();
                } else {
                    composer2.Y(-1210849350);
                    Object remembered2 = composer2.N();
                    if (remembered2 == Q.m_2.a) {
                        remembered2 = new ValueSetterAction(this.onClick, 12);
                        composer2.i0(remembered2);
                    }
                    Function0 action2 = (Function0) remembered2;
                    composer2.q(false);
                    SettingsComponents.iconButton("arrow_back", action2, null, 0L, 0.0f, 0.0f, false, null, composer2, 54, 252);
                }
                return Unit.INSTANCE;
        }
    }
}
