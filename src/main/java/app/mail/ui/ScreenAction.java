/*
 * Stores six values for AttachmentPicker and, when called with a Composer and an Integer, passes
 * them on in constructor order, followed by the composer and flags with bit 0 set, then returns
 * Unit.
 */
package app.mail.ui;

import app.mail3.AttachmentInfo;
import app.mail3.MailMessage;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenAction implements Function2 {
    public final Function0 content;
    public final int flags;
    public final AttachmentInfo host;
    public final Function1 onEvent;
    public final Function0 overlay;
    public final MailMessage settings;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl theme;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is checked only for its type; for example flags 2 still reaches
        // AttachmentPicker as 3.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
        ((Integer)obj2).getClass();
        // theme is handed over through its Function2 view, which ComposableLambdaImpl provides.
        AppUtils.AttachmentPicker(this.settings, this.host, this.content, this.onEvent, this.overlay, (Function2) this.theme, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | this.flags));
        return Unit.INSTANCE;
    }

    public ScreenAction(MailMessage settings, AttachmentInfo host, Function0 content, Function1 onEvent, Function0 overlay, androidx.compose.runtime.internal.ComposableLambdaImpl theme, int n) {
        this.settings = settings;
        this.host = host;
        this.content = content;
        this.onEvent = onEvent;
        this.overlay = overlay;
        this.theme = theme;
        this.flags = n;
    }
}
