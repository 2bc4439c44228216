package app.mail.ui2;

public final class ScaledTextContent implements W2.e_2 {
    public final float fontScale;
    public final I0.f_2 text;
    public final I0.J_2 style;

    public ScaledTextContent(I0.f_2 annotatedString, float f, I0.J_2 textStyle) {
        this.text = annotatedString;
        this.fontScale = f;
        this.style = textStyle;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            float f = this.fontScale;
            I0.J_2 textStyle = this.style;
            // At scale 1 the style is used as is. Otherwise font size and line height are both
            // multiplied, and either one being unspecified throws. A size of 14 at scale 1.5
            // becomes 21.
            if (f != 1.0f) {
                long j = textStyle.a.b;
                if (j2.f_2.I(j)) {
                    throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
                }
                // The mask 0xFF00000000 keeps bits 32 to 39 of the original value, so only the
                // numeric part is replaced.
                long packFloatBits = j2.f_2.L(U0.m_2.c(j) * f, j & 1095216660480L);
                long lineHeight = textStyle.b.c;
                if (j2.f_2.I(lineHeight)) {
                    throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
                }
                textStyle = I0.J_2.a(textStyle, 0L, packFloatBits, null, null, 0L, j2.f_2.L(U0.m_2.c(lineHeight) * f, lineHeight & 1095216660480L), null, null, 16646141);
            }
            M.x_2.c(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 131070);
        } else {
            composer.S();
        }
        return J2.q_2.a;
    }
}
