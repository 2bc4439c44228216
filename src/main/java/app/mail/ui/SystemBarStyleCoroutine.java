package app.mail.ui;

import app.lorlaro.mail.MainActivity;

// Suspend block that applies edge-to-edge system bar styles for the dark or light theme.
public final class SystemBarStyleCoroutine extends P2.j_2 implements W2.e_2 {
    public final MainActivity activity;
    public final boolean isDark;

    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object obj) {
        return new SystemBarStyleCoroutine(this.activity, this.isDark, continuation);
    }

    public SystemBarStyleCoroutine(MainActivity mainActivity, boolean dark, N2.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.isDark = dark;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Creates a new instance for this call and runs its body once with unit.
        return ((SystemBarStyleCoroutine) a((N2.d_2) obj2, (g3.w_2) obj)).m(J2.q_2.a);
    }

    @Override
    public final Object m(Object obj) {
        O2.a_2 coroutineSingletons = O2.a_2.COROUTINE_SUSPENDED;
        a2.A_2.b0(obj);
        c.G_2 lightStyleKind = c.G_2.i;
        c.G_2 darkStyleKind = c.G_2.h;
        // The same style is built for both arguments, so they never differ for a given theme.
        c.H_2 firstStyle = this.isDark ? new c.H_2(0, 0, 2, darkStyleKind) : new c.H_2(0, 0, 1, lightStyleKind);
        c.H_2 secondStyle = this.isDark ? new c.H_2(0, 0, 2, darkStyleKind) : new c.H_2(0, 0, 1, lightStyleKind);
        MainActivity mainActivity = this.activity;
        // Runs without suspending; the whole body completes in one call.
        c.p_2.a(mainActivity, firstStyle, secondStyle);
        return J2.q_2.a;
    }
}
