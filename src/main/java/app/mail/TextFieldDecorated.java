/*
 * Captures one DecoratedBodyTextField call and, on each invoke, replays it against the given
 * composer with refreshed change flags, passing leadingIcons after content.
 */
package app.mail;

import androidx.compose.foundation.layout.PaddingValuesImpl;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.text.TextStyle;

import com.mohamedrejeb.richeditor.model.RichTextState;

import app.util.MailUtils;

/**
 * Snapshot of one DecoratedBodyTextField call, replayed by invoke. It carries alwaysVisible, lineCount
 * and leadingIcons, which TextFieldContent does not, and the field order tracks the call's
 * parameter order.
 */
public final class TextFieldDecorated implements kotlin.jvm.functions.Function2 {
    public final RichTextState state;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * Passed between singleLine and maxLines in the replayed call.
     */
    public final boolean alwaysVisible;
    public final int maxLines;
    public final int minLines;
    /**
     * Third of three adjacent int arguments after maxLines and minLines; swapping any of them
     * still compiles but changes behaviour.
     */
    public final int lineCount;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final androidx.compose.ui.graphics.ColorKt colors;
    public final kotlin.jvm.functions.Function3 content;
    /**
     * Passed after content and before the composer.
     */
    public final PaddingValuesImpl leadingIcons;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Stores every reference as given with no checks, so later changes to a passed object show up
     * on replay.
     */
    public TextFieldDecorated(RichTextState state, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, boolean alwaysVisible, int maxLines, int minLines, int lineCount, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.ui.graphics.ColorKt colors, kotlin.jvm.functions.Function3 content, PaddingValuesImpl leadingIcons, int changedFlags, int defaultFlags) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.alwaysVisible = alwaysVisible;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.lineCount = lineCount;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.content = content;
        this.leadingIcons = leadingIcons;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Only changedFlags gets bit 1 forced on. defaultFlags keeps its bits apart from what updateChangedFlags
     * does to it. The second argument of invoke is never read.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Re-run the composable with its change flags updated for recomposition.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedDefaults = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        PaddingValuesImpl leadingIcons = this.leadingIcons;
        // A first invoke argument that is not a Composer throws ClassCastException here; the
        // updated changed and default flags are the final two arguments.
        MailUtils.DecoratedBodyTextField(this.state, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.alwaysVisible, this.maxLines, this.minLines, this.lineCount, this.onValueChange, this.interactionSource, this.colors, this.content, leadingIcons, (androidx.compose.runtime.Composer) composer, updatedChanged, updatedDefaults);
        return kotlin.Unit.INSTANCE;
    }
}
