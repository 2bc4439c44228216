package app.mail3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import javax.mail.event.MessageCountEvent;
import javax.mail.event.MessageCountListener;

/**
 * Added and removed messages both become the same target.invoke() call. Neither the event nor which
 * messages changed is passed on.
 */
public final class FolderChangeListener implements MessageCountListener {
    public final Function0 target;

    public FolderChangeListener(Function0 callback) {
        this.target = callback;
    }

    @Override // javax.mail.event.MessageCountListener
    public final void messagesAdded(MessageCountEvent messageCountEvent) {
        Intrinsics.checkNotNullParameter(messageCountEvent, "e");
        this.target.invoke();
    }

    @Override // javax.mail.event.MessageCountListener
    public final void messagesRemoved(MessageCountEvent messageCountEvent) {
        Intrinsics.checkNotNullParameter(messageCountEvent, "e");
        this.target.invoke();
    }
}
