/*
 * Renders an annotated string as Text inside a composition. Unless fontScale is exactly 1.0, it
 * first rescales the style's font size and line height by fontScale. Skipping follows the same
 * flag rule as the other content lambdas.
 */
package app.mail.ui2;

public final class ScaledTextContent implements kotlin.jvm.functions.Function2 {
    public final float fontScale;
    public final androidx.compose.ui.text.AnnotatedString text;
    public final androidx.compose.ui.text.TextStyle style;

    public ScaledTextContent(androidx.compose.ui.text.AnnotatedString annotatedString, float f, androidx.compose.ui.text.TextStyle textStyle) {
        this.text = annotatedString;
        this.fontScale = f;
        this.style = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            float f = this.fontScale;
            androidx.compose.ui.text.TextStyle textStyle = this.style;
            // Because the comparison is exact, 1.0f leaves the style as given. Any other value
            // rebuilds it with both values multiplied. Example: a scale of 1.5 turns a size of 14
            // and a line height of 20 into 21 and 30.
            if (f != 1.0f) {
                long j = I0.J_2.getFontSize(textStyle);
                // If either value fails the j2.f_2.I check, IllegalArgumentException is thrown
                // before Text is emitted.
                if (j2.f_2.I(j)) {
                    throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
                }
                long packFloatBits = j2.f_2.L(j2.f_2.getValue(j) * f, j & 1095216660480L);
                long lineHeight = I0.J_2.getLineHeight(textStyle);
                if (j2.f_2.I(lineHeight)) {
                    throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
                }
                textStyle = I0.J_2.a(textStyle, 0L, packFloatBits, null, null, 0L, j2.f_2.L(j2.f_2.getValue(lineHeight) * f, lineHeight & 1095216660480L), null, null, 16646141);
            }
            M.x_2.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, 131070, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
