/*
 * Supplies the bodies of three composable content lambdas that share one RichTextState, chosen by
 * kind. Kinds 0 and 1 pass the state first to b2.u_2.i and then to b2.u_2.d, and differ only in
 * their literals and hint text. Any other kind turns each pair in
 * TemplatePlaceholders.PLACEHOLDERS into a settings row whose click action is a StateSetter built
 * over the same state and that pair's first string. Every branch takes a column scope, a Composer
 * and an int of change flags, then either skips or emits, and returns Unit.
 */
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

public final class ComposeTextContent implements Function3 {
    /**
     * Fixed at construction, so an instance always runs the same branch. 0 and 1 select their own
     * cases, and every other value falls through to the placeholder list.
     */
    public final int kind;
    public final com.mohamedrejeb.richeditor.model.RichTextState textState;

    /**
     * The arguments come state first and kind second, which is the reverse of the field order.
     */
    public ComposeTextContent(com.mohamedrejeb.richeditor.model.RichTextState richTextState, int i) {
        this.kind = i;
        this.textState = richTextState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        com.mohamedrejeb.richeditor.model.RichTextState richTextState = this.textState;
        switch (this.kind) {
            case 0:
                // The three arguments must be a column scope, a Composer and a Number, in that
                // order. Any other type fails the cast with ClassCastException before anything is
                // emitted.
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The name string only labels the failure. A null scope throws here, so nothing is
                // emitted.
                Intrinsics.checkNotNullParameter(columnScope, "$this$RichBox");
                // 17 masks bits 0 and 4. The body is skipped only when the masked value is exactly
                // 16 and composer.getSkipping() is true. For example, flags of 16 or 18 can skip, while 17
                // or 19 always render.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                    // Sizing starts from full width before the height call. The hint string is the
                    // third argument, and the style comes from TextStyles.textStyle with 15.0f and
                    // 1.45f.
                    b2.u_2.i(richTextState, androidx.compose.foundation.layout.c_2.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 96, 0.0f, 2), "Paste anything here. Formatting and line breaks are kept.", TextStyles.textStyle(15.0f, 400, 0L, 0L, 1.45f, composer, 12), null, false, composer, 440, 48);
                    // Called after i with the same richTextState, so both calls work on one shared
                    // state object.
                    b2.u_2.d(richTextState, androidx.compose.foundation.layout.b_2.padding(modifier, 0.0f, 6, 0.0f, 0.0f, 13), composer, 56);
                }
                return unit;
            case 1:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope2 = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$RichBox");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion modifier2 = androidx.compose.ui.Modifier.Companion.Companion;
                    // Differs from kind 0 only in literals: 160 instead of 96, 16.0f and 1.5f
                    // instead of 15.0f and 1.45f, true instead of false, a shorter hint and
                    // different trailing ints.
                    b2.u_2.i(richTextState, androidx.compose.foundation.layout.c_2.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0f), 160, 0.0f, 2), "Type or paste. Formatting is kept.", TextStyles.textStyle(16.0f, 400, 0L, 0L, 1.5f, composer2, 12), null, true, composer2, 197048, 16);
                    b2.u_2.d(richTextState, androidx.compose.foundation.layout.b_2.padding(modifier2, 0.0f, 6, 0.0f, 0.0f, 13), composer2, 56);
                }
                return unit;
            default:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope3 = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // The scope check here uses a different receiver name but guards in the same way
                // as the other branches.
                Intrinsics.checkNotNullParameter(columnScope3, "$this$G");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Rows are emitted in the list's own order, one per pair. An empty list emits
                    // no rows and still returns Unit.
                    for (Pair placeholder : (List<Pair>) TemplatePlaceholders.PLACEHOLDERS) {
                        // The first string is the row's first argument, the key given to
                        // StateSetter and part of the change check. The second string goes only to
                        // the row.
                        String str = (String) placeholder.getFirst();
                        String str2 = (String) placeholder.getSecond();
                        // One group is opened and closed per placeholder, around just the remember
                        // step, so each iteration gets its own remembered slot in sequence.
                        composer3.startReplaceGroup(-2085216728);
                        boolean changed = composer3.changedInstance(richTextState) | composer3.changed(str);
                        // A new StateSetter is built only when the text state or this
                        // placeholder's key changed, or when the slot still holds the androidx.compose.runtime.Composer.Companion.getEmpty()
                        // marker. Otherwise the stored one is reused, so each row keeps one action
                        // across recompositions.
                        Object remembered = composer3.rememberedValue();
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new StateSetter(richTextState, 1, str);
                            composer3.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer3.endReplaceGroup();
                        // The row receives the two strings and the remembered action. Every other
                        // argument is null, false or 0.
                        SettingsRow.row(str, str2, null, null, false, null, null, null, false, false, null, 0, null, null, null, action, composer3, 0, 0, 32764);
                    }
                }
                return unit;
        }
    }
}
