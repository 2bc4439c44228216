package app.mail.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both kinds add 1 to the counter, reading it with h() and writing it with i(). For example, 3
 * becomes 4.
 */
public final class CounterIncrementAction implements Function0 {
    public final int kind;
    public final Q.g0_2 counter;

    public CounterIncrementAction(Q.g0_2 counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Q.g0_2 counter2 = this.counter;
        switch (kind) {
            case 0:
                f3.i_2 ruleController = switchController9.pattern;
                counter2.i(counter2.h() + 1);
                return unit;
            default:
                counter2.i(counter2.h() + 1);
                return unit;
        }
    }
}
