/*
 * Resume frame for MailRepository.loadAccountMessages. Across suspensions it keeps a message, the
 * repository, a client, an account, a remote draft, a collection, an iterator and a pending item.
 * On resumption it stores the incoming result, sets the sign bit of label and calls
 * loadAccountMessages with null and this frame.
 */
package app.mail3;

import app.autoconfig.MailClient;
import app.autoconfig.RemoteDraft;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAccountMessagesContinuation extends ContinuationImpl {
    public MailMessage L$0;
    public MailRepository L$1;
    public MailClient L$2;
    public Account L$3;
    public RemoteDraft L$4;
    public Collection L$5;
    public Iterator L$6;
    public PendingItem L$7;
    public Object result;
    public int label;
    public final MailRepository this$0;

    public LoadAccountMessagesContinuation(MailRepository mailRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object loaded;
        this.result = obj;
        // Only the sign bit is set; the other bits of label are untouched.
        this.label |= Integer.MIN_VALUE;
        loaded = this.this$0.loadAccountMessages(null, this);
        // COROUTINE_SUSPENDED is handed back unwrapped so the caller suspends too; only a finished
        // value is wrapped in kotlin.Result.
        if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loaded;
        }
        return new kotlin.Result(loaded);
    }
}
