/*
 * A Function2 of Composer and int that calls one of two MessageActions composables again with the
 * captured message, click handler and changed flags. Kind 0 calls showMessageRow and any other
 * kind calls showFromLabel.
 */
package app.mail.ui2;

import app.mail3.MailMessage;

public final class ScreenRecomposer implements kotlin.jvm.functions.Function2 {
    public final MailMessage message;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedBits;
    public final int kind;

    public ScreenRecomposer(MailMessage message, kotlin.jvm.functions.Function0 onClick, int changedBits, int kind) {
        this.kind = kind;
        this.message = message;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0: {
                // Bit 1 is always set before changedBits goes to updateChangedFlags; for example 6 becomes 7.
                int newFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                MessageActions.showMessageRow(this.message, this.onClick, composer, newFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Same flag handling as kind 0; only the target composable differs.
                int newFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                MessageActions.showFromLabel(this.message, this.onClick, composer, newFlags2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
