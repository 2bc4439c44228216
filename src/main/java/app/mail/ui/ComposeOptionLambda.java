package app.mail.ui;

public final class ComposeOptionLambda implements W2.e_2 {
    public final W2.a_2 onClick;
    public final boolean selected;
    public final String subtitle;
    public final String title;
    public final j0.s_2 time;
    public final int iconRes;
    public final int flags;
    public final int defaults;

    /**
     * The last two ints go to flags and defaults in that order.
     */
    public ComposeOptionLambda(String title, String str, boolean z, int iconRes, j0.s_2 timestamp, W2.a_2 onClick, int i, int i2) {
        this.title = title;
        this.subtitle = str;
        this.selected = z;
        this.iconRes = iconRes;
        this.time = timestamp;
        this.onClick = onClick;
        this.flags = i;
        this.defaults = i2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).getClass();
        // Only flags gets the low bit. defaults is passed unchanged as the final argument.
        int nextGroup = Q.d_2.Z(this.flags | 1);
        AttachmentTooLargeException.showOption(this.title, this.subtitle, this.selected, this.iconRes, this.time, this.onClick, composer, nextGroup, this.defaults);
        return J2.q_2.a;
    }
}
