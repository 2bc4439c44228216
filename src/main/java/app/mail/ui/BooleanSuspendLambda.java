/*
 * Suspend lambda of arity two that takes a Boolean and returns it unchanged, so it acts as an
 * identity predicate. invoke builds a fresh copy through a, stores the input in value, then runs
 * invokeSuspend at once without suspending.
 */
package app.mail.ui;

public final class BooleanSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public boolean value;

    public BooleanSuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return this.value;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object input) {
        BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, completion);
        // The cast and unboxing happen here, so a null input throws NullPointerException and a
        // non-Boolean input throws ClassCastException before invokeSuspend runs.
        lambda.value = (Boolean) input;
        return lambda;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        Boolean flag = (Boolean) input;
        flag.booleanValue();
        return ((BooleanSuspendLambda) this.a((kotlin.coroutines.Continuation) completion, flag)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
