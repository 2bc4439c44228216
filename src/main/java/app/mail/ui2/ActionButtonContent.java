/*
 * Holds every argument of TipCards.tipCard and, when called with a composer, calls tipCard again
 * with them, so a card can be redrawn from the captured values alone.
 */
package app.mail.ui2;

public final class ActionButtonContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String text;
    public final int icon;
    public final boolean enabled;
    public final boolean selected;
    public final int style;
    public final androidx.compose.ui.graphics.Color image;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * changed and defaults are the flag words tipCard received, and they are passed back on each
     * call.
     */
    public final int changed;
    public final int defaults;

    public ActionButtonContent(String title, String text, int icon, boolean enabled, boolean selected, int style, androidx.compose.ui.graphics.Color image, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onDismiss, int changed, int defaults) {
        this.title = title;
        this.text = text;
        this.icon = icon;
        this.enabled = enabled;
        this.selected = selected;
        this.style = style;
        this.image = image;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The composer comes from the first argument. The second argument is only cast and checked
        // for null by getClass; its value is not used, because tipCard gets the stored flags
        // instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Bit 1 is added to the stored changed flags, not to the incoming value, before updateChangedFlags.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String title = this.title;
        String text = this.text;
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
        int defaults = this.defaults;
        // icon, enabled, style, image and onClick are read straight from the fields, and the
        // copied locals carry the same values.
        TipCards.tipCard(title, text, icon, enabled, this.selected, style, image, onClick, onDismiss, composer, updatedChanged, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
