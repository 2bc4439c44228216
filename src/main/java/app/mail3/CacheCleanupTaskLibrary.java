/*
 * Wraps one suspend step on a Compose Animatable held in arg. invoke builds a fresh instance bound
 * to the given Continuation, runs invokeSuspend with Unit on the spot and returns Unit without
 * suspending.
 */
package app.mail3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/** The last kind of CacheCleanupTask: Animatable's endAnimation, copied from the library. */
public final class CacheCleanupTaskLibrary extends SuspendLambda implements Function1 {
    public final Object arg;
    public final int kind;

    public CacheCleanupTaskLibrary(Object obj, Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.arg;
        switch (this.kind) {
            default:
                // throwOnFailure rethrows when the resume value is a failed Result; the Unit that
                // invoke passes always gets through.
                ResultKt.throwOnFailure(obj);
                androidx.compose.animation.core.Animatable.b((androidx.compose.animation.core.Animatable) obj2);
                return unit;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Continuation continuation = (Continuation) obj;
        switch (i) {
            default: {
                // Only the continuation differs from this instance, and arg is passed on
                // unchanged; arg must be an Animatable or the cast throws.
                CacheCleanupTaskLibrary cacheCleanupTask = new CacheCleanupTaskLibrary((androidx.compose.animation.core.Animatable) this.arg, continuation, 2);
                Unit unit = Unit.INSTANCE;
                cacheCleanupTask.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
