package app.mail.ui2;

import app.mail3.TemplatePlaceholders;
import app.ui.settings.SettingsRow;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import theme.TextStyles;

/**
 * Three composable bodies share one rich text state. Kinds 0 and 1 render an editor, and any other
 * kind lists the template placeholders.
 */
public final class ComposeTextContent implements Function3 {
    public final int kind;
    public final A2.t_2 textState;

    public ComposeTextContent(A2.t_2 richTextState, int i) {
        this.kind = i;
        this.textState = richTextState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        A2.t_2 richTextState = this.textState;
        switch (this.kind) {
            case 0:
                A.A_2 columnScope = (A.A_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$RichBox");
                // 17 masks bits 0 and 4. The body is skipped only when the masked value is exactly
                // 16 and composer.C() is true. For example, flags of 16 or 18 can skip, while 17
                // or 19 always render.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.S();
                } else {
                    c0.l_2 modifier = c0.l_2.a;
                    // Kind 0 differs from kind 1 in three ways: a minimum height of 96 against
                    // 160, text size 15 against 16, and false where kind 1 passes true.
                    b2.u_2.i(richTextState, androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 96, 0.0f, 2), "Paste anything here. Formatting and line breaks are kept.", TextStyles.textStyle(15.0f, 400, 0L, 0L, 1.45f, composer, 12), null, false, composer, 440, 48);
                    b2.u_2.d(richTextState, androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 6, 0.0f, 0.0f, 13), composer, 56);
                }
                return unit;
            case 1:
                A.A_2 columnScope2 = (A.A_2) obj;
                Q.q_2 composer2 = (Q.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$RichBox");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.S();
                } else {
                    c0.l_2 modifier2 = c0.l_2.a;
                    b2.u_2.i(richTextState, androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(modifier2, 1.0f), 160, 0.0f, 2), "Type or paste. Formatting is kept.", TextStyles.textStyle(16.0f, 400, 0L, 0L, 1.5f, composer2, 12), null, true, composer2, 197048, 16);
                    b2.u_2.d(richTextState, androidx.compose.foundation.layout.b_2.i(modifier2, 0.0f, 6, 0.0f, 0.0f, 13), composer2, 56);
                }
                return unit;
            default:
                A.A_2 columnScope3 = (A.A_2) obj;
                Q.q_2 composer3 = (Q.q_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$G");
                if ((intValue3 & 17) == 16 && composer3.C()) {
                    composer3.S();
                } else {
                    for (Pair placeholder : (List<Pair>) TemplatePlaceholders.PLACEHOLDERS) {
                        String str = (String) placeholder.getFirst();
                        String str2 = (String) placeholder.getSecond();
                        composer3.Y(-2085216728);
                        boolean changed = composer3.h(richTextState) | composer3.f(str);
                        // A new StateSetter is built only when the text state or this
                        // placeholder's key changed, or when the slot still holds the Q.m_2.a
                        // marker. Otherwise the stored one is reused, so each row keeps one action
                        // across recompositions.
                        Object remembered = composer3.N();
                        if (changed || remembered == Q.m_2.a) {
                            // Kind 1 and the placeholder key are captured, so tapping a row acts
                            // on that key against the same rich text state.
                            remembered = new StateSetter(richTextState, 1, str);
                            composer3.i0(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer3.q(false);
                        // Both pair elements are shown in the row, but only the first one is
                        // captured by the row's action.
                        SettingsRow.row(str, str2, null, null, false, null, null, null, false, false, null, 0, null, null, null, action, composer3, 0, 0, 32764);
                    }
                }
                return unit;
        }
    }
}
