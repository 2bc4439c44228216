/*
 * Composes a rich-text input field from the stored state and theme. It adds a pointer-input
 * handler built from the folder state, a drawBehind step from HighlightDrawer, a style in the
 * theme's primary text color, an accent cursor, and a decoration from SettingsContent kind 0. Its
 * callbacks sit in remembered slots inside their own replace groups and are rebuilt only when
 * their inputs change, then everything goes to a2.A_2.a.
 */
package app.ui.settings;

import androidx.compose.foundation.text.KeyboardOptions;

import java.util.Map;

import app.ui.editor.HighlightDrawer;
import app.ui.theme.AppTheme;

public final class SettingsRowContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final FoldersState actions;
    /**
     * Declared as Object but set only from a Map by the constructor; it is passed as the
     * highlights to HighlightDrawer.
     */
    public final Object accounts;
    public final AppTheme colors;
    public final androidx.compose.ui.text.TextStyle textStyle;
    /**
     * Holds the RichTextState that the field edits and the placeholder checks.
     */
    public final com.mohamedrejeb.richeditor.model.RichTextState account;
    public final androidx.compose.runtime.MutableState stateHolder;
    public final String title;

    public SettingsRowContent(androidx.compose.ui.Modifier modifier, FoldersState actions, Map accounts, AppTheme colors, androidx.compose.ui.text.TextStyle textStyle, com.mohamedrejeb.richeditor.model.RichTextState account, androidx.compose.runtime.MutableState stateHolder, String title) {
        this.modifier = modifier;
        this.actions = actions;
        this.accounts = accounts;
        this.colors = colors;
        this.textStyle = textStyle;
        this.account = account;
        this.stateHolder = stateHolder;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Skips only when the low two bits equal 2 and the composer reports skipping; for example,
        // 3 & 3 is 3, so the body runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Boolean inputKey = Boolean.FALSE;
            composer.startReplaceGroup(-1475332629);
            boolean keyChanged = composer.changed(false);
            FoldersState folders = this.actions;
            boolean handlerChanged = keyChanged | composer.changedInstance(folders);
            Object cachedHandler = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.runtime.MutableState state = this.stateHolder;
            if (handlerChanged || cachedHandler == empty) {
                // The pointer handler captures the state holder and the folder state, and is
                // rebuilt when the folders instance changes.
                cachedHandler = new RemoveFoldersAction(state, folders, null);
                composer.updateRememberedValue(cachedHandler);
            }
            kotlin.jvm.functions.Function2 pointerHandler = (kotlin.jvm.functions.Function2) cachedHandler;
            composer.endReplaceGroup();
            // The pointerInput key is the constant false, so the key alone never restarts the
            // pointer block.
            androidx.compose.ui.Modifier withInput = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(modifier, inputKey, pointerHandler);
            composer.startReplaceGroup(-1475314583);
            boolean unitChanged = composer.changedInstance(kotlin.collections.EmptyList.INSTANCE);
            Object highlights = this.accounts;
            boolean highlightsChanged = unitChanged | composer.changed(highlights);
            AppTheme theme = this.colors;
            boolean drawChanged = highlightsChanged | composer.changed(theme);
            Object cachedDraw = composer.rememberedValue();
            // The draw step is rebuilt when kotlin.collections.EmptyList.INSTANCE, the highlights or the theme changes.
            if (drawChanged || cachedDraw == empty) {
                // The drawer captures the state, the highlights and the theme, and drawBehind runs
                // it behind the field's content.
                cachedDraw = new HighlightDrawer(state, highlights, theme, 7);
                composer.updateRememberedValue(cachedDraw);
            }
            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) cachedDraw;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.ui.draw.DrawModifierKt.drawBehind(withInput, onDraw);
            // Copies textStyle with theme.textPrimary as its color. The placeholder instead uses
            // the original textStyle with theme.textTertiary.
            androidx.compose.ui.text.TextStyle style = androidx.compose.ui.text.TextStyle.copy(textStyle, theme.textPrimary, 0L, null, null, 0L, 0L, null, null, 16777214);
            androidx.compose.ui.graphics.SolidColor cursorBrush = new androidx.compose.ui.graphics.SolidColor(theme.accent);
            KeyboardOptions keyboardOptions = new KeyboardOptions(3, Boolean.TRUE, 0, 0, 124);
            composer.startReplaceGroup(-1475260345);
            Object cachedLayout = composer.rememberedValue();
            // Created once with no inputs checked, so it keeps the state holder it captured on
            // first composition.
            if (cachedLayout == empty) {
                cachedLayout = new ValueSetterCallback(state, 1);
                composer.updateRememberedValue(cachedLayout);
            }
            kotlin.jvm.functions.Function1 onTextLayout = (kotlin.jvm.functions.Function1) cachedLayout;
            composer.endReplaceGroup();
            // The decoration is SettingsContent kind 0 with the RichTextState, the title, the
            // original textStyle and the theme, so the title appears as a placeholder only while
            // the text is empty.
            androidx.compose.runtime.internal.ComposableLambdaImpl decoration = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-292167811, true, new SettingsContent(account, title, textStyle, theme, 0), composer, 0);
            int stable = com.mohamedrejeb.richeditor.model.RichTextState.$stable;
            // The field receives the RichTextState, the combined modifier, the tinted style, the
            // keyboard options, the layout callback, the cursor brush and the decoration.
            a2.A_2.a(account, fieldModifier, false, false, style, keyboardOptions, null, false, 0, 0, 0, onTextLayout, null, cursorBrush, decoration, composer, 196616, 24624);
        }
        return kotlin.Unit.INSTANCE;
    }
}
