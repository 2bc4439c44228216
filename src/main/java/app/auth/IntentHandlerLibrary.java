/*
 * Adapts a bound method reference to Function2: the receiver stored by FunctionReferenceImpl is
 * cast to ComposeHostView, and both arguments go to requestFocusFrom as FocusDirection and Rect.
 */
package app.auth;

import androidx.compose.ui.focus.FocusDirection;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Binds one two-argument method of a receiver, picked by kind, with receiver and arguments cast to
 * fixed types.
 */
public final class IntentHandlerLibrary extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public IntentHandlerLibrary(int fixup, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(fixup, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object target = this.receiver;
        // A receiver that isn't a ComposeHostView, or arguments of other types, throw
        // ClassCastException here.
        return ComposeHostView.requestFocusFrom((ComposeHostView) target, (FocusDirection) first, (Rect) second);
    }
}
