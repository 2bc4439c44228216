package app.mail2;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryLoadContinuation extends ContinuationImpl { 
    public Object obj; public int label; public final MailRepository repository; 
    public RepositoryLoadContinuation(MailRepository repository, ContinuationImpl compl) { super(compl); this.repository = repository; } 
    /**
     * Setting the sign bit of label marks this frame as resumed so fetchAccountName continues from
     * it; a suspension marker is passed up unwrapped, any other result wrapped in kotlin.Result.
     */
    @Override public final Object invokeSuspend(Object value) { this.obj = value; this.label |= Integer.MIN_VALUE; Serializable res = repository.fetchAccountName(null, this); if (res == CoroutineSingletons.COROUTINE_SUSPENDED) return res; return J2.k_2.box(res); } 
}
