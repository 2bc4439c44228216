/*
 * Deferred re-run of one MailboxScreens.MessageRow call. It stores every argument of that call,
 * and when Compose invokes it with a Composer it calls MessageRow again with the same values. The
 * two stored ints are Compose flag words, and both go through updateChangedFlags before the call.
 */
package app.mail.ui2;

public final class AccountSettingsScreen implements kotlin.jvm.functions.Function2 {
    public final app.mail3.MailMessage account;
    public final androidx.compose.ui.graphics.Color theme;
    public final int position;
    public final boolean enabled;
    public final boolean checked;
    public final boolean showDivider;
    public final boolean showIcon;
    public final boolean showSubtitle;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final kotlin.jvm.functions.Function2 content;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final int changed;

    /**
     * The arguments are kept in MessageRow's own order: d through f1 and m2 map one to one onto
     * the call in invoke, and i1 and i2 become flags and changed.
     */
    public AccountSettingsScreen(app.mail3.MailMessage d, androidx.compose.ui.graphics.Color m1, int i, boolean b1, boolean b2, boolean b3,
                               boolean b4, boolean b5, kotlin.jvm.functions.Function1 a1, kotlin.jvm.functions.Function1 a2,
                               kotlin.jvm.functions.Function2 f1, androidx.compose.ui.Modifier m2, int i1, int i2) {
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
    public final Object invoke(Object compObj, Object rawFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) compObj;
        // flags is ORed with 1 before updateChangedFlags, while changed is passed to updateChangedFlags unchanged.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed);
        MailboxScreens.MessageRow(this.account, this.theme, this.position,
                this.enabled, this.checked, this.showDivider, this.showIcon, this.showSubtitle,
                this.onClick, this.onLongClick, this.content, this.modifier, composer, updatedFlags, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
