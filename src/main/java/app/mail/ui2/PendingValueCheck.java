package app.mail.ui2;

import actions.MailListModel;
import app.mail3.SwipeAction;

/**
 * Once a pending key is set but no swipe action is selected, asks the model to cancel the pending state.
 */
public final class PendingValueCheck extends P2.j_2 implements W2.e_2 {
    /**
     * pendingKey may be null, and the check in m then does nothing.
     */
    public final String pendingKey;
    public final MailListModel model;
    public final Q.c0_2 selectedState;

    public PendingValueCheck(String str, MailListModel model, Q.c0_2 selectedState, N2.d_2 continuation) {
        super(2, continuation);
        this.pendingKey = str;
        this.model = model;
        this.selectedState = selectedState;
    }

    /**
     * Builds a fresh instance for each run. The second argument is not used.
     */
    @Override
    public final N2.d_2 a(N2.d_2 continuation, Object obj) {
        MailListModel model = this.model;
        Q.c0_2 selectedState = this.selectedState;
        PendingValueCheck check = new PendingValueCheck(pendingKey, model, selectedState, continuation);
        return check;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        g3.w_2 scope = (g3.w_2) obj;
        return ((PendingValueCheck) a((N2.d_2) obj2, scope)).m(J2.q_2.a);
    }

    @Override
    public final Object m(Object obj) {
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        z3.b_2.R(obj);
        // Cancels only while a key is pending and no SwipeAction is selected. Once one is
        // selected, the pending state is left alone.
        if (this.pendingKey != null && (SwipeAction) this.selectedState.getValue() == null) {
            this.model.cancelPending();
        }
        return J2.q_2.a;
    }
}
