/*
 * Replays an InboxScreenKt.messageDetail call with the stored view model and text. The mode field
 * is kept and switched on, yet both branches make the same call with the same arguments, so every
 * mode value behaves alike.
 */
package app.ui;

import app.mail.ui.ConversationViewModel;

public final class ComposeTextWrapper implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final ConversationViewModel controller;
    public final String text;
    public final int changedFlags;

    public ComposeTextWrapper(ConversationViewModel controller, String text, int changedFlags, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object flags) {
        // Mode 0 and every other value reach identical code. Each branch unboxes flags without
        // using it and sets the lowest bit of the stored flags before updateChangedFlags, for
        // example 2 becomes 3.
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) $composer;
                ((Integer) flags).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                InboxScreenKt.messageDetail(controller, text, c, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer c2 = (androidx.compose.runtime.Composer) $composer;
                ((Integer) flags).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                InboxScreenKt.messageDetail(controller, text, c2, changed2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
