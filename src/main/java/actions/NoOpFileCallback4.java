/*
 * Four-argument callback that accepts a file, two strings and a boolean, then returns Unit without
 * acting on them.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import java.io.File;

public final class NoOpFileCallback4 implements Function4 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        File file = (File) p0;
        String firstText = (String) p1;
        String secondText = (String) p2;
        ((Boolean) p3).booleanValue();
        // The Boolean is unboxed first, so a null fourth argument fails there; a null file or
        // string fails at these checks.
        Intrinsics.checkNotNullParameter(file, "<unused var>");
        Intrinsics.checkNotNullParameter(firstText, "<unused var>");
        Intrinsics.checkNotNullParameter(secondText, "<unused var>");
        return Unit.INSTANCE;
    }
}
