/*
 * Lets the recomposer rerun MailboxScreens.SectionTitle with the title and changed flags saved
 * when the lambda was built.
 */
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.mail.ui2.MailboxScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MailboxScreens.SectionTitle's restart lambda (its one caller passes kind 1). */
public final class TextRestartLambda implements Function2 {
    public final String title;
    public final int changed;

    public TextRestartLambda(String title, int changed, int kind) {
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Reusing the stored title makes a restart draw the same text. The low bit forces the
        // call, and updateChangedFlags adjusts the saved bits.
        MailboxScreens.SectionTitle(this.title, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
