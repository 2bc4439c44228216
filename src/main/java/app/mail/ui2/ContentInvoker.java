package app.mail.ui2;

/**
 * The constructor picks the mode. (String, boolean, action, int) gives 0 and draws
 * ComposeScreens.Header. (int, action, modifier, boolean) gives 1 and draws
 * MailboxScreens.ActionButton. value holds the String or the modifier to match, and the cast in k
 * relies on that.
 */
public final class ContentInvoker implements W2.e_2 {
    public final int mode;
    public final Object value;
    public final boolean enabled;
    public final W2.a_2 content;
    public final int flags;

    public ContentInvoker(String str, boolean z, W2.a_2 a_2, int i) {
        this.mode = 0;
        this.value = str;
        this.enabled = z;
        this.content = a_2;
        this.flags = i;
    }

    public ContentInvoker(int i, W2.a_2 a_2, c0.o_2 modifier, boolean z) {
        this.mode = 1;
        this.enabled = z;
        this.value = modifier;
        this.content = a_2;
        this.flags = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int mode = this.mode;
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0: {
                // flags always has its 1 bit set before it goes through Z.
                int changed = Q.d_2.Z(flags | 1);
                ComposeScreens.Header((String) this.value, this.enabled, content, composer, changed);
                return J2.q_2.a;
            }
            default: {
                int changed = Q.d_2.Z(flags | 1);
                boolean z = this.enabled;
                c0.o_2 modifier = (c0.o_2) this.value;
                MailboxScreens.ActionButton(changed, composer, content, modifier, z);
                return J2.q_2.a;
            }
        }
    }
}
