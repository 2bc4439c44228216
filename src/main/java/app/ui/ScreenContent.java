package app.ui;

import Q.m0_2;

import java.util.List;

import n.F0_2;

import app.common.ScreenHelpers;
import app.mail.ui.Action;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.MailActions;
import app.mail.ui.MailCallbacks;
import app.mail.ui.RootScreen;
import app.mail.ui.StackEntry;
import app.mail.ui.Toast;
import app.settings.AccountActions;
import app.theme.AccountInfo;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;
import app.util.MailUtils;

import u.k0_2;

/**
 * Seven bodies chosen by variant. Cases 0 to 5 are explicit, and any other value draws the
 * "Manage" button. Variant 1 nests variant 0, and variants 2, 3, 4 and the default each draw one
 * button.
 */
public final class ScreenContent implements W2.e_2 {
    public final int variant;
    public final ConversationViewModel viewModel;

    public ScreenContent(int variant, ConversationViewModel conversationViewModel) {
        this.variant = variant;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Q.q_2 composer = (Q.q_2) obj;
                // The body is skipped through S() only when the low two flag bits equal 2 and C()
                // returns true. The values 0, 1 and 3 always run it.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    composer.Y(-1794834665);
                    ColorScheme colorScheme = (ColorScheme) composer.k(AppTheme.colorSchemeLocal);
                    composer.q(false);
                    ConversationViewModel conversationViewModel = this.viewModel;
                    Action undoState = conversationViewModel.getUndoState();
                    a0.s_2 backStack = conversationViewModel.backStack;
                    // Back is handled here while an undo state exists, the undo pane is visible,
                    // or the stack holds more than one entry. A single entry with no undo gives
                    // false.
                    boolean z3 = undoState != null || conversationViewModel.isUndoVisible() || backStack.size() > 1;
                    composer.Y(1956013545);
                    boolean f4 = composer.f(conversationViewModel);
                    Object N = composer.N();
                    Q.V_2 empty = Q.m_2.a;
                    // The callback is rebuilt when f(viewModel) reports a different view model or
                    // the slot still holds the empty marker. A replaced view model therefore
                    // always gets its own callback.
                    if (f4 || N == empty) {
                        N = new MailActions(9, conversationViewModel);
                        composer.i0(N);
                    }
                    W2.a_2 onBack = (W2.a_2) N;
                    composer.q(false);
                    MailUtils.handleBack(z3, onBack, composer, 0, 0);
                    c0.o_2 screenModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, colorScheme.background,
                            j0.n_2.a);
                    x0.D_2 measurePolicy = A.p_2.e(c0.b_2.e, false);
                    int compositeKeyHash = composer.P;
                    m0_2 localMap = composer.m();
                    c0.o_2 materialized = c0.a_2.d(composer, screenModifier);
                    z0.k_2.d.getClass();
                    z0.i_2 nodeFactory = z0.j_2.b;
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.V(composer, z0.j_2.f, measurePolicy);
                    Q.d_2.V(composer, z0.j_2.e, localMap);
                    z0.h_2 keyHashSetter = z0.j_2.g;
                    if (composer.O || !X2.j_2.a(composer.N(), compositeKeyHash)) {
                        F0_2.o(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    Q.d_2.V(composer, z0.j_2.d, materialized);
                    androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                    MailUtils.renderApp(conversationViewModel, composer, 0);
                    // This and the later visibility calls read isUndoVisible and getUndoState
                    // again at this point rather than reusing z3.
                    androidx.compose.animation.a_2.c(conversationViewModel.isUndoVisible(), null, t.E_2.a(u.c_2.k(200, 0, null, 6), 2),
                            t.E_2.b(u.c_2.k(200, 0, null, 6), 2), null,
                            Y.f_2.b(-1876133716, new ScreenContentLambda(colorScheme, conversationViewModel, 0), composer),
                            composer, 200064, 18);
                    boolean isUndoVisible = conversationViewModel.isUndoVisible();
                    u.u_2 easing = ComposeComponents.DefaultTint;
                    k0_2 k3 = u.c_2.k(280, 0, easing, 2);
                    composer.Y(374822977);
                    Object N4 = composer.N();
                    // SwitchMapper objects capture nothing from the view model. They are created
                    // once per slot, triggered only by the empty marker.
                    if (N4 == empty) {
                        N4 = new SwitchMapper(2);
                        composer.i0(N4);
                    }
                    W2.c_2 panelEnterOffset = (W2.c_2) N4;
                    composer.q(false);
                    // The panel enters over 280 with the shared easing and leaves over 220 without
                    // it.
                    a0.b_2 panelEnterSlide = new a0.b_2(3, panelEnterOffset);
                    t.J_2 panelEnter = new t.J_2(new t.W_2(null, new t.U_2(panelEnterSlide, k3), null, null, false, null, 61));
                    k0_2 panelExitSpec = u.c_2.k(220, 0, null, 6);
                    composer.Y(374825185);
                    Object N5 = composer.N();
                    if (N5 == empty) {
                        N5 = new SwitchMapper(3);
                        composer.i0(N5);
                    }
                    W2.c_2 panelExitOffset = (W2.c_2) N5;
                    composer.q(false);
                    a0.b_2 panelExitSlide = new a0.b_2(5, panelExitOffset);
                    androidx.compose.animation.a_2.c(isUndoVisible, null, panelEnter,
                            new t.K_2(new t.W_2(null, new t.U_2(panelExitSlide, panelExitSpec), null, null, false, null, 61)), null,
                            Y.f_2.b(-2092163997, new DownloadPanelContent(colorScheme, 0), composer), composer, 200064, 18);
                    androidx.compose.animation.a_2.c(conversationViewModel.getUndoState() != null, null, t.E_2.a(u.c_2.k(200, 0, null, 6), 2),
                            t.E_2.b(u.c_2.k(200, 0, null, 6), 2), null,
                            Y.f_2.b(-1165409244, new ScreenContentLambda(colorScheme, conversationViewModel, 1), composer),
                            composer, 200064, 18);
                    composer.Y(374845949);
                    Object N6 = composer.N();
                    if (N6 == empty) {
                        N6 = new Action[1];
                        composer.i0(N6);
                    }
                    // keeps the last undo action so the pane can still show it while animating out
                    Action[] actionArr = (Action[]) N6;
                    composer.q(false);
                    Action undoState2 = conversationViewModel.getUndoState();
                    // Only a non-null state overwrites the slot, and it is never cleared. After
                    // the first undo it therefore always holds an Action.
                    if (undoState2 != null) {
                        actionArr[0] = undoState2;
                    }
                    // The group opened here is closed by q(false) after the undo pane, and the one
                    // opened at the search check closes right after it. Keep each Y and q(false)
                    // pair together when moving code.
                    composer.Y(374889061);
                    boolean hasUndo = conversationViewModel.getUndoState() != null;
                    c0.g_2 bottomCenter = c0.b_2.l;
                    c0.o_2 undoModifier = A.c_2.g(androidx.compose.foundation.layout.c_2.b(boxScope.a(bottomCenter), 1.0f));
                    k0_2 undoEnterSpec = u.c_2.k(280, 0, easing, 2);
                    composer.Y(374902208);
                    Object N7 = composer.N();
                    // N7 and N8 both hold SwitchMapper(4), but in separate slots: one feeds the
                    // enter slide, the other the exit slide.
                    if (N7 == empty) {
                        N7 = new SwitchMapper(4);
                        composer.i0(N7);
                    }
                    W2.c_2 undoEnterOffset = (W2.c_2) N7;
                    composer.q(false);
                    a0.b_2 undoEnterSlide = new a0.b_2(4, undoEnterOffset);
                    t.J_2 undoEnter = new t.J_2(new t.W_2(null, new t.U_2(undoEnterSlide, undoEnterSpec), null, null, false, null, 61));
                    k0_2 undoExitSpec = u.c_2.k(200, 0, null, 6);
                    composer.Y(374904320);
                    Object N8 = composer.N();
                    if (N8 == empty) {
                        N8 = new SwitchMapper(4);
                        composer.i0(N8);
                    }
                    W2.c_2 undoExitOffset = (W2.c_2) N8;
                    composer.q(false);
                    a0.b_2 undoExitSlide = new a0.b_2(6, undoExitOffset);
                    androidx.compose.animation.a_2.c(hasUndo, undoModifier, undoEnter,
                            new t.K_2(new t.W_2(null, new t.U_2(undoExitSlide, undoExitSpec), null, null, false, null, 61)), null,
                            Y.f_2.b(1931054928, new MailPaneContent(colorScheme, 1, actionArr), composer), composer, 200064, 16);
                    composer.q(false);
                    composer.Y(374929735);
                    // The overlay appears only while search is active and the entry u0 returns
                    // from backStack is not a RootScreen.
                    if ((Boolean) conversationViewModel.searchActive.getValue()
                            && !(((StackEntry) K2.m_2.u0(backStack)).screen instanceof RootScreen)) {
                        ScreenHelpers.SearchOverlay(conversationViewModel, composer, 0);
                    }
                    composer.q(false);
                    // pendingMessage is read once. The same Toast reference drives hasToast and is
                    // captured by SettingsContent, so both the content and its visibility come
                    // from one read.
                    Toast toast = (Toast) conversationViewModel.pendingMessage.getValue();
                    boolean hasToast = toast != null;
                    c0.o_2 toastBase = A.c_2.i(A.c_2.g(boxScope.a(bottomCenter)));
                    float f16 = 16;
                    c0.o_2 toastModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.b_2.i(toastBase,
                            f16, 0.0f, f16, 90, 2), 0.0f, 2000, 1);
                    k0_2 toastEnterSpec = u.c_2.k(250, 0, easing, 2);
                    composer.Y(374948640);
                    Object N9 = composer.N();
                    if (N9 == empty) {
                        N9 = new SwitchMapper(5);
                        composer.i0(N9);
                    }
                    W2.c_2 toastEnterOffset = (W2.c_2) N9;
                    composer.q(false);
                    a0.b_2 toastEnterSlide = new a0.b_2(4, toastEnterOffset);
                    // The toast enters with a 250 slide using the easing plus a 250 fade, and
                    // leaves with a 150 fade alone, so exit is shorter than entry.
                    androidx.compose.animation.a_2.c(hasToast, toastModifier,
                            new t.J_2(new t.W_2(null, new t.U_2(toastEnterSlide, toastEnterSpec), null, null, false, null, 61))
                                    .a(t.E_2.a(u.c_2.k(250, 0, null, 6), 2)), t.E_2.b(u.c_2.k(150, 0, null, 6), 2), null,
                            Y.f_2.b(-238654491, new SettingsContent(toast, colorScheme, conversationViewModel, 0), composer),
                            composer, 200064, 16);
                    composer.q(true);
                }
                return J2.q_2.a;
            }
            case 1: {
                Q.q_2 composer2 = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.S();
                } else {
                    Q.A_2 controllerLocal = SettingsComponents.controllerLocal;
                    ConversationViewModel conversationViewModel2 = this.viewModel;
                    // Variant 0 is composed here inside the value controllerLocal.a gives for the
                    // same view model. Both variants therefore see one view model.
                    Q.d_2.a(controllerLocal.a(conversationViewModel2),
                            Y.f_2.b(1730675278, new ScreenContent(0, conversationViewModel2), composer2), composer2, 56);
                }
                return J2.q_2.a;
            }
            case 2: {
                Q.q_2 composer3 = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.S();
                } else {
                    composer3.Y(-1347934899);
                    ConversationViewModel conversationViewModel3 = this.viewModel;
                    boolean zF = composer3.f(conversationViewModel3);
                    Object objN = composer3.N();
                    // Rebuilt when f(viewModel) reports a change or the slot holds the empty
                    // marker. Cases 3, 4 and the default follow the same rule with their own group
                    // keys.
                    if (zF || objN == Q.m_2.a) {
                        objN = new MailActions(24, conversationViewModel3);
                        composer3.i0(objN);
                    }
                    W2.a_2 clickAction = (W2.a_2) objN;
                    composer3.q(false);
                    ComposeComponents.CaptionButton("menu", clickAction, null, 0L, 0.0f, 0.0f, false, null, composer3, 6, 252);
                }
                return J2.q_2.a;
            }
            case 3: {
                Q.q_2 composer4 = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.C()) {
                    composer4.S();
                } else {
                    composer4.Y(1237899970);
                    ConversationViewModel conversationViewModel4 = this.viewModel;
                    boolean zF2 = composer4.f(conversationViewModel4);
                    Object objN2 = composer4.N();
                    if (zF2 || objN2 == Q.m_2.a) {
                        objN2 = new AccountActions(1, conversationViewModel4);
                        composer4.i0(objN2);
                    }
                    W2.a_2 clickAction2 = (W2.a_2) objN2;
                    composer4.q(false);
                    ComposeComponents.CaptionButton("arrow_back", clickAction2, null, 0L, 0.0f, 0.0f, false, null, composer4, 6, 252);
                }
                return J2.q_2.a;
            }
            case 4: {
                Q.q_2 composer5 = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.C()) {
                    composer5.S();
                } else {
                    composer5.Y(1237914651);
                    ConversationViewModel conversationViewModel5 = this.viewModel;
                    boolean zF3 = composer5.f(conversationViewModel5);
                    Object objN3 = composer5.N();
                    if (zF3 || objN3 == Q.m_2.a) {
                        objN3 = new AccountActions(2, conversationViewModel5);
                        composer5.i0(objN3);
                    }
                    W2.a_2 clickAction3 = (W2.a_2) objN3;
                    composer5.q(false);
                    ComposeComponents.CaptionButton("close", clickAction3, null, 0L, 0.0f, 0.0f, false, null, composer5, 6, 252);
                }
                return J2.q_2.a;
            }
            case 5: {
                Q.q_2 composer6 = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.C()) {
                    composer6.S();
                } else {
                    c0.l_2 modifierCompanion = c0.l_2.a;
                    c0.o_2 modifierF = androidx.compose.foundation.layout.b_2.f(modifierCompanion, 16, 12);
                    A.z_2 columnPolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer6, 0);
                    int intValue2 = composer6.P;
                    m0_2 m6 = composer6.m();
                    c0.o_2 modifierD = c0.a_2.d(composer6, modifierF);
                    z0.k_2.d.getClass();
                    z0.i_2 nodeFactory2 = z0.j_2.b;
                    composer6.c0();
                    if (composer6.O) {
                        composer6.l(nodeFactory2);
                    } else {
                        composer6.l0();
                    }
                    Q.d_2.V(composer6, z0.j_2.f, columnPolicy);
                    Q.d_2.V(composer6, z0.j_2.e, m6);
                    z0.h_2 keyHashSetter2 = z0.j_2.g;
                    if (composer6.O || !X2.j_2.a(composer6.N(), intValue2)) {
                        F0_2.o(intValue2, composer6, intValue2, keyHashSetter2);
                    }
                    Q.d_2.V(composer6, z0.j_2.d, modifierD);
                    I0.J_2 labelStyle = AppTheme.textStyle(15.5f, 0, 0L, 0L, null, composer6, 30);
                    M.x_2.b("Density", androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, 0.0f, 0.0f, 10, 7), 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer6, 54, 0, 65532);
                    // The list order here is the order SelectionList receives. The current choice
                    // comes from displaySettings.density, and onSelect is rebuilt whenever
                    // f(viewModel) reports a change.
                    J2.h_2[] options = new J2.h_2[3];
                    options[0] = new J2.h_2(AccountInfo.Compact, "Compact");
                    options[1] = new J2.h_2(AccountInfo.Comfortable, "Comfortable");
                    options[2] = new J2.h_2(AccountInfo.Spacious, "Spacious");
                    List listOf = K2.n_2.Y(options);
                    ConversationViewModel conversationViewModel6 = this.viewModel;
                    AccountInfo accountInfo = (AccountInfo) conversationViewModel6.displaySettings.density.getValue();
                    composer6.Y(-1150312101);
                    boolean zF4 = composer6.f(conversationViewModel6);
                    Object objN4 = composer6.N();
                    if (zF4 || objN4 == Q.m_2.a) {
                        objN4 = new MailCallbacks(20, conversationViewModel6);
                        composer6.i0(objN4);
                    }
                    W2.c_2 onSelect = (W2.c_2) objN4;
                    composer6.q(false);
                    ComposeComponents.SelectionList(listOf, accountInfo, onSelect, null, null, composer6, 6, 24);
                    composer6.q(true);
                }
                return J2.q_2.a;
            }
            default: {
                Q.q_2 composer7 = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.C()) {
                    composer7.S();
                } else {
                    composer7.Y(737872688);
                    ConversationViewModel conversationViewModel7 = this.viewModel;
                    boolean zF5 = composer7.f(conversationViewModel7);
                    Object objN5 = composer7.N();
                    if (zF5 || objN5 == Q.m_2.a) {
                        objN5 = new AccountActions(26, conversationViewModel7);
                        composer7.i0(objN5);
                    }
                    W2.a_2 clickAction4 = (W2.a_2) objN5;
                    composer7.q(false);
                    ComposeComponents.IconTextButton("Manage", clickAction4, null, 0L, null, 14.0f, 0.0f, composer7, 196614, 92);
                }
                return J2.q_2.a;
            }
        }
    }
}
