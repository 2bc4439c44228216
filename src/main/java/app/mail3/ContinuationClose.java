/*
 * Suspend lambda that, when run in a coroutine scope, calls its stored Function0 action and
 * returns Unit. invoke first builds a fresh instance through a, then runs that instance's body m
 * with Unit as input.
 */
package app.mail3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContinuationClose extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final Function0 $this_invoke;

    public ContinuationClose(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.$this_invoke = action;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new ContinuationClose(this.$this_invoke, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        ContinuationClose lambda = (ContinuationClose) a((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        // The value m returns is dropped, so invoke returns Unit whatever the body yields.
        lambda.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        z3.b_2.R(obj);
        this.$this_invoke.invoke();
        return Unit.INSTANCE;
    }
}
