package app.mail.ui2;

import app.mail3.MailMessage;

/**
 * Re-runs the message row for kind 0, or the message card for any other kind, with the same
 * message and click handler.
 */
public final class ScreenRecomposer implements W2.e_2 {
    public final MailMessage message;
    public final W2.a_2 onClick;
    public final int changedBits;
    public final int kind;

    public ScreenRecomposer(MailMessage message, W2.a_2 onClick, int changedBits, int kind) {
        this.kind = kind;
        this.message = message;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        Q.q_2 composer = (Q.q_2) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0: {
                // Bit 1 is always set before changedBits goes to Q.d_2.Z; for example 6 becomes 7.
                int newFlags = Q.d_2.Z(this.changedBits | 1);
                MailComponents.messageRow(this.message, this.onClick, composer, newFlags);
                return J2.q_2.a;
            }
            default: {
                int newFlags2 = Q.d_2.Z(this.changedBits | 1);
                MailComponents.messageCard(this.message, this.onClick, composer, newFlags2);
                return J2.q_2.a;
            }
        }
    }
}
