package app.mail.ui;

import Q.m0_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import n.F0_2;

import app.mail.components.Components;
import app.ui.settings.SettingsRow;

import app.mail.overlay.Overlay;

import app.mail.root.RootScreen;

import app.mail.ui2.ActionDispatcher;

import actions.ActionCallback;
import actions.MailboxActionRunner;
import app.mail.state.MailboxScreen;
import app.mail.state.MailboxViewStrings;
import app.mail.state.MessageDetail;
import actions.StackEntry;
import actions.Toast;

import app.mail.theme.AppTheme;
import app.mail.theme.ListDensity;
import app.mail.theme.ThemeLambda;

import u.k0_2;

/**
 * Each instance renders one composable body chosen by variant. All variants share the captured
 * state. Variant 1 wraps variant 0, variants 2 to 4 and the default each render a single button,
 * and variant 5 renders the density picker.
 */
public final class ScreenContentLambda implements W2.e_2 {
    public final int variant;
    public final MailboxViewStrings state;

    public ScreenContentLambda(int variant, MailboxViewStrings state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object k(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Q.q_2 composer = (Q.q_2) composerObject;
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer agrees through C(). In every other case the whole body runs.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                    break;
                } else {
                    composer.Y(-1794834665);
                    ThemeLambda colors = (ThemeLambda) composer.k(AppTheme.LocalTheme);
                    composer.q(false);
                    MailboxViewStrings state = this.state;
                    MessageDetail openMessage = state.openMessage();
                    a0.r_2 backStack = state.backStack;
                    // Back is enabled while a message is open, while the drawer is open, or while
                    // the stack holds more than one entry. With a single entry and nothing open,
                    // it is disabled.
                    boolean backEnabled = openMessage != null || state.isDrawerOpen() || backStack.size() > 1;
                    composer.Y(1956013545);
                    boolean changed = composer.f(state);
                    Object cached = composer.N();
                    Q.V_2 empty = Q.m_2.a;
                    // The back callback is rebuilt only when state changed or nothing is cached
                    // yet. Otherwise RootScreen.BackHandler receives the same instance on every
                    // pass.
                    if (changed || cached == empty) {
                        cached = new MailboxActionRunner(9, state);
                        composer.i0(cached);
                    }
                    W2.a_2 onBack = (W2.a_2) cached;
                    composer.q(false);
                    RootScreen.BackHandler(backEnabled, onBack, composer, 0, 0);
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
                    c0.o_2 boxModifier = androidx.compose.foundation.a_2.b(fillModifier, colors.background, j0.n_2.a);
                    c0.g_2 contentAlignment = c0.b_2.e;
                    x0.D_2 measurePolicy = A.p_2.e(contentAlignment, false);
                    int compositeKey = composer.P;
                    m0_2 localMap = composer.m();
                    c0.o_2 materialized = c0.a_2.d(composer, boxModifier);
                    z0.k_2.d.getClass();
                    z0.i_2 constructor = z0.j_2.b;
                    composer.c0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.l0();
                    }
                    z0.h_2 setMeasurePolicy = z0.j_2.f;
                    Q.d_2.V(composer, setMeasurePolicy, measurePolicy);
                    z0.h_2 setLocalMap = z0.j_2.e;
                    Q.d_2.V(composer, setLocalMap, localMap);
                    z0.h_2 setCompositeKey = z0.j_2.g;
                    // The composite key is written only when the O flag is set or the stored value
                    // differs from compositeKey. This keeps an unchanged key from being rewritten.
                    if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(compositeKey))) {
                        F0_2.o(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    z0.h_2 setModifier = z0.j_2.d;
                    Q.d_2.V(composer, setModifier, materialized);
                    androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                    c0.o_2 innerModifier = androidx.compose.foundation.layout.b_2.i(fillModifier, 0.0f, 0.0f, 0.0f, 0.0f, 13);
                    x0.D_2 innerMeasurePolicy = A.p_2.e(contentAlignment, false);
                    int innerCompositeKey = composer.P;
                    m0_2 innerLocalMap = composer.m();
                    c0.o_2 innerMaterialized = c0.a_2.d(composer, innerModifier);
                    composer.c0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.V(composer, setMeasurePolicy, innerMeasurePolicy);
                    Q.d_2.V(composer, setLocalMap, innerLocalMap);
                    if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(innerCompositeKey))) {
                        F0_2.o(innerCompositeKey, composer, innerCompositeKey, setCompositeKey);
                    }
                    Q.d_2.V(composer, setModifier, innerMaterialized);
                    // AppRoot is added first. The calls after it, for the drawer scrim, drawer,
                    // message scrim, message pane, overlay and toast, follow in this order, so
                    // reordering them changes which layer sits above which.
                    RootScreen.AppRoot(state, composer, 0);
                    composer.q(true);
                    // The drawer scrim uses 200 ms on both sides and is driven by the same
                    // isDrawerOpen value as the drawer below.
                    androidx.compose.animation.a_2.c(state.isDrawerOpen(), null, t.E_2.a(u.c_2.k(200, 0, null, 6), 2), t.E_2.b(u.c_2.k(200, 0, null, 6), 2), null, Y.f_2.b(-1876133716, new ScrimLambda(colors, state, 0), composer), composer, 200064, 18);
                    boolean drawerOpen = state.isDrawerOpen();
                    u.u_2 easing = Components.slideEasing;
                    // The drawer enters over 280 ms with slideEasing and leaves over 220 ms
                    // without it, so opening is slower than closing.
                    k0_2 drawerInSpec = u.c_2.k(280, 0, easing, 2);
                    composer.Y(374828033);
                    Object drawerInOffset = composer.N();
                    // The slide offset lambdas capture nothing from state. They are therefore
                    // cached once, behind the empty check alone, and never rebuilt.
                    if (drawerInOffset == empty) {
                        drawerInOffset = new SlideOffsetLambda(14);
                        composer.i0(drawerInOffset);
                    }
                    W2.c_2 drawerInCallback = (W2.c_2) drawerInOffset;
                    composer.q(false);
                    a0.b_2 drawerInSlide = new a0.b_2(3, drawerInCallback);
                    t.J_2 drawerEnter = new t.J_2(new t.W_2(null, new t.U_2(drawerInSlide, drawerInSpec), null, null, false, null, 61));
                    k0_2 drawerOutSpec = u.c_2.k(220, 0, null, 6);
                    composer.Y(374830241);
                    Object drawerOutOffset = composer.N();
                    if (drawerOutOffset == empty) {
                        drawerOutOffset = new SlideOffsetLambda(15);
                        composer.i0(drawerOutOffset);
                    }
                    W2.c_2 drawerOutCallback = (W2.c_2) drawerOutOffset;
                    composer.q(false);
                    a0.b_2 drawerOutSlide = new a0.b_2(5, drawerOutCallback);
                    androidx.compose.animation.a_2.c(drawerOpen, null, drawerEnter, new t.K_2(new t.W_2(null, new t.U_2(drawerOutSlide, drawerOutSpec), null, null, false, null, 61)), null, Y.f_2.b(-2092163997, new DrawerLambda(colors, 0), composer), composer, 200064, 18);
                    // The message scrim is shown whenever openMessage() is non-null. It uses the
                    // same 200 ms timings as the drawer scrim.
                    androidx.compose.animation.a_2.c(state.openMessage() != null, null, t.E_2.a(u.c_2.k(200, 0, null, 6), 2), t.E_2.b(u.c_2.k(200, 0, null, 6), 2), null, Y.f_2.b(-1165409244, new ScrimLambda(colors, state, 1), composer), composer, 200064, 18);
                    composer.Y(374851005);
                    Object lastMessageHolder = composer.N();
                    if (lastMessageHolder == empty) {
                        // A plain one-element array is cached once. Writes to it persist across
                        // passes but are not observable state, so updating it does not by itself
                        // cause another pass.
                        lastMessageHolder = new MessageDetail[1];
                        composer.i0(lastMessageHolder);
                    }
                    MessageDetail[] lastMessage = (MessageDetail[]) lastMessageHolder;
                    composer.q(false);
                    MessageDetail currentMessage = state.openMessage();
                    // Keep the last shown message so the exit animation still has content to draw.
                    if (currentMessage != null) {
                        lastMessage[0] = currentMessage;
                    }
                    // This group stays open across the pane modifier, both cached pane offsets and
                    // the pane call. It closes only after the pane call.
                    composer.Y(374894117);
                    boolean messageOpen = state.openMessage() != null;
                    c0.g_2 alignment = c0.b_2.l;
                    c0.o_2 paneModifier = A.c_2.g(androidx.compose.foundation.layout.c_2.b(boxScope.a(alignment), 1.0f));
                    k0_2 paneInSpec = u.c_2.k(280, 0, easing, 2);
                    composer.Y(374907264);
                    Object paneInOffset = composer.N();
                    if (paneInOffset == empty) {
                        paneInOffset = new SlideOffsetLambda(16);
                        composer.i0(paneInOffset);
                    }
                    W2.c_2 paneInCallback = (W2.c_2) paneInOffset;
                    composer.q(false);
                    a0.b_2 paneInSlide = new a0.b_2(4, paneInCallback);
                    t.J_2 paneEnter = new t.J_2(new t.W_2(null, new t.U_2(paneInSlide, paneInSpec), null, null, false, null, 61));
                    k0_2 paneOutSpec = u.c_2.k(200, 0, null, 6);
                    composer.Y(374909376);
                    Object paneOutOffset = composer.N();
                    if (paneOutOffset == empty) {
                        // The exit offset uses SlideOffsetLambda(16), the same as the enter
                        // offset. Only the a0.b_2 kind differs (4 on enter, 6 on exit).
                        paneOutOffset = new SlideOffsetLambda(16);
                        composer.i0(paneOutOffset);
                    }
                    W2.c_2 paneOutCallback = (W2.c_2) paneOutOffset;
                    composer.q(false);
                    a0.b_2 paneOutSlide = new a0.b_2(6, paneOutCallback);
                    // The pane is fed lastMessage rather than openMessage(). After the message
                    // closes, the content still has the previous message while the exit runs.
                    androidx.compose.animation.a_2.c(messageOpen, paneModifier, paneEnter, new t.K_2(new t.W_2(null, new t.U_2(paneOutSlide, paneOutSpec), null, null, false, null, 61)), null, Y.f_2.b(1931054928, new MailPaneContent(colors, 1, lastMessage), composer), composer, 200064, 16);
                    composer.q(false);
                    composer.Y(374934791);
                    // The overlay appears only when overlayVisible is true and the entry K2.n_2.w0
                    // returns for backStack is not a MailboxScreen. Both conditions are read on
                    // every pass.
                    if (((Boolean) state.overlayVisible.getValue()).booleanValue() && !(((StackEntry) K2.n_2.w0(backStack)).screen instanceof MailboxScreen)) {
                        Overlay.Content(state, composer, 0);
                    }
                    composer.q(false);
                    Toast toast = (Toast) state.toast.getValue();
                    boolean toastVisible = toast != null;
                    c0.o_2 toastBaseModifier = A.c_2.i(A.c_2.g(boxScope.a(alignment)));
                    // The same value is passed on both horizontal sides of the toast modifier.
                    float horizontalPadding = 16;
                    c0.o_2 toastModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.b_2.i(toastBaseModifier, horizontalPadding, 0.0f, horizontalPadding, 90, 2), 0.0f, 2000, 1);
                    k0_2 toastInSpec = u.c_2.k(250, 0, easing, 2);
                    composer.Y(374953696);
                    Object toastInOffset = composer.N();
                    if (toastInOffset == empty) {
                        toastInOffset = new SlideOffsetLambda(17);
                        composer.i0(toastInOffset);
                    }
                    W2.c_2 toastInCallback = (W2.c_2) toastInOffset;
                    composer.q(false);
                    a0.b_2 toastInSlide = new a0.b_2(4, toastInCallback);
                    // The toast enter spec adds a 250 ms transition to the slide, and the exit
                    // uses a 150 ms one. The toast therefore leaves faster than it arrives. The
                    // content lambda is given the toast read above.
                    androidx.compose.animation.a_2.c(toastVisible, toastModifier, new t.J_2(new t.W_2(null, new t.U_2(toastInSlide, toastInSpec), null, null, false, null, 61)).a(t.E_2.a(u.c_2.k(250, 0, null, 6), 2)), t.E_2.b(u.c_2.k(150, 0, null, 6), 2), null, Y.f_2.b(-238654491, new MailUiBlocks(toast, colors, state, 0), composer), composer, 200064, 16);
                    composer.q(true);
                    // This break ends variant 0. Without it, execution would fall into variant 1,
                    // which composes variant 0 again.
                    break;
                }
            }
            case 1: {
                Q.q_2 composer = (Q.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                    break;
                }
                MailboxViewStrings state = this.state;
                // Variant 1 passes state through SettingsRow.LocalMailbox and then composes a
                // variant 0 instance with the same state inside it.
                Q.d_2.a(SettingsRow.LocalMailbox.a(state), Y.f_2.b(1730675278, new ScreenContentLambda(0, state), composer), composer, 56);
                break;
            }
            case 2: {
                Q.q_2 composer = (Q.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                    break;
                }
                composer.Y(-1347934899);
                MailboxViewStrings state = this.state;
                boolean changed = composer.f(state);
                Object cached = composer.N();
                // Variants 2, 3, 4 and the default all follow the same pattern: the click handler
                // is rebuilt only when state changed or nothing is cached.
                if (changed || cached == Q.m_2.a) {
                    cached = new MailboxActionRunner(24, state);
                    composer.i0(cached);
                }
                W2.a_2 action = (W2.a_2) cached;
                composer.q(false);
                Components.IconButton("menu", action, null, 0L, 0.0f, 0.0f, false, null, composer, 6, 252);
                break;
            }
            case 3: {
                Q.q_2 composer = (Q.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                    break;
                }
                composer.Y(1237918434);
                MailboxViewStrings state = this.state;
                boolean changed = composer.f(state);
                Object cached = composer.N();
                if (changed || cached == Q.m_2.a) {
                    cached = new ActionDispatcher(1, state);
                    composer.i0(cached);
                }
                W2.a_2 action = (W2.a_2) cached;
                composer.q(false);
                Components.IconButton("arrow_back", action, null, 0L, 0.0f, 0.0f, false, null, composer, 6, 252);
                break;
            }
            case 4: {
                Q.q_2 composer = (Q.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                    break;
                }
                composer.Y(1237933115);
                MailboxViewStrings state = this.state;
                boolean changed = composer.f(state);
                Object cached = composer.N();
                if (changed || cached == Q.m_2.a) {
                    cached = new ActionDispatcher(2, state);
                    composer.i0(cached);
                }
                W2.a_2 action = (W2.a_2) cached;
                composer.q(false);
                Components.IconButton("close", action, null, 0L, 0.0f, 0.0f, false, null, composer, 6, 252);
                break;
            }
            case 5: {
                Q.q_2 composer = (Q.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                    break;
                }
                c0.l_2 modifier = c0.l_2.a;
                c0.o_2 columnModifier = androidx.compose.foundation.layout.b_2.f(modifier, 16, 12);
                A.z_2 columnPolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer, 0);
                int compositeKey = composer.P;
                m0_2 localMap = composer.m();
                c0.o_2 materialized = c0.a_2.d(composer, columnModifier);
                z0.k_2.d.getClass();
                z0.i_2 constructor = z0.j_2.b;
                composer.c0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, z0.j_2.f, columnPolicy);
                Q.d_2.V(composer, z0.j_2.e, localMap);
                z0.h_2 setCompositeKey = z0.j_2.g;
                if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(compositeKey))) {
                    F0_2.o(compositeKey, composer, compositeKey, setCompositeKey);
                }
                Q.d_2.V(composer, z0.j_2.d, materialized);
                // Variant 5 shows a label and then three density options. The array order
                // (Compact, Comfortable, Spacious) is the order passed to OptionSelector.
                I0.J_2 labelStyle = AppTheme.textStyle(15.5f, 0, 0L, 0L, null, composer, 30);
                M.x_2.b("Density", androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 0.0f, 0.0f, 10, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 54, 0, 65532);
                J2.h_2[] options = new J2.h_2[3];
                ListDensity compact = ListDensity.Compact;
                options[0] = new J2.h_2(compact, "Compact");
                ListDensity comfortable = ListDensity.Comfortable;
                options[1] = new J2.h_2(comfortable, "Comfortable");
                ListDensity spacious = ListDensity.Spacious;
                options[2] = new J2.h_2(spacious, "Spacious");
                List optionList = K2.o_2.a0(options);
                MailboxViewStrings state = this.state;
                // The selected option is read from settings.density on every pass, so the selector
                // follows external changes to the setting.
                ListDensity density = (ListDensity) state.settings.density.getValue();
                composer.Y(-1150244197);
                boolean changed = composer.f(state);
                Object cached = composer.N();
                if (changed || cached == Q.m_2.a) {
                    cached = new ActionCallback(21, state);
                    composer.i0(cached);
                }
                W2.c_2 onSelect = (W2.c_2) cached;
                composer.q(false);
                Components.OptionSelector(optionList, density, onSelect, null, null, composer, 6, 24);
                composer.q(true);
                break;
            }
            default: {
                Q.q_2 composer = (Q.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                    break;
                }
                composer.Y(738038768);
                MailboxViewStrings state = this.state;
                boolean changed = composer.f(state);
                Object cached = composer.N();
                if (changed || cached == Q.m_2.a) {
                    cached = new ActionDispatcher(27, state);
                    composer.i0(cached);
                }
                W2.a_2 action = (W2.a_2) cached;
                composer.q(false);
                Components.TextButton("Manage", action, null, 0L, null, 14.0f, 0.0f, composer, 196614, 92);
                break;
            }
        }
        // Every branch, including the skipped ones, ends here with the same return value.
        return J2.q_2.a;
    }
}
