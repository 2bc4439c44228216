/*
 * Exposes the layout direction of a bound ComposeHostView as a readable property reference. get
 * reads getUiLayoutDirection from the receiver, invoke delegates to get, and getReflected returns
 * this object itself.
 */
package app.auth;

import jvm.PropertyReference;
import jvm.ReflectionSupport;
import reflect.LayoutDirectionHolder;
import reflect.ReadableProperty;

public final class LayoutDirectionProvider extends PropertyReference implements ReadableProperty {
    public LayoutDirectionProvider(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final LayoutDirectionHolder getReflected() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        return ((ComposeHostView) this.receiver).getUiLayoutDirection();
    }
}
