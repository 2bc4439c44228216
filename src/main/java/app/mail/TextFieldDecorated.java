package app.mail;

import A.i0_2;

import G.g0_2;
import G.h0_2;

import I0.J_2;

import richtext.BodyState;

import app.util.MailUtils;

/**
 * Snapshot of one DecoratedBodyTextField call, replayed by k. It carries alwaysVisible, lineCount
 * and leadingIcons, which TextFieldContent does not, and the field order tracks the call's
 * parameter order.
 */
public final class TextFieldDecorated implements W2.e_2 {
    public final BodyState state;
    public final c0.o_2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final J_2 textStyle;
    public final h0_2 keyboardOptions;
    public final g0_2 keyboardActions;
    public final boolean singleLine;
    public final boolean alwaysVisible;
    public final int maxLines;
    public final int minLines;
    public final int lineCount;
    public final W2.c_2 onValueChange;
    public final z.i_2 interactionSource;
    public final j0.n_2 colors;
    public final W2.f_2 content;
    public final i0_2 leadingIcons;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldDecorated(BodyState state, c0.o_2 modifier, boolean enabled, boolean readOnly, J_2 textStyle, h0_2 keyboardOptions, g0_2 keyboardActions, boolean singleLine, boolean alwaysVisible, int maxLines, int minLines, int lineCount, W2.c_2 onValueChange, z.i_2 interactionSource, j0.n_2 colors, W2.f_2 content, i0_2 leadingIcons, int changedFlags, int defaultFlags) {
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
     * Only changedFlags gets bit 1 forced on. defaultFlags keeps its bits apart from what Q.d_2.Z
     * does to it. The second argument of k is never read.
     */
    @Override
    public final Object k(Object composer, Object changed) {
        // Re-run the composable with its change flags updated for recomposition.
        int updatedChanged = Q.d_2.Z(this.changedFlags | 1);
        int updatedDefaults = Q.d_2.Z(this.defaultFlags);
        i0_2 leadingIcons = this.leadingIcons;
        // singleLine and alwaysVisible are adjacent booleans, and maxLines, minLines and lineCount
        // are adjacent ints. Any swap inside either group compiles silently.
        MailUtils.DecoratedBodyTextField(this.state, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.alwaysVisible, this.maxLines, this.minLines, this.lineCount, this.onValueChange, this.interactionSource, this.colors, this.content, leadingIcons, (Q.q_2) composer, updatedChanged, updatedDefaults);
        return J2.q_2.a;
    }
}
