/*
 * Supplies two composable column bodies chosen by kind. Both pass the same RichTextState first to
 * an input call and then to editor.Editor.Toolbar, so toolbar actions work on the content entered
 * above the toolbar. Kind 0 uses 96 as the minimum height, a 15-size style and a paste-oriented
 * hint. Any other kind uses 160, a 16-size style with line height 1.5, and a shorter hint.
 */
package app.settings;

public final class PasteTextBoxContent implements kotlin.jvm.functions.Function3 {

    public final int kind;
    public final com.mohamedrejeb.richeditor.model.RichTextState state;


    public PasteTextBoxContent(com.mohamedrejeb.richeditor.model.RichTextState richTextState, int i) {
        this.kind = i;
        this.state = richTextState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        com.mohamedrejeb.richeditor.model.RichTextState richTextState = this.state;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$RichBox");
                // For these three-argument bodies the mask is 17. Flags of 16 skip the body when
                // the composer can skip, while 17 or 0 run it.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
                    int i = com.mohamedrejeb.richeditor.model.RichTextState.$stable;
                    // The field takes the full width with 96 passed to heightIn as its minimum,
                    // and the toolbar below it gets 6 of top padding.
                    x3.a_2.f(richTextState, androidx.compose.foundation.layout.c_2.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 96, 0.0f, 2), "Paste anything here. Formatting and line breaks are kept.", app.theme.AppTheme.textStyle(15.0f, 400, 0L, 0L, 1.45f, composer, 12), composer, 0);
                    editor.Editor.Toolbar(richTextState, androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13), composer, 56);
                }
                return unit;
            default:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope2 = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope2, "$this$RichBox");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion modifierCompanion2 = androidx.compose.ui.Modifier.Companion.Companion;
                    int i2 = com.mohamedrejeb.richeditor.model.RichTextState.$stable;
                    // Same layout as kind 0 but with the taller 160 minimum and a larger style;
                    // the two branches are separate, so an edit to one does not carry over to the
                    // other.
                    x3.a_2.f(richTextState, androidx.compose.foundation.layout.c_2.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion2, 1.0f), 160, 0.0f, 2), "Type or paste. Formatting is kept.", app.theme.AppTheme.textStyle(16.0f, 400, 0L, 0L, 1.5f, composer2, 12), composer2, 0);
                    editor.Editor.Toolbar(richTextState, androidx.compose.foundation.layout.b_2.padding(modifierCompanion2, 0.0f, 6, 0.0f, 0.0f, 13), composer2, 56);
                }
                return unit;
        }
    }
}
