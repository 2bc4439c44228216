/*
 * Adds one layer around the row content: when not skipped, it provides a value derived from
 * handler to every composable below and passes its other eight fields, in constructor order, to a
 * new SettingsRowContent.
 */
package app.ui.settings;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.ProvidedValue;

import java.util.Map;

import app.ui.theme.AppTheme;

/**
 * Wraps SettingsRowContent in CompositionLocalProvider together with the value from CompositionLocalsKt.d.a(handler).
 */
public final class ThemedSettingsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Used only to build the provided value; SettingsRowContent never receives it directly.
     */
    public final SettingsHandler handler;
    public final androidx.compose.ui.Modifier modifier;
    public final FoldersState actions;
    /**
     * Declared as Object but set only from a Map, so the Map cast in invoke holds.
     */
    public final Object accounts;
    public final AppTheme colors;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final com.mohamedrejeb.richeditor.model.RichTextState account;
    public final androidx.compose.runtime.MutableState stateHolder;
    public final String title;

    public ThemedSettingsContent(SettingsHandler handler, androidx.compose.ui.Modifier modifier, FoldersState actions, Map accounts, AppTheme colors, androidx.compose.ui.text.TextStyle textStyle, com.mohamedrejeb.richeditor.model.RichTextState account, androidx.compose.runtime.MutableState stateHolder, String title) {
        this.handler = handler;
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
        // Skips when the low two bits equal 2 and the composer reports skipping; for example, a
        // mask of 2 can skip, while a mask of 0 always composes.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The provided value is built again on each composition that is not skipped.
            ProvidedValue provided = CompositionLocalsKt.d.a(handler);
            Object highlights = this.accounts;
            AppTheme theme = this.colors;
            androidx.compose.runtime.MutableState state = this.stateHolder;
            String label = this.title;
            androidx.compose.ui.Modifier fieldModifier = this.modifier;
            FoldersState folders = this.actions;
            androidx.compose.ui.text.TextStyle style = this.textStyle;
            com.mohamedrejeb.richeditor.model.RichTextState value = this.account;
            // The inner content is a remembered composable lambda with a fixed key, so
            // SettingsRowContent runs inside the provider's scope and sees the provided value.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(provided, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-609355642, true, new SettingsRowContent(fieldModifier, folders, (Map) highlights, theme, style, value, state, label), composer, 0), composer, 56);
        }
        return kotlin.Unit.INSTANCE;
    }
}
