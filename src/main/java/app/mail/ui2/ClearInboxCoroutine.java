package app.mail.ui2;

import java.util.List;

public final class ClearInboxCoroutine extends P2.j_2 implements W2.e_2 {
    public final List items;
    public final Q.g0_2 listState;

    public ClearInboxCoroutine(List list, Q.g0_2 listState, N2.d_2 continuation) {
        super(2, continuation);
        this.items = list;
        this.listState = listState;
    }

    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object obj) {
        // Only the continuation is used. The second argument is dropped, and items and listState
        // carry over.
        return new ClearInboxCoroutine(this.items, this.listState, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Builds a fresh instance on each call and runs its body at once with unit.
        ClearInboxCoroutine coroutine = (ClearInboxCoroutine) a((N2.d_2) obj2, (g3.w_2) obj);
        J2.q_2 unit = J2.q_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        z3.b_2.R(obj);
        f3.i_2 pattern = MailListScreen.pattern;
        // Reset the index when it points past the list's last index.
        Q.g0_2 state = this.listState;
        List listItems = this.items;
        int lastIndex = K2.o_2.Z(listItems);
        if (state.h() > lastIndex) {
            // The index goes back to 0, not to lastIndex. An index within range is left as it is.
            state.i(0);
        }
        return J2.q_2.a;
    }
}
