/*
 * A coroutine body that calls AccountSyncer.runSync once unless flagState holds true. invoke
 * builds a fresh copy through a() with the given continuation and runs it straight away with Unit.
 * The body never suspends, so it finishes within that one invokeSuspend call.
 */
package app.mail.ui2;

public final class SettingsSyncCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final AccountSyncer syncer;
    public final androidx.compose.runtime.MutableState flagState;

    public SettingsSyncCoroutine(AccountSyncer accountSyncer, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.syncer = accountSyncer;
        this.flagState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each start gets its own instance, which shares the same syncer and state but has a new
        // continuation.
        return new SettingsSyncCoroutine(this.syncer, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsSyncCoroutine) a((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineIntrinsics = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumes with a failed result, the exception is rethrown here before any
        // sync work.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.compose.runtime.State state = this.flagState;
        kotlin.text.Regex slot = AppDispatchers.slot;
        // When the state reads true the sync is skipped and Unit is still returned.
        if (!((Boolean) state.getValue())) {
            this.syncer.runSync();
        }
        return kotlin.Unit.INSTANCE;
    }
}
