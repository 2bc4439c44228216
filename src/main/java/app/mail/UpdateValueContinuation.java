/*
 * Coroutine body that writes the captured enabled flag into the state's enabledState and completes
 * with Unit. invokeSuspend has no suspension point, so invoke runs the whole body synchronously.
 */
package app.mail;

import app.codec.MailCodec;

import com.mohamedrejeb.richeditor.model.RichTextState;

public final class UpdateValueContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final RichTextState state;
    public final boolean enabled;

    public UpdateValueContinuation(RichTextState state, boolean enabled, kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new UpdateValueContinuation(this.state, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Each invoke call builds a fresh instance through a and runs invokeSuspend once with unit, so captured
        // state and enabled are never shared between runs.
        UpdateValueContinuation created = (UpdateValueContinuation) a((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MailCodec.throwOnFailure(result);
        // The value is boxed and written as a Boolean; the state sees the same flag each time this
        // instance runs.
        this.state.enabledState.setValue(Boolean.valueOf(this.enabled));
        return kotlin.Unit.INSTANCE;
    }
}
