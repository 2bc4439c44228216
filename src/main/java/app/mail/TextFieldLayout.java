/*
 * Composes a rich text body field: it reads the current value and visual transformation from
 * RichTextState, wraps the modifier with a draw-behind pass and, when readOnly, a focus
 * adjustment, then hands everything to BasicTextField. Edits come back through a remembered
 * MaxLengthFilter and layout results through a remembered MailTaskLambda, each rebuilt only when
 * its keyed inputs change. Fixed-key replace groups bracket each conditional or remembered
 * section, so their start and end calls must stay paired and in this order.
 */
package app.mail;

import androidx.compose.foundation.layout.PaddingValuesImpl;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import com.mohamedrejeb.richeditor.model.RichTextState;
import richtext.RichTextLambda;

/**
 * Composable body that feeds RichTextState into androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField. It uses cached callbacks so their identity
 * stays stable across recompositions.
 */
public final class TextFieldLayout implements kotlin.jvm.functions.Function2 {
    public final RichTextState state;
    /**
     * Used twice: it gates edits inside MaxLengthFilter and decides whether the focus modifier is
     * added.
     */
    public final boolean readOnly;
    /**
     * Read only by MaxLengthFilter; a new value rebuilds that filter on the next pass.
     */
    public final int maxLength;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * A cache key for the layout handler, and used with contentPadding to compute the two floats
     * given to UpdateInfo.
     */
    public final androidx.compose.ui.unit.Density density;
    /**
     * When false, a composition coroutine scope is fetched and textStyle and layoutDirection are
     * null-checked; when true that block is skipped.
     */
    public final boolean singleParagraph;
    public final PaddingValuesImpl contentPadding;
    public final TextStyle textStyle;
    public final androidx.compose.ui.unit.LayoutDirection layoutDirection;
    public final boolean enabled;
    /**
     * This style, not textStyle, is the one BasicTextField receives.
     */
    public final TextStyle fieldTextStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    /**
     * Wrapped with the state and density into the layout handler, so a new lambda instance here
     * rebuilds that handler.
     */
    public final kotlin.jvm.functions.Function1 onTextLayout;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final androidx.compose.ui.graphics.ColorKt cursorBrush;
    public final kotlin.jvm.functions.Function3 decorationBox;

