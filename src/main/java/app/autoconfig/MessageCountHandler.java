package app.autoconfig;

import javax.mail.event.MessageCountEvent;
import javax.mail.event.MessageCountListener;

/**
 * Any added or removed message triggers syncer.c(); the event contents are not read.
 */
public final class MessageCountHandler implements MessageCountListener {
    public final W2.a_2 syncer;

    public MessageCountHandler(W2.a_2 syncer) {
        this.syncer = syncer;
    }

    @Override
    public final void messagesAdded(MessageCountEvent e) {
        this.syncer.c();
    }

    @Override
    public final void messagesRemoved(MessageCountEvent e) {
        this.syncer.c();
    }
}
