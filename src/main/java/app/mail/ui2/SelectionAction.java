package app.mail.ui2;

import app.mail3.MailMessage;

/**
 * Tap handler for a message row. In selection mode it toggles the message id; otherwise it opens
 * the message.
 */
public final class SelectionAction implements W2.a_2 {
    public final int kind;
    public final boolean selectionMode;
    public final W2.c_2 onToggle;
    public final MailMessage message;
    public final W2.c_2 onOpen;

    public SelectionAction(boolean selectionMode, W2.c_2 onToggle, MailMessage message, W2.c_2 onOpen, int kind) {
        this.kind = kind;
        this.selectionMode = selectionMode;
        this.onToggle = onToggle;
        this.message = message;
        this.onOpen = onOpen;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                {
                    boolean selectionMode = this.selectionMode;
                    MailMessage message = this.message;
                    if (selectionMode) {
                        String id = message.id;
                        onToggle.l(id);
                    } else {
                        onOpen.l(message);
                    }
                    // Kind 0 answers Boolean.TRUE for callers that need a result. Any other kind
                    // does the same work and returns J2.q_2.a.
                    return Boolean.TRUE;
                }
            default:
                {
                    boolean selectionMode = this.selectionMode;
                    MailMessage message = this.message;
                    if (selectionMode) {
                        String id = message.id;
                        onToggle.l(id);
                    } else {
                        onOpen.l(message);
                    }
                    return J2.q_2.a;
                }
        }
    }
}
