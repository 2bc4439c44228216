package app.ui.settings;

import app.compose.functions.TwoArgFunction;
import app.compose.layout.Modifier;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerUpdate;
import app.mail.util.MailComposables;
import kotlin.Unit;

public final class MixedContent implements TwoArgFunction {
    public final /* synthetic */ int kind;
    public final String text;
    public final int changedBits;
    public final int defaultBits;
    public final Object content;

    /**
     * The parameter order is (changedBits, defaultBits, kind, content, text), which differs from
     * the field order.
     */
    public MixedContent(int i, int i2, int i3, Object obj, String str) {
        this.kind = i3;
        this.text = str;
        this.content = obj;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // app.compose.functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kind 0 needs content to be a Modifier, and other kinds need a TwoArgFunction. A
        // mismatched type throws ClassCastException.
        switch (i) {
            case 0:
                SettingsComponents.SectionHeaderModifier(this.text, (Modifier) this.content, composer, ComposerUpdate.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            default:
                MailComposables.SectionHeader(this.text, (TwoArgFunction) this.content, composer, ComposerUpdate.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
