/*
 * Provides two Compose row-content lambdas that take a RowScope, a Composer and a change mask,
 * draw nothing and return Unit. The case-0 branch and the default branch run the same steps, so
 * kind only picks which branch runs, not what appears.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.RowScope;

public final class PlaceholderContent implements kotlin.jvm.functions.Function3 {
    public final int kind;

    /**
     * Shared instances: EmptyBody runs case 0, and EmptyBodyAlt, with kind 1, falls into the
     * default branch.
     */
    public static final PlaceholderContent EmptyBody = new PlaceholderContent(0);
    public static final PlaceholderContent EmptyBodyAlt = new PlaceholderContent(1);

    public PlaceholderContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                RowScope scope = (RowScope) arg;
                androidx.compose.runtime.Composer _composer = (androidx.compose.runtime.Composer) composerArg;
                int _changed = ((Number) changedArg).intValue();
                // Throws before any composer call if the scope is null; apart from this check the
                // scope is unused.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "<this>");
                // The skipToGroupEnd() branch is taken only when the masked bits equal 16 and getSkipping() holds. Either
                // way the result is the same, since nothing is drawn.
                if ((_changed & 0x11) == 16 && _composer.getSkipping()) {
                    _composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                RowScope scope = (RowScope) arg;
                androidx.compose.runtime.Composer _composer = (androidx.compose.runtime.Composer) composerArg;
                int _changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "<this>");
                if ((_changed & 0x11) == 16 && _composer.getSkipping()) {
                    _composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
