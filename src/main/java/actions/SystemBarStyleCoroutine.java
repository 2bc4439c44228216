package actions;

import app.lorlaro.mail.MainActivity;

/**
 * Applies status and navigation bar styles chosen by darkMode to the activity.
 */
public final class SystemBarStyleCoroutine extends P2.j_2 implements W2.e_2 {
    public final boolean darkMode;

    public final MainActivity activity;

    public SystemBarStyleCoroutine(MainActivity mainActivity, boolean darkMode, N2.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.darkMode = darkMode;
    }

    @Override // P2.j_2
    public final N2.d_2 a(N2.d_2 continuation, Object value) {
        // Each run gets a fresh instance bound to its own continuation; value is ignored.
        return new SystemBarStyleCoroutine(activity, darkMode, continuation);
    }

    @Override // W2.e_2
    public final Object k(Object scopeArg, Object continuationArg) {
        g3.w_2 coroutineScope = (g3.w_2) scopeArg;
        SystemBarStyleCoroutine coroutine = (SystemBarStyleCoroutine) a((N2.d_2) continuationArg, coroutineScope);
        J2.q_2 unit = J2.q_2.a;
        // The body never suspends, so running it here completes the whole work at once.
        coroutine.m(unit);
        return unit;
    }

    @Override // P2.j_2
    public final Object m(Object result) {
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        z3.b_2.R(result);
        c.G_2 lightDetect = c.G_2.i;
        c.G_2 darkDetect = c.G_2.h;
        boolean dark = darkMode;
        // Both bars always receive the same style choice, so the two bars never differ in mode.
        c.H_2 statusBarStyle = dark ? new c.H_2(0, 0, 2, darkDetect) : new c.H_2(0, 0, 1, lightDetect);
        c.H_2 navigationBarStyle = dark ? new c.H_2(0, 0, 2, darkDetect) : new c.H_2(0, 0, 1, lightDetect);
        c.p_2.a(activity, statusBarStyle, navigationBarStyle);
        return J2.q_2.a;
    }
}
