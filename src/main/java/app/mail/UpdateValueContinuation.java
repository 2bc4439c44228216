package app.mail;

import app.codec.MailCodec;

import richtext.BodyState;

/**
 * Coroutine body of arity 2, matching super(2, ...), that writes the captured enabled flag into
 * state.enabledState.
 */
public final class UpdateValueContinuation extends P2.j_2 implements W2.e_2 {
    public final BodyState state;
    public final boolean enabled;

    public UpdateValueContinuation(BodyState state, boolean enabled, N2.d_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object value) {
        return new UpdateValueContinuation(this.state, this.enabled, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        g3.w_2 coroutineScope = (g3.w_2) scope;
        // Each k call builds a fresh instance through a and runs m once with unit, so captured
        // state and enabled are never shared between runs.
        UpdateValueContinuation created = (UpdateValueContinuation) a((N2.d_2) continuation, coroutineScope);
        J2.q_2 unit = J2.q_2.a;
        created.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        O2.a_2 coroutineSingletons = O2.a_2.COROUTINE_SUSPENDED;
        // This call runs before the write to enabledState, so the state is only touched after it
        // returns.
        MailCodec.throwOnFailure(result);
        this.state.enabledState.setValue(Boolean.valueOf(this.enabled));
        return J2.q_2.a;
    }
}
