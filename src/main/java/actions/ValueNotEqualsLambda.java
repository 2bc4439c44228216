/*
 * Suspend lambda that takes an integer and reports whether it differs from the target fixed at
 * construction. It finishes without suspending, and it suits filtering a flow of numbers against
 * one sentinel value.
 */
package actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import exceptions.AppHelpers;

public final class ValueNotEqualsLambda extends SuspendLambda implements Function2 {
    public final int target;
    public int value;

    public ValueNotEqualsLambda(int target, Continuation completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public final Continuation a(Continuation completion, Object argument) {
        ValueNotEqualsLambda valueNotEqualsLambda;
        valueNotEqualsLambda = new ValueNotEqualsLambda(this.target, completion);
        // Any Number is accepted and narrowed with intValue, so a Long 5 is stored as 5.
        valueNotEqualsLambda.value = ((Number) argument).intValue();
        return valueNotEqualsLambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Boxes p0 as an Integer, then builds and runs a fresh copy, so each call compares its own
        // value.
        return ((ValueNotEqualsLambda) a((Continuation) p1, Integer.valueOf(((Number) p0).intValue()))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(result);
        // With target 0: value 3 gives true and value 0 gives false.
        return Boolean.valueOf(this.value != this.target);
    }
}
