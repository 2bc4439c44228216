/*
 * Provides a no-argument callback that raises a Compose MutableIntState by one on each invoke and
 * returns Unit, so it can serve as a click or event handler.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both variants take getIntValue() plus one and pass it to setIntValue().
 */
public final class CounterIncrement implements Function0 {
    /**
     * Only 0 selects the first branch; every other value falls to the default branch, which does
     * the same increment.
     */
    public final int variant;
    public final androidx.compose.runtime.MutableIntState counter;

    public CounterIncrement(androidx.compose.runtime.MutableIntState counter, int variant) {
        this.variant = variant;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableIntState counterState = this.counter;
        switch (this.variant) {
            case 0:
                kotlin.text.Regex pattern = MailScreens.linkPattern;
                int intValue = counterState.getIntValue();
                counterState.setIntValue(intValue + 1);
                return unit;
            default:
                counterState.setIntValue(counterState.getIntValue() + 1);
                return unit;
        }
    }
}
