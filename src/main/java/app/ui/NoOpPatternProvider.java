package app.ui;

import java.util.Locale;

import functions.TwoArgFunction;
import intrinsics.Intrinsics;

// Default provider: supplies no pattern, so the built-in table is used
public final class NoOpPatternProvider implements TwoArgFunction {
    /**
     * Shared instance; the class holds no state.
     */
    public static final NoOpPatternProvider INSTANCE = new NoOpPatternProvider();

    @Override // functions.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        Locale locale = (Locale) p1;
        String skeleton = (String) p2;
        Intrinsics.checkNotNullParameter(locale, "<unused var>");
        Intrinsics.checkNotNullParameter(skeleton, "<unused var>");
        // Returning null makes DateFormatter.format use fallbackPattern.
        return null;
    }
}
