/*
 * Every member has a default. Both collect methods return a new o_2 built from 0L and ignore their
 * continuation, and both peek methods return 0L for any mode.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import U0.o_2;

public interface ValueSource {

    default Object collectRange(long first, long second, Continuation continuation) {
        return new o_2(0L);
    }

    default Object collectValues(long value, Continuation continuation) {
        return new o_2(0L);
    }

    default long peekRange(long first, long second, int mode) {
        return 0L;
    }

    default long peekLong(long value, int mode) {
        return 0L;
    }
}
