package app.mail.ui2;

import app.mail3.SwipeAction;

/**
 * In mode 0, value holds the state and setter holds the SwipeAction written into it. Otherwise
 * setter is an A2.t_2 that receives value as a String. Any other pairing fails the casts.
 */
public final class StateSetter implements W2.a_2 {
    public final int mode;
    public final Object setter;
    public final Object value;

    public StateSetter(Object diag, int i, Object account) {
        this.mode = i;
        this.setter = diag;
        this.value = account;
    }

    @Override
    public final Object c() {
        int i = this.mode;
        Object obj = this.value;
        Object obj2 = this.setter;
        switch (i) {
            case 0:
                ((Q.c0_2) obj).setValue((SwipeAction) obj2);
                return J2.q_2.a;
            default:
                ((A2.t_2) obj2).b((String) obj);
                return J2.q_2.a;
        }
    }
}
