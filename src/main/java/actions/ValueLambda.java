/*
 * Suspend lambda that takes a Boolean and returns that same value boxed. It finishes without
 * suspending, and it works as a predicate or mapper that passes the flag through unchanged.
 */
package actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import exceptions.AppHelpers;

public final class ValueLambda extends SuspendLambda implements Function2 {
    public boolean value;

    public ValueLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation a(Continuation completion, Object argument) {
        ValueLambda valueLambda;
        // The copy always uses arity 2, whatever arity built this instance; the argument is
        // unboxed into value.
        valueLambda = new ValueLambda(2, completion);
        valueLambda.value = ((Boolean) argument).booleanValue();
        return valueLambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Builds a fresh bound copy for each call and runs it at once, so calls never share value.
        return ((ValueLambda) a((Continuation) p1, (Boolean) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before returning the stored flag.
        AppHelpers.throwIfFailure(result);
        return Boolean.valueOf(this.value);
    }
}
