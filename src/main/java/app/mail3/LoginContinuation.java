/*
 * Resumption state for MailClient.idleWatch. invokeSuspend hands the resumed value to m, which
 * stores it, sets label's high bit and re-enters idleWatch with four null arguments and this
 * object.
 */
package app.mail3;

import app.mail2.Account;

public final class LoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function0 listener;
    public String name;
    public MailClient service;
    public Account session;
    /**
     * listener and target hold Function0 callbacks; nothing in this class sets either one.
     */
    public kotlin.jvm.functions.Function0 target;
    public int label;
    public final MailClient owner;
    public Object result;

    public LoginContinuation(MailClient client, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        return m(obj);
    }

    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.idleWatch(null, null, null, null, this);
    }
}
