package app.autoconfig;

import javax.mail.event.MessageCountEvent;
import javax.mail.event.MessageCountListener;

/**
 * Any added or removed message triggers syncer.invoke(); the event contents are not read.
 */
public final class MessageCountHandler implements MessageCountListener {
    public final kotlin.jvm.functions.Function0 syncer;

    public MessageCountHandler(kotlin.jvm.functions.Function0 syncer) {
        this.syncer = syncer;
    }

    @Override
    public final void messagesAdded(MessageCountEvent e) {
        this.syncer.invoke();
    }

    @Override
    public final void messagesRemoved(MessageCountEvent e) {
        this.syncer.invoke();
    }
}
