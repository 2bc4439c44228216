package app.settings;

import J2.Unit;

public final class ComposableAction implements W2.e_2 {
    public final int kind;
    public final boolean mode;
    public final Object callback;
    public final W2.a_2 payload;
    public final int key;

    /**
     * Builds kind 1; callback then holds a c0.o_2 for ComposeFab.
     */
    public ComposableAction(int key, W2.a_2 payload, c0.o_2 callback, boolean mode) {
        this.kind = 1;
        this.mode = mode;
        this.callback = callback;
        this.payload = payload;
        this.key = key;
    }

    /**
     * Builds kind 0; callback then holds the String passed to RecipientChip.
     */
    public ComposableAction(String str, boolean z, W2.a_2 clickAction, int i) {
        this.kind = 0;
        this.callback = str;
        this.mode = z;
        this.payload = clickAction;
        this.key = i;
    }

    /**
     * @return {@code J2.Unit}
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        int kind = this.kind;
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                DraftComposeKt.RecipientChip((String) this.callback, this.mode, this.payload, composer, Q.d_2.Z(this.key | 1));
                return Unit.a;
            default:
                MailScreensKt.ComposeFab(Q.d_2.Z(this.key | 1), composer, this.payload, (c0.o_2) this.callback, this.mode);
                return Unit.a;
        }
    }
}
