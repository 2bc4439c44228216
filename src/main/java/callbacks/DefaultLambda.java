/*
 * When invoked, returns a value chosen by kind: the Float 1.0 for 8, true for 10, and a new
 * CounterHolder on every call for any other kind, while kind 9 always throws
 * IllegalStateException.
 */
package callbacks;

import app.ui.settings.CounterHolder;
import kotlin.jvm.functions.Function0;

/** The settings composables' defaults: 8 the header title's alpha, 9-11 the defaults of SettingsComponents' controller, compact and first-row locals. */
public final class DefaultLambda implements Function0 {
    private final int kind;

    public DefaultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                return 1.0F;
            case 9:
                throw new IllegalStateException("No controller provided");
            case 10:
                return Boolean.TRUE;
            default:
                return new CounterHolder();
        }
    }
}
