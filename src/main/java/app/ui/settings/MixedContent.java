/*
 * Replays one of two composables using stored text, content and masks: kind 0 calls
 * SettingsComponents.CapsLabel, and any other kind calls MailComposables.SectionHeader.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.mail.util.MailComposables;
import kotlin.Unit;

public final class MixedContent implements Function2 {
    public final /* synthetic */ int kind;
    public final String text;
    public final int changedBits;
    public final int defaultBits;
    public final Object content;

    /**
     * The argument order differs from the field order. The third int is kind, and the two ints
     * before it are the changed mask and then the default mask.
     */
    public MixedContent(int i, int i2, int i3, Object obj, String str) {
        this.kind = i3;
        this.text = str;
        this.content = obj;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kind 0 needs content to be a Modifier, and other kinds need a Function2. A
        // mismatched type throws ClassCastException.
        switch (i) {
            case 0:
                // Both branches set bit 0 of the changed mask before updateChangedFlags and pass
                // the default mask unchanged. For example, a changed mask of 2 becomes 3.
                SettingsComponents.CapsLabel(this.text, (Modifier) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            default:
                MailComposables.SectionHeader(this.text, (Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
