/*
 * Suspended state for MailClient.sendMessage. It keeps the client, account, MIME message, message
 * id and uid along with the last resumed result and the label.
 */
package app.autoconfig;

import javax.mail.internet.MimeMessage;

import app.mail3.Account;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageSaveContinuation extends ContinuationImpl {
    public MailClient client;
    public Account account;
    public MimeMessage message;
    public String messageId;
    public long uid;

    public Object result;

    public int label;
    public final MailClient owner;

    public MessageSaveContinuation(MailClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with its sign bit and re-enters sendMessage with three null arguments and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendMessage(null, null, null, this);
    }
}
