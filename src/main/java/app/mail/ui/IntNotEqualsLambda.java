package app.mail.ui;

/**
 * Suspend predicate that is true when the incoming number differs from target.
 */
public final class IntNotEqualsLambda extends P2.j_2 implements W2.e_2 {
    public final int target;
    public int current;

    @Override
    public final N2.d_2 a(N2.d_2 completion, Object input) {
        IntNotEqualsLambda lambda = new IntNotEqualsLambda(this.target, completion);
        // Any Number is accepted and cut down by intValue, so 3.9 compares as 3.
        lambda.current = ((Number) input).intValue();
        return lambda;
    }

    @Override
    public final Object k(Object input, Object completion) {
        int number = ((Number) input).intValue();
        return ((IntNotEqualsLambda) this.a((N2.d_2) completion, number)).m(J2.q_2.a);
    }

    @Override
    public final Object m(Object result) {
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        a2.A_2.b0(result);
        return this.current != this.target;
    }

    public IntNotEqualsLambda(int target, N2.d_2 completion) {
        super(2, completion);
        this.target = target;
    }
}
