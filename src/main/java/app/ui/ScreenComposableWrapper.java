package app.ui;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.FoldState;

/**
 * Re-invokes one pane composable with the same controller, action, content and modifier. Variant 0
 * selects threePaneLayout; every other variant selects flexPane.
 */
public final class ScreenComposableWrapper implements W2.e_2 {
    public final int variant;
    public final ConversationViewModel controller;
    public final W2.c_2 action;
    public final DrawListener content;
    public final FoldState modifier;
    public final int changedFlags;

    public ScreenComposableWrapper(ConversationViewModel controller, W2.c_2 action, DrawListener content, FoldState modifier, int changedFlags, int variant) {
        this.controller = controller;
        this.action = action;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.variant = variant;
    }

    /**
     * The flags argument is only unboxed, never used; a non-Integer throws ClassCastException. The
     * stored flags are passed on with the low bit forced on.
     */
    @Override
    public final Object k(Object $composer, Object flags) {
        switch (variant) {
            case 0: {
                Q.q_2 c = (Q.q_2) $composer;
                ((Integer) flags).intValue();
                int changed = Q.d_2.Z(changedFlags | 1);
                InboxScreenKt.threePaneLayout(controller, action, content, modifier, c, changed);
                return J2.q_2.a;
            }
            case 1: {
                Q.q_2 c2 = (Q.q_2) $composer;
                ((Integer) flags).intValue();
                int changed2 = Q.d_2.Z(changedFlags | 1);
                InboxScreenKt.flexPane(controller, action, content, modifier, c2, changed2);
                return J2.q_2.a;
            }
            default: {
                Q.q_2 c3 = (Q.q_2) $composer;
                ((Integer) flags).intValue();
                int changed3 = Q.d_2.Z(changedFlags | 1);
                InboxScreenKt.flexPane(controller, action, content, modifier, c3, changed3);
                return J2.q_2.a;
            }
        }
    }
}
