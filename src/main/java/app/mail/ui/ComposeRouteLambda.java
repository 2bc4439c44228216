package app.mail.ui;

import actions.MailListModel;

import approot.AppUtils;

import overlays.Overlays;

// $r8$classId selects which screen composable this lambda forwards to.
public final class ComposeRouteLambda implements W2.e_2 {
    public final int $r8$classId;
    public final MailListModel model;
    public final int flags;

    public ComposeRouteLambda(MailListModel model, int flags, int classId) {
        this.$r8$classId = classId;
        this.model = model;
        this.flags = flags;
    }

    /**
     * Every branch passes the same model, so classId alone decides which screen is shown.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        int nextGroup;
        switch (this.$r8$classId) {
            case 0:
                // obj2 must be a non-null Integer: intValue throws NullPointerException on null.
                // The number itself is discarded.
                Q.q_2 composer = (Q.q_2) obj;
                ((Integer) obj2).intValue();
                // The low bit of flags is always set before forwarding, so flags 0 becomes 1 and
                // flags 4 becomes 5.
                nextGroup = Q.d_2.Z(this.flags | 1);
                AttachmentTooLargeException.showMailbox(this.model, composer, nextGroup);
                return J2.q_2.a;
            case 1:
                Q.q_2 composer2 = (Q.q_2) obj;
                ((Integer) obj2).intValue();
                nextGroup = Q.d_2.Z(this.flags | 1);
                AttachmentTooLargeException.showCompose(this.model, composer2, nextGroup);
                return J2.q_2.a;
            case 2:
                Q.q_2 composer3 = (Q.q_2) obj;
                ((Integer) obj2).intValue();
                nextGroup = Q.d_2.Z(this.flags | 1);
                AttachmentTooLargeException.showSettings(this.model, composer3, nextGroup);
                return J2.q_2.a;
            case 3:
                Q.q_2 composer4 = (Q.q_2) obj;
                ((Integer) obj2).intValue();
                nextGroup = Q.d_2.Z(this.flags | 1);
                AppUtils.AppRoot(this.model, composer4, nextGroup);
                return J2.q_2.a;
            case 4:
                Q.q_2 composer5 = (Q.q_2) obj;
                ((Integer) obj2).intValue();
                nextGroup = Q.d_2.Z(this.flags | 1);
                Overlays.showBanner(this.model, composer5, nextGroup);
                return J2.q_2.a;
            // Covers classId 5 and every value not matched above.
            default:
                Q.q_2 composer6 = (Q.q_2) obj;
                ((Integer) obj2).intValue();
                nextGroup = Q.d_2.Z(this.flags | 1);
                Overlays.showSheet(this.model, composer6, nextGroup);
                return J2.q_2.a;
        }
    }
}
