/*
 * Replays one of two InboxScreenKt layout composables with a stored view model, Function1,
 * PaneMode and FoldState. Variant 0 calls splitLayout; variant 1 and every other value call
 * flexPane with identical arguments, so only 0 differs. invoke unboxes the flags argument without
 * using it. It passes the stored flags, with their lowest bit set, through updateChangedFlags.
 */
package app.ui;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.FoldState;
import app.mail.ui.PaneMode;

public final class ScreenComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ConversationViewModel controller;
    public final kotlin.jvm.functions.Function1 action;
    public final PaneMode content;
    public final FoldState modifier;
    public final int changedFlags;

    /**
     * The arguments are stored in the order the layout functions take them and forwarded
     * unchanged; variant comes last and is never forwarded.
     */
    public ScreenComposableWrapper(ConversationViewModel controller, kotlin.jvm.functions.Function1 action, PaneMode content, FoldState modifier, int changedFlags, int variant) {
        this.controller = controller;
        this.action = action;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object $composer, Object flags) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) $composer;
                ((Integer) flags).intValue();
                // Setting the lowest bit turns stored flags of 6 into 7 before updateChangedFlags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                InboxScreenKt.splitLayout(controller, action, content, modifier, c, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer c2 = (androidx.compose.runtime.Composer) $composer;
                ((Integer) flags).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                InboxScreenKt.flexPane(controller, action, content, modifier, c2, changed2);
                return kotlin.Unit.INSTANCE;
            }
            // Reached for any variant other than 0 and 1, a negative one included, and behaves
            // exactly like variant 1.
            default: {
                androidx.compose.runtime.Composer c3 = (androidx.compose.runtime.Composer) $composer;
                ((Integer) flags).intValue();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                InboxScreenKt.flexPane(controller, action, content, modifier, c3, changed3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
