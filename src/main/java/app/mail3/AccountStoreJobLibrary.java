/*
 * Runs a suspend body against a Compose Animatable held in input. Calling l with a Continuation
 * builds a fresh instance bound to it, runs m with Unit right away and returns Unit. m never
 * suspends here. It reads a value from the animatable and owner and writes that value to two
 * holders on the animatable.
 */
package app.mail3;

/**
 * The last mode of AccountStoreJob: Animatable's snap (end the animation, clamp, write value and
 * target), copied from the library.
 */
public final class AccountStoreJobLibrary extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object input;
    public final Object owner;

    public AccountStoreJobLibrary(Object input, Object owner, kotlin.coroutines.Continuation continuation, int mode) {
        super(1, continuation);
        this.mode = mode;
        this.input = input;
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.mode) {
            default:
                // input and owner are shared with the new instance; only the continuation is new.
                AccountStoreJobLibrary job4 = new AccountStoreJobLibrary((androidx.compose.animation.core.Animatable) this.input, this.owner, (kotlin.coroutines.Continuation) obj, 3);
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                job4.m(unit4);
                return unit4;
        }
    }

    @Override
    public final Object m(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object owner = this.owner;
        Object input = this.input;
        switch (this.mode) {
            default:
                z3.b_2.R(obj);
                // input must be an Animatable, or this cast throws.
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) input;
                androidx.compose.animation.core.Animatable.b(animatable);
                Object value = androidx.compose.animation.core.Animatable.internal(animatable, owner);
                // The same value goes to both holders so they never disagree.
                animatable.c.f.setValue(value);
                animatable.e.setValue(value);
                return unit;
        }
    }
}
