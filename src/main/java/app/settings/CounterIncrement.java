package app.settings;

import J2.Unit;
import W2.Function0;

/**
 * Both variants take h() plus one and pass it to i().
 */
public final class CounterIncrement implements Function0 {
    public final int variant;
    public final Q.g0_2 counter;

    public CounterIncrement(Q.g0_2 counter, int variant) {
        this.variant = variant;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Q.g0_2 counterState = this.counter;
        switch (this.variant) {
            case 0:
                f3.i_2 pattern = MailScreens.linkPattern;
                int intValue = counterState.h();
                // This is plain int arithmetic with no bound, so a count at Integer.MAX_VALUE
                // wraps to Integer.MIN_VALUE.
                counterState.i(intValue + 1);
                return unit;
            default:
                counterState.i(counterState.h() + 1);
                return unit;
        }
    }
}
