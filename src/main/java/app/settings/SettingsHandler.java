/*
 * Restart lambda that calls DraftComposeKt.MessageSummary again with the captured SignatureData
 * and flags, so Compose can recompose it on its own. Every kind takes the same path, so kind does
 * not change the output.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.mail2.SignatureData;

public final class SettingsHandler implements Function2 {
    public final int kind;
    public final SignatureData settings;
    public final int flags;

    /**
     * flags holds the change flags of the original call; it is stored as given and adjusted only
     * inside invoke.
     */
    public SettingsHandler(SignatureData settings, int flags, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument was only unboxed above, which throws on null, and its value is not
        // used.
        switch (kind) {
            case 0:
                // Bit 0 of the flags is always set before updateChangedFlags.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DraftComposeKt.MessageSummary(this.settings, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                int updatedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DraftComposeKt.MessageSummary(this.settings, composer, updatedFlags1);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DraftComposeKt.MessageSummary(this.settings, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
