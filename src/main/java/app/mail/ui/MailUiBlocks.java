package app.mail.ui;

import A.l0_2;
import A.n0_2;
import A.p0_2;

import Q.m0_2;

import app.mail.components.SettingsControls;
import app.ui.settings.ValueSetterCallback;
import app.mail.components.Widgets;

import app.mail3.Account;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.PendingAction;
import app.mail3.Rule;
import app.mail.data.RuleField;
import app.mail3.Template;

import app.mailutil.MailUtils;

import app.mail.ui2.AccountSearchAction;
import app.mail.ui2.AccountSettingsBlocks;
import app.mail.ui2.ActionDispatcher;
import app.mail.ui2.BackupActionCallback;
import app.mail.ui2.ComposeSettingsCallback;
import app.mail.ui2.MailComponents;
import app.mail.screens.MailConfig;
import app.mail.ui2.MailboxScreens;
import app.mail.ui2.PassphrasePrompt;
import app.mail.ui2.RecipientField;
import app.mail.screens.RuleFieldPicker;

import actions.ActionRunner;
import actions.MailListModel;
import app.mail.state.MailboxSelection;
import actions.Toast;

import app.mail.theme.AppTheme;
import app.mail.theme.ThemeMode;
import app.mail.theme.Typography;

import exceptions.AppHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Pattern;

import n.F0_2;

/**
 * Composable content blocks shared by several screens; {@link #variant} selects which block is drawn.
 */
public final class MailUiBlocks implements W2.f_2 {
    public final int variant;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Arguments land in fields by role, not by position: first gets the repository, third the
     * model and second the state.
     */
    public MailUiBlocks(int variant, Q.c0_2 state, MailListModel model, MailRepository repository) {
        this.variant = variant;
        this.first = repository;
        this.third = model;
        this.second = state;
    }

