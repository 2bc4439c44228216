/*
 * Three-argument callback that accepts a file and two strings and does nothing but return Unit. It
 * still casts and null-checks each argument.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.io.File;

public final class NoOpFileCallback3 implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        File file = (File) p0;
        String firstText = (String) p1;
        String secondText = (String) p2;
        // Wrong argument types throw ClassCastException at the casts above, and a null argument
        // throws here.
        Intrinsics.checkNotNullParameter(file, "<unused var>");
        Intrinsics.checkNotNullParameter(firstText, "<unused var>");
        Intrinsics.checkNotNullParameter(secondText, "<unused var>");
        return Unit.INSTANCE;
    }
}
