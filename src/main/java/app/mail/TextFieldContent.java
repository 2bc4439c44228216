package app.mail;

import G.g0_2;
import G.h0_2;

import I0.J_2;

import richtext.BodyState;

import app.util.MailUtils;

/**
 * Holds every argument of one BodyTextField call so that k can replay exactly the same call later.
 * The fields follow that call's parameter order.
 */
public final class TextFieldContent implements W2.e_2 {
    public final BodyState state;
    public final c0.o_2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final J_2 textStyle;
    public final h0_2 keyboardOptions;
    public final g0_2 keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final int flags;
    public final W2.c_2 onValueChange;
    public final z.i_2 interactionSource;
    public final j0.n_2 colors;
    public final W2.f_2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldContent(BodyState state, c0.o_2 modifier, boolean enabled, boolean readOnly, J_2 textStyle, h0_2 keyboardOptions, g0_2 keyboardActions, boolean singleLine, int maxLines, int minLines, int flags, W2.c_2 onValueChange, z.i_2 interactionSource, j0.n_2 colors, W2.f_2 content, int changedFlags, int defaultFlags) {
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
     * composer is cast to Q.q_2 and the second argument is ignored. changedFlags always gets bit 1
     * set before Q.d_2.Z, while defaultFlags is passed through Q.d_2.Z unchanged.
     */
    @Override
    public final Object k(Object composer, Object changed) {
        // Re-run the composable with its change flags updated for recomposition.
        int updatedChanged = Q.d_2.Z(this.changedFlags | 1);
        int updatedDefaults = Q.d_2.Z(this.defaultFlags);
        j0.n_2 colors = this.colors;
        W2.f_2 content = this.content;
        // Arguments are positional. maxLines, minLines and flags are adjacent ints, so swapping
        // any two still compiles but changes the field.
        MailUtils.BodyTextField(this.state, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.flags, this.onValueChange, this.interactionSource, colors, content, (Q.q_2) composer, updatedChanged, updatedDefaults);
        return J2.q_2.a;
    }
}
