package app.mail.ui2;

import actions.MailListModel;
import app.mail3.OutgoingMessage;
import format.TimeFormat;
import java.util.List;
import theme.AppTheme;
import theme.TextStyles;

/**
 * List item for one outgoing message: recipients and time, then subject and a body preview.
 */
public final class RecipientListItem extends X2.k_2 implements W2.g_2 {
    /**
     * The index passed to g picks one entry of messages. messages is kept as Object and cast back
     * to List in g, so only a List works here.
     */
    public final MailListModel onOpen;
    public final Object messages;
    public final AppTheme colors;

    public RecipientListItem(List messages, MailListModel onOpen, AppTheme colors) {
        super(4);
        this.onOpen = onOpen;
        this.messages = messages;
        this.colors = colors;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        B.c_2 itemScope = (B.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        Q.q_2 composer = (Q.q_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // Bits 6 and 48 are filled in only when the caller left them clear: 4 or 2 from the
        // item-scope check, 32 or 16 from the index check.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.d(intValue) ? 32 : 16;
        }
        // Skips drawing only when the 1 bit is clear and bits 2, 16 and 128 are set, so both
        // checks above must have given their lower value. Example: 2|16|128 = 146 matches. Had the
        // index check given 32, 178 & 147 = 130 and the item is laid out again.
        if ((changedFlags & 147) == 146 && composer.C()) {
            composer.S();
        } else {
            // List.get throws IndexOutOfBoundsException if the index is outside messages.
            OutgoingMessage outgoingMessage = (OutgoingMessage) ((List) this.messages).get(intValue);
            composer.Y(507241491);
            c0.l_2 modifierCompanion = c0.l_2.a;
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f);
            composer.Y(-676372963);
            MailListModel mailListModel = this.onOpen;
            // The click handler is rebuilt only when onOpen or the message changes, or when the
            // stored value is still Q.m_2.a. Otherwise the stored OutgoingMessageClick is reused.
            boolean changed = composer.f(mailListModel) | composer.f(outgoingMessage);
            Object remembered = composer.N();
            if (changed || remembered == Q.m_2.a) {
                remembered = new OutgoingMessageClick(mailListModel, outgoingMessage);
                composer.i0(remembered);
            }
            W2.a_2 onClick = (W2.a_2) remembered;
            composer.q(false);
            c0.o_2 clickable = app.ui.settings.V_2.r(fillWidth, null, false, onClick, 3);
            // 12 is used three times: as the row spacing, as the second padding argument on the
            // row, and as the bottom padding under the text column.
            float padding = 12;
            c0.o_2 padded = androidx.compose.foundation.layout.b_2.i(clickable, 34, padding, 16, 0.0f, 8);
            A.g_2 spacing = A.k_2.g(padding);
            c0.f_2 top = c0.b_2.n;
            A.n0_2 rowPolicy = A.l0_2.b(spacing, top, composer, 6);
            int rowHash = composer.P;
            Q.m0_2 rowLocals = composer.m();
            c0.o_2 rowModifier = c0.a_2.d(composer, padded);
            z0.k_2.d.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            // Each node below follows the same order: c0, then nodeFactory when O is set or l0
            // otherwise, then policy, locals, hash and modifier. The hash is written only for a
            // new node or when the stored value differs from it.
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            z0.h_2 setPolicy = z0.j_2.f;
            Q.d_2.V(composer, setPolicy, rowPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, rowLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(rowHash))) {
                n.F0_2.o(rowHash, composer, rowHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, rowModifier);
            A.p0_2 rowScope = A.p0_2.a;
            c0.o_2 weighted = rowScope.a(true);
            AppTheme appTheme2 = colors;
            c0.o_2 columnPadded = androidx.compose.foundation.layout.b_2.i(s2.z_2.m(weighted, appTheme2.itemBackground, false, 6), 0.0f, 0.0f, 0.0f, padding, 7);
            A.z_2 columnPolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer, 0);
            int columnHash = composer.P;
            Q.m0_2 columnLocals = composer.m();
            c0.o_2 columnModifier = c0.a_2.d(composer, columnPadded);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, columnPolicy);
            Q.d_2.V(composer, setLocals, columnLocals);
            if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(columnHash))) {
                n.F0_2.o(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.V(composer, setModifier, columnModifier);
            A.n0_2 headerPolicy = A.l0_2.b(A.k_2.a, top, composer, 0);
            int headerHash = composer.P;
            Q.m0_2 headerLocals = composer.m();
            c0.o_2 headerModifier = c0.a_2.d(composer, modifierCompanion);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setPolicy, headerPolicy);
            Q.d_2.V(composer, setLocals, headerLocals);
            if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(headerHash))) {
                n.F0_2.o(headerHash, composer, headerHash, setHash);
            }
            Q.d_2.V(composer, setModifier, headerModifier);
            String recipients = K2.n_2.v0(outgoingMessage.recipients, null, null, null, null, 63);
            // The same check guards the subject below. Either way the text is replaced by a fixed
            // placeholder.
            if (f3.l_2.w0(recipients)) {
                recipients = "No recipients";
            }
            I0.J_2 recipientsStyle = TextStyles.textStyle(15.5f, 500, appTheme2.primaryText, 0L, null, composer, 24);
            M.x_2.b(recipients, rowScope.a(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, recipientsStyle, composer, 0, 3072, 57340);
            j.t_2 timeStyle = TimeFormat.style;
            M.x_2.b(TimeFormat.formatTime(outgoingMessage.timestamp), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(13.0f, 400, appTheme2.secondaryText, 0L, null, composer, 24), composer, 0, 0, 65534);
            // This closes the header row. Every c0 is closed by q(true) and every Y by q(false),
            // innermost first. The three closing calls at the end close the column, the row and
            // the group opened by Y(507241491).
            composer.q(true);
            String str = outgoingMessage.subject;
            boolean blankSubject = f3.l_2.w0(str);
            if (blankSubject) {
                str = "(no subject)";
            }
            M.x_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TextStyles.textStyle(14.5f, 0, 0L, 0L, null, composer, 30), composer, 0, 3072, 57342);
            M.x_2.b(f3.s_2.i0(outgoingMessage.body, "\n", " "), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyles.textStyle(14.0f, 400, appTheme2.previewText, 0L, null, composer, 24), composer, 0, 3120, 55294);
            composer.q(true);
            composer.q(true);
            composer.q(false);
        }
        return J2.q_2.a;
    }
}
