/*
 * Re-runs one of five screen-level composables that take only the view model, chosen by mode. Mode
 * 0 calls sidebar, 1 calls emptyReader, 2 and 3 call appRoot, 4 calls MailAppRoot on
 * AppUtils.INSTANCE, and anything else calls MailCodec.LockedScreen. The Composer cast and the
 * unboxing of flags happen once before the switch, so a bad argument throws before any mode is
 * looked at.
 */
package app.ui;

import app.codec.MailCodec;
import app.mail.ui.ConversationViewModel;

/** Wraps a simple composable function that takes a ConversationViewModel. */
public final class SimpleComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final ConversationViewModel controller;
    public final int changedFlags;
    public final int mode;

    public SimpleComposableWrapper(ConversationViewModel controller, int changedFlags, int mode) {
        this.controller = controller;
        this.changedFlags = changedFlags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object $composer, Object flags) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) $composer;
        ((Integer) flags).intValue();
        switch (mode) {
            case 0: {
                // Each branch sets the lowest bit of the stored flags, for example 6 becomes 7,
                // before updateChangedFlags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                InboxScreenKt.sidebar(controller, c, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                InboxScreenKt.emptyReader(controller, c, changed2);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                InboxScreenKt.appRoot(controller, c, changed3);
                return kotlin.Unit.INSTANCE;
            }
            // Mode 3 makes the same appRoot call as mode 2.
            case 3: {
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                InboxScreenKt.appRoot(controller, c, changed4);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                int changed5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.util2.AppUtils.INSTANCE.MailAppRoot(controller, c, changed5);
                return kotlin.Unit.INSTANCE;
            }
            // Negative modes and values above 4 all end here.
            default: {
                int changed6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MailCodec.LockedScreen(controller, c, changed6);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
