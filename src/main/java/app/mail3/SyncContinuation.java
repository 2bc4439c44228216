/*
 * Continuation frame for MailRepository.sync. Its public fields keep sync's locals alive across
 * suspension points, among them a mail client, an outgoing message, a folder and several
 * Ref.ObjectRef holders, while state records where to resume. invokeSuspend and m both store the
 * resumed value, set the resume flag and re-enter sync with this frame, returning its answer
 * unwrapped.
 */
package app.mail3;

import app.autoconfig.MailClient;

import java.io.Serializable;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object account;
    public boolean changed;
    public kotlin.jvm.internal.Ref.ObjectRef countRef;
    public MailClient client;
    public OutgoingMessage message;
    public Object folderName;
    public kotlin.jvm.internal.Ref.ObjectRef flagRef;
    public boolean forced;
    public o3.a_2 folder;
    public Serializable result;
    public final MailRepository store;
    public Serializable resultValue;
    public Object key;
    public Object input;
    public Object list;
    public kotlin.jvm.internal.Ref.ObjectRef indexRef;
    public kotlin.jvm.internal.Ref.ObjectRef sizeRef;
    public Object value;
    public int state;

    public SyncContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = repository;
    }

    @Override
    protected final Object invokeSuspend(Object obj) {
        // invokeSuspend forwards to m, so both resume paths behave the same.
        return m(obj);
    }

    public final Object m(Object obj) {
        // Unlike the other store frames, the resumed value goes into value rather than input.
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.store.sync(null, false, this);
    }
}
