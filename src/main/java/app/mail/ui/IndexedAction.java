/*
 * Calls AppBackHandler with a stored boolean and Function0 when given a Composer and an Integer,
 * then returns Unit; the Integer is only type-checked.
 */
package app.mail.ui;

import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedAction implements Function2 {
    public final Function0 content;
    public final int flags;
    public final int index;
    public final boolean predicate;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
        ((Integer)obj2).getClass();
        // flags gets bit 0 set and goes through updateChangedFlags, while index is passed unchanged as the
        // last argument.
        AppUtils.AppBackHandler(this.predicate, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.index);
        return Unit.INSTANCE;
    }

    /**
     * Argument order is predicate, content, flags, index, the order AppBackHandler receives them
     * apart from the inserted composer.
     */
    public IndexedAction(boolean bl, Function0 action, int n, int n2) {
        this.predicate = bl;
        this.content = action;
        this.flags = n;
        this.index = n2;
    }
}
