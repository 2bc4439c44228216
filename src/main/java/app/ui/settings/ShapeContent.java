package app.ui.settings;

import app.compose.functions.ClickAction;
import app.compose.functions.TwoArgFunction;
import app.compose.layout.Modifier;
import app.compose.runtime.ComposableLambda;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerUpdate;
import kotlin.Unit;

/**
 * Replays SettingsComponents.CapsLabel with the stored modifier, click action and content.
 */
public final class ShapeContent implements TwoArgFunction {
    public final Modifier shape;
    public final ClickAction onClick;
    public final ComposableLambda content;
    public final int changedBits;
    public final int defaultBits;

    public ShapeContent(Modifier modifier, ClickAction clickAction, ComposableLambda composableLambda, int i, int i2) {
        this.shape = modifier;
        this.onClick = clickAction;
        this.content = composableLambda;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // app.compose.functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. changedBits is ORed with 1 before updateChangedFlags, and
        // defaultBits passes unchanged.
        SettingsComponents.CapsLabel(this.shape, this.onClick, this.content, composer, ComposerUpdate.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
