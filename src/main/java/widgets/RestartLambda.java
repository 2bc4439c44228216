/*
 * Lets the recomposer rerun MailboxScreens.AccountHeader with the changed flags saved when the
 * lambda was built.
 */
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.mail.ui2.MailboxScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MailboxScreens.AccountHeader's restart lambda (its one caller passes kind 3). */
public final class RestartLambda implements Function2 {
    public final int changed;

    public RestartLambda(int changed, int kind) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Setting the low bit marks the call as forced, and updateChangedFlags adjusts the saved
        // bits for the new pass.
        MailboxScreens.AccountHeader((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
