/*
 * Click handler for a message row. While in selection mode it passes the message id to onToggle;
 * otherwise it passes the whole message to onOpen.
 */
package app.mail.ui2;

import app.mail3.MailMessage;

public final class SelectionAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Captured when the handler is built, so a change of mode takes effect only through a new
     * instance.
     */
    public final boolean selectionMode;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final MailMessage message;
    public final kotlin.jvm.functions.Function1 onOpen;

    public SelectionAction(boolean selectionMode, kotlin.jvm.functions.Function1 onToggle, MailMessage message, kotlin.jvm.functions.Function1 onOpen, int kind) {
        this.kind = kind;
        this.selectionMode = selectionMode;
        this.onToggle = onToggle;
        this.message = message;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    boolean selectionMode = this.selectionMode;
                    MailMessage message = this.message;
                    // Example: with selectionMode true, a click calls onToggle with message.id and
                    // onOpen is not called. With false, only onOpen runs.
                    if (selectionMode) {
                        String id = message.id;
                        onToggle.invoke(id);
                    } else {
                        onOpen.invoke(message);
                    }
                    // Kind 0 answers Boolean.TRUE for callers that need a result. Any other kind
                    // does the same work and returns kotlin.Unit.INSTANCE.
                    return Boolean.TRUE;
                }
            default:
                {
                    // Makes the same decision as kind 0.
                    boolean selectionMode = this.selectionMode;
                    MailMessage message = this.message;
                    if (selectionMode) {
                        String id = message.id;
                        onToggle.invoke(id);
                    } else {
                        onOpen.invoke(message);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
