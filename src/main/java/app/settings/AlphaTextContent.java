/*
 * Draws a text value with a given style, and first multiplies the style's font size and line
 * height by alpha whenever alpha is not exactly 1. In that case both sizes must be specified, or
 * the call throws before anything is drawn. The scaled style, or the untouched one, is then passed
 * with the stored text to TextKt.the.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import text.DensityUtils;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

public final class AlphaTextContent implements Function2 {
    public final DensityUtils text;
    public final float alpha;
    public final TextStyle style;

    public AlphaTextContent(DensityUtils _text, float _alpha, TextStyle _style) {
        this.text = _text;
        this.alpha = _alpha;
        this.style = _style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The group is skipped only when the low two bits of the flags equal 2 and the composer
        // reports it may skip; in every other case the text is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float f = this.alpha;
            TextStyle textStyle = this.style;
            // At alpha 1 the style is used unchanged. Example: alpha 0.5 with font size 16 and
            // line height 24 gives 8 and 12.
            if (f != 1.0f) {
                long j = textStyle.spanStyle.fontSize;
                if (TextUnitKt.isUnspecified(j)) {
                    throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
                }
                // The scaled number is packed again by TextUnitKt.internal, together with masked
                // bits taken from the original font size value.
                long scaledFontSize = TextUnitKt.internal(TextUnit.getValue(j) * f, j & 1095216660480L);
                long j2 = textStyle.paragraphStyle.lineHeight;
                if (TextUnitKt.isUnspecified(j2)) {
                    throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
                }
                // Line height is scaled the same way, and only the two scaled fields are replaced
                // in the copied style.
                textStyle = TextStyle.copy(textStyle, 0L, scaledFontSize, null, null, 0L, TextUnitKt.internal(TextUnit.getValue(j2) * f, j2 & 1095216660480L), null, null, 16646141);
            }
            TextKt.the(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
