/*
 * Holds one static method that redraws a composable body with the caller's flags, first setting
 * bit 1 and passing them through updateChangedFlags, then returns Unit.
 */
package app.ui.settings;

/** The kind-8 body of ComposeSwitchDispatch: nothing creates that kind, and no file holds j2.f_2.c. */
final class ComposeSwitchDispatchUnused {
    static Object kind8(androidx.compose.runtime.Composer composer, int flags) {
                j2.f_2.c(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1)));
                return kotlin.Unit.INSTANCE;
    }
}
