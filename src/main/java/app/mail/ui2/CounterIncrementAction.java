/*
 * Zero-argument callback that increments a shared MutableIntState, so Compose code reading that
 * state sees the new value on its next read.
 */
package app.mail.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both kinds add 1 to the counter, reading it with getIntValue() and writing it with setIntValue(). For example, 3
 * becomes 4.
 */
public final class CounterIncrementAction implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 takes the default branch, which makes
     * the same increment.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableIntState counter;

    public CounterIncrementAction(androidx.compose.runtime.MutableIntState counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableIntState counter2 = this.counter;
        switch (kind) {
            case 0:
                kotlin.text.Regex ruleController = MessageActions.linkPattern;
                counter2.setIntValue(counter2.getIntValue() + 1);
                return unit;
            default:
                counter2.setIntValue(counter2.getIntValue() + 1);
                return unit;
        }
    }
}
