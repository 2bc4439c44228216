package app.mail3;

import W2.a_2;
import X2.Intrinsics;

import javax.mail.event.MessageCountEvent;
import javax.mail.event.MessageCountListener;

/**
 * Added and removed messages both become the same target.c() call. Neither the event nor which
 * messages changed is passed on.
 */
public final class FolderChangeListener implements MessageCountListener {
    public final a_2 target;

    public FolderChangeListener(a_2 callback) {
        this.target = callback;
    }

    @Override // javax.mail.event.MessageCountListener
    public final void messagesAdded(MessageCountEvent messageCountEvent) {
        Intrinsics.e(messageCountEvent, "e");
        this.target.c();
    }

    @Override // javax.mail.event.MessageCountListener
    public final void messagesRemoved(MessageCountEvent messageCountEvent) {
        Intrinsics.e(messageCountEvent, "e");
        this.target.c();
    }
}
