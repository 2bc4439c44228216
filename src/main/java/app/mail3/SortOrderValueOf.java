/*
 * Function reference to SortOrder.valueOf, shared as a single Function1 through INSTANCE. It casts
 * its argument to String and rejects null, then returns the constant with exactly that name or
 * throws IllegalArgumentException for any other string.
 */
package app.mail3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SortOrderValueOf extends FunctionReferenceImpl implements Function1 {
    public static final SortOrderValueOf INSTANCE = new SortOrderValueOf(1, SortOrder.class, "valueOf", "valueOf(Ljava/lang/String;)Lapp/lorlaro/mail/data/SortOrder;", 0);

    public SortOrderValueOf(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "p0");
        return SortOrder.valueOf(it);
    }
}
