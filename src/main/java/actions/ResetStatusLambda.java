/*
 * Coroutine body launched by LiveStatusAction. It asks the push service to schedule a restart for
 * one account with a delay argument of 1500L, and it finishes without suspending.
 */
package actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.lorlaro.mail.PushService;
import exceptions.AppHelpers;

public final class ResetStatusLambda extends SuspendLambda implements Function2 {
    public final String accountId;

    public final PushService service;

    public ResetStatusLambda(PushService pushService, String accountId, Continuation completion) {
        super(2, completion);
        this.service = pushService;
        this.accountId = accountId;
    }

    @Override
    public final Continuation a(Continuation completion, Object argument) {
        ResetStatusLambda resetStatusLambda;
        resetStatusLambda = new ResetStatusLambda(this.service, this.accountId, completion);
        return resetStatusLambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Creates a new instance and runs it at once, so each launch gets its own state.
        return ((ResetStatusLambda) a((Continuation) p1, (CoroutineScope) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so a failed start never reaches
        // scheduleRestart.
        AppHelpers.throwIfFailure(result);
        PushService instance = PushService.instance;
        // Returns Unit directly, so the coroutine ends at this point and never returns
        // COROUTINE_SUSPENDED.
        this.service.scheduleRestart(this.accountId, 1500L);
        return Unit.INSTANCE;
    }
}
