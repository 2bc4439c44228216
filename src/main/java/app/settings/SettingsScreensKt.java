package app.settings;

import androidx.compose.foundation.layout.FillElement;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.SetupParams;
import app.mail.ui.StatePairAction;
import app.mail2.Account;
import app.mail2.CacheState;
import app.mail2.ClickFactory;
import app.mail2.ConnectionSecurity;
import app.mail2.FilterRule;
import app.mail2.InputType;
import app.mail2.MailRepository;
import app.mail2.MailSettings;
import app.mail2.Message3;
import app.mail2.RuleAction;
import app.mail2.ServerConfig;
import app.mail2.SwipeAction;
import app.mail3.DiscoveredConfig;
import app.mail3.MailServerDiscovery;
import app.mail3.Provider;
import app.mail3.ProviderKind;
import app.theme.AppTheme;
import app.theme.ColorPalette;
import app.theme.ColorScheme;
import app.ui.MailPaneContent;
import app.ui.OAuthSignInAction;
import app.ui.OptionsContent;
import app.ui.ScreenContentLambda;
import app.ui.SettingsContent;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeSwitchDispatch;
import app.ui.settings.DispatchWithLabel;
import app.ui.settings.RuleEditorDispatch;
import app.ui.settings.SectionContent;
import app.ui.settings.SettingsComponents;
import app.ui.settings.SettingsRowContent;
import app.ui.settings.StateSetter;
import app.update2.UpdateChecker;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public abstract class SettingsScreensKt {

    /**
     * Eight fixed colors, in the order given, taken from ColorPalette.
     */
    public static final List palette;

    static {
        List swatchList = ColorPalette.swatch15;
        j0.s_2[] colors = new j0.s_2[8];
        colors[0] = new j0.s_2(ColorPalette.swatch01);
        colors[1] = new j0.s_2(ColorPalette.swatch02);
        colors[2] = new j0.s_2(ColorPalette.swatch03);
        colors[3] = new j0.s_2(ColorPalette.swatch08);
        colors[4] = new j0.s_2(ColorPalette.swatch05);
        colors[5] = new j0.s_2(ColorPalette.swatch09);
        colors[6] = new j0.s_2(ColorPalette.swatch12);
        colors[7] = new j0.s_2(ColorPalette.swatch19);
        palette = K2.n_2.Y(colors);
    }

    /**
     * Each screen below follows one pattern. It reads the view model from controllerLocal, builds
     * its content in a card, and then registers a dispatcher with a label unique to that screen.
     */
    public static final void AboutScreen(Q.q_2 composer, int i) {
        composer.a0(1037213279);
        // With i == 0 and C() true, the body is skipped and S() is called instead.
        if (i == 0 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            composer.Y(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            SettingsComponents.AnimatedCard("About", null, false, null, Y.f_2.b(-1102188273, new ScreenContentLambda(colorScheme, conversationViewModel, 3), composer), composer, 24966, 10);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSwitchDispatch(i, 11);
        }
    }

    public static final void AccountEditor(String id, Q.q_2 composer, int i) {
        X2.j_2.e(id, "id");
        composer.a0(-195564818);
        // Example of this check: with i = 0, a call to f(id) that returns false gives 2, and 2 & 3
        // == 2, so the body is skipped whenever C() is true. A call that returns true gives 4, and
        // 4 & 3 == 0, so the body always runs.
        if ((((i & 6) == 0 ? (composer.f(id) ? 4 : 2) | i : i) & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            composer.Y(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            Object rememberedValue = composer.N();
            Q.V_2 empty = Q.m_2.a;
            l3.e_2 coroutineScope = ((Q.z_2) (rememberedValue == empty ? u.h_2.b(Q.d_2.A(composer), composer) : rememberedValue)).e;
            Account account = mailRepository.findAccount(id);
            composer.Y(-1296656668);
            // When the account is missing, the screen draws nothing and runs the exit effect. It
            // returns early with dispatcher label 10, while the normal path ends with label 11.
            if (account == null) {
                J2.q_2 unit = J2.q_2.a;
                composer.Y(-791678582);
                boolean changed = composer.f(conversationViewModel);
                Object effectValue = composer.N();
                if (changed || effectValue == empty) {
                    effectValue = new AccountEditorExitEffect(conversationViewModel, null);
                    composer.i0(effectValue);
                }
                W2.e_2 effect = (W2.e_2) effectValue;
                composer.q(false);
                Q.d_2.f(composer, effect, unit);
                composer.q(false);
                Q.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new DispatchWithLabel(id, i, 10);
                }
                return;
            }
            composer.q(false);
            // The editor counts as loaded only when cachedResult holds Boolean.TRUE for this id. A
            // missing entry or FALSE both give false.
            boolean loaded = X2.j_2.a(mailRepository.cachedResult.get(id), Boolean.TRUE);
            Y.a_2 content = Y.f_2.b(-1536324194, new AccountEditorContent(account, id, loaded, colorScheme, conversationViewModel, coroutineScope, mailRepository), composer);
            SettingsComponents.AnimatedCard(account.displayName, null, false, null, content, composer, 24576, 14);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchWithLabel(id, i, 11);
        }
    }

    /**
     * Edits the server settings of the account with the given id. The id is checked to be non-null
     * on entry.
     */
    public static final void AccountServers(String id, Q.q_2 composer, int i) {
        X2.j_2.e(id, "id");
        composer.a0(107980544);
        if ((((i & 6) == 0 ? (composer.f(id) ? 4 : 2) | i : i) & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            Object rememberedValue = composer.N();
            Q.V_2 empty = Q.m_2.a;
            l3.e_2 coroutineScope = ((Q.z_2) (rememberedValue == empty ? u.h_2.b(Q.d_2.A(composer), composer) : rememberedValue)).e;
            Account account = mailRepository.findAccount(id);
            composer.Y(-289938160);
            // When the id no longer names an account, the screen draws nothing and runs the exit
            // effect. It then returns early, and before returning it registers its own dispatcher
            // because it skips the shared one at the end.
            if (account == null) {
                J2.q_2 unit = J2.q_2.a;
                composer.Y(986639798);
                boolean changed = composer.f(conversationViewModel);
                Object effectValue = composer.N();
                // The exit effect is rebuilt whenever the view model changes, so it never keeps a
                // stale view model.
                if (changed || effectValue == empty) {
                    effectValue = new AccountServersExitEffect(conversationViewModel, null);
                    composer.i0(effectValue);
                }
                W2.e_2 effect = (W2.e_2) effectValue;
                composer.q(false);
                Q.d_2.f(composer, effect, unit);
                composer.q(false);
                Q.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new DispatchWithLabel(id, i, 7);
                }
                return;
            }
            // The editable map is built from the saved account only when its slot is empty. Edits
            // survive redraws, and the saved values are read only once.
            Object fieldsValue = n.F0_2.g(-289935269, composer, false);
            if (fieldsValue == empty) {
                J2.h_2[] pairArr = new J2.h_2[9];
                ServerConfig serverConfig = account.imap;
                // Ports are stored as text so that the input fields can edit them. Security values
                // are stored as enum names so that SecurityField can read them back.
                pairArr[0] = new J2.h_2("ih", serverConfig.host);
                pairArr[1] = new J2.h_2("ip", String.valueOf(serverConfig.port));
                pairArr[2] = new J2.h_2("is", serverConfig.security.name());
                pairArr[3] = new J2.h_2("iu", serverConfig.username);
                ServerConfig serverConfig2 = account.smtp;
                pairArr[4] = new J2.h_2("sh", serverConfig2.host);
                pairArr[5] = new J2.h_2("sp", String.valueOf(serverConfig2.port));
                pairArr[6] = new J2.h_2("ss", serverConfig2.security.name());
                pairArr[7] = new J2.h_2("su", serverConfig2.username);
                // The new password entry always starts empty, so the stored password is never
                // placed in the form.
                pairArr[8] = new J2.h_2("pw", "");
                fieldsValue = Q.d_2.M(pairArr);
                composer.i0(fieldsValue);
            }
            a0.v_2 fields = (a0.v_2) fieldsValue;
            Object savingValue = n.F0_2.g(-289925236, composer, false);
            Q.V_2 neverEqual = Q.V_2.j;
            if (savingValue == empty) {
                savingValue = Q.d_2.N(Boolean.FALSE, neverEqual);
                composer.i0(savingValue);
            }
            Q.c0_2 saving = (Q.c0_2) savingValue;
            Object errorValue = n.F0_2.g(-289923628, composer, false);
            if (errorValue == empty) {
                errorValue = Q.d_2.N(null, neverEqual);
                composer.i0(errorValue);
            }
            Q.c0_2 error = (Q.c0_2) errorValue;
            composer.q(false);
            c0.l_2 modifier = c0.l_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            A.d_2 top = A.k_2.c;
            c0.e_2 start = c0.b_2.q;
            A.z_2 columnPolicy = A.x_2.a(top, start, composer, 0);
            int hash = composer.P;
            Q.m0_2 locals = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, fillElement);
            z0.k_2.d.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.l0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            Q.d_2.V(composer, setMeasurePolicy, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, locals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), hash)) {
                n.F0_2.o(hash, composer, hash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, materialized);
            // The error state is read after the header is drawn. The save action gets the same
            // holder and can fill it.
            Q.S0_2 errorState = error;
            SettingsComponents.ScreenHeader("Servers", false, false, null, null,
                    Y.f_2.b(1966020830, new SaveServersAction(saving, error, fields, id, coroutineScope, conversationViewModel, account, mailRepository), composer), composer, 196614, 30);
            c0.o_2 scrollModifier = v.y0_2.f(A.A_2.a(modifier), v.y0_2.e(composer));
            A.z_2 innerPolicy = A.x_2.a(top, start, composer, 0);
            int innerHash = composer.P;
            Q.m0_2 innerLocals = composer.m();
            c0.o_2 innerMaterialized = c0.a_2.d(composer, scrollModifier);
            composer.c0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, innerPolicy);
            Q.d_2.V(composer, setLocals, innerLocals);
            if (composer.O || !X2.j_2.a(composer.N(), innerHash)) {
                n.F0_2.o(innerHash, composer, innerHash, setHash);
            }
            Q.d_2.V(composer, setModifier, innerMaterialized);
            String errorMessage = (String) errorState.getValue();
            composer.Y(-1225320164);
            // The error row only appears when a message is set. A null message draws nothing.
            if (errorMessage != null) {
                ErrorText(errorMessage, composer, 0);
            }
            composer.q(false);
            ServerFields(fields, composer, 6);
            Object passwordValue = fields.get("pw");
            X2.j_2.b(passwordValue);
            String password = (String) passwordValue;
            composer.Y(-1225317192);
            Object setterValue = composer.N();
            if (setterValue == empty) {
                setterValue = new ServerFieldSetter(fields, 0);
                composer.i0(setterValue);
            }
            W2.c_2 onPasswordChange = (W2.c_2) setterValue;
            composer.q(false);
            SettingsComponents.InputField("New password", password, onPasswordChange, null, "Leave empty to keep the saved one", true, 0, false, false, composer, 221574, 456);
            composer.Y(-2076193172);
            composer.Y(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            I0.J_2 noteStyle = AppTheme.textStyle(12.5F, 400, colorScheme.textTertiary, 0L, 1.4F, composer, 8);
            composer.q(false);
            M.x_2.b("Lorlaro connects to both servers to check the settings before saving.",
                    androidx.compose.foundation.layout.b_2.g(modifier, 32, 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, noteStyle, composer, 54, 0, 65532);
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 40));
            composer.q(true);
            composer.q(true);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchWithLabel(id, i, 8);
        }
    }

    public static final void AddAccountScreen(Q.q_2 composer, int i) {
        composer.a0(-1730932998);
        if (i == 0 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            composer.Y(397405554);
            Object rememberedValue = composer.N();
            if (rememberedValue == Q.m_2.a) {
                rememberedValue = Q.d_2.N("", Q.V_2.j);
                composer.i0(rememberedValue);
            }
            Q.c0_2 email = (Q.c0_2) rememberedValue;
            composer.q(false);
            Pattern patternCompile = Pattern.compile("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$");
            X2.j_2.d(patternCompile, "compile(...)");
            // The check runs on the result of c1 applied to the current email text.
            String input = f3.l_2.c1((String) email.getValue()).toString();
            X2.j_2.e(input, "input");
            boolean matches = patternCompile.matcher(input).matches();
            SettingsComponents.AnimatedCard("Add account",
                    "OX App Suite and Zoho Mail are set up for you. Any other mailbox can be added by hand.", false,
                    null, Y.f_2.b(1190193738, new AccountSetupContent(matches, conversationViewModel, email), composer), composer, 24630, 12);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSwitchDispatch(i, 13);
        }
    }

    public static final void AppLockScreen(Q.q_2 composer, int i) {
        composer.a0(2113711358);
        if (i == 0 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            MailSettings lazyConfig = conversationViewModel.repository.getLazyConfig();
            composer.Y(125986617);
            Object rememberedValue = composer.N();
            if (rememberedValue == Q.m_2.a) {
                // The preference is read only while the slot is empty. Later redraws reuse that
                // first value, even if appLockPref changes in between.
                rememberedValue = (Boolean) conversationViewModel.appLockPref.get();
                rememberedValue.getClass();
                composer.i0(rememberedValue);
            }
            boolean enabled = (Boolean) rememberedValue;
            composer.q(false);
            SettingsComponents.AnimatedCard("App lock", "Ask for your fingerprint, face or screen lock when opening Lorlaro.", false, null,
                    Y.f_2.b(-856812626, new AppLockContent(enabled, lazyConfig, conversationViewModel), composer), composer, 24630, 12);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSwitchDispatch(i, 20);
        }
    }

    public static final void AppearanceScreen(Q.q_2 composer, int i) {
        composer.a0(-571617518);
        if (i == 0 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            composer.Y(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            MailSettings lazyConfig = conversationViewModel.repository.getLazyConfig();
            SettingsComponents.AnimatedCard("Appearance", null, false, null, Y.f_2.b(-1945458078, new SettingsContent(conversationViewModel, colorScheme, lazyConfig, 6), composer), composer, 24582, 14);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSwitchDispatch(i, 27);
        }
    }

    public static final void ComposingScreen(Q.q_2 composer, int i) {
        composer.a0(-657265631);
        if (i == 0 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            MailSettings lazyConfig = mailRepository.getLazyConfig();
            SettingsComponents.AnimatedCard("Composing", null, false, null, Y.f_2.b(822437585, new ComposingContent(mailRepository, conversationViewModel, lazyConfig, 1), composer), composer, 24582, 14);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSwitchDispatch(i, 12);
        }
    }

    /**
     * Draws a message in a tinted row with an icon. The caller must pass a non-null message, and
     * ErrorText is only called after a null check.
     */
    public static final void ErrorText(String message, Q.q_2 composer, int i) {
        composer.a0(-1878393164);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(message) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            composer.Y(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            c0.l_2 modifier = c0.l_2.a;
            float horizontal = 16;
            float vertical = 8;
            c0.o_2 padded = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.h(modifier, horizontal, vertical,
                    horizontal, vertical), 1.0F);
            float corner = 14;
            c0.o_2 boxModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(a2.A_2.q(padded,
                    F.e_2.a(corner)), j0.s_2.c(0.1F, colorScheme.danger), j0.n_2.a), corner);
            A.n0_2 rowPolicy = A.l0_2.b(A.k_2.g(10), c0.b_2.n, composer, 6);
            int hash = composer.P;
            Q.m0_2 locals = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, boxModifier);
            z0.k_2.d.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, z0.j_2.f, rowPolicy);
            Q.d_2.V(composer, z0.j_2.e, locals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), hash)) {
                n.F0_2.o(hash, composer, hash, setHash);
            }
            Q.d_2.V(composer, z0.j_2.d, materialized);
            A.p0_2 rowScope = A.p0_2.a_3;
            ComposeComponents.Icon("error", null, 20.0F, colorScheme.danger, false, false, composer, 390, 50);
            Float lineHeight = 1.4F;
            I0.J_2 textStyle = AppTheme.textStyle(13.5F, 400, colorScheme.text, 0L, lineHeight, composer, 8);
            // i2 & 0xe passes along only the bits that describe message, so the text call gets the
            // same flags for its first argument.
            M.x_2.b(message, rowScope.a(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    i2 & 0xe, 0, 65532);
            composer.q(true);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchWithLabel(message, i, 9);
        }
    }

    public static final void LicensesScreen(Q.q_2 composer, int i) {
        composer.a0(-1843454464);
        if (i == 0 && composer.C()) {
            composer.S();
        } else {
            composer.Y(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            composer.Y(-2003132576);
            Object rememberedValue = composer.N();
            Q.V_2 empty = Q.m_2.a;
            if (rememberedValue == empty) {
                rememberedValue = Q.d_2.N(null, Q.V_2.j);
                composer.i0(rememberedValue);
            }
            Q.c0_2 selected = (Q.c0_2) rememberedValue;
            composer.q(false);
            // A selected library switches the screen from the list to that library's license page.
            // Clearing selected, which the close and back actions receive, goes back to the list.
            LibraryInfo libraryInfo = (LibraryInfo) selected.getValue();
            composer.Y(-2003129600);
            if (libraryInfo != null) {
                composer.Y(-2003129429);
                boolean changed = composer.f(libraryInfo);
                Object textValue = composer.N();
                String file = libraryInfo.file;
                // The license file is read again only when the selected library changes. Redraws
                // of the same page reuse the text already read.
                if (changed || textValue == empty) {
                    String text = (String) conversationViewModel.assets.read("licenses/".concat(file));
                    // A missing license file shows a fixed message instead of failing.
                    textValue = text == null ? "License text unavailable." : text;
                    composer.i0(textValue);
                }
                String licenseText = (String) textValue;
                Object closeValue = n.F0_2.g(-2003126200, composer, false);
                if (closeValue == empty) {
                    closeValue = new ClosePicker(selected, 9);
                    composer.i0(closeValue);
                }
                W2.a_2 onBack = (W2.a_2) closeValue;
                composer.q(false);
                a.a_2.a(false, onBack, composer, 48, 1);
                c0.l_2 modifier = c0.l_2.a;
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                A.d_2 top = A.k_2.c;
                c0.e_2 start = c0.b_2.q;
                A.z_2 columnPolicy = A.x_2.a(top, start, composer, 0);
                int hash = composer.P;
                Q.m0_2 locals = composer.m();
                c0.o_2 materialized = c0.a_2.d(composer, fillElement);
                z0.k_2.d.getClass();
                z0.i_2 factory = z0.j_2.b;
                composer.c0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.l0();
                }
                z0.h_2 setMeasurePolicy = z0.j_2.f;
                Q.d_2.V(composer, setMeasurePolicy, columnPolicy);
                z0.h_2 setLocals = z0.j_2.e;
                Q.d_2.V(composer, setLocals, locals);
                z0.h_2 setHash = z0.j_2.g;
                if (composer.O || !X2.j_2.a(composer.N(), hash)) {
                    n.F0_2.o(hash, composer, hash, setHash);
                }
                z0.h_2 setModifier = z0.j_2.d;
                Q.d_2.V(composer, setModifier, materialized);
                Y.a_2 navigation = Y.f_2.b(1885365740, new BackButtonContent(selected, 0), composer);
                SettingsComponents.ScreenHeader(libraryInfo.company, false, false, null, navigation, null, composer, 24576, 46);
                c0.o_2 contentModifier = androidx.compose.foundation.layout.b_2.f(v.y0_2.f(A.A_2.a(modifier), v.y0_2.e(composer)), 20, 8);
                A.z_2 innerPolicy = A.x_2.a(top, start, composer, 0);
                int innerHash = composer.P;
                Q.m0_2 innerLocals = composer.m();
                c0.o_2 innerMaterialized = c0.a_2.d(composer, contentModifier);
                composer.c0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, setMeasurePolicy, innerPolicy);
                Q.d_2.V(composer, setLocals, innerLocals);
                if (composer.O || !X2.j_2.a(composer.N(), innerHash)) {
                    n.F0_2.o(innerHash, composer, innerHash, setHash);
                }
                Q.d_2.V(composer, setModifier, innerMaterialized);
                I0.J_2 titleStyle = AppTheme.textStyle(15.0F, 600, 0L, 0L, null, composer, 28);
                float bottom = 12;
                c0.o_2 titleModifier = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, bottom, 7);
                M.x_2.b(libraryInfo.name, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                        65532);
                composer.Y(-1394390291);
                // The extra dual-license note appears only for the file named exactly
                // "epl-2.0.txt".
                if (file.equals("epl-2.0.txt")) {
                    I0.J_2 noteStyle = AppTheme.textStyle(13.0F, 400, colorScheme.textSecondary, 0L, 1.45F, composer, 8);
                    M.x_2.b("Also available under GPL 2.0 with the Classpath Exception (gnu.org/software/classpath/license.html) and EDL 1.0 (eclipse.org/org/documents/edl-v10.php).",
                            androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, bottom, 7), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 54, 0, 65532);
                }
                composer.q(false);
                M.x_2.b(licenseText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        I0.J_2.a(AppTheme.textStyle(12.0F, 400, colorScheme.textSecondary, 0L, 1.5F, composer, 8), 0L, 0L, null, N0.p_2.g, 0L, 0L, null,
                        null, 16777183), composer, 0, 0, 65534);
                A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 40));
                composer.q(true);
                composer.q(true);
                composer.q(false);
                // The license page returns early, so it registers its own dispatcher with label
                // 15. The list path registers label 16.
                Q.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ComposeSwitchDispatch(i, 15);
                }
                return;
            }
            composer.q(false);
            SettingsComponents.AnimatedCard("Open source licenses",
                    "Lorlaro is built with these open source projects. Tap one to read its license.", false, null,
                    Y.f_2.b(559582544, new LicenseListContent(selected, 2), composer), composer, 24630, 12);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSwitchDispatch(i, 16);
        }
    }

    public static final void NotificationsScreen(Q.q_2 composer, int i) {
        composer.a0(1485676666);
        if (i == 0 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            MailSettings lazyConfig = mailRepository.getLazyConfig();
            composer.Y(1186701184);
            Object rememberedValue = composer.N();
            if (rememberedValue == Q.m_2.a) {
                // Like the app-lock screen, the notification switch reads notifyPref once and
                // reuses that value on later redraws.
                rememberedValue = (Boolean) conversationViewModel.notifyPref.get();
                rememberedValue.getClass();
                composer.i0(rememberedValue);
            }
            boolean enabled = (Boolean) rememberedValue;
            composer.q(false);
            SettingsComponents.AnimatedCard("Notifications", null, false, null, Y.f_2.b(144917290, new NotificationsContent(enabled, mailRepository, lazyConfig, conversationViewModel), composer),
                    composer, 24582, 14);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSwitchDispatch(i, 26);
        }
    }

    public static final void PrivacyScreen(Q.q_2 composer, int i) {
        composer.a0(1434627226);
        if (i == 0 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            MailSettings lazyConfig = mailRepository.getLazyConfig();
            SettingsComponents.AnimatedCard("Privacy", null, false, null, Y.f_2.b(-1535896758, new ComposingContent(lazyConfig, conversationViewModel, mailRepository), composer), composer, 24582, 14);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSwitchDispatch(i, 21);
        }
    }

    /**
     * Edits the rule with ruleId, or builds a new one when no rule has that id. messageId, when
     * given, seeds a new rule from that message.
     */
    public static final void RuleEditor(String ruleId, String messageId, Q.q_2 composer, int i) {
        composer.a0(-1027921704);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(ruleId) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Both parameters add their own bits. For example, with i = 0 and both f calls false, i2
        // becomes 2 | 16 = 18, and 18 & 0x13 == 18. The body is then skipped only when C() is
        // true.
        if ((((i & 0x30) == 0 ? i2 | (composer.f(messageId) ? 32 : 16) : i2) & 0x13) != 18 || !composer.C()) {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            composer.Y(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            Object rememberedValue = composer.N();
            Q.V_2 empty = Q.m_2.a;
            l3.e_2 coroutineScope = ((Q.z_2) (rememberedValue == empty ? u.h_2.b(Q.d_2.A(composer), composer) : rememberedValue)).e;
            // This is a linear search of the rules for a matching id. found ends as null when no
            // rule matches, and that turns the screen into "New rule".
            ListIterator iterator = mailRepository.rules.listIterator();
            Object found;
            String accountLabel;
            do {
                L2.a_2 rulesIterator = (L2.a_2) iterator;
                boolean hasNext = rulesIterator.hasNext();
                // accountLabel starts as null on every loop step, so it is null after the search.
                // The account lookup below depends on that starting value.
                accountLabel = null;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = rulesIterator.next();
            } while (!X2.j_2.a(((FilterRule) found).id, ruleId));
            FilterRule filterRule = (FilterRule) found;
            Message3 message;
            // messageId is optional. Without it there is no source message and the new rule starts
            // blank.
            if (messageId != null) {
                message = mailRepository.findMessage(messageId);
            } else {
                message = null;
            }
            composer.Y(1772016359);
            Object ruleValue = composer.N();
            Q.V_2 neverEqual = Q.V_2.j;
            // The rule being edited lives in a slot that is filled once. Edits change this copy
            // only, and the stored rule is not touched until the save action runs.
            if (ruleValue == empty) {
                FilterRule initialRule;
                if (filterRule == null) {
                    // A new rule gets an id derived from a random UUID string. Repeated visits to
                    // "New rule" therefore do not reuse an id.
                    String string = UUID.randomUUID().toString();
                    X2.j_2.d(string, "toString(...)");
                    String newId = f3.l_2.b1(8, string);
                    String ruleName;
                    if (message != null) {
                        String from = message.from;
                        // The name uses the sender's display name, or message.email when H0 holds
                        // for from. For example, a message from "Ann" gives "From Ann".
                        ruleName = "From " + (f3.l_2.H0(from) ? message.email : from);
                        if (ruleName == null) {
                            ruleName = "";
                        }
                    } else {
                        ruleName = "";
                    }
                    String accountId = message != null ? message.accountId : null;
                    InputType field = InputType.From;
                    String matchValue;
                    // A new rule built from a message matches on that message's address. Without a
                    // message, or with a null address, the match text starts empty.
                    if (message == null || (matchValue = message.email) == null) {
                        matchValue = "";
                    }
                    RuleAction action = RuleAction.Move;
                    initialRule = new FilterRule(newId, ruleName, false, accountId, matchValue, action, false, 388);
                } else {
                    initialRule = filterRule;
                }
                ruleValue = Q.d_2.N(initialRule, neverEqual);
                composer.i0(ruleValue);
            }
            Q.c0_2 rule = (Q.c0_2) ruleValue;
            Object savingValue = n.F0_2.g(1772026735, composer, false);
            if (savingValue == empty) {
                savingValue = Q.d_2.N(Boolean.FALSE, neverEqual);
                composer.i0(savingValue);
            }
            Q.c0_2 saving = (Q.c0_2) savingValue;
            composer.q(false);
            // The folder list follows the account in the edited copy. Choosing a different account
            // in the picker changes the folders offered below.
            String ruleAccountId = ((FilterRule) rule.getValue()).accountId;
            Object accountFolders;
            if (ruleAccountId != null) {
                accountFolders = mailRepository.foldersFor(ruleAccountId);
            } else {
                accountFolders = null;
            }
            // No account, or no folders for it, falls back to K2.v_2.e, so the section below
            // always gets a non-null list.
            Object folders = accountFolders == null ? K2.v_2.e : accountFolders;
            c0.l_2 modifier = c0.l_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            A.d_2 top = A.k_2.c;
            c0.e_2 start = c0.b_2.q;
            A.z_2 columnPolicy = A.x_2.a(top, start, composer, 0);
            int hash = composer.P;
            Q.m0_2 locals = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, fillElement);
            z0.k_2.d.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.l0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            Q.d_2.V(composer, setMeasurePolicy, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, locals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), hash)) {
                n.F0_2.o(hash, composer, hash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, materialized);
            // The title depends on whether a stored rule was found, not on the edited copy.
            String title = filterRule != null ? "Edit rule" : "New rule";
            SettingsComponents.ScreenHeader(title, false, false, null, null, Y.f_2.b(736752314, new RuleEditorContent(conversationViewModel, mailRepository, coroutineScope, rule, saving), composer), composer, 196608,
                    30);
            c0.o_2 scrollModifier = v.y0_2.f(A.A_2.a(modifier), v.y0_2.e(composer));
            A.z_2 innerPolicy = A.x_2.a(top, start, composer, 0);
            int innerHash = composer.P;
            Q.m0_2 innerLocals = composer.m();
            c0.o_2 innerMaterialized = c0.a_2.d(composer, scrollModifier);
            composer.c0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, innerPolicy);
            Q.d_2.V(composer, setLocals, innerLocals);
            if (composer.O || !X2.j_2.a(composer.N(), innerHash)) {
                n.F0_2.o(innerHash, composer, innerHash, setHash);
            }
            Q.d_2.V(composer, setModifier, innerMaterialized);
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8));
            String ruleName = ((FilterRule) rule.getValue()).name;
            composer.Y(1560390116);
            Object nameSetterValue = composer.N();
            if (nameSetterValue == empty) {
                nameSetterValue = new StateSetter(rule, 9);
                composer.i0(nameSetterValue);
            }
            W2.c_2 onNameChange = (W2.c_2) nameSetterValue;
            composer.q(false);
            SettingsComponents.InputField("Rule name", ruleName, onNameChange, null, "e.g. Receipts", false, 0, false, false, composer, 24966, 488);
            SettingsComponents.SectionHeader("When a new message arrives in", 4, composer, 54, 0);
            float horizontal = 16;
            c0.o_2 boxModifier = androidx.compose.foundation.layout.b_2.g(modifier, horizontal, 0.0F, 2);
            x0.D_2 boxPolicy = A.p_2.e(c0.b_2.e, false);
            int boxHash = composer.P;
            Q.m0_2 boxLocals = composer.m();
            c0.o_2 boxMaterialized = c0.a_2.d(composer, boxModifier);
            composer.c0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, boxPolicy);
            Q.d_2.V(composer, setLocals, boxLocals);
            if (composer.O || !X2.j_2.a(composer.N(), boxHash)) {
                n.F0_2.o(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.V(composer, setModifier, boxMaterialized);
            String selectedAccountId = ((FilterRule) rule.getValue()).accountId;
            // The label is "Any account" when the rule has no account or the account id no longer
            // resolves.
            if (selectedAccountId != null) {
                Account account = mailRepository.findAccount(selectedAccountId);
                if (account != null) {
                    accountLabel = account.email;
                }
                if (accountLabel == null) {
                    accountLabel = "Any account";
                }
            } else {
                accountLabel = "Any account";
            }
            c0.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            composer.Y(-538478162);
            // The account picker is rebuilt when the view model or repository changes, so it
            // always writes through the current ones.
            boolean changed = composer.f(conversationViewModel) | composer.h(mailRepository);
            Object pickerValue = composer.N();
            if (changed || pickerValue == empty) {
                pickerValue = new AccountPicker(1, rule, conversationViewModel, mailRepository);
                composer.i0(pickerValue);
            }
            W2.a_2 onPickAccount = (W2.a_2) pickerValue;
            composer.q(false);
            ComposeComponents.DropdownField(accountLabel, fieldModifier, onPickAccount, composer, 48);
            composer.q(true);
            SettingsComponents.SectionHeader("and", 0.0F, composer, 6, 2);
            SettingsComponents.SurfaceContainer(androidx.compose.foundation.layout.b_2.g(modifier, horizontal, 0.0F, 2), null,
                    Y.f_2.b(2141316467, new SettingsContent(conversationViewModel, colorScheme, rule, 7), composer), composer, 390, 2);
            SettingsComponents.SectionHeader("then", 0.0F, composer, 6, 2);
            SettingsComponents.SurfaceContainer(androidx.compose.foundation.layout.b_2.g(modifier, horizontal, 0.0F, 2), null,
                    Y.f_2.b(-862499542, new SectionContent(conversationViewModel, colorScheme, folders, rule, 5), composer), composer, 390, 2);
            SettingsComponents.SettingsGroup("Options", null, true, 0.0F, Y.f_2.b(-789716500, new OptionsContent(rule, 6, saving), composer), composer, 24966, 10);
            composer.Y(-2076193172);
            composer.Y(-1794834665);
            ColorScheme noteColors = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            I0.J_2 noteStyle = AppTheme.textStyle(12.5F, 400, noteColors.textTertiary, 0L, 1.4F, composer, 8);
            composer.q(false);
            M.x_2.b("Rules run on this phone when it checks for mail, so they only apply while Lorlaro is installed. Matching is not case sensitive.",
                    androidx.compose.foundation.layout.b_2.f(modifier, 32, 14), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, noteStyle, composer, 48, 0, 65532);
            composer.Y(1560489497);
            // The extra group at the bottom appears only for a rule that already exists. It gets
            // the stored rule, not the edited copy.
            if (filterRule != null) {
                SettingsComponents.SettingsGroup(null, null, false, 12, Y.f_2.b(-487382393, new SettingsContent(mailRepository, filterRule, conversationViewModel, 8), composer), composer, 27648, 7);
            }
            composer.q(false);
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 30));
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RuleEditorDispatch(i, 2, ruleId, messageId);
        }
    }

    public static final void RulesScreen(Q.q_2 composer, int i) {
        composer.a0(-195770807);
        if (i == 0 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            composer.Y(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            SettingsComponents.AnimatedCard("Rules",
                    "Run on this phone, top to bottom, on new mail in your inbox. The first rule that matches wins.",
                    false, Y.f_2.b(814581072, new ScreenContentLambda(conversationViewModel, colorScheme, 4), composer),
                    Y.f_2.b(1959794937, new ListSectionContent(mailRepository, conversationViewModel, colorScheme, 1), composer), composer, 27654, 4);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSwitchDispatch(i, 17);
        }
    }

    /**
     * Edits the IMAP and SMTP entries of a shared string map. The map must already hold all six
     * keys read here ("ih", "ip", "iu", "sh", "sp", "su") plus "is" and "ss" for SecurityField. A
     * missing key fails the check after each get.
     */
    public static final void ServerFields(a0.v_2 fields, Q.q_2 composer, int i) {
        composer.a0(-1138792493);
        if ((((i & 6) == 0 ? (composer.h(fields) ? 4 : 2) | i : i) & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            SettingsComponents.SectionHeader("Incoming (IMAP)", 12, composer, 54, 0);
            Object obj = fields.get("ih");
            X2.j_2.b(obj);
            String imapHost = (String) obj;
            composer.Y(-525830222);
            boolean changed = composer.h(fields);
            // Each setter is rebuilt when the fields map itself changes, so an edit never lands in
            // a map that is no longer shown.
            Object setter = composer.N();
            Q.V_2 empty = Q.m_2.a;
            if (changed || setter == empty) {
                // Setter index 1 goes with "ih". Indexes 2 to 6 below follow "ip", "iu", "sh",
                // "sp" and "su". Index 0 is the "pw" setter in AccountServers, so these numbers
                // must stay in step with ServerFieldSetter.
                setter = new ServerFieldSetter(fields, 1);
                composer.i0(setter);
            }
            W2.c_2 onImapHostChange = (W2.c_2) setter;
            composer.q(false);
            SettingsComponents.InputField("Server", imapHost, onImapHostChange, null, "imap.example.com", false, 5, false, false, composer, 1597446, 424);
            Object obj2 = fields.get("ip");
            X2.j_2.b(obj2);
            String imapPort = (String) obj2;
            composer.Y(-525826648);
            boolean changed2 = composer.h(fields);
            Object setter2 = composer.N();
            if (changed2 || setter2 == empty) {
                setter2 = new ServerFieldSetter(fields, 2);
                composer.i0(setter2);
            }
            W2.c_2 onImapPortChange = (W2.c_2) setter2;
            composer.q(false);
            SettingsComponents.InputField("Port", imapPort, onImapPortChange, null, null, false, 3, false, false, composer, 1572870, 440);
            SecurityField(fields, conversationViewModel, "is", "ip", true, composer);
            Object obj3 = fields.get("iu");
            X2.j_2.b(obj3);
            String imapUser = (String) obj3;
            composer.Y(-525822446);
            boolean changed3 = composer.h(fields);
            Object setter3 = composer.N();
            if (changed3 || setter3 == empty) {
                setter3 = new ServerFieldSetter(fields, 3);
                composer.i0(setter3);
            }
            W2.c_2 onImapUserChange = (W2.c_2) setter3;
            composer.q(false);
            SettingsComponents.InputField("Username", imapUser, onImapUserChange, null, null, false, 6, false, false, composer, 1572870, 440);
            float sectionTop = 4;
            SettingsComponents.SectionHeader("Outgoing (SMTP)", sectionTop, composer, 54, 0);
            Object obj4 = fields.get("sh");
            X2.j_2.b(obj4);
            String smtpHost = (String) obj4;
            composer.Y(-525818382);
            boolean changed4 = composer.h(fields);
            Object setter4 = composer.N();
            if (changed4 || setter4 == empty) {
                setter4 = new ServerFieldSetter(fields, 4);
                composer.i0(setter4);
            }
            W2.c_2 onSmtpHostChange = (W2.c_2) setter4;
            composer.q(false);
            SettingsComponents.InputField("Server", smtpHost, onSmtpHostChange, null, "smtp.example.com", false, 5, false, false, composer, 1597446, 424);
            Object obj5 = fields.get("sp");
            X2.j_2.b(obj5);
            String smtpPort = (String) obj5;
            composer.Y(-525814808);
            boolean changed5 = composer.h(fields);
            Object setter5 = composer.N();
            if (changed5 || setter5 == empty) {
                setter5 = new ServerFieldSetter(fields, 5);
                composer.i0(setter5);
            }
            W2.c_2 onSmtpPortChange = (W2.c_2) setter5;
            composer.q(false);
            SettingsComponents.InputField("Port", smtpPort, onSmtpPortChange, null, null, false, 3, false, false, composer, 1572870, 440);
            SecurityField(fields, conversationViewModel, "ss", "sp", false, composer);
            Object obj6 = fields.get("su");
            X2.j_2.b(obj6);
            String smtpUser = (String) obj6;
            composer.Y(-525810574);
            boolean changed6 = composer.h(fields);
            Object setter6 = composer.N();
            if (changed6 || setter6 == empty) {
                setter6 = new ServerFieldSetter(fields, 6);
                composer.i0(setter6);
            }
            W2.c_2 onSmtpUserChange = (W2.c_2) setter6;
            composer.q(false);
            SettingsComponents.InputField("Username", smtpUser, onSmtpUserChange, null, null, false, 6, false, false, composer, 1572870, 440);
            // The plain-text warning shows when either server's security entry is exactly "NONE".
            // This matches on the stored constant name, so renaming that constant would hide the
            // warning.
            if (X2.j_2.a(fields.get("is"), "NONE") || X2.j_2.a(fields.get("ss"), "NONE")) {
                composer.Y(-1794834665);
                ColorScheme colorScheme = (ColorScheme) composer.k(AppTheme.LocalColors);
                composer.q(false);
                I0.J_2 warningStyle = AppTheme.textStyle(12.5F, 500, colorScheme.danger, 0L, 1.4F, composer, 8);
                M.x_2.b("Without encryption your password and mail travel in plain text. Only use this on a network you trust.",
                        androidx.compose.foundation.layout.b_2.f(c0.l_2.a, 32, sectionTop), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, warningStyle, composer, 54, 0, 65532);
            }
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MailPaneContent(i, 6, fields);
        }
    }

    /**
     * Draws one security dropdown for either server. securityKey and portKey choose which entries
     * of fields it reads and hands to the picker. The entry under securityKey must be non-null and
     * must name a ConnectionSecurity constant.
     */
    public static final void SecurityField(a0.v_2 fields, ConversationViewModel conversationViewModel, String securityKey, String portKey, boolean incoming, Q.q_2 composer) {
        composer.Y(-542545928);
        Object obj = fields.get(securityKey);
        X2.j_2.b(obj);
        // valueOf throws IllegalArgumentException if the stored text is not the exact name of a
        // ConnectionSecurity constant. Every writer of the "is" and "ss" keys must store
        // security.name(), or a literal that matches a constant, such as the "SSL" default in
        // AccountSetupScreen.
        ConnectionSecurity security = ConnectionSecurity.valueOf((String) obj);
        c0.l_2 modifier = c0.l_2.a;
        c0.o_2 boxModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.g(modifier, 16, 0.0F, 2),
                0.0F, 0.0F, 0.0F, 12, 7);
        x0.D_2 boxPolicy = A.p_2.e(c0.b_2.e, false);
        int hash = composer.P;
        Q.m0_2 locals = composer.m();
        c0.o_2 materialized = c0.a_2.d(composer, boxModifier);
        z0.k_2.d.getClass();
        z0.i_2 factory = z0.j_2.b;
        composer.c0();
        if (composer.O) {
            composer.l(factory);
        } else {
            composer.l0();
        }
        Q.d_2.V(composer, z0.j_2.f, boxPolicy);
        Q.d_2.V(composer, z0.j_2.e, locals);
        z0.h_2 setHash = z0.j_2.g;
        if (composer.O || !X2.j_2.a(composer.N(), hash)) {
            n.F0_2.o(hash, composer, hash, setHash);
        }
        Q.d_2.V(composer, z0.j_2.d, materialized);
        String label = "Security: ".concat(security.label);
        c0.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
        composer.Y(-2016118849);
        // The picker is rebuilt when the view model, the current security value or the map
        // changes. Otherwise it would keep the security value it was first built with.
        boolean changed = composer.f(conversationViewModel) | composer.f(security) | composer.h(fields);
        Object pickerValue = composer.N();
        if (changed || pickerValue == Q.m_2.a) {
            // The picker gets both the security key and the matching port key, plus whether this
            // is the incoming side. The same picker code then serves both the IMAP pair ("is",
            // "ip") and the SMTP pair ("ss", "sp").
            SecurityPicker securityPicker = new SecurityPicker(conversationViewModel, security, fields, securityKey, portKey, incoming);
            composer.i0(securityPicker);
            pickerValue = securityPicker;
        }
        W2.a_2 onPick = (W2.a_2) pickerValue;
        composer.q(false);
        ComposeComponents.DropdownField(label, fieldModifier, onPick, composer, 48);
        composer.q(true);
        composer.q(false);
    }

    public static final void SettingsScreen(Q.q_2 composer, int i) {
        composer.a0(62295569);
        if (i == 0 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            composer.Y(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            MailSettings lazyConfig = conversationViewModel.repository.getLazyConfig();
            SettingsComponents.AnimatedCard("Settings", null, false, null, Y.f_2.b(-1829634719, new SectionContent(mailRepository, colorScheme, conversationViewModel, lazyConfig, 6), composer), composer, 24582,
                    14);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSwitchDispatch(i, 22);
        }
    }

    /**
     * This is a two-step account setup screen. The first step asks for email, password and name.
     * The manual step adds the server fields. The screen also has a separate sign-in-only layout
     * for providers with oauth set.
     */
    public static final void AccountSetupScreen(SetupParams p, Q.q_2 composer, int i) {
        X2.j_2.e(p, "p");
        composer.a0(1648829132);
        if ((((i & 6) == 0 ? (composer.f(p) ? 4 : 2) | i : i) & 3) != 2 || !composer.C()) {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            composer.Y(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            Object rememberedValue = composer.N();
            Q.V_2 empty = Q.m_2.a;
            l3.e_2 coroutineScope = ((Q.z_2) (rememberedValue == empty ? u.h_2.b(Q.d_2.A(composer), composer) : rememberedValue)).e;
            MailServerDiscovery mailServerDiscovery = MailServerDiscovery.DEFAULT;
            // This is a linear search for the provider whose id equals p.provider. If none
            // matches, found ends as null and the screen acts as a generic account.
            Iterator iterator = MailServerDiscovery.PROVIDERS.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((Provider) found).id.equals(p.provider));
            Provider provider = (Provider) found;
            composer.Y(908715442);
            Object emailValue = composer.N();
            Q.V_2 neverEqual = Q.V_2.j;
            if (emailValue == empty) {
                // email and manual are seeded from p only when their slots are first filled. Later
                // changes to p do not reset what the user typed, or the current step.
                emailValue = Q.d_2.N(p.email, neverEqual);
                composer.i0(emailValue);
            }
            Q.c0_2 email = (Q.c0_2) emailValue;
            Object nameValue = n.F0_2.g(908717133, composer, false);
            if (nameValue == empty) {
                nameValue = Q.d_2.N("", neverEqual);
                composer.i0(nameValue);
            }
            Q.c0_2 name = (Q.c0_2) nameValue;
            Object passwordValue = n.F0_2.g(908718605, composer, false);
            if (passwordValue == empty) {
                passwordValue = Q.d_2.N("", neverEqual);
                composer.i0(passwordValue);
            }
            Q.c0_2 password = (Q.c0_2) passwordValue;
            Object manualValue = n.F0_2.g(908720211, composer, false);
            if (manualValue == empty) {
                manualValue = Q.d_2.N(p.manual, neverEqual);
                composer.i0(manualValue);
            }
            Q.c0_2 manual = (Q.c0_2) manualValue;
            Object workingValue = n.F0_2.g(908721944, composer, false);
            if (workingValue == empty) {
                workingValue = Q.d_2.N(null, neverEqual);
                composer.i0(workingValue);
            }
            Q.c0_2 working = (Q.c0_2) workingValue;
            Object errorValue = n.F0_2.g(908723800, composer, false);
            if (errorValue == empty) {
                errorValue = Q.d_2.N(null, neverEqual);
                composer.i0(errorValue);
            }
            Q.c0_2 error = (Q.c0_2) errorValue;
            Object discoveredValue = n.F0_2.g(908725724, composer, false);
            if (discoveredValue == empty) {
                discoveredValue = Q.d_2.N(null, neverEqual);
                composer.i0(discoveredValue);
            }
            Q.c0_2 discovered = (Q.c0_2) discoveredValue;
            Object fieldsValue = n.F0_2.g(908727704, composer, false);
            // Starting values for the manual server step are ports 993 and 465 with "SSL" on both
            // sides. These are the standard implicit-TLS ports for IMAP and SMTP submission. Hosts
            // and usernames start empty.
            if (fieldsValue == empty) {
                J2.h_2[] pairArr = new J2.h_2[8];
                pairArr[0] = new J2.h_2("ih", "");
                pairArr[1] = new J2.h_2("ip", "993");
                pairArr[2] = new J2.h_2("is", "SSL");
                pairArr[3] = new J2.h_2("iu", "");
                pairArr[4] = new J2.h_2("sh", "");
                pairArr[5] = new J2.h_2("sp", "465");
                pairArr[6] = new J2.h_2("ss", "SSL");
                pairArr[7] = new J2.h_2("su", "");
                fieldsValue = Q.d_2.M(pairArr);
                composer.i0(fieldsValue);
            }
            a0.v_2 fields = (a0.v_2) fieldsValue;
            composer.q(false);
            MailServerDiscovery mailServerDiscovery2 = MailServerDiscovery.DEFAULT;
            // A provider matched from the typed address replaces the one passed in p. Editing the
            // email can therefore switch the whole screen, for example into or out of the
            // sign-in-only layout. When nothing matches, the provider from p stays.
            Provider providerFindProvider = MailServerDiscovery.findProvider((String) email.getValue());
            if (providerFindProvider != null) {
                provider = providerFindProvider;
            }
            // oauth can only be true when provider is non-null. The oauth branch below relies on
            // this when it reads provider.footer.
            boolean oauth = provider != null && provider.oauth;
            c0.l_2 modifier = c0.l_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            A.d_2 top = A.k_2.c;
            c0.e_2 start = c0.b_2.q;
            A.z_2 columnPolicy = A.x_2.a(top, start, composer, 0);
            int hash = composer.P;
            Q.m0_2 locals = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, fillElement);
            z0.k_2.d.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.c0();
            if (composer.B()) {
                composer.l(factory);
            } else {
                composer.l0();
            }
            z0.h_2 setHash = n.F0_2.k(composer, columnPolicy, composer, locals);
            if (composer.B() || !X2.j_2.a(composer.N(), hash)) {
                n.F0_2.o(hash, composer, hash, setHash);
            }
            Q.d_2.V(composer, z0.j_2.d(), materialized);
            String title;
            // The title comes first from the manual step, then from the provider label, and last
            // from the generic text. A provider with a null label also falls back to "Add
            // account".
            if (isServerStep(manual)) {
                title = "Server settings";
            } else if (provider != null) {
                title = provider.label;
                if (title == null) {
                    title = "Add account";
                }
            } else {
                title = "Add account";
            }
            SettingsComponents.ScreenHeader(title, false, false, null, null, null, composer, 0, 62);
            c0.o_2 scrollModifier = v.y0_2.f(A.A_2.a(modifier), v.y0_2.e(composer));
            A.z_2 innerPolicy = A.x_2.a(top, start, composer, 0);
            int innerHash = Q.d_2.G(composer);
            Q.m0_2 innerLocals = composer.y();
            c0.o_2 innerMaterialized = c0.a_2.d(composer, scrollModifier);
            z0.i_2 innerFactory = z0.j_2.a();
            composer.c0();
            if (composer.B()) {
                composer.l(innerFactory);
            } else {
                composer.l0();
            }
            z0.h_2 innerSetHash = n.F0_2.k(composer, innerPolicy, composer, innerLocals);
            if (composer.B() || !X2.j_2.a(composer.N(), innerHash)) {
                n.F0_2.o(innerHash, composer, innerHash, innerSetHash);
            }
            Q.d_2.V(composer, z0.j_2.d(), innerMaterialized);
            composer.Y(1928735430);
            composer.Y(1309139676);
            c0.e_2 centerHorizontally = c0.b_2.r;
            if (oauth) {
                String oauthProvider;
                // With no oauthProvider on the provider, the flow falls back to "microsoft". This
                // fallback matches the fixed headline and button text below.
                if (provider == null || (oauthProvider = provider.oauthProvider) == null) {
                    oauthProvider = "microsoft";
                }
                ProviderKind.Companion.getClass();
                ProviderKind kind = D.e_2.i(oauthProvider);
                boolean hasClientId;
                // An unknown provider kind counts as having no client ID, so the setup hint and
                // the "Set up the client ID" label appear.
                if (kind == null) {
                    hasClientId = false;
                } else {
                    // A client ID counts as present only when its string is non-empty.
                    hasClientId = conversationViewModel.repository.accountStore.clientId(kind).length() > 0;
                }
                c0.o_2 cardModifier = androidx.compose.foundation.layout.b_2.f(modifier, 24, 16);
                A.z_2 cardPolicy = A.x_2.a(top, centerHorizontally, composer, 48);
                int cardHash = Q.d_2.G(composer);
                Q.m0_2 cardLocals = composer.y();
                c0.o_2 cardMaterialized = c0.a_2.d(composer, cardModifier);
                z0.i_2 cardFactory = z0.j_2.a();
                composer.c0();
                if (composer.B()) {
                    composer.l(cardFactory);
                } else {
                    composer.l0();
                }
                z0.h_2 cardSetHash = n.F0_2.k(composer, cardPolicy, composer, cardLocals);
                if (composer.B() || !X2.j_2.a(composer.N(), cardHash)) {
                    n.F0_2.o(cardHash, composer, cardHash, cardSetHash);
                }
                Q.d_2.V(composer, z0.j_2.d(), cardMaterialized);
                c0.o_2 iconShape = a2.A_2.q(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.b_2.i(modifier,
                        0.0F, 0.0F, 0.0F, 14, 7), 64), F.e_2.a);
                c0.o_2 iconModifier = androidx.compose.foundation.a_2.c(colorScheme.surface, iconShape);
                x0.D_2 iconPolicy = A.p_2.e(c0.b_2.i, false);
                int iconHash = Q.d_2.G(composer);
                Q.m0_2 iconLocals = composer.y();
                c0.o_2 iconMaterialized = c0.a_2.d(composer, iconModifier);
                z0.i_2 iconFactory = z0.j_2.a();
                composer.c0();
                if (composer.B()) {
                    composer.l(iconFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, z0.j_2.c(), iconPolicy);
                Q.d_2.V(composer, z0.j_2.e(), iconLocals);
                z0.h_2 iconSetHash = z0.j_2.b();
                if (composer.B() || !X2.j_2.a(composer.N(), iconHash)) {
                    n.F0_2.o(iconHash, composer, iconHash, iconSetHash);
                }
                Q.d_2.V(composer, z0.j_2.d(), iconMaterialized);
                ComposeComponents.Icon("key", null, 30.0F, colorScheme.accent(), false, false, composer, 390, 50);
                composer.s();
                M.x_2.b("Sign in with Microsoft", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, AppTheme.textStyle(22.0F, 700, 0L, x3.a_2.K(-0.02), null, composer, 20), composer, 6, 0, 65534);
                // This check cannot fail here, because this branch only runs when oauth is true,
                // and that requires a provider.
                X2.j_2.b(provider);
                String footer = provider.footer;
                I0.J_2 footerStyle = AppTheme.textStyle(14.5F, 400, colorScheme.mutedText(), 0L, 1.5F, composer, 8);
                M.x_2.b(footer, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, null, null,
                        null, 0L, null, new T0.i_2(3), 0L, 0, false, 0, 0, null, footerStyle, composer, 48, 0, 65020);
                composer.Y(1766485124);
                boolean changed = composer.f(conversationViewModel) | composer.f(oauthProvider);
                Object signInValue = composer.N();
                if (changed || signInValue == empty) {
                    signInValue = new OAuthSignInAction(conversationViewModel, oauthProvider, 1);
                    composer.i0(signInValue);
                }
                W2.a_2 onSignIn = (W2.a_2) signInValue;
                composer.t();
                ComposeComponents.IconLabelButton("Continue with Microsoft", onSignIn,
                        androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 18,
                        0.0F, 0.0F, 13)), null, null, 52, composer, 196998, 24);
                composer.Y(1766488873);
                if (!hasClientId) {
                    I0.J_2 hintStyle = AppTheme.textStyle(12.5F, 400, colorScheme.mutedText(), 0L, 1.4F, composer, 8);
                    M.x_2.b("Sign-in needs a Microsoft client ID from a free app registration you own.",
                            androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 10, 0.0F, 0.0F, 13), 0L, 0L, null, null,
                            null, 0L, null, new T0.i_2(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 54, 0, 65020);
                }
                composer.t();
                // The button text follows hasClientId, while the same action object serves both
                // texts.
                String clientIdLabel = hasClientId ? "Change the client ID" : "Set up the client ID";
                composer.Y(1766500714);
                boolean changed2 = composer.f(conversationViewModel);
                Object clientIdValue = composer.N();
                if (changed2 || clientIdValue == empty) {
                    clientIdValue = new ViewModelAction(12, conversationViewModel);
                    composer.i0(clientIdValue);
                }
                W2.a_2 onClientId = (W2.a_2) clientIdValue;
                composer.t();
                ComposeComponents.IconTextButton(clientIdLabel, onClientId, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 10, 0.0F, 0.0F, 13), 0L, null,
                        0.0F, 0.0F, composer, 384, 120);
                composer.Y(1766504517);
                Object otherAddressValue = composer.N();
                if (otherAddressValue == empty) {
                    otherAddressValue = new StatePairAction(email, 15, error);
                    composer.i0(otherAddressValue);
                }
                W2.a_2 onOtherAddress = (W2.a_2) otherAddressValue;
                composer.t();
                ComposeComponents.IconTextButton("Use a different address", onOtherAddress,
                        androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L, null, 0.0F, 0.0F, composer,
                        438, 120);
                composer.s();
                composer.t();
                composer.t();
            } else {
                composer.t();
                composer.Y(1309186709);
                A.p0_2 rowScope = A.p0_2.a_3;
                c0.f_2 centerVertically = c0.b_2.n;
                if (provider != null && !provider.oauth) {
                    float horizontal = 16;
                    c0.o_2 cardModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.h(modifier,
                            horizontal, 8, horizontal, 12));
                    float corner = 14;
                    c0.o_2 clipped = a2.A_2.q(cardModifier, F.e_2.a(corner));
                    c0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.c(colorScheme.surface, clipped),
                            corner);
                    A.n0_2 rowPolicy = A.l0_2.b(A.k_2.g(10), centerVertically, composer, 6);
                    int rowHash = Q.d_2.G(composer);
                    Q.m0_2 rowLocals = composer.y();
                    c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
                    z0.i_2 rowFactory = z0.j_2.a();
                    composer.c0();
                    if (composer.B()) {
                        composer.l(rowFactory);
                    } else {
                        composer.l0();
                    }
                    z0.h_2 rowSetHash = n.F0_2.l(composer, rowPolicy, composer, rowLocals);
                    if (composer.B() || !X2.j_2.a(composer.N(), rowHash)) {
                        n.F0_2.o(rowHash, composer, rowHash, rowSetHash);
                    }
                    Q.d_2.V(composer, z0.j_2.d(), rowMaterialized);
                    ComposeComponents.Icon("key", null, 20.0F, colorScheme.accent(), false, false, composer, 390, 50);
                    String footer = provider.footer;
                    Float lineHeight = 1.45F;
                    I0.J_2 footerStyle = AppTheme.textStyle(13.5F, 400, colorScheme.text, 0L, lineHeight, composer, 8);
                    M.x_2.b(footer, A.o0_2.b(rowScope), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle,
                            composer, 0, 0, 65532);
                    composer.s();
                }
                composer.t();
                composer.Y(1309202870);
                // Provider hints appear only on the first step, only when no known provider
                // matched and only after discovery has filled discovered.
                if (!isServerStep(manual) && provider == null) {
                    DiscoveredConfig config = (DiscoveredConfig) discovered.getValue();
                    String hint;
                    if (config != null) {
                        String host = config.imap.host;
                        X2.j_2.e(host, "host");
                        // Locale.ROOT keeps the lowercasing the same on every device. Lowercasing
                        // with the default locale can change letters such as "I" in a Turkish
                        // locale and break the host checks.
                        String lowerHost = host.toLowerCase(Locale.ROOT);
                        X2.j_2.d(lowerHost, "toLowerCase(...)");
                        // Provider-specific advice, picked by the discovered IMAP host.
                        hint = !f3.s_2.p0(lowerHost, "gmail.com", false) && !f3.s_2.p0(lowerHost, "googlemail.com", false)
                                ? !f3.s_2.p0(lowerHost, "yahoo.com", false) && !f3.s_2.p0(lowerHost, "yahoo.co.uk", false)
                                ? f3.s_2.p0(lowerHost, "aol.com", false)
                                ? "AOL needs an app password from AOL Account Security."
                                : f3.s_2.p0(lowerHost, "mail.me.com", false)
                                ? "iCloud needs an app-specific password from account.apple.com."
                                : f3.s_2.p0(lowerHost, "fastmail.com", false)
                                ? "Fastmail needs an app password from Settings, Privacy and Security."
                                : !f3.s_2.p0(lowerHost, "zoho.com", false) && !f3.s_2.p0(lowerHost, "zoho.eu", false)
                                && !f3.s_2.p0(lowerHost, "zoho.in", false) && !f3.s_2.p0(lowerHost, "zohocloud.ca", false)
                                ? !f3.s_2.p0(lowerHost, "gmx.net", false) && !f3.s_2.p0(lowerHost, "gmx.com", false)
                                && !f3.s_2.p0(lowerHost, "gmx.de", false) ? null
                                : "Enable IMAP access in your GMX settings first."
                                : "Zoho: turn on IMAP access in Settings, Mail Accounts, and use an app-specific password if two-factor sign-in is on."
                                : "Yahoo needs an app password from Yahoo Account Security."
                                : "Gmail needs an app password: turn on 2-Step Verification, then create one at myaccount.google.com/apppasswords.";
                    } else {
                        // Without discovered settings there is nothing to match, so no hint card
                        // is drawn.
                        hint = null;
                    }
                    // A host that matches none of the checks above leaves hint null and draws no
                    // card.
                    if (hint != null) {
                        float horizontal = 16;
                        c0.o_2 cardModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.i(modifier,
                                horizontal, 0.0F, horizontal, 12, 2));
                        float corner = 14;
                        c0.o_2 clipped = a2.A_2.q(cardModifier, F.e_2.a(corner));
                        c0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.c(colorScheme.surface2,
                                clipped), corner);
                        A.n0_2 rowPolicy = A.l0_2.b(A.k_2.g(10), centerVertically, composer, 6);
                        int rowHash = Q.d_2.G(composer);
                        Q.m0_2 rowLocals = composer.y();
                        c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
                        z0.i_2 rowFactory = z0.j_2.a();
                        composer.c0();
                        if (composer.B()) {
                            composer.l(rowFactory);
                        } else {
                            composer.l0();
                        }
                        z0.h_2 rowSetHash = n.F0_2.l(composer, rowPolicy, composer, rowLocals);
                        if (composer.B() || !X2.j_2.a(composer.N(), rowHash)) {
                            n.F0_2.o(rowHash, composer, rowHash, rowSetHash);
                        }
                        Q.d_2.V(composer, z0.j_2.d(), rowMaterialized);
                        ComposeComponents.Icon("info", null, 20.0F, colorScheme.mutedText(), false, false, composer, 390, 50);
                        I0.J_2 hintStyle = AppTheme.textStyle(13.0F, 400, colorScheme.mutedText(), 0L, 1.45F, composer, 8);
                        M.x_2.b(hint, A.o0_2.b(rowScope), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                hintStyle, composer, 0, 0, 65532);
                        composer.s();
                    }
                }
                composer.t();
                String errorMessage = (String) error.getValue();
                composer.Y(1309221632);
                if (errorMessage != null) {
                    ErrorText(errorMessage, composer, 0);
                }
                composer.t();
                A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8));
                String emailText = (String) email.getValue();
                composer.Y(1309225039);
                Object emailSetterValue = composer.N();
                if (emailSetterValue == empty) {
                    emailSetterValue = new EmailChangeHandler(email, discovered, 1);
                    composer.i0(emailSetterValue);
                }
                W2.c_2 onEmailChange = (W2.c_2) emailSetterValue;
                composer.t();
                Set domains;
                String domain;
                String placeholder;
                // The placeholder uses the first domain of the provider's domain set when there is
                // one. Otherwise it uses the generic example address. With no provider, or an
                // empty set, the generic text is used.
                if (provider == null || (domains = provider.domains) == null || (domain = (String) K2.m_2.o0((Iterable) domains)) == null
                        || (placeholder = "you@".concat(domain)) == null) {
                    placeholder = "you@example.com";
                }
                SettingsComponents.InputField("Email address", emailText, onEmailChange, null, placeholder, false, 6, false, false, composer, 1573254, 424);
                String passwordLabel;
                // A provider can rename the password field. Without a provider, or without a
                // label, it reads "Password".
                if (provider == null || (passwordLabel = provider.passwordLabel) == null) {
                    passwordLabel = "Password";
                }
                String passwordText = (String) password.getValue();
                composer.Y(1309231735);
                Object passwordSetterValue = composer.N();
                if (passwordSetterValue == empty) {
                    passwordSetterValue = new StateSetter(password, 7);
                    composer.i0(passwordSetterValue);
                }
                W2.c_2 onPasswordChange = (W2.c_2) passwordSetterValue;
                composer.t();
                SettingsComponents.InputField(passwordLabel, passwordText, onPasswordChange, null, null, true, 0, false, false, composer, 196992, 472);
                String nameText = (String) name.getValue();
                composer.Y(1309233913);
                Object nameSetterValue = composer.N();
                if (nameSetterValue == empty) {
                    nameSetterValue = new StateSetter(name, 8);
                    composer.i0(nameSetterValue);
                }
                W2.c_2 onNameChange = (W2.c_2) nameSetterValue;
                composer.t();
                SettingsComponents.InputField("Your name", nameText, onNameChange, null, "Shown to people you email", false, 0, false, false, composer, 24966,
                        488);
                composer.Y(1309236344);
                if (isServerStep(manual)) {
                    ServerFields(fields, composer, 6);
                    composer.Y(-2076193172);
                    composer.Y(-1794834665);
                    ColorScheme noteColors = (ColorScheme) composer.k(AppTheme.LocalColors);
                    composer.q(false);
                    I0.J_2 noteStyle = AppTheme.textStyle(12.5F, 400, noteColors.textTertiary, 0L, 1.4F, composer, 8);
                    composer.q(false);
                    M.x_2.b("Leave usernames empty to use your email address.",
                            androidx.compose.foundation.layout.b_2.g(modifier, 32, 0.0F, 2), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 54, 0, 65532);
                }
                composer.t();
                float horizontal = 16;
                float vertical = 12;
                c0.o_2 buttonsModifier = androidx.compose.foundation.layout.b_2.f(modifier, horizontal, vertical);
                A.z_2 buttonsPolicy = A.x_2.a(top, centerHorizontally, composer, 48);
                int buttonsHash = Q.d_2.G(composer);
                Q.m0_2 buttonsLocals = composer.y();
                c0.o_2 buttonsMaterialized = c0.a_2.d(composer, buttonsModifier);
                z0.i_2 buttonsFactory = z0.j_2.a();
                composer.c0();
                if (composer.B()) {
                    composer.l(buttonsFactory);
                } else {
                    composer.l0();
                }
                z0.h_2 buttonsSetHash = n.F0_2.k(composer, buttonsPolicy, composer, buttonsLocals);
                if (composer.B() || !X2.j_2.a(composer.N(), buttonsHash)) {
                    n.F0_2.o(buttonsHash, composer, buttonsHash, buttonsSetHash);
                }
                Q.d_2.V(composer, z0.j_2.d(), buttonsMaterialized);
                // A non-null working message replaces the action button with a progress row that
                // shows that message. The message text is the only signal that work is running.
                if ((String) working.getValue() != null) {
                    composer.Y(-1070880232);
                    c0.f_2 progressAlignment = c0.b_2.o;
                    A.g_2 spacing = A.k_2.g(vertical);
                    c0.o_2 progressModifier = androidx.compose.foundation.layout.c_2.d(modifier, 52);
                    A.n0_2 progressPolicy = A.l0_2.b(spacing, progressAlignment, composer, 54);
                    int progressHash = Q.d_2.G(composer);
                    Q.m0_2 progressLocals = composer.y();
                    c0.o_2 progressMaterialized = c0.a_2.d(composer, progressModifier);
                    z0.i_2 progressFactory = z0.j_2.a();
                    composer.c0();
                    if (composer.B()) {
                        composer.l(progressFactory);
                    } else {
                        composer.l0();
                    }
                    z0.h_2 progressSetHash = n.F0_2.l(composer, progressPolicy, composer, progressLocals);
                    if (composer.B() || !X2.j_2.a(composer.N(), progressHash)) {
                        n.F0_2.o(progressHash, composer, progressHash, progressSetHash);
                    }
                    Q.d_2.V(composer, z0.j_2.d(), progressMaterialized);
                    M.n_2.a(androidx.compose.foundation.layout.c_2.h(modifier, 22), colorScheme.accent(), (float) 2.5, 0L, 0, composer, 390, 24);
                    String workingText = (String) working.getValue();
                    // This line only runs after the null check above, so the text is present here.
                    X2.j_2.b(workingText);
                    M.x_2.b(workingText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTheme.textStyle(14.5F, 500, colorScheme.mutedText(), 0L, null, composer, 24), composer, 0, 0, 65534);
                    composer.s();
                    composer.t();
                } else {
                    composer.Y(1766582956);
                    // The same action runs on both steps. Only the button label differs between
                    // the first step and the manual step.
                    String buttonLabel = isServerStep(manual) ? "Connect" : "Sign in";
                    composer.Y(1766584216);
                    // The action is rebuilt when the provider, scope, repository or view model
                    // changes. The other holders it captures come from slots filled once above, so
                    // they keep the same identity and are not part of this check.
                    boolean changed = composer.h(provider) | composer.h(coroutineScope) | composer.h(mailRepository) | composer.f(conversationViewModel);
                    Object signInValue = composer.N();
                    if (changed || signInValue == empty) {
                        signInValue = new SignInAction(provider, coroutineScope, email, error, password, fields, mailRepository, manual, discovered, working, conversationViewModel, name);
                        composer.i0(signInValue);
                    }
                    W2.a_2 onSignIn = (W2.a_2) signInValue;
                    composer.t();
                    ComposeComponents.IconLabelButton(buttonLabel, onSignIn, androidx.compose.foundation.layout.c_2.c(modifier), null, null, 52, composer, 196992, 24);
                    composer.t();
                }
                composer.Y(1766586652);
                // The manual-entry button is hidden on the manual step itself and while work is
                // running.
                if (!isServerStep(manual) && (String) working.getValue() == null) {
                    composer.Y(1766588821);
                    Object manualStepValue = composer.N();
                    if (manualStepValue == empty) {
                        // The manual step is entered through one action that gets manual,
                        // discovered and fields. This lets it move to the next step with whatever
                        // settings discovery already found.
                        manualStepValue = new ClickFactory(manual, discovered, fields, 9);
                        composer.i0(manualStepValue);
                    }
                    W2.a_2 onManual = (W2.a_2) manualStepValue;
                    composer.t();
                    c0.o_2 manualModifier = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 10, 0.0F, 0.0F, 13);
                    ComposeComponents.IconTextButton("Enter server settings manually", onManual, manualModifier, 0L, null, 0.0F, 0.0F, composer, 438, 120);
                }
                composer.t();
                composer.Y(1766591843);
                // The alternative sign-in button only appears for the provider whose id is exactly
                // "gmail". It is also hidden on the manual step and while work is running.
                if (!isServerStep(manual) && (String) working.getValue() == null && X2.j_2.a(provider != null ? provider.id : null, "gmail")) {
                    composer.Y(1766594633);
                    boolean changed = composer.f(conversationViewModel);
                    Object googleValue = composer.N();
                    if (changed || googleValue == empty) {
                        googleValue = new ViewModelAction(11, conversationViewModel);
                        composer.i0(googleValue);
                    }
                    W2.a_2 onGoogle = (W2.a_2) googleValue;
                    composer.t();
                    ComposeComponents.IconTextButton("Sign in with Google instead", onGoogle,
                            androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L, null, 0.0F, 0.0F,
                            composer, 390, 120);
                }
                composer.t();
                composer.s();
                DiscoveredConfig config = (DiscoveredConfig) discovered.getValue();
                composer.Y(1309275406);
                // The discovered settings summary stays visible on both steps for as long as
                // discovered holds a value.
                if (config != null) {
                    String source = config.source;
                    ServerConfig imap = config.imap;
                    String imapHost = imap.host;
                    int imapPort = imap.port;
                    ServerConfig smtp = config.smtp;
                    String smtpHost = smtp.host;
                    int smtpPort = smtp.port;
                    // The summary reads "Settings from <source>: <imap host>:<imap port> and <smtp
                    // host>:" and ends with the SMTP port.
                    StringBuilder builder = new StringBuilder("Settings from ");
                    builder.append(source);
                    builder.append(": ");
                    builder.append(imapHost);
                    builder.append(":");
                    A0.Y_2.q(builder, imapPort, " and ", smtpHost, ":");
                    String summary = builder.append(smtpPort).toString();
                    composer.Y(-2076193172);
                    composer.Y(-1794834665);
                    ColorScheme summaryColors = (ColorScheme) composer.k(AppTheme.LocalColors);
                    composer.q(false);
                    I0.J_2 summaryStyle = AppTheme.textStyle(12.5F, 400, summaryColors.textTertiary, 0L, 1.4F, composer, 8);
                    composer.q(false);
                    M.x_2.b(summary,
                            androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(modifier), 32,
                            0.0F, 2), 0L, 0L, null, null, null, 0L, null, new T0.i_2(3), 0L, 0, false, 0, 0, null, summaryStyle,
                            composer, 48, 0, 65020);
                }
                composer.t();
                composer.Y(-2076193172);
                composer.Y(-1794834665);
                ColorScheme noteColors = (ColorScheme) composer.k(AppTheme.LocalColors);
                composer.q(false);
                I0.J_2 noteStyle = AppTheme.textStyle(12.5F, 400, noteColors.textTertiary, 0L, 1.4F, composer, 8);
                composer.q(false);
                M.x_2.b("Your password is encrypted with the Android Keystore and only sent to your mail provider. To find your settings, Lorlaro may ask autoconfig.thunderbird.net and dns.google about your email domain (not your address or password).",
                        androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c(modifier), 32, horizontal),
                        0L, 0L, null, null, null, 0L, null, new T0.i_2(3), 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0,
                        65020);
                A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 40));
                composer.t();
            }
            composer.s();
            composer.s();
        } else {
            composer.S();
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.f(new MailPaneContent(i, 5, p));
        }
    }

    /**
     * Copies discovered IMAP and SMTP settings into the editable map under the same eight keys
     * that AccountSetupScreen seeds. It overwrites anything the user typed there. It never touches
     * "pw".
     */
    public static final void putServerValues(a0.v_2 fields, DiscoveredConfig config) {
        fields.put("ih", config.imap.host);
        ServerConfig serverConfig = config.imap;
        fields.put("ip", String.valueOf(serverConfig.port));
        // The security value is stored as the enum name, so SecurityField can read it back with
        // valueOf.
        fields.put("is", serverConfig.security.name());
        fields.put("iu", serverConfig.username);
        ServerConfig serverConfig2 = config.smtp;
        fields.put("sh", serverConfig2.host);
        fields.put("sp", String.valueOf(serverConfig2.port));
        fields.put("ss", serverConfig2.security.name());
        fields.put("su", serverConfig2.username);
    }

    /**
     * Tells whether the setup flow is on the manual server step. manual must hold a non-null
     * Boolean, because a null would throw on unboxing.
     */
    public static final boolean isServerStep(Q.c0_2 manual) {
        return (Boolean) manual.getValue();
    }

    public static final void SmartMailboxesScreen(Q.q_2 composer, int i) {
        composer.a0(448454341);
        if (i == 0 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            MailSettings lazyConfig = conversationViewModel.repository.getLazyConfig();
            // The content gets the settings object that was current when this screen was drawn.
            SettingsComponents.AnimatedCard("Smart mailboxes", "Choose which appear at the top of the sidebar.", false, null,
                    Y.f_2.b(1928157557, new SmartMailboxesContent(14, conversationViewModel, lazyConfig), composer), composer, 24630, 12);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSwitchDispatch(i, 24);
        }
    }

    public static final void SwipeActionsScreen(Q.q_2 composer, int i) {
        composer.a0(-678897332);
        if (i == 0 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            composer.Y(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            MailSettings lazyConfig = conversationViewModel.repository.getLazyConfig();
            composer.Y(914015445);
            Object rememberedValue = composer.N();
            if (rememberedValue == Q.m_2.a) {
                rememberedValue = Q.d_2.N(null, Q.V_2.j);
                composer.i0(rememberedValue);
            }
            Q.c0_2 expanded = (Q.c0_2) rememberedValue;
            composer.q(false);
            SettingsComponents.AnimatedCard("Swipe actions", "Swipe any message in your inbox to try them.", false, null,
                    Y.f_2.b(1476668412, new SwipeActionsContent(lazyConfig, colorScheme, conversationViewModel, expanded), composer), composer, 24630, 12);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSwitchDispatch(i, 25);
        }
    }

    public static final void SyncScreen(Q.q_2 composer, int i) {
        composer.a0(-1160728183);
        if (i == 0 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            MailSettings lazyConfig = mailRepository.getLazyConfig();
            composer.Y(-1819421210);
            Object rememberedValue = composer.N();
            Q.V_2 empty = Q.m_2.a;
            if (rememberedValue == empty) {
                int snapshotMarker = Q.b_2.b;
                // The storage size starts at -1L. SyncStatsEffect receives this holder and is
                // rebuilt only when the repository changes.
                rememberedValue = new Q.h0_2(-1L);
                composer.i0(rememberedValue);
            }
            Q.h0_2 storageSize = (Q.h0_2) rememberedValue;
            composer.q(false);
            J2.q_2 unit = J2.q_2.a;
            composer.Y(-1819419161);
            boolean changed = composer.h(mailRepository);
            Object effectValue = composer.N();
            if (changed || effectValue == empty) {
                effectValue = new SyncStatsEffect(mailRepository, storageSize, null);
                composer.i0(effectValue);
            }
            W2.e_2 effect = (W2.e_2) effectValue;
            composer.q(false);
            Q.d_2.f(composer, effect, unit);
            SettingsComponents.AnimatedCard("Sync and storage", null, false, null, Y.f_2.b(155732185, new SectionContent(lazyConfig, conversationViewModel, mailRepository, storageSize, 7), composer), composer,
                    24582, 14);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSwitchDispatch(i, 14);
        }
    }

    public static final void UpdatesScreen(Q.q_2 composer, int i) {
        composer.a0(-550780324);
        if (i == 0 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            composer.Y(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.k(AppTheme.LocalColors);
            composer.q(false);
            UpdateChecker updateChecker = conversationViewModel.updateChecker;
            // Without an update checker, the screen draws nothing and returns early with its own
            // dispatcher label, 18 instead of 19.
            if (updateChecker == null) {
                Q.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ComposeSwitchDispatch(i, 18);
                }
                return;
            }
            CacheState cacheState = updateChecker.cache();
            SettingsComponents.AnimatedCard("Updates", null, false, null, Y.f_2.b(773662988, new UpdatePageContent(updateChecker, cacheState, colorScheme), composer), composer, 24582, 14);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSwitchDispatch(i, 19);
        }
    }

    public static final void VipsScreen(Q.q_2 composer, int i) {
        composer.a0(-2098322577);
        if (i == 0 && composer.C()) {
            composer.S();
        } else {
            ConversationViewModel conversationViewModel = (ConversationViewModel) composer.k(SettingsComponents.controllerLocal);
            MailRepository mailRepository = conversationViewModel.repository;
            composer.Y(-1794834665);
            ColorScheme colorScheme = (ColorScheme) composer.k(AppTheme.LocalColors);
            Object rememberedValue = n.F0_2.g(-621169974, composer, false);
            if (rememberedValue == Q.m_2.a) {
                // The VIP list is read once into the slot. It is not read again on later redraws.
                rememberedValue = mailRepository.vips();
                composer.i0(rememberedValue);
            }
            List vips = (List) rememberedValue;
            composer.q(false);
            SettingsComponents.AnimatedCard("VIPs",
                    "Mail from VIPs gets a star, its own mailbox, always lands in Focused and can notify you during quiet hours.",
                    false, Y.f_2.b(982054966, new ListSectionContent(conversationViewModel, mailRepository, colorScheme), composer),
                    Y.f_2.b(-1501666785, new ContactListContent(mailRepository, vips, colorScheme, 2), composer), composer, 27702, 4);
        }
        Q.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSwitchDispatch(i, 23);
        }
    }

    /**
     * Draws one swipe setting row with an expandable list of every SwipeAction. expanded holds the
     * key of the open list. Rows that share one holder therefore close each other, because only
     * the list whose key equals the stored value is drawn.
     */
    public static final void ChoiceList(ColorScheme colorScheme, Q.c0_2 expanded, String key, String title, String subtitle, SwipeAction current, W2.c_2 onSelect, Q.q_2 composer) {
        composer.Y(142763884);
        SettingsComponents.ExpandableRow(Y.f_2.b(-261597627, new SettingsRowContent(key, expanded, current, colorScheme, title, subtitle), composer), composer, 6);
        if (X2.j_2.a((String) expanded.getValue(), key)) {
            c0.l_2 modifier = c0.l_2.a;
            c0.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(modifier, colorScheme.surface2, j0.n_2.a);
            A.z_2 columnPolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer, 0);
            int hash = composer.P;
            Q.m0_2 locals = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, backgroundModifier);
            z0.k_2.d.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, z0.j_2.f, columnPolicy);
            Q.d_2.V(composer, z0.j_2.e, locals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), hash)) {
                n.F0_2.o(hash, composer, hash, setHash);
            }
            Q.d_2.V(composer, z0.j_2.d, materialized);
            composer.Y(-1642564553);
            for (SwipeAction swipeAction : (Iterable<SwipeAction>) SwipeAction.ENTRIES) {
                c0.o_2 rowSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F),
                        52);
                composer.Y(-2127753610);
                // The click action is rebuilt when onSelect or the row's action changes, so every
                // row reports its own action.
                boolean changed = composer.f(onSelect) | composer.f(swipeAction);
                Object clickValue = composer.N();
                if (changed || clickValue == Q.m_2.a) {
                    // Each option gets onSelect, its action and the expanded holder, so one tap
                    // can both select and close the list.
                    clickValue = new ClickFactory(onSelect, swipeAction, expanded, 8);
                    composer.i0(clickValue);
                }
                W2.a_2 onClick = (W2.a_2) clickValue;
                composer.q(false);
                c0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(ComposeComponents.clickableModifier(rowSize, null, false, onClick, 3), 16, 0.0F, 2);
                c0.f_2 centerVertically = c0.b_2.o;
                A.n0_2 rowPolicy = A.l0_2.b(A.k_2.a, centerVertically, composer, 48);
                int rowHash = composer.P;
                Q.m0_2 rowLocals = composer.m();
                c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
                z0.k_2.d.getClass();
                z0.i_2 rowFactory = z0.j_2.b;
                composer.c0();
                if (composer.O) {
                    composer.l(rowFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, z0.j_2.f, rowPolicy);
                Q.d_2.V(composer, z0.j_2.e, rowLocals);
                z0.h_2 rowSetHash = z0.j_2.g;
                if (composer.O || !X2.j_2.a(composer.N(), rowHash)) {
                    n.F0_2.o(rowHash, composer, rowHash, rowSetHash);
                }
                Q.d_2.V(composer, z0.j_2.d, rowMaterialized);
                A.p0_2 rowScope = A.p0_2.a_3;
                String label = swipeAction.label;
                I0.J_2 labelStyle = AppTheme.textStyle(15.5F, 0, 0L, 0L, null, composer, 30);
                M.x_2.b(label, rowScope.a(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0,
                        0, 65532);
                composer.Y(829666328);
                // The check mark is drawn on exactly the option equal to current. If current is
                // null, no option gets one.
                if (swipeAction == current) {
                    ComposeComponents.Icon("check", null, 0.0F, colorScheme.flag, false, true, composer, 196614, 22);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        composer.q(false);
    }

    /**
     * Turns a count of seconds into a label. Zero or less gives "Off", whole minutes give "1
     * minute" or "2 minutes", 45 gives "45 seconds" and 90 gives "1 min 30 s".
     */
    public static final String formatDuration(int i) {
        if (i <= 0) {
            return "Off";
        }
        int seconds = i % 60;
        // Whole minutes are handled first, so the seconds branch below only sees values from 1 to
        // 59.
        if (seconds == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(i / 60);
            sb.append(" minute");
            // The plural "s" is added from 120 upward. For example, 60 gives "1 minute" and 180
            // gives "3 minutes".
            sb.append(i < 120 ? "" : "s");
            return sb.toString();
        }
        // Only values from 1 to 59 reach this line, because every multiple of 60 has already
        // returned.
        if (i <= 60) {
            return i + " seconds";
        }
        // Integer division drops the remainder. For example, 150 gives minutes 2 and seconds 30,
        // which reads "2 min 30 s".
        int minutes = i / 60;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(minutes);
        sb2.append(" min ");
        sb2.append(seconds);
        sb2.append(" s");
        return sb2.toString();
    }
}
