/*
 * Suspend lambda of arity two that tests an int against a fixed target and returns true when they
 * differ. With target 3, input 5 gives true and input 3 gives false. Each invoke copies the lambda
 * through a, unboxes the input into current, then runs invokeSuspend at once.
 */
package app.mail.ui;

public final class IntNotEqualsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final int target;
    public int current;

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object input) {
        IntNotEqualsLambda lambda = new IntNotEqualsLambda(this.target, completion);
        // Any Number is accepted and intValue truncates it, so 3.9 compares as 3.
        lambda.current = ((Number) input).intValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        int number = ((Number) input).intValue();
        return ((IntNotEqualsLambda) this.a((kotlin.coroutines.Continuation) completion, number)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return this.current != this.target;
    }

    public IntNotEqualsLambda(int target, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.target = target;
    }
}
