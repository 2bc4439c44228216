/*
 * Function1 callbacks that only require a non-null argument and return null: STRING_NOOP (case 0)
 * casts to String first, while ANY_NOOP and every other caseIndex accept any non-null object.
 */
package actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DiscardHandler implements Function1 {
    public static final DiscardHandler ANY_NOOP = new DiscardHandler(1);
    public static final DiscardHandler STRING_NOOP = new DiscardHandler(0);
    public final int caseIndex;

    public DiscardHandler(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return null;
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                return null;
        }
    }
}
