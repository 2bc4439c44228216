package app.ui.settings;

import A0.H0_2;

import Q.q0_2;

import java.util.Map;

import app.ui.theme.AppTheme;

/**
 * Wraps SettingsRowContent in Q.d_2.a together with the value from H0_2.d.a(handler).
 */
public final class ThemedSettingsContent implements W2.e_2 {
    public final SettingsHandler handler;
    public final c0.o_2 modifier;
    public final FoldersState actions;
    public final Object accounts;
    public final AppTheme colors;
    public final I0.J_2 textStyle;
    public final A2.t_2 account;
    public final Q.c0_2 stateHolder;
    public final String title;

    public ThemedSettingsContent(SettingsHandler handler, c0.o_2 modifier, FoldersState actions, Map accounts, AppTheme colors, I0.J_2 textStyle, A2.t_2 account, Q.c0_2 stateHolder, String title) {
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
    public final Object k(Object composerArg, Object changedArg) {
        Q.q_2 composer = (Q.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            // The provided value is built from handler on every pass that is not skipped.
            q0_2 provided = H0_2.d.a(handler);
            Object highlights = this.accounts;
            AppTheme theme = this.colors;
            Q.c0_2 state = this.stateHolder;
            String label = this.title;
            c0.o_2 fieldModifier = this.modifier;
            FoldersState folders = this.actions;
            I0.J_2 style = this.textStyle;
            A2.t_2 value = this.account;
            // All other fields pass through unchanged. accounts was taken as a Map and is cast
            // back to Map here.
            Q.d_2.a(provided, Y.f_2.b(-609355642, new SettingsRowContent(fieldModifier, folders, (Map) highlights, theme, style, value, state, label), composer), composer, 56);
        }
        return J2.q_2.a;
    }
}
