package app.settings;

public final class SettingsFieldContent implements W2.e_2 {

    public final app.mail2.Account account;
    public final c0.o_2 modifier;
    public final boolean enabled;
    public final W2.a_2 onClick;
    public final int changed;
    public final int defaultFlags;


    public SettingsFieldContent(app.mail2.Account account, c0.o_2 modifier, boolean enabled, W2.a_2 onClick, int changed, int defaultFlags) {
        this.account = account;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast, so anything other than an Integer throws. The changed
        // flags always go out with bit 1 set.
        AccountViews.AccountRow(this.account, this.modifier, this.enabled, this.onClick, composer, Q.d_2.Z(this.changed | 1), this.defaultFlags);
        return J2.q_2.a;
    }
}
