package app.mail.ui2;

/**
 * Holds every argument of one MessageRow call so the row can be drawn again with a given composer.
 */
public final class AccountSettingsScreen implements W2.e_2 {
    public final app.mail3.MailMessage account;
    public final j0.s_2 theme;
    public final int position;
    public final boolean enabled;
    public final boolean checked;
    public final boolean showDivider;
    public final boolean showIcon;
    public final boolean showSubtitle;
    public final W2.c_2 onClick;
    public final W2.c_2 onLongClick;
    public final W2.e_2 content;
    public final c0.o_2 modifier;
    public final int flags;
    public final int changed;

    public AccountSettingsScreen(app.mail3.MailMessage d, j0.s_2 m1, int i, boolean b1, boolean b2, boolean b3,
                               boolean b4, boolean b5, W2.c_2 a1, W2.c_2 a2,
                               W2.e_2 f1, c0.o_2 m2, int i1, int i2) {
        this.account = d;
        this.theme = m1;
        this.position = i;
        this.enabled = b1;
        this.checked = b2;
        this.showDivider = b3;
        this.showIcon = b4;
        this.showSubtitle = b5;
        this.onClick = a1;
        this.onLongClick = a2;
        this.content = f1;
        this.modifier = m2;
        this.flags = i1;
        this.changed = i2;
    }

    @Override
    public final Object k(Object compObj, Object rawFlags) {
        Q.q_2 composer = (Q.q_2) compObj;
        // flags is ORed with 1 before Q.d_2.Z, while changed is passed to Q.d_2.Z unchanged.
        int updatedFlags = Q.d_2.Z(this.flags | 1);
        int updatedChanged = Q.d_2.Z(this.changed);
        MailboxScreens.MessageRow(this.account, this.theme, this.position,
                this.enabled, this.checked, this.showDivider, this.showIcon, this.showSubtitle,
                this.onClick, this.onLongClick, this.content, this.modifier, composer, updatedFlags, updatedChanged);
        return J2.q_2.a;
    }
}
