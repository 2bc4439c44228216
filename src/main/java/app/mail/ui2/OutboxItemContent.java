package app.mail.ui2;

import actions.MailListModel;
import actions.MailboxActionRunner;

/**
 * Drawer row for the outbox. It shows the count given at construction and is never marked
 * selected.
 */
public final class OutboxItemContent implements W2.f_2 {
    public final int count;
    public final MailListModel host;

    public OutboxItemContent(int count, MailListModel mailListModel) {
        this.count = count;
        this.host = mailListModel;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        B.c_2 item = (B.c_2) obj;
        Q.q_2 $composer = (Q.q_2) obj2;
        int changed = ((Number) obj3).intValue();
        X2.j_2.e(item, "$this$item");
        if ((changed & 17) == 16 && $composer.C()) {
            $composer.S();
            return J2.q_2.a;
        }
        $composer.Y(-520203069);
        MailListModel mailListModel = this.host;
        boolean hostChanged = $composer.f(mailListModel);
        Object remembered = $composer.N();
        if (hostChanged || remembered == Q.m_2.a) {
            // Rebuilt only when host changes. The count plays no part in the click handler.
            remembered = new MailboxActionRunner(20, mailListModel);
            $composer.i0(remembered);
        }
        W2.a_2 onClick = (W2.a_2) remembered;
        $composer.q(false);
        FolderDrawer.folderRow("Outbox", "outbox", this.count, false, false, 0, null, null, onClick, $composer, 54, 248);
        return J2.q_2.a;
    }
}
