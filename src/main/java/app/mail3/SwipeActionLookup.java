/*
 * Function1 singleton, reached through INSTANCE, that maps a String to the SwipeAction of that
 * exact name with valueOf. A null argument fails the null check, a non-String fails the cast, and
 * an unknown name makes valueOf throw IllegalArgumentException.
 */
package app.mail3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeActionLookup extends FunctionReferenceImpl implements Function1 {
    public static final SwipeActionLookup INSTANCE = new SwipeActionLookup(1, SwipeAction.class, "valueOf", "valueOf(Ljava/lang/String;)Lapp/lorlaro/mail/data/SwipeAction;", 0);

    public SwipeActionLookup(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "p0");
        return SwipeAction.valueOf(it);
    }
}
