package app.ui;

import app.mail.ui.ConversationViewModel;
import app.mail2.Message3;
import app.settings.MailScreens;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;
import app.theme.AppTheme;
import app.theme.ErrorDetail;
import app.theme.FontSize;
import java.util.ArrayList;

/**
 * Re-invokes one of five composables from untyped fields. Each mode casts target, body and extra
 * to that call's parameter types, so a mismatch throws ClassCastException only when the block
 * runs.
 */
public final class ComposeCallWrapper implements W2.e_2 {
    public final int mode;
    public final Object target;
    public final Object body;
    public final Object extra;
    public final int changedFlags;

    public ComposeCallWrapper(Object target, Object body, Object extra, int changedFlags, int mode) {
        this.mode = mode;
        this.target = target;
        this.body = body;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes mode 1 for ItemList and takes extra before body, unlike the general constructor.
     */
    public ComposeCallWrapper(ArrayList target, Object extra, W2.c_2 body, int changedFlags) {
        this.mode = 1;
        this.target = target;
        this.extra = extra;
        this.body = body;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object $composer, Object flags) {
        // Any mode outside 0 to 3 runs ApplyTheme. The unused flags argument is still unboxed, and
        // the stored flags always go on with the low bit forced on.
        switch (mode) {
            case 0: {
                Q.q_2 c = (Q.q_2) $composer;
                ((Integer) flags).intValue();
                int changed = Q.d_2.Z(changedFlags | 1);
                InboxScreenKt.threadStack((ConversationViewModel) target, (W2.c_2) body, (DrawListener) extra, c, changed);
                return J2.q_2.a;
            }
            case 1: {
                Q.q_2 c2 = (Q.q_2) $composer;
                ((Integer) flags).intValue();
                int changed2 = Q.d_2.Z(changedFlags | 1);
                SettingsComponents.ItemList((ArrayList) target, extra, (W2.c_2) body, c2, changed2);
                return J2.q_2.a;
            }
            case 2: {
                Q.q_2 c3 = (Q.q_2) $composer;
                ((Integer) flags).intValue();
                int changed3 = Q.d_2.Z(changedFlags | 1);
                ComposeComponents.DropdownField((String) target, (c0.o_2) body, (W2.a_2) extra, c3, changed3);
                return J2.q_2.a;
            }
            case 3: {
                Q.q_2 c4 = (Q.q_2) $composer;
                ((Integer) flags).intValue();
                int changed4 = Q.d_2.Z(changedFlags | 1);
                MailScreens.showThreadMessage((Message3) target, (W2.a_2) body, (W2.a_2) extra, c4, changed4);
                return J2.q_2.a;
            }
            default: {
                Q.q_2 c5 = (Q.q_2) $composer;
                ((Integer) flags).intValue();
                int changed5 = Q.d_2.Z(changedFlags | 1);
                AppTheme.ApplyTheme((ErrorDetail) target, (FontSize) body, (Y.a_2) extra, c5, changed5);
                return J2.q_2.a;
            }
        }
    }
}
