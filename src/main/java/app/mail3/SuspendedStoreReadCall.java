/*
 * Continuation for a suspended MailRepository.readStore call. It saves the resumed value and calls
 * readStore again with itself and a null argument.
 */
package app.mail3;

import continuations.ContinuationImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

// Coroutine continuation classes that model suspending calls
public final class SuspendedStoreReadCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final MailRepository owner;

    public SuspendedStoreReadCall(MailRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable readResult = this.owner.readStore(null, this);
        // A suspension marker goes up unchanged, while any other return value is wrapped in
        // Result.
        return readResult == CoroutineSingletons.COROUTINE_SUSPENDED ? readResult : new Result(readResult);
    }
}
