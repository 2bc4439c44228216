package app.ui;

import app.mail.ui.StackEntry;

/**
 * All four kinds run identical code.
 */
public final class ComposableSlotWrapper implements W2.e_2 {

    public final int kind;
    public final W2.c_2 slotProvider;
    public final StackEntry slotKey;

    public ComposableSlotWrapper(W2.c_2 slotProvider, StackEntry slotKey, int kind) {
        this.kind = kind;
        this.slotProvider = slotProvider;
        this.slotKey = slotKey;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // slotProvider.l(slotKey) must return a W2.e_2, or the cast throws
                // ClassCastException. The slot is always called with 0.
                Q.q_2 composer = (Q.q_2) composerArg;
                int $changed = ((Number) changedArg).intValue();
                // The slot is replaced by composer.S() only when the low two bits of changedArg
                // are exactly 2 and composer.C() is true. For example, 6 & 3 = 2 qualifies, while
                // 0 or 3 always runs the slot.
                if ((3 & $changed) != 2 || !composer.C()) {
                    ((W2.e_2) this.slotProvider.l(this.slotKey)).k(composer, 0);
                } else {
                    composer.S();
                }
                return J2.q_2.a;
            }
            case 1: {
                Q.q_2 composer = (Q.q_2) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if ((3 & $changed) != 2 || !composer.C()) {
                    ((W2.e_2) this.slotProvider.l(this.slotKey)).k(composer, 0);
                } else {
                    composer.S();
                }
                return J2.q_2.a;
            }
            case 2: {
                Q.q_2 composer = (Q.q_2) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if ((3 & $changed) != 2 || !composer.C()) {
                    ((W2.e_2) this.slotProvider.l(this.slotKey)).k(composer, 0);
                } else {
                    composer.S();
                }
                return J2.q_2.a;
            }
            default: {
                Q.q_2 composer = (Q.q_2) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if ((3 & $changed) != 2 || !composer.C()) {
                    ((W2.e_2) this.slotProvider.l(this.slotKey)).k(composer, 0);
                } else {
                    composer.S();
                }
                return J2.q_2.a;
            }
        }
    }
}
