package app.ui;

import Q.m0_2;

import androidx.compose.foundation.layout.FillElement;

import n.F0_2;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.MailActions;
import app.settings.AccountActions;
import app.settings.LambdaHolder;
import app.settings.MailScreensKt;
import app.settings.SettingsItemsContent;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.theme.PaletteColors;
import app.ui.settings.CardComponents;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;

import X2.Intrinsics;
import J2.Unit;

/**
 * kind picks what is drawn: 0 and 1 a clickable scrim, 2 the smart-mailbox row, 3 the about
 * section, and 4 or any other value an add button.
 */
public final class ScreenContentLambda implements W2.f_2 {
    public final int kind;
    public final ConversationViewModel viewModel;
    public final ColorScheme settings;

    public ScreenContentLambda(ConversationViewModel conversationViewModel, ColorScheme colorScheme, int kind) {
        this.kind = kind;
        this.viewModel = conversationViewModel;
        this.settings = colorScheme;
    }

    /**
     * This sets the same fields as the other constructor. Only the parameter order differs, so the
     * static types of the arguments decide which one is called.
     */
    public ScreenContentLambda(ColorScheme colorScheme, ConversationViewModel conversationViewModel, int kind) {
        this.kind = kind;
        this.settings = colorScheme;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Q.q_2 composer = (Q.q_2) obj2;
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                D.e_2 shape = j0.n_2.a;
                c0.o_2 background = androidx.compose.foundation.a_2.b(fillElement, this.settings.scrim, shape);
                composer.Y(43428563);
                boolean changed = composer.f(this.viewModel);
                Object cached0 = composer.N();
                // The MailActions callback is rebuilt only when the viewModel check reports true
                // or the stored value is Q.m_2.a. Otherwise the stored instance is reused.
                if (changed || cached0 == Q.m_2.a) {
                    // Cases 0 and 1 differ only in this action code (10 vs 11) and the group key.
                    cached0 = new MailActions(10, this.viewModel);
                    composer.i0(cached0);
                }
                W2.a_2 onClick = (W2.a_2) cached0;
                composer.q(false);
                A.p_2.a(ComposeComponents.clickableWithoutRipple(background, onClick, composer), composer, 0);
                return Unit.a;
            case 1:
                Q.q_2 composer2 = (Q.q_2) obj2;
                FillElement fillElement2 = androidx.compose.foundation.layout.c_2.c;
                D.e_2 shape2 = j0.n_2.a;
                c0.o_2 background2 = androidx.compose.foundation.a_2.b(fillElement2, this.settings.scrim, shape2);
                composer2.Y(43455469);
                boolean changed2 = composer2.f(this.viewModel);
                Object cached1 = composer2.N();
                if (changed2 || cached1 == Q.m_2.a) {
                    cached1 = new MailActions(11, this.viewModel);
                    composer2.i0(cached1);
                }
                W2.a_2 onClick2 = (W2.a_2) cached1;
                composer2.q(false);
                A.p_2.a(ComposeComponents.clickableWithoutRipple(background2, onClick2, composer2), composer2, 0);
                return Unit.a;
            case 2:
                Q.q_2 composer3 = (Q.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Content is drawn unless the bits under mask 17 equal exactly 16 and C() is true,
                // in which case S() runs instead. With 16 skipping is possible; with 0, 1 or 17
                // content is always drawn.
                if ((intValue & 17) != 16 || !composer3.C()) {
                    j0.s_2 iconTint = new j0.s_2(this.settings.textSecondary);
                    composer3.Y(-520219226);
                    boolean changed3 = composer3.f(this.viewModel);
                    Object cached2 = composer3.N();
                    if (changed3 || cached2 == Q.m_2.a) {
                        cached2 = new MailActions(21, this.viewModel);
                        composer3.i0(cached2);
                    }
                    W2.a_2 onEdit = (W2.a_2) cached2;
                    composer3.q(false);
                    MailScreensKt.FolderItem("Edit smart mailboxes", "tune", 0, false, false, 0, iconTint, onEdit, composer3, 54, 60);
                    break;
                } else {
                    composer3.S();
                    break;
                }
            case 3:
                Q.q_2 composer4 = (Q.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) != 16 || !composer4.C()) {
                    c0.l_2 modifier = c0.l_2.a;
                    c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                    // This value is shared by the header, the badge and the footer text, so
                    // changing it moves all three.
                    float spacing = 24;
                    c0.o_2 headerModifier = androidx.compose.foundation.layout.b_2.i(fullWidth, 0.0f, spacing, 0.0f, 8, 5);
                    c0.e_2 alignment = c0.b_2.r;
                    A.z_2 measurePolicy = A.x_2.a(A.k_2.c, alignment, composer4, 48);
                    int keyHash = composer4.P;
                    m0_2 localMap = composer4.m();
                    c0.o_2 materialized = c0.a_2.d(composer4, headerModifier);
                    z0.i_2 nodeFactory = z0.j_2.b;
                    composer4.c0();
                    if (composer4.O) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.l0();
                    }
                    Q.d_2.V(composer4, z0.j_2.f, measurePolicy);
                    Q.d_2.V(composer4, z0.j_2.e, localMap);
                    z0.h_2 keyHashSetter = z0.j_2.g;
                    // keyHash is passed on only when O is true or the stored value differs from
                    // it.
                    if (composer4.O || !Intrinsics.a(composer4.N(), keyHash)) {
                        F0_2.o(keyHash, composer4, keyHash, keyHashSetter);
                    }
                    Q.d_2.V(composer4, z0.j_2.d, materialized);
                    CardComponents.drawCard(88, 0L, 0L, 0L, null, 0.0f, composer4, 6, 62);
                    A.c_2.b(composer4, androidx.compose.foundation.layout.c_2.d(modifier, 22));
                    long textColor = this.settings.text;
                    j0.s_2 badgeColor;
                    // In the light scheme the badge gets null instead of a colour.
                    if (this.settings.dark) {
                        badgeColor = new j0.s_2(PaletteColors.BrandSecondary);
                    } else {
                        badgeColor = null;
                    }
                    CardComponents.drawBadge(spacing, textColor, 0L, badgeColor, composer4, 6, 4);
                    // The version label is a fixed literal and is not read from the package.
                    String version = "Version 0.5.5 (27)".concat("");
                    I0.J_2 versionStyle = AppTheme.textStyle(13.5f, 400, this.settings.textSecondary, 0L, null, composer4, 24);
                    M.x_2.b(version, androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 12, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, versionStyle, composer4, 48, 0, 65532);
                    Float taglineLineHeight = 1.45f;
                    I0.J_2 taglineStyle = AppTheme.textStyle(15.0f, 400, this.settings.text, 0L, taglineLineHeight, composer4, 8);
                    float sidePadding = 32;
                    M.x_2.b("Built for us, made for you.", androidx.compose.foundation.layout.b_2.i(modifier, sidePadding, 14, sidePadding, 0.0f, 8), 0L, 0L, null, null, null, 0L, null, new T0.i_2(3), 0L, 0, false, 0, 0, null, taglineStyle, composer4, 6, 0, 65020);
                    composer4.q(true);
                    SettingsComponents.LabeledRow("What's inside", null, true, 0.0f, LambdaHolder.whatsInsideSection, composer4, 24966, 10);
                    SettingsComponents.LabeledRow("How your data is handled", null, false, 0.0f, Y.f_2.b(-922303506, new SettingsItemsContent(4, this.viewModel), composer4), composer4, 24966, 10);
                    SettingsComponents.LabeledRow("Worth knowing", null, true, 0.0f, LambdaHolder.worthKnowingSection, composer4, 24966, 10);
                    SettingsComponents.LabeledRow(null, null, false, 0.0f, LambdaHolder.footerSection, composer4, 24576, 15);
                    // Each of these two Y calls is followed by its own q(false) further down. Keep
                    // the counts equal, as in the other Y and q(false) pairs in this class.
                    composer4.Y(-2076193172);
                    composer4.Y(-1794834665);
                    // The footer colour is read from AppTheme.LocalColorScheme rather than
                    // this.settings, so it follows the ambient scheme even if this.settings
                    // differs.
                    ColorScheme colors = (ColorScheme) composer4.k(AppTheme.LocalColorScheme);
                    composer4.q(false);
                    I0.J_2 textStyle = AppTheme.textStyle(12.5f, 400, colors.textTertiary, 0L, 1.4f, composer4, 8);
                    composer4.q(false);
                    M.x_2.b("Made with care. Thanks for using Lorlaro.", androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 0.0f, spacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, new T0.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer4, 54, 0, 65020);
                    break;
                } else {
                    composer4.S();
                    break;
                }
            case 4:
                Q.q_2 composer5 = (Q.q_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) != 16 || !composer5.C()) {
                    composer5.Y(-1562846138);
                    boolean f9 = composer5.f(this.viewModel);
                    Object cached = composer5.N();
                    if (f9 || cached == Q.m_2.a) {
                        // Case 4 and the default differ only in this AccountActions code (16 vs
                        // 27) and the group key.
                        cached = new AccountActions(16, this.viewModel);
                        composer5.i0(cached);
                    }
                    W2.a_2 onAdd = (W2.a_2) cached;
                    composer5.q(false);
                    ComposeComponents.CaptionButton("add", onAdd, null, this.settings.accent, 0.0f, 0.0f, false, null, composer5, 6, 244);
                    break;
                } else {
                    composer5.S();
                    break;
                }
            default:
                Q.q_2 composer6 = (Q.q_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if ((intValue4 & 17) != 16 || !composer6.C()) {
                    composer6.Y(1192659492);
                    boolean f10 = composer6.f(this.viewModel);
                    Object cached2 = composer6.N();
                    if (f10 || cached2 == Q.m_2.a) {
                        cached2 = new AccountActions(27, this.viewModel);
                        composer6.i0(cached2);
                    }
                    W2.a_2 onAdd2 = (W2.a_2) cached2;
                    composer6.q(false);
                    ComposeComponents.CaptionButton("add", onAdd2, null, this.settings.accent, 0.0f, 0.0f, false, null, composer6, 6, 244);
                    break;
                } else {
                    composer6.S();
                    break;
                }
        }
        return Unit.a;
    }
}
