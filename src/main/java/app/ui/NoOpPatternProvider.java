/*
 * Singleton default for DateFormatter.patternProvider: a null locale or skeleton throws, and any
 * other pair returns null.
 */
package app.ui;

import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Default provider: supplies no pattern, so the built-in table is used
public final class NoOpPatternProvider implements Function2 {
    /**
     * The class holds no state, so this one instance serves every call.
     */
    public static final NoOpPatternProvider INSTANCE = new NoOpPatternProvider();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Locale locale = (Locale) p1;
        String skeleton = (String) p2;
        Intrinsics.checkNotNullParameter(locale, "<unused var>");
        Intrinsics.checkNotNullParameter(skeleton, "<unused var>");
        return null;
    }
}
