package app.settings;

import app.ui.settings.ComposeComponents;
import app.components.Sections;
import app.mail.ui.ConversationViewModel;
import app.mail2.OutgoingMessage;
import app.theme.ColorScheme;
import app.ui.DateFormats;
import app.util.ComposerUtilsKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** One row in a list of outgoing messages: recipients, date, subject and a preview; tapping it runs the row's action. */
public final class MessageRow extends Lambda implements Function4 {
    public final Object items;
    public final ConversationViewModel onSelect;
    public final ColorScheme theme;

    public MessageRow(List list, ConversationViewModel onSelect, ColorScheme theme) {
        super(4);
        this.items = list;
        this.onSelect = onSelect;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object mask) {
        int mask1;
        B.c_2 item = (B.c_2) scope;
        int index1 = ((Number) index).intValue();
        Q.q_2 composer1 = (Q.q_2) composer;
        int mask2 = ((Number) mask).intValue();
        // Bits 0x6 describe the item: when the caller gave none, they become 4 if
        // composer1.f(item) is true, else 2. Bits 0x30 do the same for the index with 32 or 16.
        if ((mask2 & 6) == 0) {
            mask1 = (composer1.f(item) ? 4 : 2) | mask2;
        } else {
            mask1 = mask2;
        }
        int mask3 = (mask2 & 0x30) == 0 ? (mask1 | (composer1.d(index1) ? 32 : 0x10)) : mask1;
        // 146 is 0x92: item unchanged (2), index unchanged (16) and bit 0x80 set, with bit 0
        // clear; only then, and if composer1.C() holds, is the row skipped.
        if (((mask3 & 0x93) == 146) && composer1.C()) {
            composer1.S();
        } else {
            // index1 must be inside items; List.get throws on an index out of range.
            OutgoingMessage outgoingMessage = (OutgoingMessage) ((List) this.items).get(index1);
            composer1.Y(506868499);
            c0.l_2 modifier = c0.l_2.a;
            c0.o_2 modifier2 = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
            composer1.Y(-676384995);
            // The click callback is rebuilt when either the handler or the message object changes,
            // so a row never runs the action for a stale message.
            boolean changed = composer1.f(this.onSelect) | composer1.f(outgoingMessage);
            Object nextSlot = composer1.N();
            if (changed || nextSlot == Q.m_2.a) {
                nextSlot = new MessageRowAction(this.onSelect, outgoingMessage);
                composer1.i0(nextSlot);
            }
            composer1.q(false);
            c0.o_2 modifier3 = ComposeComponents.clickable(modifier2, null, false, (Function0) nextSlot, 3);
            // The same 12 serves as top padding, the gap between the text column and what follows,
            // and the bottom padding of the text column.
            float spacing = 12;
            c0.o_2 modifier4 = androidx.compose.foundation.layout.b_2.i(modifier3, 34, spacing, 16, 0.0f, 8);
            A.g_2 spacedBy = A.k_2.g(spacing);
            c0.f_2 top = c0.b_2.n;
            A.n0_2 n2 = A.l0_2.b(spacedBy, top, composer1, 6);
            int n3 = composer1.P;
            Q.m0_2 n4 = composer1.m();
            c0.o_2 modifier5 = c0.a_2.d(composer1, modifier4);
            z0.k_2.d.getClass();
            z0.i_2 factory = z0.j_2.b;
            // Outer row node
            composer1.c0();
            if (composer1.O) {
                composer1.l(factory);
            } else {
                composer1.l0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            Q.d_2.V(composer1, setMeasurePolicy, n2);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer1, setLocals, n4);
            z0.h_2 setter = z0.j_2.g;
            if (composer1.O || !Intrinsics.areEqual(composer1.N(), n3)) {
                ComposerUtilsKt.updateNode(n3, composer1, n3, setter);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer1, setModifier, modifier5);
            A.p0_2 rowScope = A.p0_2.a_3;
            c0.o_2 weighted = rowScope.a(true);
            ColorScheme colors = this.theme;
            c0.o_2 modifier6 = androidx.compose.foundation.layout.b_2.i(Sections.accentStripe(weighted, colors.highlight, false, 6), 0.0f, 0.0f, 0.0f, spacing, 7);
            A.z_2 n5 = A.x_2.a(A.k_2.c, c0.b_2.q, composer1, 0);
            int n6 = composer1.P;
            Q.m0_2 n7 = composer1.m();
            c0.o_2 modifier7 = c0.a_2.d(composer1, modifier6);
            // Text column node
            composer1.c0();
            if (composer1.O) {
                composer1.l(factory);
            } else {
                composer1.l0();
            }
            Q.d_2.V(composer1, setMeasurePolicy, n5);
            Q.d_2.V(composer1, setLocals, n7);
            if (composer1.O || !Intrinsics.areEqual(composer1.N(), n6)) {
                ComposerUtilsKt.updateNode(n6, composer1, n6, setter);
            }
            Q.d_2.V(composer1, setModifier, modifier7);
            A.n0_2 n8 = A.l0_2.b(A.k_2.a, top, composer1, 0);
            int n9 = composer1.P;
            Q.m0_2 n10 = composer1.m();
            c0.o_2 modifier8 = c0.a_2.d(composer1, modifier);
            // Header row node: recipients and date
            composer1.c0();
            if (composer1.O) {
                composer1.l(factory);
            } else {
                composer1.l0();
            }
            Q.d_2.V(composer1, setMeasurePolicy, n8);
            Q.d_2.V(composer1, setLocals, n10);
            if (composer1.O || !Intrinsics.areEqual(composer1.N(), n9)) {
                ComposerUtilsKt.updateNode(n9, composer1, n9, setter);
            }
            Q.d_2.V(composer1, setModifier, modifier8);
            String string = K2.m_2.t0(outgoingMessage.to, null, null, null, null, 63);
            // When f3.l_2.H0 holds for the joined recipients, "No recipients" is shown instead.
            String string2 = f3.l_2.H0(string) ? "No recipients" : string;
            I0.J_2 recipientStyle = app.theme.AppTheme.textStyle(15.5f, 500, colors.textPrimary, 0L, null, composer1, 24);
            M.x_2.b(string2, rowScope.a(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, recipientStyle, composer1, 0, 0xC00, 0xDFFC);
            j.t_2 formatter = DateFormats.formatter;
            String string3 = DateFormats.formatDate(outgoingMessage.date);
            M.x_2.b(string3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.theme.AppTheme.textStyle(13.0f, 400, colors.textSecondary, 0L, null, composer1, 24), composer1, 0, 0, 65534);
            // Closes the header row; the next two q(true) calls close the text column and the
            // outer row, and the final q(false) closes group 506868499.
            composer1.q(true);
            String string4 = outgoingMessage.subject;
            // Same rule for the subject, shown as "(no subject)".
            String it = f3.l_2.H0(string4) ? "(no subject)" : string4;
            M.x_2.b(it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, app.theme.AppTheme.textStyle(14.5f, 0, 0L, 0L, null, composer1, 30), composer1, 0, 0xC00, 0xDFFE);
            // Newlines in the body become spaces, so the preview reads as one run of text.
            M.x_2.b(f3.s_2.u0(outgoingMessage.body, "\n", " "), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, app.theme.AppTheme.textStyle(14.0f, 400, colors.textTertiary, 0L, null, composer1, 24), composer1, 0, 0x0C30, 0xD7FE);
            composer1.q(true);
            composer1.q(true);
            composer1.q(false);
        }
        return Unit.INSTANCE;
    }
}