    public TextFieldLayout(RichTextState state, boolean readOnly, int maxLength, androidx.compose.ui.Modifier modifier, androidx.compose.ui.unit.Density density, boolean singleParagraph, PaddingValuesImpl contentPadding, TextStyle textStyle, androidx.compose.ui.unit.LayoutDirection layoutDirection, boolean enabled, TextStyle fieldTextStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.ui.graphics.ColorKt cursorBrush, kotlin.jvm.functions.Function3 decorationBox) {
        this.state = state;
        this.readOnly = readOnly;
        this.maxLength = maxLength;
        this.modifier = modifier;
        this.density = density;
        this.singleParagraph = singleParagraph;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.layoutDirection = layoutDirection;
        this.enabled = enabled;
        this.fieldTextStyle = fieldTextStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // changed may be any boxed Number; any other type throws ClassCastException.
        int changed = ((Number) changedObj).intValue();
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports skipping: changed = 6 gives 6 & 3 = 2 and can skip, while changed = 7 gives 3
        // and always composes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RichTextState bodyState = this.state;
            // Read before any group opens, so this pass shows the value current at its start.
            TextFieldValue fieldValue = bodyState.getFieldValue();
            composer.startReplaceGroup(-1110689365);
            // The non-short-circuit | makes all three composer checks run on every pass. With ||,
            // a true result from changed(readOnly) would skip the changed(maxLength) and changedInstance calls.
            boolean inputsChanged = composer.changed(this.readOnly) | composer.changed(this.maxLength) | composer.changedInstance(bodyState);
            Object cachedFilter = composer.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A missing entry shows up as the Empty marker, so the first pass always builds the
            // filter; later passes reuse it unless readOnly, maxLength or the state instance
            // changed.
            if (inputsChanged || cachedFilter == emptyMarker) {
                cachedFilter = new MaxLengthFilter(this.readOnly, this.maxLength, bodyState);
                composer.updateRememberedValue(cachedFilter);
            }
            kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) cachedFilter;
            composer.endReplaceGroup();
            PaddingValuesImpl padding = this.contentPadding;
            androidx.compose.ui.unit.Density density = this.density;
            // Both floats come from contentPadding through the density, and sidePaddingPx also
            // depends on layoutDirection.
            float paddingPx = density.V(padding.b);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = this.layoutDirection;
            float sidePaddingPx = density.V(androidx.compose.foundation.layout.b_2.padding(padding, layoutDirection));
            androidx.compose.ui.Modifier modifier = this.modifier;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "<this>");
            // A new UpdateInfo is built on every pass that is not skipped, holding that pass's
            // state and padding values.
            androidx.compose.ui.Modifier drawModifier = androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, new UpdateInfo(bodyState, paddingPx, sidePaddingPx));
            // Each composer.startReplaceGroup group here is closed by a composer.endReplaceGroup() at the same level. A
            // return placed between them leaves a group open.
            composer.startReplaceGroup(-1110671106);
            // Starts as the empty Modifier companion, so chaining it with then leaves drawModifier
            // as it is when the field is editable.
            androidx.compose.ui.Modifier focusModifier = modifierCompanion;
            // A read-only field gets its focus behaviour adjusted.
            if (this.readOnly) {
                composer.startReplaceGroup(-1110667324);
                Object cachedFocusBlock = composer.rememberedValue();
                if (cachedFocusBlock == emptyMarker) {
                    // Remembered with no keys, so one RichTextLambda(6) instance serves every
                    // later pass that reaches this group.
                    cachedFocusBlock = new RichTextLambda(6);
                    composer.updateRememberedValue(cachedFocusBlock);
                }
                kotlin.jvm.functions.Function1 focusBlock = (kotlin.jvm.functions.Function1) cachedFocusBlock;
                composer.endReplaceGroup();
                focusModifier = androidx.compose.ui.focus.a_2.a(focusBlock);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier combinedModifier = drawModifier.then(focusModifier);
            composer.startReplaceGroup(-1110663967);
            if (!this.singleParagraph) {
                Object cachedScope = composer.rememberedValue();
                if (cachedScope == emptyMarker) {
                    cachedScope = u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer);
                }
                kotlinx.coroutines.internal.ContextScope scope = ((CompositionScopedCoroutineScopeCanceller) cachedScope).getCoroutineScope();
                TextStyle textStyle = this.textStyle;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyle, "textStyle");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier fieldModifier = combinedModifier.then(modifierCompanion);
            // Taken from the state on each pass that is not skipped.
            VisualTransformation visualTransformation = (VisualTransformation) bodyState.visualTransformationState.getValue();
            composer.startReplaceGroup(-1110627448);
            boolean stateChanged = composer.changedInstance(bodyState) | composer.changed(density);
            kotlin.jvm.functions.Function1 onTextLayout = this.onTextLayout;
            // The layout handler is keyed on bodyState, density and onTextLayout; maxLines is not
            // a key because the handler never receives it.
            boolean layoutInputsChanged = stateChanged | composer.changed(onTextLayout);
            Object cachedLayoutHandler = composer.rememberedValue();
            if (layoutInputsChanged || cachedLayoutHandler == emptyMarker) {
                cachedLayoutHandler = new MailTaskLambda(bodyState, density, onTextLayout, 0);
                composer.updateRememberedValue(cachedLayoutHandler);
            }
            kotlin.jvm.functions.Function1 layoutHandler = (kotlin.jvm.functions.Function1) cachedLayoutHandler;
            composer.endReplaceGroup();
            androidx.compose.ui.graphics.ColorKt cursorBrush = this.cursorBrush;
            // The arguments are positional. singleLine is followed by maxLines and then minLines,
            // and that order must match androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField.
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(fieldValue, valueCallback, fieldModifier, this.enabled, this.readOnly, this.fieldTextStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, visualTransformation, layoutHandler, this.interactionSource, cursorBrush, this.decorationBox, composer, 0, 0);
        }
        // Unit is returned both after a skip and after composing.
        return kotlin.Unit.INSTANCE;
    }
}
