package app.settings;

/**
 * The two variants differ only in minimum height (96 or 160), placeholder text and text style (15
 * or 16 size, 1.45 or 1.5 line height).
 */
public final class PasteTextBoxContent implements W2.f_2 {

    public final int kind;
    public final A2.t_2 state;


    public PasteTextBoxContent(A2.t_2 richTextState, int i) {
        this.kind = i;
        this.state = richTextState;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        J2.q_2 unit = J2.q_2.a;
        A2.t_2 richTextState = this.state;
        switch (this.kind) {
            case 0:
                A.A_2 columnScope = (A.A_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                X2.j_2.e(columnScope, "$this$RichBox");
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.S();
                } else {
                    c0.l_2 modifierCompanion = c0.l_2.a;
                    int i = A2.t_2.v;
                    // The editor comes before the second control, which sits 6 units below it.
                    // Swapping the calls changes the visual order.
                    x3.a_2.f(richTextState, androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f), 96, 0.0f, 2), "Paste anything here. Formatting and line breaks are kept.", app.theme.AppTheme.textStyle(15.0f, 400, 0L, 0L, 1.45f, composer, 12), null, composer, 440, 16);
                    x3.a_2.c(richTextState, androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13), composer, 56);
                }
                return unit;
            default:
                A.A_2 columnScope2 = (A.A_2) obj;
                Q.q_2 composer2 = (Q.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                X2.j_2.e(columnScope2, "$this$RichBox");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.S();
                } else {
                    c0.l_2 modifierCompanion2 = c0.l_2.a;
                    int i2 = A2.t_2.v;
                    x3.a_2.f(richTextState, androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(modifierCompanion2, 1.0f), 160, 0.0f, 2), "Type or paste. Formatting is kept.", app.theme.AppTheme.textStyle(16.0f, 400, 0L, 0L, 1.5f, composer2, 12), null, composer2, 440, 16);
                    x3.a_2.c(richTextState, androidx.compose.foundation.layout.b_2.i(modifierCompanion2, 0.0f, 6, 0.0f, 0.0f, 13), composer2, 56);
                }
                return unit;
        }
    }
}
