package app.mail3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NotifModeValueOf extends FunctionReferenceImpl implements Function1 {
    public static final NotifModeValueOf INSTANCE = new NotifModeValueOf(1, NotificationLevel.class, "valueOf", "valueOf(Ljava/lang/String;)Lapp/lorlaro/mail/data/NotificationLevel;", 0);

    public NotifModeValueOf(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        // Null is rejected here; a name that matches no NotificationLevel constant exactly, case included,
        // makes valueOf throw IllegalArgumentException.
        Intrinsics.checkNotNullParameter(it, "p0");
        return NotificationLevel.valueOf(it);
    }
}
