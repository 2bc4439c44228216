package app.ui.settings;

import app.compose.foundation.KeyboardActionScope;
import app.compose.functions.ClickAction;
import app.compose.functions.ValueCallback;
import app.compose.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 runs the action as a keyboard action. Other kinds read it as the alpha for a graphics
 * layer.
 */
public final class ActionCallback implements ValueCallback {
    public final /* synthetic */ int kind;
    public final ClickAction action;

    /**
     * The argument order is (action, kind), the reverse of the sibling classes.
     */
    public ActionCallback(ClickAction clickAction, int i) {
        this.kind = i;
        this.action = clickAction;
    }

    @Override // app.compose.functions.ValueCallback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                ClickAction clickAction = this.action;
                // A null action is allowed here and is ignored.
                if (clickAction != null) {
                    clickAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Here the action must be non-null and return a Number, and it is read again on
                // every call.
                graphicsLayerScope.setAlpha(((Number) this.action.invoke()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
