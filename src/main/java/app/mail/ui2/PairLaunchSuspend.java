/*
 * Coroutine body that launches two SuspendTask objects as separate child coroutines in the scope
 * it is given. create records that scope in the scope field and invokeSuspend reads it back, so
 * the scope must arrive through create or invoke before the body runs. invoke creates the
 * instance, runs the body once and returns Unit. The body returns as soon as both launches are
 * issued, without waiting for either task.
 */
package app.mail.ui2;

import kotlin.coroutines.Continuation;
import exceptions.AppHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import tasks.SuspendTask;

public final class PairLaunchSuspend extends SuspendLambda implements Function2 {
    /**
     * Set only by create. It holds the CoroutineScope that the two tasks launch into.
     */
    public Object scope;
    public final SuspendTask firstTask;
    public final SuspendTask secondTask;

    public PairLaunchSuspend(
            SuspendTask taskA,
            SuspendTask taskB,
            Continuation continuation) {
        super(2, continuation);
        firstTask = taskA;
        secondTask = taskB;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PairLaunchSuspend instance =
                new PairLaunchSuspend(firstTask, secondTask, continuation);
        instance.scope = obj;
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        PairLaunchSuspend task1 =
                (PairLaunchSuspend) create((Continuation) obj2, coroutineScope);
        Unit result = Unit.INSTANCE;
        task1.invokeSuspend(result);
        return result;
    }

    // Starts both tasks concurrently in the captured scope.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons arg = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwOnFailure(obj);
        CoroutineScope scopeLocal = (CoroutineScope) scope;
        // The first task is launched before the second, but once started they run independently of
        // each other.
        BuildersKt.launch$default(
                scopeLocal,
                null,
                null,
                new FirstTaskRunner(firstTask, null),
                3);
        BuildersKt.launch$default(
                scopeLocal,
                null,
                null,
                new SecondTaskRunner(secondTask, null),
                3);
        return Unit.INSTANCE;
    }
}
