/*
 * Adapts a Function0 into a one-argument callback whose behaviour is picked by kind: kind 0 runs
 * the action as a keyboard-action handler, and any other kind reads a number from the action and
 * applies it as a graphics-layer alpha.
 */
package app.ui.settings;

import androidx.compose.foundation.text.KeyboardActionScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback implements Function1 {
    public final /* synthetic */ int kind;
    public final Function0 action;

    public ActionCallback(Function0 clickAction, int i) {
        this.kind = i;
        this.action = clickAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                Function0 clickAction = this.action;
                // Kind 0 accepts a null action, and then it does nothing.
                if (clickAction != null) {
                    clickAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Other kinds invoke the action without a null check, and its result must be a
                // Number. For example, 0.5 sets the alpha to 0.5f.
                graphicsLayerScope.setAlpha(((Number) this.action.invoke()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
