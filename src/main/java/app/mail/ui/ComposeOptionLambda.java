/*
 * Implements a two-argument Kotlin function that calls AttachmentTooLargeException.showOption
 * again, with the values stored at construction and the Composer it receives. flags feeds the
 * changed mask through updateChangedFlags(flags | 1), while defaults is passed unchanged as the
 * last argument.
 */
package app.mail.ui;

public final class ComposeOptionLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean selected;
    public final String subtitle;
    public final String title;
    /**
     * A Color, passed fifth to showOption.
     */
    public final androidx.compose.ui.graphics.Color time;
    public final int iconRes;
    public final int flags;
    public final int defaults;

    public ComposeOptionLambda(String title, String str, boolean z, int iconRes, androidx.compose.ui.graphics.Color timestamp, kotlin.jvm.functions.Function0 onClick, int i, int i2) {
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AttachmentTooLargeException.showOption(this.title, this.subtitle, this.selected, this.iconRes, this.time, this.onClick, composer, nextGroup, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
