package actions;

import app.lorlaro.mail.MainActivity;

import mail.MailRepository;

/**
 * Keeps the window's secure flag in step with the repository's secureScreen setting.
 */
public final class SecureFlagCoroutine extends P2.j_2 implements W2.e_2 {

    public final MailRepository state;
    public final MainActivity activity;

    public SecureFlagCoroutine(MailRepository mailRepository, MainActivity mainActivity, N2.d_2 continuation) {
        super(2, continuation);
        this.state = mailRepository;
        this.activity = mainActivity;
    }

    @Override // P2.j_2
    public final N2.d_2 a(N2.d_2 continuation, Object value) {
        return new SecureFlagCoroutine(state, activity, continuation);
    }

    /**
     * The body never suspends, so one synchronous run applies the flag.
     */
    @Override // W2.e_2
    public final Object k(Object scopeArg, Object continuationArg) {
        g3.w_2 coroutineScope = (g3.w_2) scopeArg;
        SecureFlagCoroutine coroutine = (SecureFlagCoroutine) a((N2.d_2) continuationArg, coroutineScope);
        J2.q_2 unit = J2.q_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override // P2.j_2
    public final Object m(Object result) {
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        z3.b_2.R(result);
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE.
        if (this.state.getState().secureScreen) {
            this.activity.getWindow().addFlags(8192);
            return J2.q_2.a;
        }
        // Clearing on the false branch removes a flag set by an earlier run when the setting is
        // turned off.
        this.activity.getWindow().clearFlags(8192);
        return J2.q_2.a;
    }
}
