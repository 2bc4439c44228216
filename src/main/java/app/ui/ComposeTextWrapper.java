package app.ui;

import app.mail.ui.ConversationViewModel;

public final class ComposeTextWrapper implements W2.e_2 {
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
    public final Object k(Object $composer, Object flags) {
        // Both branches make the identical messageDetail call, so mode has no effect on the
        // result. The flags argument is only unboxed, and the stored flags go on with the low bit
        // forced on.
        switch (mode) {
            case 0: {
                Q.q_2 c = (Q.q_2) $composer;
                ((Integer) flags).intValue();
                int changed = Q.d_2.Z(changedFlags | 1);
                InboxScreenKt.messageDetail(controller, text, c, changed);
                return J2.q_2.a;
            }
            default: {
                Q.q_2 c2 = (Q.q_2) $composer;
                ((Integer) flags).intValue();
                int changed2 = Q.d_2.Z(changedFlags | 1);
                InboxScreenKt.messageDetail(controller, text, c2, changed2);
                return J2.q_2.a;
            }
        }
    }
}
