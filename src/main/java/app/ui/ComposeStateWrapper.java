/*
 * Holds the seven arguments of one InboxScreenKt.labeledCard call so the call can be repeated with
 * a fresh Composer; invoke is its only behaviour and always returns Unit.
 */
package app.ui;

public final class ComposeStateWrapper implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String subtitle;
    public final String detail;
    public final boolean enabled;
    public final boolean selected;
    public final androidx.compose.ui.Modifier style;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;

    public ComposeStateWrapper(String label, String subtitle, String detail, boolean enabled, boolean selected, androidx.compose.ui.Modifier style, kotlin.jvm.functions.Function0 onClick, int changedFlags) {
        this.label = label;
        this.subtitle = subtitle;
        this.detail = detail;
        this.enabled = enabled;
        this.selected = selected;
        this.style = style;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object flags) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) $composer;
        ((Integer) flags).intValue();
        // The flags argument is unboxed but unused, so only its type matters; the stored flags get
        // their lowest bit set, for example 0 becomes 1, before updateChangedFlags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        InboxScreenKt.labeledCard(label, subtitle, detail, enabled, selected, style, onClick, c, changed);
        return kotlin.Unit.INSTANCE;
    }
}
