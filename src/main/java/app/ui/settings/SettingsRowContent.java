package app.ui.settings;

import G.h0_2;

import java.util.Map;

import app.ui.editor.HighlightDrawer;
import app.ui.theme.AppTheme;

/**
 * Builds a text field whose input handler, draw step and placeholder decoration are all cached in
 * the composer.
 */
public final class SettingsRowContent implements W2.e_2 {
    public final c0.o_2 modifier;
    public final FoldersState actions;
    public final Object accounts;
    public final AppTheme colors;
    public final I0.J_2 textStyle;
    public final A2.t_2 account;
    public final Q.c0_2 stateHolder;
    public final String title;

    public SettingsRowContent(c0.o_2 modifier, FoldersState actions, Map accounts, AppTheme colors, I0.J_2 textStyle, A2.t_2 account, Q.c0_2 stateHolder, String title) {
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
            Boolean inputKey = Boolean.FALSE;
            composer.Y(-1475332629);
            // The pointer handler is keyed on the constant false and on folders, so it is rebuilt
            // only when folders changes.
            boolean keyChanged = composer.g(false);
            FoldersState folders = this.actions;
            boolean handlerChanged = keyChanged | composer.h(folders);
            Object cachedHandler = composer.N();
            Q.V_2 empty = Q.m_2.a;
            Q.c0_2 state = this.stateHolder;
            if (handlerChanged || cachedHandler == empty) {
                cachedHandler = new RemoveFoldersAction(state, folders, null);
                composer.i0(cachedHandler);
            }
            W2.e_2 pointerHandler = (W2.e_2) cachedHandler;
            composer.q(false);
            c0.o_2 withInput = t0.v_2.a(modifier, inputKey, pointerHandler);
            composer.Y(-1475314583);
            boolean unitChanged = composer.h(K2.v_2.e);
            Object highlights = this.accounts;
            boolean highlightsChanged = unitChanged | composer.f(highlights);
            AppTheme theme = this.colors;
            boolean drawChanged = highlightsChanged | composer.f(theme);
            Object cachedDraw = composer.N();
            // The draw step is rebuilt when K2.v_2.e, the highlights or the theme changes.
            if (drawChanged || cachedDraw == empty) {
                cachedDraw = new HighlightDrawer(state, highlights, theme, 7);
                composer.i0(cachedDraw);
            }
            W2.c_2 onDraw = (W2.c_2) cachedDraw;
            composer.q(false);
            c0.o_2 fieldModifier = androidx.compose.ui.draw.a_2.c(withInput, onDraw);
            // Field text uses textPrimary, while the placeholder in case 0 uses textHint.
            I0.J_2 style = I0.J_2.a(textStyle, theme.textPrimary, 0L, null, null, 0L, 0L, null, null, 16777214);
            j0.N_2 cursorBrush = new j0.N_2(theme.accent);
            h0_2 keyboardOptions = new h0_2(3, Boolean.TRUE, 0, 0, 124);
            composer.Y(-1475260345);
            Object cachedLayout = composer.N();
            // This callback is guarded only by the empty check, so it keeps the state it captured
            // on the first pass.
            if (cachedLayout == empty) {
                cachedLayout = new ValueSetterCallback(state, 1);
                composer.i0(cachedLayout);
            }
            W2.c_2 onTextLayout = (W2.c_2) cachedLayout;
            composer.q(false);
            // Slot order matches case 0 of SettingsContent: the field value, the placeholder
            // title, the base style and the theme.
            Y.a_2 decoration = Y.f_2.b(-292167811, new SettingsContent(account, title, textStyle, theme, 0), composer);
            int stable = A2.t_2.v;
            a2.A_2.a(account, fieldModifier, false, false, style, keyboardOptions, null, false, 0, 0, 0, onTextLayout, null, cursorBrush, decoration, composer, 196616, 24624);
        }
        return J2.q_2.a;
    }
}
