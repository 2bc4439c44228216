package app.ui.settings;

import app.compose.functions.ClickAction;
import app.compose.functions.ComposableBlock3;
import app.compose.functions.TwoArgFunction;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerUpdate;
import kotlin.Unit;

/**
 * Replays ScreenHeader with the stored title, both booleans, the click action and both content
 * blocks.
 */
public final class ScaffoldContent implements TwoArgFunction {
    public final String title;
    public final boolean enabled;

    public final boolean visible;
    public final ClickAction onClick;
    public final TwoArgFunction content;

    public final ComposableBlock3 body;

    public final int changedBits;

    public final int defaultBits;

    public ScaffoldContent(String str, boolean z, boolean z2, ClickAction clickAction, TwoArgFunction twoArgFunction, ComposableBlock3 composableBlock3, int i, int i2) {
        this.title = str;
        this.enabled = z;
        this.visible = z2;
        this.onClick = clickAction;
        this.content = twoArgFunction;
        this.body = composableBlock3;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // app.compose.functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. changedBits is ORed with 1 before updateChangedFlags, while
        // defaultBits is passed raw.
        SettingsComponents.ScreenHeader(this.title, this.enabled, this.visible, this.onClick, this.content, this.body, composer, ComposerUpdate.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
