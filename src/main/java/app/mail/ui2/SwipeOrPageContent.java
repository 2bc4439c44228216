package app.mail.ui2;

import actions.MailListModel;
import app.mail3.MailSettings;
import app.mail3.SwipeAction;
import app.theme.AppTheme;
import app.ui.settings.SettingsRow;
import app.ui.settings.Widgets;

/**
 * One class serves two content blocks, chosen by mode. The two constructors differ only in the
 * order of actions and colors, and that order alone picks mode 0 or mode 1.
 */
public final class SwipeOrPageContent implements W2.f_2 {
    public final int mode;
    public final MailSettings settings;
    public final MailListModel actions;
    public final AppTheme colors;
    public final Q.c0_2 dialogState;

    /**
     * Mode 0 renders the gesture selectors.
     */
    public SwipeOrPageContent(MailSettings settings, MailListModel actions, AppTheme colors, Q.c0_2 dialogState) {
        this.mode = 0;
        this.settings = settings;
        this.actions = actions;
        this.colors = colors;
        this.dialogState = dialogState;
    }

    /**
     * Mode 1 renders the preview page together with its settings sections.
     */
    public SwipeOrPageContent(MailSettings settings, AppTheme colors, MailListModel actions, Q.c0_2 dialogState) {
        this.mode = 1;
        this.settings = settings;
        this.colors = colors;
        this.actions = actions;
        this.dialogState = dialogState;
    }