    public MailUiBlocks(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MailUiBlocks(MailListModel model, Object first, Object second, int variant) {
        this.variant = variant;
        this.third = model;
        this.first = first;
        this.second = second;
    }

    public MailUiBlocks(MailListModel model, AppTheme theme, Object first, int variant) {
        this.variant = variant;
        this.third = model;
        this.second = theme;
        this.first = first;
    }

    /**
     * Fixes variant 6, whose branch reads second as the theme, third as the model and first as the
     * launcher.
     */
    public MailUiBlocks(AppTheme theme, MailListModel model, l3.e_2 launcher) {
        this.variant = 6;
        this.second = theme;
        this.third = model;
        this.first = launcher;
    }

    /**
     * Fixes variant 3, whose branch reads first as the message, second as the theme and third as
     * the repository.
     */
    public MailUiBlocks(AppTheme theme, MailMessage message, MailRepository repository) {
        this.variant = 3;
        this.second = theme;
        this.first = message;
        this.third = repository;
    }

    /**
     * Draws variant 8: the theme picker with three preview cards, followed by the Font, Message
     * list, Large screens and Reading sections.
     */
    private final Object themeSection(Object receiver, Object composerArg, Object changedArg) {
        A.A_2 pageScope = (A.A_2) receiver;
        Q.q_2 composer = (Q.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        X2.j_2.e(pageScope, "$this$Page");
        // 0x11 is 17, so the test looks only at bits 1 and 16. The body is skipped only when bit
        // 16 is set, bit 1 is clear and composer.C() holds.
        if ((changed & 0x11) != 16 || !composer.C()) {
            SettingsControls.sectionTitle("Theme", 0.0F, composer, 6, 2);
            c0.l_2 modifier = c0.l_2.a;
            c0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(modifier, 16, 0.0F, 2);
            float cardPadding = 10;
            n0_2 rowPolicy = l0_2.b(A.k_2.g(cardPadding), c0.b_2.n, composer, 6);
            int rowHash = composer.P;
            m0_2 rowLocals = composer.m();
            c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
            z0.k_2.d.getClass();
            z0.i_2 rowConstructor = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(rowConstructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, z0.j_2.f, rowPolicy);
            Q.d_2.V(composer, z0.j_2.e, rowLocals);
            z0.h_2 setRowHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), rowHash)) {
                F0_2.o(rowHash, composer, rowHash, setRowHash);
            }
            Q.d_2.V(composer, z0.j_2.d, rowMaterialized);
            p0_2 rowScope = p0_2.a;
            composer.Y(-350376117);
            J2.h_2[] options = new J2.h_2[3];
            ThemeMode light = ThemeMode.Light;
            options[0] = new J2.h_2(light, "Light");
            ThemeMode dark = ThemeMode.Dark;
            options[1] = new J2.h_2(dark, "Dark");
            ThemeMode system = ThemeMode.System;
            options[2] = new J2.h_2(system, "System");
            Iterator iterator = K2.o_2.a0(options).iterator();
            MailListModel model;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // model is assigned before the hasNext check so it is set even if the options list
                // were empty. The sections after the loop read it.
                model = (MailListModel) this.third;
                if (!hasNext) {
                    break;
                }
                J2.h_2 option = (J2.h_2) iterator.next();
                ThemeMode mode = (ThemeMode) option.e;
                String title = (String) option.f;
                // Exactly one option is marked selected, the one equal to the stored theme mode.
                boolean selected = model.preferences.themeMode() == mode;
                F.d_2 shape = F.e_2.a(14);
                c0.o_2 weighted = rowScope.a(true);
                composer.Y(515611065);
                boolean invalid = composer.f(model) | composer.f(mode);
                Object remembered = composer.N();
                // There is one ActionRunner per option, rebuilt when either the model or that
                // option's mode compares changed.
                if (invalid || remembered == Q.m_2.a) {
                    remembered = new ActionRunner(model, mode, 18);
                    composer.i0(remembered);
                }
                W2.a_2 selectMode = (W2.a_2) remembered;
                composer.q(false);
                c0.o_2 clickable = Widgets.pressable(weighted, null, false, selectMode, 3);
                c0.e_2 centered = c0.b_2.r;
                A.z_2 optionPolicy = A.x_2.a(A.k_2.c, centered, composer, 48);
                int optionHash = composer.P;
                m0_2 optionLocals = composer.m();
                c0.o_2 optionMaterialized = c0.a_2.d(composer, clickable);
                z0.k_2.d.getClass();
                z0.i_2 optionConstructor = z0.j_2.b;
                composer.c0();
                if (composer.O) {
                    composer.l(optionConstructor);
                } else {
                    composer.l0();
                }
                z0.h_2 setMeasurePolicy = z0.j_2.f;
                Q.d_2.V(composer, setMeasurePolicy, optionPolicy);
                z0.h_2 setLocals = z0.j_2.e;
                Q.d_2.V(composer, setLocals, optionLocals);
                z0.h_2 setHash = z0.j_2.g;
                if (composer.O || !X2.j_2.a(composer.N(), optionHash)) {
                    F0_2.o(optionHash, composer, optionHash, setHash);
                }
                z0.h_2 setModifier = z0.j_2.d;
                Q.d_2.V(composer, setModifier, optionMaterialized);
                // Previews are picked by enum position (0 light, 1 dark, anything else split), so
                // reordering the ThemeMode constants changes which preview each option gets.
                int ordinal = mode.ordinal();
                j0.A_2 background;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Preview for the system mode: left half light, right half dark.
                        J2.h_2[] stops = new J2.h_2[4];
                        stops[0] = new J2.h_2(0.0F, new j0.s_2(j0.n_2.d(4294704122L)));
                        stops[1] = new J2.h_2(0.5F, new j0.s_2(j0.n_2.d(4294704122L)));
                        stops[2] = new J2.h_2(0.5F, new j0.s_2(j0.n_2.d(4279637530L)));
                        stops[3] = new J2.h_2(1.0F, new j0.s_2(j0.n_2.d(4279637530L)));
                        // Colours and positions are filled from the same copied array in the same
                        // order, so index i of one list belongs with index i of the other.
                        J2.h_2[] stopsCopy = Arrays.copyOf(stops, 4);
                        long startOffset = x3.a_2.c(0.0F, 0.0F);
                        long endOffset = x3.a_2.c(Float.POSITIVE_INFINITY, 0.0F);
                        int colorCount = stopsCopy.length;
                        ArrayList colors = new ArrayList<>(colorCount);
                        for (int index = 0; index < colorCount; index++) {
                            long color = ((j0.s_2) stopsCopy[index].f).a_3;
                            colors.add(new j0.s_2(color));
                        }
                        int stopCount = stopsCopy.length;
                        ArrayList positions = new ArrayList<>(stopCount);
                        for (int index = 0; index < stopCount; index++) {
                            positions.add(Float.valueOf(((Number) stopsCopy[index].e).floatValue()));
                        }
                        background = new j0.A_2(colors, positions, startOffset, endOffset, 0);
                    } else {
                        j0.s_2[] colors = new j0.s_2[2];
                        colors[0] = new j0.s_2(j0.n_2.d(4279637530L));
                        colors[1] = new j0.s_2(j0.n_2.d(4279637530L));
                        background = D.e_2.l(K2.o_2.a0(colors));
                    }
                } else {
                    j0.s_2[] colors = new j0.s_2[2];
                    colors[0] = new j0.s_2(j0.n_2.d(4294704122L));
                    colors[1] = new j0.s_2(j0.n_2.d(4294704122L));
                    background = D.e_2.l(K2.o_2.a0(colors));
                }
                c0.o_2 clipped = a2.A_2.x(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(modifier,
                        1.0F), 96), shape);
                // A selected option gets a 2.5 border in the accent colour; the others get a 1
                // border in the outline colour.
                float borderWidth = selected ? (float) 2.5 : 1;
                AppTheme theme = (AppTheme) this.second;
                c0.o_2 previewModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.a(a2.A_2.t(clipped,
                        borderWidth, selected ? theme.accent : theme.outline, shape), background), cardPadding);
                float gap = 6;
                A.z_2 previewPolicy = A.x_2.a(A.k_2.g(gap), c0.b_2.q, composer, 6);
                int previewHash = composer.P;
                m0_2 previewLocals = composer.m();
                c0.o_2 previewMaterialized = c0.a_2.d(composer, previewModifier);
                composer.c0();
                if (composer.O) {
                    composer.l(optionConstructor);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, setMeasurePolicy, previewPolicy);
                Q.d_2.V(composer, setLocals, previewLocals);
                if (composer.O || !X2.j_2.a(composer.N(), previewHash)) {
                    F0_2.o(previewHash, composer, previewHash, setHash);
                }
                Q.d_2.V(composer, setModifier, previewMaterialized);
                composer.Y(1043343852);
                // Each preview draws three sample lines, each made of a 12 dot and a weighted bar
                // 5 high.
                for (int line = 0; line < 3; line++) {
                    c0.f_2 centerVertically = c0.b_2.o;
                    float lineGap = 5;
                    n0_2 linePolicy = l0_2.b(A.k_2.g(lineGap), centerVertically, composer, 54);
                    int lineHash = composer.P;
                    m0_2 lineLocals = composer.m();
                    c0.o_2 lineMaterialized = c0.a_2.d(composer, modifier);
                    z0.k_2.d.getClass();
                    z0.i_2 lineConstructor = z0.j_2.b;
                    composer.c0();
                    if (composer.O) {
                        composer.l(lineConstructor);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.V(composer, z0.j_2.f, linePolicy);
                    Q.d_2.V(composer, z0.j_2.e, lineLocals);
                    z0.h_2 setLineHash = z0.j_2.g;
                    if (composer.O || !X2.j_2.a(composer.N(), lineHash)) {
                        F0_2.o(lineHash, composer, lineHash, setLineHash);
                    }
                    Q.d_2.V(composer, z0.j_2.d, lineMaterialized);
                    c0.o_2 dot = a2.A_2.x(androidx.compose.foundation.layout.c_2.h(modifier, 12), F.e_2.a);
                    long dotColor = j0.n_2.d(4287275224L);
                    D.e_2 rectangle = j0.n_2.a;
                    A.p_2.a(androidx.compose.foundation.a_2.b(dot, dotColor, rectangle), composer, 0);
                    // Only the Dark option gets the darker bar colour. The System preview uses the
                    // light bar over its split background.
                    A.p_2.a(androidx.compose.foundation.a_2.b(a2.A_2.x(androidx.compose.foundation.layout.c_2.d(rowScope.a(true),
                            lineGap), F.e_2.a(3)), j0.n_2.d(mode == ThemeMode.Dark ? 4282664004L : 4291611852L), rectangle),
                            composer, 0);
                    composer.q(true);
                }
                composer.q(false);
                composer.q(true);
                I0.J_2 titleStyle = Typography.style(13.5F, 500, 0L, 0L, null, composer, 28);
                M.x_2.b(title, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, gap, 0.0F, 0.0F, 13), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            SettingsControls.section("Font", null, true, 0.0F,
                    Y.f_2.b(634075962, new AccountSettingsBlocks(5, model), composer), composer, 24966, 10);
            // In variant 8, first holds MailSettings, second the theme and third the model.
            MailSettings settings = (MailSettings) this.first;
            SettingsControls.section("Message list", null, true, 0.0F,
                    Y.f_2.b(1250806499, new ComposeSettingsCallback(settings, model, 1), composer), composer, 24966, 10);
            SettingsControls.section("Large screens and foldables", null, true, 0.0F,
                    Y.f_2.b(958420674, new ComposeSettingsCallback(settings, model, 2), composer), composer, 24960, 10);
            composer.Y(822220379);
            composer.q(false);
            SettingsControls.section("Reading", null, true, 0.0F,
                    Y.f_2.b(666034849, new ComposeSettingsCallback(settings, model, 3), composer), composer, 24966, 10);
        } else {
            composer.S();
        }
        return J2.q_2.a;
    }

    /**
     * Draws variant 9: a rule editor card with a field selector and a pattern text field, both
     * bound to the rule state held in first.
     */
    private final Object ruleCard(Object receiver, Object composerArg, Object changedArg) {
        A.A_2 cardScope = (A.A_2) receiver;
        Q.q_2 composer = (Q.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        X2.j_2.e(cardScope, "$this$Card");
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.S();
        } else {
            c0.l_2 modifier = c0.l_2.a;
            float padding = 12;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(modifier, padding);
            A.z_2 columnPolicy = A.x_2.a(A.k_2.g(8), c0.b_2.q, composer, 6);
            int columnHash = composer.P;
            m0_2 columnLocals = composer.m();
            c0.o_2 columnMaterialized = c0.a_2.d(composer, paddedModifier);
            z0.k_2.d.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            Q.d_2.V(composer, setMeasurePolicy, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, columnLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), columnHash)) {
                F0_2.o(columnHash, composer, columnHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, columnMaterialized);
            Q.c0_2 ruleState = (Q.c0_2) this.first;
            // A field label L gives "L contains".
            String label = ((Rule) ruleState.getValue()).field.label.concat(" contains");
            c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            composer.Y(93925834);
            MailListModel model = (MailListModel) this.third;
            boolean modelChanged = composer.f(model);
            Object remembered = composer.N();
            Q.V_2 empty = Q.m_2.a;
            if (modelChanged || remembered == empty) {
                remembered = new RuleFieldPicker(model, ruleState, 1);
                composer.i0(remembered);
            }
            W2.a_2 pickField = (W2.a_2) remembered;
            composer.q(false);
            Widgets.selector(label, fullWidth, pickField, composer, 48);
            c0.o_2 boxModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(a2.A_2.x(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(modifier,
                    1.0F), 40), F.e_2.a(9)), ((AppTheme) this.second).fieldBackground, j0.n_2.a), padding, 0.0F, 2);
            x0.D_2 boxPolicy = A.p_2.e(c0.b_2.h, false);
            int boxHash = composer.P;
            m0_2 boxLocals = composer.m();
            c0.o_2 boxMaterialized = c0.a_2.d(composer, boxModifier);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, boxPolicy);
            Q.d_2.V(composer, setLocals, boxLocals);
            if (composer.O || !X2.j_2.a(composer.N(), boxHash)) {
                F0_2.o(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.V(composer, setModifier, boxMaterialized);
            String pattern = ((Rule) ruleState.getValue()).pattern;
            composer.Y(-532004094);
            // This is remembered with no key, so the setter keeps the first ruleState it was built
            // with for as long as the slot lives.
            Object rememberedSetter = composer.N();
            if (rememberedSetter == empty) {
                rememberedSetter = new ValueSetterCallback(ruleState, 14);
                composer.i0(rememberedSetter);
            }
            W2.c_2 setPattern = (W2.c_2) rememberedSetter;
            composer.q(false);
            // The hint follows the chosen field: Subject rules suggest a word and all other fields
            // suggest an address domain.
            MailUtils.textField(pattern, setPattern, null,
                    ((Rule) ruleState.getValue()).field == RuleField.Subject ? "invoice" : "@example.com", 15.0F, 0,
                    false, false, null, null, 0, null, composer, 24624, 0, 4068);
            composer.q(true);
            composer.q(true);
        }
        return J2.q_2.a;
    }

    /**
     * Draws variant 11: storage counts and a row that clears downloaded content.
     */
    private final Object storageSection(Object receiver, Object composerArg, Object changedArg) {
        A.A_2 groupScope = (A.A_2) receiver;
        Q.q_2 composer = (Q.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        X2.j_2.e(groupScope, "$this$G");
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.S();
        } else {
            MailRepository repository = (MailRepository) this.first;
            SettingsControls.row("Messages on this phone", null, null, null, false,
                    String.valueOf(repository.messages.size()), null, null, false, false, null, 0, null, null, null, null,
                    composer, 0, 0, 65502);
            Q.h0_2 contentSize = (Q.h0_2) this.second;
            // A negative size is shown as "..." rather than formatted, because it marks a size
            // that is not yet known.
            SettingsControls.row("Bodies and attachments", null, null, null, false,
                    contentSize.h() < 0L ? "..." : AppHelpers.formatSize(contentSize.h()), null, null, false, false, null,
                    0, null, null, null, null, composer, 6, 0, 65502);
            composer.Y(-1794834665);
            AppTheme theme = (AppTheme) composer.k(Typography.localTheme);
            composer.q(false);
            long accent = theme.accent;
            j0.s_2 accentColor = new j0.s_2(accent);
            composer.Y(1633693046);
            boolean repositoryChanged = composer.h(repository);
            MailListModel model = (MailListModel) this.third;
            boolean invalid = repositoryChanged | composer.f(model);
            Object remembered = composer.N();
            // The clear callback is rebuilt when the repository or model changes. contentSize is
            // captured but is not a key.
            if (invalid || remembered == Q.m_2.a) {
                remembered = new PendingAction(repository, model, contentSize, 11);
                composer.i0(remembered);
            }
            W2.a_2 clearContent = (W2.a_2) remembered;
            composer.q(false);
            SettingsControls.row("Clear downloaded content", null, null, null, false, null, null, null, false, false,
                    accentColor, 0, null, null, null, clearContent, composer, 6, 0, 31742);
        }
        return J2.q_2.a;
    }

    @Override
    public final Object j(Object receiver, Object composerArg, Object changedArg) {
        // Variants 8, 9 and 11 go to the helper methods. Any other number not listed, including
        // negatives, falls to the template-delete row.
        switch (this.variant) {
            case 0:
                {
                    t.u_2 visibilityScope = (t.u_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    ((Number) changedArg).intValue();
                    X2.j_2.e(visibilityScope, "$this$AnimatedVisibility");
                    Toast toast = (Toast) this.first;
                    Object latest = toast;
                    Long toastId = latest != null ? Long.valueOf(toast.id) : null;
                    composer.Y(43569559);
                    boolean idChanged = composer.f(toastId);
                    Object remembered = composer.N();
                    Q.V_2 empty = Q.m_2.a;
                    // The stored toast is replaced only when the id compares changed or the slot
                    // still holds Q.m_2.a. A different Toast object that carries the same id keeps
                    // drawing the stored one.
                    if (!idChanged && remembered != empty) {
                        latest = remembered;
                    } else {
                        composer.i0(latest);
                    }
                    Toast shown = (Toast) latest;
                    composer.q(false);
                    if (shown != null) {
                        c0.l_2 modifier = c0.l_2.a;
                        c0.o_2 sized = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(modifier,
                                1.0F), 50, 0.0F, 2);
                        float elevation = 12;
                        float corner = 14;
                        c0.o_2 clipped = a2.A_2.x(b2.u_2.b0(sized, elevation, F.e_2.a(corner), 0L, 0L, 28), F.e_2.a(corner));
                        AppTheme theme = (AppTheme) this.second;
                        D.e_2 rectangle = j0.n_2.a;
                        c0.o_2 padded = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.b(clipped,
                                theme.toastBackground, rectangle), 16, 0.0F, 8, 0.0F, 10);
                        c0.f_2 centerVertically = c0.b_2.o;
                        float spacing = 10;
                        n0_2 rowPolicy = l0_2.b(A.k_2.g(spacing), centerVertically, composer, 54);
                        int rowHash = composer.P;
                        m0_2 rowLocals = composer.m();
                        c0.o_2 rowMaterialized = c0.a_2.d(composer, padded);
                        z0.k_2.d.getClass();
                        z0.i_2 constructor = z0.j_2.b;
                        composer.c0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.l0();
                        }
                        z0.h_2 setMeasurePolicy = z0.j_2.f;
                        Q.d_2.V(composer, setMeasurePolicy, rowPolicy);
                        z0.h_2 setLocals = z0.j_2.e;
                        Q.d_2.V(composer, setLocals, rowLocals);
                        z0.h_2 setHash = z0.j_2.g;
                        if (composer.O || !X2.j_2.a(composer.N(), rowHash)) {
                            F0_2.o(rowHash, composer, rowHash, setHash);
                        }
                        z0.h_2 setModifier = z0.j_2.d;
                        Q.d_2.V(composer, setModifier, rowMaterialized);
                        p0_2 rowScope = p0_2.a;
                        // A toast without expiresAt shows its message with no countdown and starts
                        // no countdown effect.
                        Long expiresAt = shown.expiresAt;
                        if (expiresAt != null) {
                            composer.Y(1410572994);
                            composer.Y(1569527577);
                            long id = shown.id;
                            boolean keyChanged = composer.e(id);
                            Object rememberedSeconds = composer.N();
                            // The count is keyed on the toast id only, so a new expiresAt under
                            // the same id does not reset the starting value here. For example,
                            // 1500 ms left gives (1500 + 999) / 1000 = 2 seconds, 1000 ms gives 1,
                            // and 0 ms gives 0.
                            if (keyChanged || rememberedSeconds == empty) {
                                // Seconds until the toast expires, rounded up and never negative.
                                rememberedSeconds = Q.d_2.N(b2.u_2.A((expiresAt - System.currentTimeMillis() + 999) / 1000, 0L),
                                        Q.V_2.j);
                                composer.i0(rememberedSeconds);
                            }
                            Q.c0_2 secondsLeft = (Q.c0_2) rememberedSeconds;
                            composer.q(false);
                            Long effectKey = id;
                            composer.Y(1569534199);
                            boolean effectChanged = composer.f(secondsLeft) | composer.f(expiresAt);
                            Object rememberedEffect = composer.N();
                            if (effectChanged || rememberedEffect == empty) {
                                rememberedEffect = new CountdownContinuation(expiresAt, secondsLeft, null);
                                composer.i0(rememberedEffect);
                            }
                            W2.e_2 countdown = (W2.e_2) rememberedEffect;
                            composer.q(false);
                            Q.d_2.f(composer, countdown, effectKey);
                            long remaining = ((Number) secondsLeft.getValue()).longValue();
                            String message = shown.message;
                            // With 3 seconds left the text is the message plus " in 3s". At zero
                            // the count is dropped and the message goes through A0.Y_2.g with
                            // "...".
                            String text = remaining > 0L ? message + " in " + ((Number) secondsLeft.getValue()).longValue() + "s"
                                    : A0.Y_2.g(message, "...");
                            I0.J_2 textStyle = Typography.style(14.5F, 400, theme.toastText, 0L, null, composer, 24);
                            M.x_2.b(text, androidx.compose.foundation.layout.b_2.g(rowScope.a(true), 0.0F, elevation, 1), 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
                            composer.q(false);
                        } else {
                            composer.Y(1411328030);
                            I0.J_2 textStyle = Typography.style(14.5F, 400, theme.toastText, 0L, null, composer, 24);
                            c0.o_2 textModifier = androidx.compose.foundation.layout.b_2.g(rowScope.a(true), 0.0F, elevation, 1);
                            M.x_2.b(shown.message, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, textStyle, composer, 0, 0, 65532);
                            composer.q(false);
                        }
                        composer.Y(1569552118);
                        W2.a_2 action = shown.action;
                        // The action button appears only when the toast has an action. Its label
                        // comes from actionLabel.
                        if (action != null) {
                            c0.o_2 buttonModifier = a2.A_2.x(androidx.compose.foundation.layout.c_2.f(modifier, 40, 0.0F, 2),
                                    F.e_2.a(spacing));
                            composer.Y(-389308046);
                            boolean actionChanged = composer.f(action);
                            MailListModel model = (MailListModel) this.third;
                            boolean invalid = actionChanged | composer.f(model);
                            Object rememberedClick = composer.N();
                            if (invalid || rememberedClick == empty) {
                                rememberedClick = new ActionRunner(action, 3, model);
                                composer.i0(rememberedClick);
                            }
                            W2.a_2 runAction = (W2.a_2) rememberedClick;
                            composer.q(false);
                            c0.o_2 clickable = androidx.compose.foundation.layout.b_2.g(Widgets.pressable(buttonModifier, null,
                                    false, runAction, 3), spacing, 0.0F, 2);
                            x0.D_2 boxPolicy = A.p_2.e(c0.b_2.i, false);
                            int boxHash = composer.P;
                            m0_2 boxLocals = composer.m();
                            c0.o_2 boxMaterialized = c0.a_2.d(composer, clickable);
                            composer.c0();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.l0();
                            }
                            Q.d_2.V(composer, setMeasurePolicy, boxPolicy);
                            Q.d_2.V(composer, setLocals, boxLocals);
                            if (composer.O || !X2.j_2.a(composer.N(), boxHash)) {
                                F0_2.o(boxHash, composer, boxHash, setHash);
                            }
                            Q.d_2.V(composer, setModifier, boxMaterialized);
                            I0.J_2 actionStyle = Typography.style(14.5F, 700, theme.toastAction, 0L, null, composer, 24);
                            M.x_2.b(shown.actionLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, actionStyle, composer, 0, 0, 65534);
                            composer.q(true);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return J2.q_2.a;
                }
            case 1:
                {
                    W2.e_2 inner = (W2.e_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    X2.j_2.e(inner, "inner");
                    // Bits 2 and 4 record whether inner has been classified. When neither is set,
                    // composer.h(inner) decides between 4 and 2 before the skip test reads them.
                    if ((changed & 6) == 0) {
                        changed |= composer.h(inner) ? 4 : 2;
                    }
                    // 0x13 is 19, so skipping needs bits 2 and 16 set, bit 1 clear, and
                    // composer.C() to hold.
                    if ((changed & 0x13) == 18 && composer.C()) {
                        composer.S();
                    } else {
                        c0.g_2 topStart = c0.b_2.h;
                        c0.l_2 modifier = c0.l_2.a;
                        x0.D_2 boxPolicy = A.p_2.e(topStart, false);
                        int boxHash = composer.P;
                        m0_2 boxLocals = composer.m();
                        c0.o_2 boxMaterialized = c0.a_2.d(composer, modifier);
                        z0.k_2.d.getClass();
                        z0.i_2 constructor = z0.j_2.b;
                        composer.c0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.V(composer, z0.j_2.f, boxPolicy);
                        Q.d_2.V(composer, z0.j_2.e, boxLocals);
                        z0.h_2 setHash = z0.j_2.g;
                        if (composer.O || !X2.j_2.a(composer.N(), boxHash)) {
                            F0_2.o(boxHash, composer, boxHash, setHash);
                        }
                        Q.d_2.V(composer, z0.j_2.d, boxMaterialized);
                        composer.Y(242422288);
                        // Placeholder shows only while nothing is typed and no recipient is chosen.
                        if (((RecipientField) this.third).text().length() == 0 && ((a0.r_2) this.first).isEmpty()) {
                            M.x_2.b("Name or email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, Typography.style(15.5F, 400, ((AppTheme) this.second).textMuted, 0L, null, composer, 24),
                                    composer, 6, 0, 65534);
                        }
                        composer.q(false);
                        // changed & 0xe passes on only bits 2, 4 and 8, dropping bits 1 and 16.
                        inner.k(composer, changed & 0xe);
                        composer.q(true);
                    }
                    return J2.q_2.a;
                }
            case 2:
                {
                    B.c_2 itemScope = (B.c_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    X2.j_2.e(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        MailboxSelection selection = (MailboxSelection) this.first;
                        String selectedAccountId = selection != null ? selection.accountId : null;
                        Account account = (Account) this.second;
                        // With no selection, null is compared against the account id.
                        boolean selected = X2.j_2.a(selectedAccountId, account.id);
                        composer.Y(-1448041040);
                        MailListModel model = (MailListModel) this.third;
                        boolean invalid = composer.f(model) | composer.f(account);
                        Object remembered = composer.N();
                        Q.V_2 empty = Q.m_2.a;
                        if (invalid || remembered == empty) {
                            remembered = new InboxNotifyLambda(model, account, 2);
                            composer.i0(remembered);
                        }
                        W2.a_2 openInbox = (W2.a_2) remembered;
                        composer.q(false);
                        composer.Y(-1448037831);
                        boolean invalidSecond = composer.f(model) | composer.f(account);
                        Object rememberedSecond = composer.N();
                        if (invalidSecond || rememberedSecond == empty) {
                            rememberedSecond = new InboxNotifyLambda(account, model);
                            composer.i0(rememberedSecond);
                        }
                        W2.a_2 secondAction = (W2.a_2) rememberedSecond;
                        composer.q(false);
                        MailboxScreens.mailboxRow("Inbox", "inbox", 0, selected, true, 0, null, openInbox, secondAction,
                                composer, 24630, 100);
                    }
                    return J2.q_2.a;
                }
            case 3:
                {
                    t.u_2 visibilityScope = (t.u_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    ((Number) changedArg).intValue();
                    X2.j_2.e(visibilityScope, "$this$AnimatedVisibility");
                    c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.i(c0.l_2.a,
                            0.0F, 6, 0.0F, 0.0F, 13), 1.0F);
                    float corner = 10;
                    c0.o_2 panel = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(a2.A_2.x(fullWidth,
                            F.e_2.a(corner)), ((AppTheme) this.second).fieldBackground, j0.n_2.a), corner, 8);
                    A.z_2 columnPolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer, 0);
                    int columnHash = composer.P;
                    m0_2 columnLocals = composer.m();
                    c0.o_2 columnMaterialized = c0.a_2.d(composer, panel);
                    z0.k_2.d.getClass();
                    z0.i_2 constructor = z0.j_2.b;
                    composer.c0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.V(composer, z0.j_2.f, columnPolicy);
                    Q.d_2.V(composer, z0.j_2.e, columnLocals);
                    z0.h_2 setHash = z0.j_2.g;
                    if (composer.O || !X2.j_2.a(composer.N(), columnHash)) {
                        F0_2.o(columnHash, composer, columnHash, setHash);
                    }
                    Q.d_2.V(composer, z0.j_2.d, columnMaterialized);
                    MailMessage message = (MailMessage) this.first;
                    String fromName = message.fromName;
                    boolean blankName = f3.l_2.w0(fromName);
                    String fromAddress = message.fromAddress;
                    MailComponents.detailRow("From",
                            !blankName && !X2.j_2.a(fromName, fromAddress) ? fromName + " <" + fromAddress + ">" : fromAddress,
                            null, composer, 6);
                    composer.Y(-763660777);
                    // Recipients are joined with ", ". An empty list drops the row instead of
                    // showing a blank value.
                    if (!message.to.isEmpty()) {
                        MailComponents.detailRow("To", K2.n_2.v0(message.to, ", ", null, null, null, 62), null, composer, 6);
                    }
                    composer.q(false);
                    composer.Y(-763657929);
                    if (!message.cc.isEmpty()) {
                        MailComponents.detailRow("Cc", K2.n_2.v0(message.cc, ", ", null, null, null, 62), null, composer, 6);
                    }
                    composer.q(false);
                    String replyTo = message.replyTo;
                    // A Reply-To that matches the sender address, ignoring case, is hidden as
                    // redundant.
                    if (replyTo == null || replyTo.equalsIgnoreCase(fromAddress)) {
                        replyTo = null;
                    }
                    composer.Y(-763653543);
                    if (replyTo != null) {
                        MailComponents.detailRow("Reply-To", replyTo, null, composer, 6);
                    }
                    composer.q(false);
                    MailComponents.detailRow("Date", SendResult.format("EEEMMMdyyyyhmma", message.date), null, composer, 6);
                    MailComponents.detailRow("Size", AppHelpers.formatSize(message.size), null, composer, 6);
                    String messageId = message.messageId;
                    if (messageId == null || f3.l_2.w0(messageId)) {
                        messageId = null;
                    }
                    composer.Y(-763646117);
                    if (messageId != null) {
                        MailComponents.detailRow("Message-ID", messageId, null, composer, 6);
                    }
                    composer.q(false);
                    MailComponents.detailRow("Folder", message.folder, null, composer, 6);
                    // When no account matches accountId, the Account row is left out.
                    Account account = ((MailRepository) this.third).findAccount(message.accountId);
                    String accountName;
                    if (account != null) {
                        accountName = account.email;
                    } else {
                        accountName = null;
                    }
                    composer.Y(-763641320);
                    if (accountName != null) {
                        MailComponents.detailRow("Account", accountName, null, composer, 6);
                    }
                    composer.q(false);
                    composer.q(true);
                    return J2.q_2.a;
                }
            case 4:
                {
                    A.A_2 cardScope = (A.A_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    X2.j_2.e(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        c0.l_2 modifier = c0.l_2.a;
                        float spacing = 12;
                        c0.o_2 padded = androidx.compose.foundation.layout.b_2.f(modifier, 14, spacing);
                        A.g_2 arrangement = A.k_2.g(spacing);
                        c0.f_2 top = c0.b_2.n;
                        n0_2 rowPolicy = l0_2.b(arrangement, top, composer, 6);
                        int rowHash = composer.P;
                        m0_2 rowLocals = composer.m();
                        c0.o_2 rowMaterialized = c0.a_2.d(composer, padded);
                        z0.k_2.d.getClass();
                        z0.i_2 constructor = z0.j_2.b;
                        composer.c0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.l0();
                        }
                        z0.h_2 setMeasurePolicy = z0.j_2.f;
                        Q.d_2.V(composer, setMeasurePolicy, rowPolicy);
                        z0.h_2 setLocals = z0.j_2.e;
                        Q.d_2.V(composer, setLocals, rowLocals);
                        z0.h_2 setHash = z0.j_2.g;
                        if (composer.O || !X2.j_2.a(composer.N(), rowHash)) {
                            F0_2.o(rowHash, composer, rowHash, setHash);
                        }
                        z0.h_2 setModifier = z0.j_2.d;
                        Q.d_2.V(composer, setModifier, rowMaterialized);
                        p0_2 rowScope = p0_2.a;
                        Account account = (Account) this.first;
                        String avatarName;
                        // The name falls back to "You" when there is no account or the account has
                        // no display name.
                        if (account == null || (avatarName = account.displayName) == null) {
                            avatarName = "You";
                        }
                        AppTheme theme = (AppTheme) this.second;
                        // The colour falls back to the accent only when there is no account. An
                        // account without a display name still uses its own colour.
                        Widgets.avatar(avatarName, account != null ? j0.n_2.b(account.color) : theme.accent, 34, null, null,
                                composer, 384, 24);
                        c0.o_2 weighted = rowScope.a(true);
                        A.z_2 columnPolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer, 0);
                        int columnHash = composer.P;
                        m0_2 columnLocals = composer.m();
                        c0.o_2 columnMaterialized = c0.a_2.d(composer, weighted);
                        composer.c0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.V(composer, setMeasurePolicy, columnPolicy);
                        Q.d_2.V(composer, setLocals, columnLocals);
                        if (composer.O || !X2.j_2.a(composer.N(), columnHash)) {
                            F0_2.o(columnHash, composer, columnHash, setHash);
                        }
                        Q.d_2.V(composer, setModifier, columnMaterialized);
                        n0_2 headerPolicy = l0_2.b(A.k_2.a, top, composer, 0);
                        int headerHash = composer.P;
                        m0_2 headerLocals = composer.m();
                        c0.o_2 headerMaterialized = c0.a_2.d(composer, modifier);
                        composer.c0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.V(composer, setMeasurePolicy, headerPolicy);
                        Q.d_2.V(composer, setLocals, headerLocals);
                        if (composer.O || !X2.j_2.a(composer.N(), headerHash)) {
                            F0_2.o(headerHash, composer, headerHash, setHash);
                        }
                        Q.d_2.V(composer, setModifier, headerMaterialized);
                        I0.J_2 nameStyle = Typography.style(14.5F, 600, 0L, 0L, null, composer, 28);
                        M.x_2.b("You", rowScope.a(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                nameStyle, composer, 6, 0, 65532);
                        M.x_2.b("Draft, not sent", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, Typography.style(12.5F, 500, theme.textMuted, 0L, null, composer, 24), composer, 6, 0, 65534);
                        composer.q(true);
                        String body = ((MailMessage) this.third).body;
                        // Every run of whitespace becomes one space, so text, a line break, blank
                        // lines and indentation followed by more text collapse into a single line.
                        Pattern pattern = Pattern.compile("\\s+");
                        X2.j_2.d(pattern, "compile(...)");
                        X2.j_2.e(body, "input");
                        String collapsed = pattern.matcher(body).replaceAll(" ");
                        X2.j_2.d(collapsed, "replaceAll(...)");
                        String excerpt = f3.l_2.Q0(160, f3.l_2.R0(collapsed).toString());
                        // An excerpt that f3.l_2.w0 accepts is replaced by "(no text yet)".
                        String preview = f3.l_2.w0(excerpt) ? "(no text yet)" : excerpt;
                        I0.J_2 previewStyle = Typography.style(14.0F, 400, theme.textSecondary, 0L, null, composer, 24);
                        M.x_2.b(preview, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 2, 0.0F, 0.0F, 13), 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, previewStyle, composer, 48, 3120,
                                55292);
                        composer.q(true);
                        composer.q(true);
                    }
                    return J2.q_2.a;
                }
            case 5:
                {
                    A.A_2 groupScope = (A.A_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    X2.j_2.e(groupScope, "$this$G");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        composer.Y(133416497);
                        MailListModel model = (MailListModel) this.third;
                        boolean modelChanged = composer.f(model);
                        l3.e_2 launcher = (l3.e_2) this.first;
                        boolean invalid = modelChanged | composer.h(launcher);
                        MailRepository repository = (MailRepository) this.second;
                        boolean invalidAll = invalid | composer.h(repository);
                        Object remembered = composer.N();
                        Q.V_2 empty = Q.m_2.a;
                        if (invalidAll || remembered == empty) {
                            // The two rows build PassphrasePrompt through different constructors
                            // (model first versus launcher first). Keep each argument order with
                            // its row.
                            remembered = new PassphrasePrompt(model, launcher, repository);
                            composer.i0(remembered);
                        }
                        W2.a_2 backUpWithPasswords = (W2.a_2) remembered;
                        composer.q(false);
                        SettingsControls.row("Back up with passwords", "Encrypted with a passphrase", null, null, false,
                                null, null, null, true, false, null, 0, null, null, null, backUpWithPasswords, composer,
                                100663350, 0, 32508);
                        composer.Y(133430999);
                        boolean invalidSecond = composer.h(launcher) | composer.h(repository) | composer.f(model);
                        Object rememberedSecond = composer.N();
                        if (invalidSecond || rememberedSecond == empty) {
                            rememberedSecond = new PassphrasePrompt(launcher, repository, model);
                            composer.i0(rememberedSecond);
                        }
                        W2.a_2 backUpWithoutPasswords = (W2.a_2) rememberedSecond;
                        composer.q(false);
                        SettingsControls.row("Back up without passwords", null, null, null, false, null, null, null, true,
                                false, null, 0, null, null, null, backUpWithoutPasswords, composer, 100663302, 0, 32510);
                    }
                    return J2.q_2.a;
                }
            case 6:
                {
                    A.A_2 groupScope = (A.A_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    X2.j_2.e(groupScope, "$this$G");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        long accent = ((AppTheme) this.second).accent;
                        j0.s_2 accentColor = new j0.s_2(accent);
                        composer.Y(133516325);
                        MailListModel model = (MailListModel) this.third;
                        boolean modelChanged = composer.f(model);
                        l3.e_2 launcher = (l3.e_2) this.first;
                        boolean invalid = modelChanged | composer.h(launcher);
                        Object remembered = composer.N();
                        if (invalid || remembered == Q.m_2.a) {
                            remembered = new BackupActionCallback(0, launcher, model);
                            composer.i0(remembered);
                        }
                        W2.a_2 restore = (W2.a_2) remembered;
                        composer.q(false);
                        SettingsControls.row("Restore from a file", null, null, null, false, null, null, null, false, false,
                                accentColor, 600, null, null, null, restore, composer, 6, 48, 29694);
                    }
                    return J2.q_2.a;
                }
            case 7:
                {
                    A.A_2 groupScope = (A.A_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    X2.j_2.e(groupScope, "$this$G");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        // Each status depends only on its own stored client ID: first holds
                        // Google's and second holds Microsoft's.
                        String googleStatus = f3.l_2.w0((String) ((Q.c0_2) this.first).getValue()) ? "Client ID not set"
                                : "Ready";
                        composer.Y(844663593);
                        MailListModel model = (MailListModel) this.third;
                        boolean modelChanged = composer.f(model);
                        Object remembered = composer.N();
                        Q.V_2 empty = Q.m_2.a;
                        if (modelChanged || remembered == empty) {
                            remembered = new ActionDispatcher(5, model);
                            composer.i0(remembered);
                        }
                        W2.a_2 signInWithGoogle = (W2.a_2) remembered;
                        composer.q(false);
                        SettingsControls.row("Continue with Google", googleStatus, "mail", null, false, null, null, null,
                                true, false, null, 0, null, null, null, signInWithGoogle, composer, 100663686, 0, 32504);
                        String microsoftStatus = f3.l_2.w0((String) ((Q.c0_2) this.second).getValue()) ? "Client ID not set"
                                : "Ready";
                        composer.Y(844669388);
                        boolean modelChangedSecond = composer.f(model);
                        Object rememberedSecond = composer.N();
                        if (modelChangedSecond || rememberedSecond == empty) {
                            rememberedSecond = new ActionDispatcher(6, model);
                            composer.i0(rememberedSecond);
                        }
                        W2.a_2 signInWithMicrosoft = (W2.a_2) rememberedSecond;
                        composer.q(false);
                        SettingsControls.row("Continue with Microsoft", microsoftStatus, "window", null, false, null, null,
                                null, true, false, null, 0, null, null, null, signInWithMicrosoft, composer, 100663686, 0,
                                32504);
                    }
                    return J2.q_2.a;
                }
            case 8:
                return themeSection(receiver, composerArg, changedArg);
            case 9:
                return ruleCard(receiver, composerArg, changedArg);
            case 10:
                {
                    A.A_2 groupScope = (A.A_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    X2.j_2.e(groupScope, "$this$G");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        composer.Y(-538317502);
                        MailRepository repository = (MailRepository) this.first;
                        boolean repositoryChanged = composer.h(repository);
                        Rule rule = (Rule) this.second;
                        boolean invalid = repositoryChanged | composer.f(rule);
                        MailListModel model = (MailListModel) this.third;
                        boolean invalidAll = invalid | composer.f(model);
                        Object remembered = composer.N();
                        // The delete callback is rebuilt when the repository, the rule or the
                        // model changes.
                        if (invalidAll || remembered == Q.m_2.a) {
                            remembered = new MailConfig(repository, model, rule);
                            composer.i0(remembered);
                        }
                        W2.a_2 deleteRule = (W2.a_2) remembered;
                        composer.q(false);
                        SettingsControls.row("Delete rule", null, null, null, false, null, null, null, false, true, null, 0,
                                null, null, null, deleteRule, composer, 805306374, 0, 32254);
                    }
                    return J2.q_2.a;
                }
            case 11:
                return storageSection(receiver, composerArg, changedArg);
            case 12:
                {
                    A.A_2 groupScope = (A.A_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    X2.j_2.e(groupScope, "$this$G");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        composer.Y(-859642311);
                        MailRepository repository = (MailRepository) this.first;
                        boolean repositoryChanged = composer.h(repository);
                        MailListModel model = (MailListModel) this.third;
                        boolean invalid = repositoryChanged | composer.f(model);
                        Object remembered = composer.N();
                        if (invalid || remembered == Q.m_2.a) {
                            // this.second is captured but is not a key, so a new state object
                            // alone does not rebuild the callback.
                            remembered = new AccountSearchAction(repository, model, (Q.c0_2) this.second);
                            composer.i0(remembered);
                        }
                        W2.a_2 deleteSignature = (W2.a_2) remembered;
                        composer.q(false);
                        SettingsControls.row("Delete signature", null, null, null, false, null, null, null, false, true,
                                null, 0, null, null, null, deleteSignature, composer, 805306374, 0, 32254);
                    }
                    return J2.q_2.a;
                }
            default:
                {
                    A.A_2 groupScope = (A.A_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    X2.j_2.e(groupScope, "$this$G");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        composer.Y(-2093512037);
                        MailRepository repository = (MailRepository) this.first;
                        boolean repositoryChanged = composer.h(repository);
                        Template template = (Template) this.second;
                        boolean invalid = repositoryChanged | composer.f(template);
                        Object remembered = composer.N();
                        if (invalid || remembered == Q.m_2.a) {
                            // this.third is captured but is not a key, so only a change of
                            // repository or template rebuilds the callback.
                            remembered = new PendingAction(repository, template, (Q.c0_2) this.third, 19);
                            composer.i0(remembered);
                        }
                        W2.a_2 deleteTemplate = (W2.a_2) remembered;
                        composer.q(false);
                        SettingsControls.row("Delete template", null, null, null, false, null, null, null, false, true,
                                null, 0, null, null, null, deleteTemplate, composer, 805306374, 0, 32254);
                    }
                    return J2.q_2.a;
                }
        }
    }
}
