package app.mail.ui2;

import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail.data.MoveKind;
import app.mail3.Rule;
import actions.MailListModel;
import app.mail.nav.ScreenAction;
import app.mail.theme.AppTheme;
import app.mail.theme.TextStyles;
import app.mail.ui.Components;
import java.util.Locale;

/**
 * One row of the rule list: up and down arrows, the rule's name and summary, and an enable switch.
 */
public final class RuleItemContent implements W2.e_2 {
    public final MailListModel scope;
    public final Rule rule;
    public final MailRepository store;
    public final int index;
    public final AppTheme theme;

    public RuleItemContent(MailListModel mailListModel, Rule rule, MailRepository mailRepository, int i, AppTheme appTheme) {
        this.scope = mailListModel;
        this.rule = rule;
        this.store = mailRepository;
        this.index = i;
        this.theme = appTheme;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        // This follows the Compose convention of skipping the whole body when the change flags
        // report no new arguments and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            c0.l_2 modifierCompanion = c0.l_2.a;
            c0.o_2 heightIn = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F), 52, 0.0F, 2);
            composer.Y(374253767);
            MailListModel mailListModel = this.scope;
            boolean changedScope = composer.f(mailListModel);
            Rule rule = this.rule;
            boolean z2 = changedScope | composer.f(rule);
            Object rememberedValue = composer.N();
            Q.V_2 empty = Q.m_2.a;
            // The click handler is rebuilt only when scope or rule changes, so recompositions
            // reuse the same instance.
            if (z2 || rememberedValue == empty) {
                rememberedValue = new ScreenAction(mailListModel, rule, 20);
                composer.i0(rememberedValue);
            }
            W2.a_2 onRowClick = (W2.a_2) rememberedValue;
            composer.q(false);
            c0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(Components.clickable(heightIn, null, false, onRowClick, 3), 4, 0.0F, 16, 0.0F, 10);
            c0.f_2 vertical = c0.b_2.o;
            A.n0_2 rowMeasurePolicy = A.l0_2.b(A.k_2.g(6), vertical, composer, 54);
            // Each nested layout below repeats the same setup of measure policy, locals, key hash
            // and modifier. These steps must stay in the same order for every layout.
            int keyHash = composer.P;
            Q.m0_2 localScope = composer.m();
            c0.o_2 materializeModifier = c0.a_2.d(composer, rowModifier);
            z0.i_2 constructor = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            Q.d_2.V(composer, setMeasurePolicy, rowMeasurePolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, localScope);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), keyHash)) {
                n.F0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, materializeModifier);
            A.p0_2 rowScope = A.p0_2.a;
            A.d_2 arrangement = A.k_2.c;
            c0.e_2 horizontal = c0.b_2.q;
            A.z_2 arrowsMeasurePolicy = A.x_2.a(arrangement, horizontal, composer, 0);
            int keyHash2 = composer.P;
            Q.m0_2 localScope2 = composer.m();
            c0.o_2 materializeModifier2 = c0.a_2.d(composer, modifierCompanion);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, arrowsMeasurePolicy);
            Q.d_2.V(composer, setLocals, localScope2);
            if (composer.O || !X2.j_2.a(composer.N(), keyHash2)) {
                n.F0_2.o(keyHash2, composer, keyHash2, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, materializeModifier2);
            // Both arrow buttons use this size.
            float f = 26;
            int i4 = this.index;
            AppTheme appTheme = this.theme;
            // Arrows are dimmed when the rule cannot move further in that direction
            long upTint;
            // This is the same test RuleMoveAction applies before moving up, so the arrow looks
            // active only when a move would happen.
            if (i4 > 0) {
                upTint = appTheme.accent;
            } else {
                upTint = j0.s_2.c(0.3F, appTheme.muted);
            }
            composer.Y(-1668300489);
            // Keying on the index matters: after a move, the row gets a new action with its new
            // position instead of reusing one that would move a different element.
            boolean changedIndex = composer.d(i4);
            MailRepository mailRepository = this.store;
            boolean changed = changedIndex | composer.h(mailRepository) | composer.f(rule);
            Object rememberedValue2 = composer.N();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new RuleMoveAction(i4, mailRepository, rule, 0);
                composer.i0(rememberedValue2);
            }
            W2.a_2 action = (W2.a_2) rememberedValue2;
            composer.q(false);
            // The dimmed arrow is still clickable; at the ends the action itself simply does
            // nothing.
            Components.iconButton("keyboard_arrow_up", action, null, upTint, f, 18.0F, false, null, composer, 221190, 196);
            long downTint;
            // This is the same bound RuleMoveAction checks before moving down, so the dimmed state
            // matches the no-op case.
            if (i4 < K2.o_2.Z(mailRepository.accounts2)) {
                downTint = appTheme.accent;
            } else {
                downTint = j0.s_2.c(0.3F, appTheme.muted);
            }
            composer.Y(-1668293334);
            boolean changed2 = composer.d(i4) | composer.h(mailRepository) | composer.f(rule);
            Object rememberedValue3 = composer.N();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new RuleMoveAction(i4, mailRepository, rule, 1);
                composer.i0(rememberedValue3);
            }
            W2.a_2 action2 = (W2.a_2) rememberedValue3;
            composer.q(false);
            Components.iconButton("keyboard_arrow_down", action2, null, downTint, f, 18.0F, false, null, composer, 221190, 196);
            composer.q(true);
            c0.o_2 weighted = androidx.compose.foundation.layout.b_2.g(rowScope.a(true), 0.0F, 12, 1);
            A.z_2 textMeasurePolicy = A.x_2.a(arrangement, horizontal, composer, 0);
            int keyHash3 = composer.P;
            Q.m0_2 localScope3 = composer.m();
            c0.o_2 materializeModifier3 = c0.a_2.d(composer, weighted);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, textMeasurePolicy);
            Q.d_2.V(composer, setLocals, localScope3);
            if (composer.O || !X2.j_2.a(composer.N(), keyHash3)) {
                n.F0_2.o(keyHash3, composer, keyHash3, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, materializeModifier3);
            String ruleName = rule.name;
            M.x_2.b(f3.l_2.w0(ruleName) ? "Untitled rule" : ruleName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body(15.5F, 0, 0L, 0L, null, composer, 30), composer, 0, 0, 65534);
            String str2 = rule.field.email;
            MoveKind moveKind = rule.action;
            String lowerCase = moveKind.label.toLowerCase(Locale.ROOT);
            MoveKind move = MoveKind.Move;
            String str3 = "";
            String str4;
            String str5;
            // The target is appended only for Move rules that have one. For example, field
            // "sender", value "promo", action Move and target "Spam" give: sender contains
            // “promo”, then move Spam.
            if (moveKind == move && (str4 = rule.target) != null) {
                str5 = " ".concat(str4);
            } else {
                str5 = "";
            }
            String str6 = str2 + " contains \u201c" + rule.value + "\u201d, then " + lowerCase + str5;
            String str7 = rule.accountId;
            // The suffix only appears for rules tied to an account. An unknown account or a
            // missing name still shows the " · " separator, with nothing after it.
            if (str7 != null) {
                Account findAccount = mailRepository.findAccount(str7);
                String accountName;
                if (findAccount == null || (accountName = findAccount.name) == null) {
                    accountName = "";
                }
                String concat = " \u00b7 ".concat(accountName);
                if (concat != null) {
                    str3 = concat;
                }
            }
            M.x_2.b(A0.Y_2.g(str6, str3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body(13.0F, 400, appTheme.accent, 0L, null, composer, 24), composer, 0, 0, 65534);
            composer.q(true);
            composer.Y(1576940581);
            // The toggle is keyed on the index as well, since it writes at that position in the
            // list.
            boolean changed3 = composer.h(mailRepository) | composer.d(i4) | composer.f(rule);
            Object rememberedValue5 = composer.N();
            if (changed3 || rememberedValue5 == empty) {
                rememberedValue5 = new RuleMoveAction(mailRepository, i4, rule);
                composer.i0(rememberedValue5);
            }
            W2.a_2 action3 = (W2.a_2) rememberedValue5;
            composer.q(false);
            // Tapping anywhere in the box runs the toggle, which saves immediately. The switch
            // only shows rule.enabled as it was when this row was built.
            c0.o_2 toggleModifier = Components.clickable(modifierCompanion, null, false, action3, 3);
            x0.D_2 boxMeasurePolicy = A.p_2.e(c0.b_2.e, false);
            int keyHash4 = composer.P;
            Q.m0_2 localScope4 = composer.m();
            c0.o_2 materializeModifier4 = c0.a_2.d(composer, toggleModifier);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, boxMeasurePolicy);
            Q.d_2.V(composer, setLocals, localScope4);
            if (composer.O || !X2.j_2.a(composer.N(), keyHash4)) {
                n.F0_2.o(keyHash4, composer, keyHash4, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, materializeModifier4);
            Components.toggleSwitch(rule.enabled, null, composer, 0);
            composer.q(true);
            composer.q(true);
        }
        return J2.q_2.a;
    }
}