    @Override
    public final Object j(Object receiver, Object composerObj, Object flags) {
        // Only the constructors set mode, and only to 0 or 1, so default is always mode 1.
        switch (this.mode) {
            case 0:
                {
                    // Gesture options: one selector per swipe direction
                    A.A_2 scope = (A.A_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerObj;
                    int changed = ((Number) flags).intValue();
                    X2.j_2.e(scope, "$this$G");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        MailSettings settings = this.settings;
                        SwipeAction swipeRight = settings.swipeRight;
                        // Each of the three callbacks has its own cached slot. A callback is
                        // recreated only when actions is flagged or the slot still holds the
                        // Q.m_2.a sentinel, so each selector otherwise keeps the same callback
                        // instance.
                        composer.Y(1968012625);
                        MailListModel actions = this.actions;
                        boolean actionsChanged = composer.f(actions);
                        Object onSwipeRight = composer.N();
                        Q.V_2 empty = Q.m_2.a;
                        if (actionsChanged || onSwipeRight == empty) {
                            // The ids 11, 12 and 13 stay paired with right, left and long left.
                            // Swapping them sends a selection to another selector's callback.
                            onSwipeRight = new ListModelCallback(11, actions);
                            composer.i0(onSwipeRight);
                        }
                        W2.c_2 setSwipeRight = (W2.c_2) onSwipeRight;
                        composer.q(false);
                        Q.c0_2 dialogState = this.dialogState;
                        // The keys "r", "l" and "ll" are distinct for each selector, and the same
                        // dialogState is shared by all three.
                        SettingsScreens.swipeActionOption(this.colors, dialogState, "r", "Swipe right", "Short swipe",
                                swipeRight, setSwipeRight, composer);
                        composer.Y(1968015889);
                        boolean actionsChanged2 = composer.f(actions);
                        Object onSwipeLeft = composer.N();
                        if (actionsChanged2 || onSwipeLeft == empty) {
                            onSwipeLeft = new ListModelCallback(12, actions);
                            composer.i0(onSwipeLeft);
                        }
                        W2.c_2 setSwipeLeft = (W2.c_2) onSwipeLeft;
                        composer.q(false);
                        SwipeAction swipeLeft = settings.swipeLeft;
                        SettingsScreens.swipeActionOption(this.colors, this.dialogState, "l", "Swipe left",
                                "Short swipe", swipeLeft, setSwipeLeft, composer);
                        composer.Y(1968019509);
                        boolean actionsChanged3 = composer.f(actions);
                        Object onSwipeLeftLong = composer.N();
                        if (actionsChanged3 || onSwipeLeftLong == empty) {
                            onSwipeLeftLong = new ListModelCallback(13, actions);
                            composer.i0(onSwipeLeftLong);
                        }
                        W2.c_2 setSwipeLeftLong = (W2.c_2) onSwipeLeftLong;
                        composer.q(false);
                        SwipeAction swipeLeftLong = settings.swipeLeftLong;
                        SettingsScreens.swipeActionOption(this.colors, this.dialogState, "ll", "Long swipe left",
                                "Past halfway", swipeLeftLong, setSwipeLeftLong, composer);
                    }
                    return J2.q_2.a;
                }
            default:
                {
                    // Preview row: right action box, mock message, left action box
                    A.A_2 scope = (A.A_2) receiver;
                    Q.q_2 composer = (Q.q_2) composerObj;
                    int changed = ((Number) flags).intValue();
                    X2.j_2.e(scope, "$this$Page");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.S();
                    } else {
                        // The value 16 is used both for the corner shape and for three padding
                        // arguments, with 0 for the fourth.
                        float padding = 16;
                        F.d_2 shape = F.e_2.a(padding);
                        c0.l_2 modifier = c0.l_2.a;
                        c0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.b(
                                androidx.compose.foundation.layout.b_2.i(modifier, padding, padding, padding, 0.0F, 8),
                                1.0F);
                        // The height 64 is shared by the row, both action boxes and the middle
                        // section, so all of them line up.
                        float height = 64;
                        c0.o_2 previewModifier = Widgets.bordered(
                                a2.A_2.x(androidx.compose.foundation.layout.c_2.d(rowModifier, height), shape), shape,
                                composer);
                        A.n0_2 rowPolicy = A.l0_2.b(A.k_2.a, c0.b_2.n, composer, 0);
                        // Each of the five nodes below follows the same sequence. It reads the
                        // hash, locals and materialized modifier, then branches on composer.O,
                        // then sets the policy, locals, hash and modifier in that order.
                        int rowHash = composer.P;
                        Q.m0_2 rowLocals = composer.m();
                        c0.o_2 rowMaterialized = c0.a_2.d(composer, previewModifier);
                        z0.k_2.d.getClass();
                        z0.i_2 nodeFactory = z0.j_2.b;
                        composer.c0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z0.h_2 setMeasurePolicy = z0.j_2.f;
                        Q.d_2.V(composer, setMeasurePolicy, rowPolicy);
                        z0.h_2 setLocals = z0.j_2.e;
                        Q.d_2.V(composer, setLocals, rowLocals);
                        z0.h_2 setHash = z0.j_2.g;
                        // The hash is written when composer.O is true or when the stored value
                        // differs from rowHash.
                        if (composer.O || !X2.j_2.a(composer.N(), rowHash)) {
                            n.F0_2.o(rowHash, composer, rowHash, setHash);
                        }
                        z0.h_2 setModifier = z0.j_2.d;
                        Q.d_2.V(composer, setModifier, rowMaterialized);
                        A.p0_2 rowScope = A.p0_2.a;
                        // Both side boxes use the same 90 by 64 size, so the preview stays
                        // symmetric.
                        float boxWidth = 90;
                        c0.o_2 rightBoxModifier = androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.c_2.k(modifier, boxWidth), height);
                        MailSettings settings = this.settings;
                        // The right box takes its color and label from swipeRight, and the left
                        // box from swipeLeft. swipeLeftLong does not appear in the preview.
                        long rightColor = settings.swipeRight.color;
                        D.e_2 rectangle = j0.n_2.a;
                        c0.o_2 rightBackground = androidx.compose.foundation.a_2.b(rightBoxModifier, rightColor,
                                rectangle);
                        c0.g_2 center = c0.b_2.i;
                        x0.D_2 rightPolicy = A.p_2.e(center, false);
                        int rightHash = composer.P;
                        Q.m0_2 rightLocals = composer.m();
                        c0.o_2 rightMaterialized = c0.a_2.d(composer, rightBackground);
                        composer.c0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.V(composer, setMeasurePolicy, rightPolicy);
                        Q.d_2.V(composer, setLocals, rightLocals);
                        if (composer.O || !X2.j_2.a(composer.N(), rightHash)) {
                            n.F0_2.o(rightHash, composer, rightHash, setHash);
                        }
                        Q.d_2.V(composer, setModifier, rightMaterialized);
                        String rightLabel = settings.swipeRight.label;
                        // The same textColor is used for both action labels.
                        long textColor = j0.s_2.d;
                        Widgets.label(rightLabel, null, 0.0F, textColor, true, false, composer, 27648, 38);
                        // Every composer.c0() here is matched later by a composer.q(true), in
                        // nested order. Adding or removing a node needs both calls.
                        composer.q(true);
                        c0.o_2 middleModifier = androidx.compose.foundation.layout.c_2.d(rowScope.a(true), height);
                        AppTheme colors = this.colors;
                        c0.o_2 middlePadded = androidx.compose.foundation.layout.b_2.g(
                                androidx.compose.foundation.a_2.b(middleModifier, colors.cardColor, rectangle), 12,
                                0.0F, 2);
                        c0.f_2 centerVertically = c0.b_2.o;
                        A.n0_2 middlePolicy = A.l0_2.b(A.k_2.g(10), centerVertically, composer, 54);
                        int middleHash = composer.P;
                        Q.m0_2 middleLocals = composer.m();
                        c0.o_2 middleMaterialized = c0.a_2.d(composer, middlePadded);
                        composer.c0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.V(composer, setMeasurePolicy, middlePolicy);
                        Q.d_2.V(composer, setLocals, middleLocals);
                        if (composer.O || !X2.j_2.a(composer.N(), middleHash)) {
                            n.F0_2.o(middleHash, composer, middleHash, setHash);
                        }
                        Q.d_2.V(composer, setModifier, middleMaterialized);
                        // Mock message: a 30 avatar, then two lines with fractions 0.6 and 0.85
                        // and heights 6 and 5, separated by a spacer of 6.
                        c0.o_2 avatarModifier = a2.A_2.x(androidx.compose.foundation.layout.c_2.h(modifier, 30),
                                F.e_2.a);
                        long accentColor = colors.accentColor;
                        A.p_2.a(androidx.compose.foundation.a_2.b(avatarModifier, accentColor, rectangle), composer, 0);
                        c0.o_2 linesModifier = rowScope.a(true);
                        A.z_2 columnPolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer, 0);
                        int columnHash = composer.P;
                        Q.m0_2 columnLocals = composer.m();
                        c0.o_2 columnMaterialized = c0.a_2.d(composer, linesModifier);
                        composer.c0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.V(composer, setMeasurePolicy, columnPolicy);
                        Q.d_2.V(composer, setLocals, columnLocals);
                        if (composer.O || !X2.j_2.a(composer.N(), columnHash)) {
                            n.F0_2.o(columnHash, composer, columnHash, setHash);
                        }
                        Q.d_2.V(composer, setModifier, columnMaterialized);
                        c0.o_2 titleWidth = androidx.compose.foundation.layout.c_2.b(modifier, 0.6F);
                        float lineHeight = 6;
                        c0.o_2 titleModifier = androidx.compose.foundation.layout.c_2.d(titleWidth, lineHeight);
                        float cornerRadius = 3;
                        A.p_2.a(androidx.compose.foundation.a_2.b(a2.A_2.x(titleModifier, F.e_2.a(cornerRadius)),
                                accentColor, rectangle), composer, 0);
                        A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, lineHeight));
                        A.p_2.a(androidx.compose.foundation.a_2.b(a2.A_2.x(androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.c_2.b(modifier, 0.85F), 5), F.e_2.a(cornerRadius)),
                                colors.mutedColor, rectangle), composer, 0);
                        // These two calls close the column and then the middle row, in reverse
                        // order of opening.
                        composer.q(true);
                        composer.q(true);
                        c0.o_2 leftBoxModifier = androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.c_2.k(modifier, boxWidth), height);
                        SwipeAction swipeLeft = settings.swipeLeft;
                        c0.o_2 leftBackground = androidx.compose.foundation.a_2.b(leftBoxModifier, swipeLeft.color,
                                rectangle);
                        x0.D_2 leftPolicy = A.p_2.e(center, false);
                        int leftHash = composer.P;
                        Q.m0_2 leftLocals = composer.m();
                        c0.o_2 leftMaterialized = c0.a_2.d(composer, leftBackground);
                        composer.c0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        Q.d_2.V(composer, setMeasurePolicy, leftPolicy);
                        Q.d_2.V(composer, setLocals, leftLocals);
                        if (composer.O || !X2.j_2.a(composer.N(), leftHash)) {
                            n.F0_2.o(leftHash, composer, leftHash, setHash);
                        }
                        Q.d_2.V(composer, setModifier, leftMaterialized);
                        Widgets.label(swipeLeft.label, null, 0.0F, textColor, true, false, composer, 27648, 38);
                        composer.q(true);
                        composer.q(true);
                        MailListModel actions = this.actions;
                        // This uses the (settings, actions, colors, ...) constructor, so the
                        // nested block is mode 0. Using the other argument order would render this
                        // preview page again inside itself.
                        SettingsRow.section("Gestures", null, false, 0.0F, Y.f_2.b(1278374948,
                                new SwipeOrPageContent(settings, actions, colors, this.dialogState), composer),
                                composer, 24582, 14);
                        // The second section has no title and is built by MailSettingsScreen with
                        // id 15.
                        SettingsRow.section(null, null, true, 0.0F, Y.f_2.b(1656553179,
                                new MailSettingsScreen(settings, actions, 15), composer), composer, 24960, 11);
                    }
                    return J2.q_2.a;
                }
        }
    }
}
