package app.settings;

import java.util.regex.Pattern;
import J2.Unit;
import W2.Function3;
import X2.Intrinsics;
import app.mail2.Account;
import app.mail2.OutgoingMessage;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;

/**
 * Card content for an outgoing message. An avatar sits on the left. To its right is a column with
 * a header line, a subtitle, a one-line body preview and, only on the highlighted card, the detail
 * text.
 */
public final class MessageCard implements Function3 {
    public final OutgoingMessage message;
    public final Account sender;
    public final ColorScheme theme;
    public final boolean isDefault;
    public final String bodyText;

    public MessageCard(OutgoingMessage message, Account account, ColorScheme colorScheme, boolean isDefault, String bodyText) {
        this.message = message;
        this.sender = account;
        this.theme = colorScheme;
        this.isDefault = isDefault;
        this.bodyText = bodyText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        A.A_2 columnScope = (A.A_2) obj;
        Q.q_2 composer = (Q.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        if ((intValue & 17) == 16 && composer.C()) {
            composer.S();
        } else {
            c0.l_2 modifierCompanion = c0.l_2.a;
            // The same 12 is passed to the padding call and to the row spacing, so changing it
            // moves both.
            float f = 12;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(modifierCompanion, 14, f);
            A.g_2 spacing = A.k_2.g(f);
            c0.f_2 rowAlignment = c0.b_2.n;
            // Outer row: avatar next to the text column
            A.n0_2 rowPolicy = A.l0_2.b(spacing, rowAlignment, composer, 6);
            int rowKeyHash = composer.P;
            Q.m0_2 rowLocals = composer.m();
            c0.o_2 rowModifier = c0.a_2.d(composer, paddedModifier);
            z0.k_2.d.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            z0.h_2 policySetter = z0.j_2.f;
            Q.d_2.V(composer, policySetter, rowPolicy);
            z0.h_2 localsSetter = z0.j_2.e;
            Q.d_2.V(composer, localsSetter, rowLocals);
            z0.h_2 keyHashSetter = z0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.N(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, composer, rowKeyHash, keyHashSetter);
            }
            z0.h_2 modifierSetter = z0.j_2.d;
            Q.d_2.V(composer, modifierSetter, rowModifier);
            A.p0_2 rowScope = A.p0_2.a_3;
            OutgoingMessage outgoing = this.message;
            String name = outgoing.from;
            Account account = this.sender;
            // A `from` value for which H0 holds counts as no name. The fallback below then
            // applies: the account's display name, or "You" when there is no account.
            if (name != null && f3.l_2.H0(name)) {
                name = null;
            }
            if (name == null) {
                name = account != null ? account.displayName : "You";
            }
            ColorScheme colors = this.theme;
            // `name` is used only for the avatar. The avatar colour comes from the account's
            // `colorArgb`, or from the theme accent when there is no account.
            ComposeComponents.MaterialIcon(name, account != null ? j0.n_2.b(account.colorArgb) : colors.accent, 34, null, null, composer, 384, 24);
            c0.o_2 weightedModifier = rowScope.a(true);
            A.z_2 columnPolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer, 0);
            int columnKeyHash = composer.P;
            Q.m0_2 columnLocals = composer.m();
            c0.o_2 columnModifier = c0.a_2.d(composer, weightedModifier);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, policySetter, columnPolicy);
            Q.d_2.V(composer, localsSetter, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.N(), columnKeyHash)) {
                n.F0_2.o(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            Q.d_2.V(composer, modifierSetter, columnModifier);
            A.n0_2 headerPolicy = A.l0_2.b(A.k_2.a, rowAlignment, composer, 0);
            int headerKeyHash = composer.P;
            Q.m0_2 headerLocals = composer.m();
            c0.o_2 headerModifier = c0.a_2.d(composer, modifierCompanion);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, policySetter, headerPolicy);
            Q.d_2.V(composer, localsSetter, headerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.N(), headerKeyHash)) {
                n.F0_2.o(headerKeyHash, composer, headerKeyHash, keyHashSetter);
            }
            Q.d_2.V(composer, modifierSetter, headerModifier);
            I0.J_2 nameStyle = AppTheme.textStyle(14.5f, 600, 0L, 0L, null, composer, 28);
            // The header text is the fixed string "You", not `name`.
            M.x_2.b("You", rowScope.a(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 6, 0, 65532);
            boolean highlighted = this.isDefault;
            long subtitleColor;
            // The highlighted card uses the theme's warn colour for the subtitle and the detail
            // line. Other cards use the secondary text colour.
            if (highlighted) {
                subtitleColor = colors.warn;
            } else {
                subtitleColor = colors.textSecondary;
            }
            I0.J_2 subtitleStyle = AppTheme.textStyle(12.5f, 500, subtitleColor, 0L, null, composer, 24);
            M.x_2.b(this.bodyText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65534);
            composer.q(true);
            // Every run of whitespace, newlines included, becomes one space. For example, "Hi\n\n
            // there" becomes "Hi there".
            Pattern compile = Pattern.compile("\\s+");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            String body = outgoing.body;
            Intrinsics.checkNotNullParameter(body, "input");
            String replaceAll = compile.matcher(body).replaceAll(" ");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
            // The collapsed text then goes through c1, and b1 is applied to that result with 160.
            String preview = f3.l_2.b1(160, f3.l_2.c1(replaceAll).toString());
            // When H0 holds for the result, "(no text yet)" is shown in its place.
            String previewText = f3.l_2.H0(preview) ? "(no text yet)" : preview;
            I0.J_2 bodyStyle = AppTheme.textStyle(14.0f, 400, colors.background, 0L, null, composer, 24);
            M.x_2.b(previewText, androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, 2, 0.0f, 0.0f, 13), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 48, 3120, 55292);
            composer.Y(-908320454);
            // The detail line needs both a highlighted card and a `detail` that is non-null and
            // for which H0 does not hold.
            if (highlighted) {
                String detail = outgoing.detail;
                if (detail != null && !f3.l_2.H0(detail)) {
                    I0.J_2 detailStyle = AppTheme.textStyle(12.5f, 400, colors.warn, 0L, null, composer, 24);
                    M.x_2.b(outgoing.detail, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, detailStyle, composer, 0,
                            3120, 55294);
                }
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
