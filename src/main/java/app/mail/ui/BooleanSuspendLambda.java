package app.mail.ui;

/**
 * Suspend lambda that returns its Boolean argument unchanged.
 */
public final class BooleanSuspendLambda extends P2.j_2 implements W2.e_2 {
    public boolean value;

    public BooleanSuspendLambda(int arity, N2.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object m(Object result) {
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        a2.A_2.b0(result);
        return this.value;
    }

    @Override
    public final N2.d_2 a(N2.d_2 completion, Object input) {
        // A fresh instance is made for each call, so value never carries over between invocations.
        BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, completion);
        lambda.value = (Boolean) input;
        return lambda;
    }

    @Override
    public final Object k(Object input, Object completion) {
        Boolean flag = (Boolean) input;
        // Unboxing here throws on null before any work starts.
        flag.booleanValue();
        return ((BooleanSuspendLambda) this.a((N2.d_2) completion, flag)).m(J2.q_2.a);
    }
}
