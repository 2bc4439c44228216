/*
 * Holds progress for a suspended step: on resume it keeps the result, flags the state and
 * re-enters SuspendIntrinsics.suspendStep with itself.
 */
package app.resume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.intrinsics.SuspendIntrinsics;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class SuspendContinuation extends ContinuationImpl {
    /**
     * Progress marker; invokeSuspend sets its sign bit on every resume, so it is negative after
     * any resumption.
     */
    public int state;
    public PointerInputScope callback;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of the state marks this call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return SuspendIntrinsics.suspendStep(null, this);
    }

    public SuspendContinuation(Continuation<? super Object> continuation) {
        super(continuation);
    }
}
