/*
 * Stores one BodyTextField call's arguments and, when invoked with a composer, repeats that call
 * with change flags recomputed from the stored values.
 */
package app.mail;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.text.TextStyle;

import com.mohamedrejeb.richeditor.model.RichTextState;

import app.util.MailUtils;

/**
 * Holds every argument of one BodyTextField call so that invoke can replay exactly the same call later.
 * The fields follow that call's parameter order.
 */
public final class TextFieldContent implements kotlin.jvm.functions.Function2 {
    public final RichTextState state;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    /**
     * Passed as the eleventh argument, right after minLines; unlike changedFlags and defaultFlags
     * it does not go through updateChangedFlags.
     */
    public final int flags;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final androidx.compose.ui.graphics.ColorKt colors;
    public final kotlin.jvm.functions.Function3 content;
    /**
     * Becomes the changed argument of the replayed call on every invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Each reference is stored as given with no checks, so an object mutated after construction is
     * seen in that state on replay.
     */
    public TextFieldContent(RichTextState state, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, int flags, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.ui.graphics.ColorKt colors, kotlin.jvm.functions.Function3 content, int changedFlags, int defaultFlags) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.flags = flags;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * composer is cast to androidx.compose.runtime.Composer and the second argument is ignored. changedFlags always gets bit 1
     * set before updateChangedFlags, while defaultFlags is passed through updateChangedFlags unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Re-run the composable with its change flags updated for recomposition.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Recomputed on every invoke from the stored value, so repeated replays start from the
        // same input flags.
        int updatedDefaults = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        androidx.compose.ui.graphics.ColorKt colors = this.colors;
        kotlin.jvm.functions.Function3 content = this.content;
        // The order must mirror BodyTextField: maxLines, minLines and flags are three adjacent
        // ints, so swapping any two still compiles but changes behaviour. The composer and the two
        // updated flag values go last.
        MailUtils.BodyTextField(this.state, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.flags, this.onValueChange, this.interactionSource, colors, content, (androidx.compose.runtime.Composer) composer, updatedChanged, updatedDefaults);
        return kotlin.Unit.INSTANCE;
    }
}
