/*
 * Static wrappers that forward each call to a Compose library function with an explicit Composer,
 * passing the changed and default bit words through. Most hand on every argument as received.
 * rememberScrollState and LaunchedEffect supply fixed values for their flag arguments, and Text
 * moves mask to the position its callee expects. No state is held, so each wrapper behaves exactly
 * like the function it calls.
 */
package app.resume;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kotlin's way to call library composables with an explicit composer, as MailUtils' composer-level code does. */
public final class Composables {
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // The first argument is the initial value 0 and changed is 0. The final 1 sets the 1 bit
        // of the defaults word, which marks the initial parameter as defaulted rather than taken
        // from the 0 passed.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int mask) {
        // The arguments keep their order up to style. mask then moves ahead of composer, with
        // changed and changed1 after it, so swapping these would hand the callee the wrong flag
        // words.
        M.x_2.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, mask, composer, changed, changed1);
    }

    public static void LaunchedEffect(Object key, Function2 block, Composer composer) {
        // changed is always 0 here, so no argument is marked as known to be the same, and the
        // callee checks key and block itself.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
