/*
 * Sets or clears FLAG_SECURE on the activity's window according to the repository's secureScreen
 * setting. The flag is added when the setting is true and cleared otherwise. invoke builds a fresh
 * instance through create and calls invokeSuspend once. The body has no suspension point, so the
 * work finishes inside that single call.
 */
package actions;

import app.lorlaro.mail.MainActivity;

import app.mail3.MailRepository;

public final class SecureFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MailRepository repository;
    public final MainActivity activity;

    public SecureFlagCoroutine(MailRepository repository, MainActivity activity, kotlin.coroutines.Continuation continuation) {
        // The arity 2 matches Function2: a CoroutineScope plus the continuation.
        super(2, continuation);
        this.repository = repository;
        this.activity = activity;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SecureFlagCoroutine(repository, activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        SecureFlagCoroutine coroutine = (SecureFlagCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The return value of invokeSuspend is dropped; invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the window is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE.
        if (this.repository.getSettings().secureScreen) {
            this.activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
            return kotlin.Unit.INSTANCE;
        }
        this.activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
        return kotlin.Unit.INSTANCE;
    }
}
