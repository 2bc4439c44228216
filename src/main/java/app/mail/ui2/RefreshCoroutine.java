/*
 * Coroutine body whose only work is popping the current screen from the navigator. There is no
 * suspension point, so a run finishes in one step. Each invoke builds a fresh instance through a
 * and runs it directly.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine that pops the current screen. */
public final class RefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

	public final ConversationViewModel navigator;

	public RefreshCoroutine(final ConversationViewModel navigator, final Continuation continuation) {
		// Arity 2 matches the scope and continuation parameters of invoke.
		super(2, continuation);
		this.navigator = navigator;
	}

	@Override
	public final Continuation a(final Continuation completion,
	                            final Object value) {
		// The value argument is ignored. Only the navigator carries over to the new instance.
		return new RefreshCoroutine(navigator, completion);
	}

	@Override
    public final Object invoke(final Object p1, final Object p2) {
        // A new instance is made on each call, so instances do not share run state.
        RefreshCoroutine coroutine = (RefreshCoroutine) a((Continuation) p2, (CoroutineScope) p1);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

	@Override
	public final Object invokeSuspend(final Object data) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed result is rethrown here, before popBack would run.
		kotlin.ResultKt.throwOnFailure(data);
		navigator.popBack();
		return Unit.INSTANCE;
	}
}
