/*
 * Draws a signature card's content as a Compose lambda. The label comes first, styled by
 * AppTheme.textStyle, and signatureBlock renders the signature beneath it.
 */
package app.util.time;

import app.mail.ui2.ComposeMessageKt;
import app.mail3.Signature2;
import app.theme.AppTheme;
import app.theme.ColorScheme;

/** The card of one signature on the signatures page: its label over the signature as it is sent. */
public final class SignatureContent implements kotlin.jvm.functions.Function3 {
    public final Signature2 signature;
    public final ColorScheme colors;

    public SignatureContent(Signature2 signature, ColorScheme colors) {
        this.signature = signature;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Skipping happens only when the composer allows it and the flags report no new inputs.
        // Otherwise both parts are emitted in order, label first.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label style uses size 15.5, weight 500 and the scheme's text colour.
            M.x_2.Text(this.signature.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyle(15.5F, 500, this.colors.text, 0L, null, composer, 24), 65534, composer, 0, 0);
            ComposeMessageKt.signatureBlock(this.signature, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
