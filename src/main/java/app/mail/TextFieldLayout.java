package app.mail;

import A.i0_2;

import G.g0_2;
import G.h0_2;

import I0.J_2;

import O0.A_2;
import O0.K_2;

import Q.V_2;
import Q.z_2;

import richtext.BodyState;
import richtext.RichTextLambda;

/**
 * Composable body that feeds BodyState into G.n_2.a. It uses cached callbacks so their identity
 * stays stable across recompositions.
 */
public final class TextFieldLayout implements W2.e_2 {
    public final BodyState state;
    public final boolean readOnly;
    public final int maxLength;
    public final c0.o_2 modifier;
    public final U0.b_2 density;
    public final boolean singleParagraph;
    public final i0_2 contentPadding;
    public final J_2 textStyle;
    public final U0.k_2 layoutDirection;
    public final boolean enabled;
    public final J_2 fieldTextStyle;
    public final h0_2 keyboardOptions;
    public final g0_2 keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final W2.c_2 onTextLayout;
    public final z.i_2 interactionSource;
    public final j0.n_2 cursorBrush;
    public final W2.f_2 decorationBox;

    public TextFieldLayout(BodyState state, boolean readOnly, int maxLength, c0.o_2 modifier, U0.b_2 density, boolean singleParagraph, i0_2 contentPadding, J_2 textStyle, U0.k_2 layoutDirection, boolean enabled, J_2 fieldTextStyle, h0_2 keyboardOptions, g0_2 keyboardActions, boolean singleLine, int maxLines, int minLines, W2.c_2 onTextLayout, z.i_2 interactionSource, j0.n_2 cursorBrush, W2.f_2 decorationBox) {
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
    public final Object k(Object obj, Object changedObj) {
        Q.q_2 composer = (Q.q_2) obj;
        int changed = ((Number) changedObj).intValue();
        c0.l_2 modifierCompanion = c0.l_2.a;
        // Only the low two bits of changed pick the skip path. Any other bit pattern always runs
        // the body.
        if ((changed & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            BodyState bodyState = this.state;
            A_2 fieldValue = bodyState.getFieldValue();
            composer.Y(-1110689365);
            // The non-short-circuit | makes all three composer checks run on every pass. With ||,
            // a true result from g would skip the d and h calls.
            boolean inputsChanged = composer.g(this.readOnly) | composer.d(this.maxLength) | composer.h(bodyState);
            Object cachedFilter = composer.N();
            V_2 emptyMarker = Q.m_2.a;
            // The filter is rebuilt when readOnly, maxLength or bodyState changed, or when the
            // slot holds the empty marker. Otherwise the stored instance is reused.
            if (inputsChanged || cachedFilter == emptyMarker) {
                cachedFilter = new MaxLengthFilter(this.readOnly, this.maxLength, bodyState);
                composer.i0(cachedFilter);
            }
            W2.c_2 valueCallback = (W2.c_2) cachedFilter;
            composer.q(false);
            i0_2 padding = this.contentPadding;
            U0.b_2 density = this.density;
            // paddingPx comes from padding.b alone. sidePaddingPx comes from the padding resolved
            // against layoutDirection, so it follows the layout direction.
            float paddingPx = density.V(padding.b);
            U0.k_2 layoutDirection = this.layoutDirection;
            float sidePaddingPx = density.V(androidx.compose.foundation.layout.b_2.a(padding, layoutDirection));
            c0.o_2 modifier = this.modifier;
            X2.j_2.e(modifier, "<this>");
            c0.o_2 drawModifier = androidx.compose.ui.draw.a_2.a(modifier, new UpdateInfo(bodyState, paddingPx, sidePaddingPx));
            // Each composer.Y group here is closed by a composer.q(false) at the same level. A
            // return placed between them leaves a group open.
            composer.Y(-1110671106);
            c0.o_2 focusModifier = modifierCompanion;
            // A read-only field gets its focus behaviour adjusted.
            if (this.readOnly) {
                composer.Y(-1110667324);
                Object cachedFocusBlock = composer.N();
                // RichTextLambda(6) captures nothing, so it is built only when the slot is empty
                // and never rebuilt afterwards.
                if (cachedFocusBlock == emptyMarker) {
                    cachedFocusBlock = new RichTextLambda(6);
                    composer.i0(cachedFocusBlock);
                }
                W2.c_2 focusBlock = (W2.c_2) cachedFocusBlock;
                composer.q(false);
                focusModifier = androidx.compose.ui.focus.a_2.a(focusBlock);
            }
            composer.q(false);
            c0.o_2 combinedModifier = drawModifier.f(focusModifier);
            composer.Y(-1110663967);
            if (!this.singleParagraph) {
                Object cachedScope = composer.N();
                if (cachedScope == emptyMarker) {
                    cachedScope = u.h_2.b(Q.d_2.A(composer), composer);
                }
                l3.e_2 scope = ((z_2) cachedScope).e;
                J_2 textStyle = this.textStyle;
                X2.j_2.e(textStyle, "textStyle");
                X2.j_2.e(layoutDirection, "layoutDirection");
            }
            composer.q(false);
            c0.o_2 fieldModifier = combinedModifier.f(modifierCompanion);
            K_2 visualTransformation = (K_2) bodyState.visualTransformationState.getValue();
            composer.Y(-1110627448);
            // The layout handler depends on bodyState, density and onTextLayout. A change in any
            // of the three replaces the cached MailTaskLambda.
            boolean stateChanged = composer.h(bodyState) | composer.f(density);
            W2.c_2 onTextLayout = this.onTextLayout;
            boolean layoutInputsChanged = stateChanged | composer.f(onTextLayout);
            Object cachedLayoutHandler = composer.N();
            if (layoutInputsChanged || cachedLayoutHandler == emptyMarker) {
                cachedLayoutHandler = new MailTaskLambda(bodyState, density, onTextLayout, 0);
                composer.i0(cachedLayoutHandler);
            }
            W2.c_2 layoutHandler = (W2.c_2) cachedLayoutHandler;
            composer.q(false);
            j0.n_2 cursorBrush = this.cursorBrush;
            // The arguments are positional. singleLine is followed by maxLines and then minLines,
            // and that order must match G.n_2.a.
            G.n_2.a(fieldValue, valueCallback, fieldModifier, this.enabled, this.readOnly, this.fieldTextStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, visualTransformation, layoutHandler, this.interactionSource, cursorBrush, this.decorationBox, composer, 0, 0);
        }
        return J2.q_2.a;
    }
}
