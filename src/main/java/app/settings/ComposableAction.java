/*
 * Restartable Compose body for one of two elements. Kind 0 draws a recipient chip from a String, a
 * flag and a click action, and kind 1 draws the compose FAB from a Modifier, a flag and an action.
 * Both pass key | 1 through updateChangedFlags, so a stored key of 6 is handed on as 7.
 */
package app.settings;

import kotlin.Unit;

public final class ComposableAction implements kotlin.jvm.functions.Function2 {
    /**
     * The constructor that ran decides kind, and callback's type must match it: String for kind 0,
     * Modifier for kind 1. Otherwise the casts in invoke throw.
     */
    public final int kind;
    public final boolean mode;
    public final Object callback;
    public final kotlin.jvm.functions.Function0 payload;
    public final int key;

    /**
     * Builds kind 1; callback then holds a androidx.compose.ui.Modifier for ComposeFab.
     */
    public ComposableAction(int key, kotlin.jvm.functions.Function0 payload, androidx.compose.ui.Modifier callback, boolean mode) {
        this.kind = 1;
        this.mode = mode;
        this.callback = callback;
        this.payload = payload;
        this.key = key;
    }

    /**
     * Kind 0: str becomes the chip text, z the chip flag, clickAction its action and i the stored
     * key.
     */
    public ComposableAction(String str, boolean z, kotlin.jvm.functions.Function0 clickAction, int i) {
        this.kind = 0;
        this.callback = str;
        this.mode = z;
        this.payload = clickAction;
        this.key = i;
    }

    /**
     * @return {@code kotlin.Unit}
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                app.mail.ui2.ComposeMessageKt.recipientChip((String) this.callback, this.mode, this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
                return Unit.INSTANCE;
            default:
                // Same stored values as the constructor, but ComposeFab takes flags and Composer
                // first and the Modifier before the flag.
                MailScreensKt.ComposeFab(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.key | 1), composer, this.payload, (androidx.compose.ui.Modifier) this.callback, this.mode);
                return Unit.INSTANCE;
        }
    }
}
