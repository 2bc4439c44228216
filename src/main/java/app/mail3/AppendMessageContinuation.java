/*
 * Holds the resumption state for MailClient.sendMessage. Each resume records the value in result,
 * flags label, and calls sendMessage again with this object as its continuation.
 */
package app.mail3;

import app.mail2.Account;

import javax.mail.internet.MimeMessage;

public final class AppendMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MailClient service;
    public Account session;
    public MimeMessage message;
    public String messageId;
    public long uid;
    public int label;
    public final MailClient owner;
    public Object result;

    public AppendMessageContinuation(MailClient client, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object m(Object obj) {
        this.result = obj;
        // Only the high bit is set; the lower bits of label keep whatever step value they already
        // held.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendMessage(null, null, null, this);
    }
}
