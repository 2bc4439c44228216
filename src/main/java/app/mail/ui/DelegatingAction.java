package app.mail.ui;

import app.mail.ui2.MailComponents;
import app.mail3.Invite;
import app.mail3.MailMessage;
import app.mail3.OutgoingMessage;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one of seven composables chosen by kind; any kind other than 0 to 5 takes the default
 * branch. The types of first and second must match the branch for that kind, or the cast throws
 * ClassCastException.
 */
public final class DelegatingAction implements Function2 {
    public final int kind;
    public final Object first;
    public final int flags;
    public final Object second;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                Q.q_2 composer = (Q.q_2) obj;
                ((Integer) obj2).getClass();
                // Every branch requires the second argument to be an Integer and otherwise ignores
                // it. The flags value goes through Q.d_2.Z with bit 0 set.
                AppUtils.ToolbarItems((Function0) this.first, (Y.a_2) this.second, composer, Q.d_2.Z(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                Q.q_2 composer2 = (Q.q_2) obj;
                ((Integer) obj2).getClass();
                b2.u_2.d((A2.t_2) this.first, (c0.o_2) this.second, composer2, Q.d_2.Z(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                Q.q_2 composer3 = (Q.q_2) obj;
                ((Integer) obj2).intValue();
                b2.u_2.j((String) this.first, (I0.J_2) this.second, composer3, Q.d_2.Z(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                Q.q_2 composer4 = (Q.q_2) obj;
                ((Integer) obj2).intValue();
                MailComponents.showLabelChip((String) this.second, (Function0) this.first, composer4, Q.d_2.Z(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            case 4:
                Q.q_2 composer5 = (Q.q_2) obj;
                ((Integer) obj2).intValue();
                MailComponents.showSendStatus((OutgoingMessage) this.second, (Function0) this.first, composer5, Q.d_2.Z(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            case 5:
                Q.q_2 composer6 = (Q.q_2) obj;
                ((Integer) obj2).intValue();
                MailComponents.showEventDetails((MailMessage) this.first, (Invite) this.second, composer6, Q.d_2.Z(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
            default:
                Q.q_2 composer7 = (Q.q_2) obj;
                ((Integer) obj2).getClass();
                b2.u_2.h((String) this.first, (Y.a_2) this.second, composer7, Q.d_2.Z(this.flags | 1));
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    /**
     * Argument order is flags, kind, first, second.
     */
    public DelegatingAction(int n, int n2, Object obj, Object obj2) {
        this.kind = n2;
        this.first = obj;
        this.second = obj2;
        this.flags = n;
    }

    /**
     * Here the Function0 is stored as first and obj as second, which is what kinds 3 and 4 expect.
     */
    public DelegatingAction(Object obj, Function0 action, int n, int n2) {
        this.kind = n2;
        this.second = obj;
        this.first = action;
        this.flags = n;
    }
}
