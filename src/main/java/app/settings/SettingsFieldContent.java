/*
 * Holds every argument of one AccountViews.AccountRow call, so the same call can be repeated with
 * identical arguments.
 */
package app.settings;

public final class SettingsFieldContent implements kotlin.jvm.functions.Function2 {

    public final app.mail3.Account account;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int defaultFlags;


    public SettingsFieldContent(app.mail3.Account account, androidx.compose.ui.Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int defaultFlags) {
        this.account = account;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is used only for a getClass call, which throws on null; otherwise
        // it is ignored. The flags passed on come from the captured changed value with bit 1 ORed
        // in, run through updateChangedFlags.
        AccountViews.AccountRow(this.account, this.modifier, this.enabled, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
