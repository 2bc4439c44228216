package app.mail.ui2;

public final class SettingsSyncCoroutine extends P2.j_2 implements W2.e_2 {
    public final AccountSyncer syncer;
    public final Q.c0_2 flagState;

    public SettingsSyncCoroutine(AccountSyncer accountSyncer, Q.c0_2 mutableState, N2.d_2 continuation) {
        super(2, continuation);
        this.syncer = accountSyncer;
        this.flagState = mutableState;
    }

    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object obj) {
        return new SettingsSyncCoroutine(this.syncer, this.flagState, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((SettingsSyncCoroutine) a((N2.d_2) obj2, (g3.w_2) obj)).m(J2.q_2.a);
    }

    @Override
    public final Object m(Object obj) {
        O2.a_2 coroutineIntrinsics = O2.a_2.COROUTINE_SUSPENDED;
        z3.b_2.R(obj);
        Q.S0_2 state = this.flagState;
        f3.i_2 slot = AppDispatchers.slot;
        if (!((Boolean) state.getValue())) {
            this.syncer.runSync();
        }
        return J2.q_2.a;
    }
}
