/*
 * Replays a SettingsComponents.SurfaceContainer call from a stored modifier, click action and
 * content lambda, for use as a restart callback.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ShapeContent implements Function2 {
    /**
     * Despite its name, shape holds a Modifier, which is passed first to SurfaceContainer.
     */
    public final Modifier shape;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    public final int changedBits;
    public final int defaultBits;

    public ShapeContent(Modifier modifier, Function0 clickAction, ComposableLambdaImpl composableLambda, int i, int i2) {
        this.shape = modifier;
        this.onClick = clickAction;
        this.content = composableLambda;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed mask gets bit 0 set before updateChangedFlags, and the default mask goes
        // through as stored.
        SettingsComponents.SurfaceContainer(this.shape, this.onClick, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
