package app.mail.ui2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import actions.MailListModel;
import actions.Inbox;
import app.mail3.MailMessage;

/**
 * Draws the drawer row for the folder key at index, with its count, label, icon and selected
 * state.
 */
public final class FolderItemContent implements W2.g_2 {
    public final ArrayList folderKeys;
    public final MailListModel host;
    public final Inbox searchQuery;

    public FolderItemContent(ArrayList arrayList, MailListModel mailListModel, Inbox inboxQuery) {
        this.folderKeys = arrayList;
        this.host = mailListModel;
        this.searchQuery = inboxQuery;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        B.c_2 items = (B.c_2) obj;
        int index = ((Number) obj2).intValue();
        Q.q_2 $composer = (Q.q_2) obj3;
        int changed = ((Number) obj4).intValue();
        X2.j_2.e(items, "$this$items");
        // When bits 48 are clear, the index bits are filled in from d(index): 32 when it returns
        // true, 16 otherwise. The skip check below then needs 144 under mask 145.
        int flags = (changed & 48) == 0 ? changed | ($composer.d(index) ? 32 : 16) : changed;
        if ((flags & 145) == 144 && $composer.C()) {
            $composer.S();
            return J2.q_2.a;
        }
        String str = (String) this.folderKeys.get(index);
        Inbox inboxQuery = new Inbox(str, null, 6);
        int hash = str.hashCode();
        MailListModel mailListModel = this.host;
        int countAccount;
        // Snoozed, flagged and follow-up count every message; other folders count unread ones
        if (hash == -2056114370 ? str.equals("snoozed") : hash == -779204518 ? str.equals("flagged") : hash == 301801996 && str.equals("followup")) {
            countAccount = FolderDrawer.messages(mailListModel, inboxQuery).size();
        } else {
            ArrayList messages = FolderDrawer.messages(mailListModel, inboxQuery);
            countAccount = 0;
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                // If the count wraps past Integer.MAX_VALUE, this ends in K2.o_2.d0() and a throw
                // rather than a negative count.
                if (((MailMessage) iterator.next()).unread && ++countAccount < 0) {
                    K2.o_2.d0();
                    throw null;
                }
            }
        }
        Object obj5 = FolderDrawer.folderLabels.get(str);
        // Every key is expected in both folderLabels and folderIcons. The lookups feed the row
        // directly.
        X2.j_2.b(obj5);
        String str2 = (String) obj5;
        Object obj6 = ((Map) FolderDrawer.folderIcons).get(str);
        X2.j_2.b(obj6);
        String str3 = (String) obj6;
        Inbox inboxQuery2 = this.searchQuery;
        // The row is selected only when the query is for this folder with no account. A null
        // query, or the same folder opened under one account, leaves it unselected.
        boolean selected = X2.j_2.a(inboxQuery2 != null ? inboxQuery2.folder : null, str) && inboxQuery2.accountId == null;
        $composer.Y(-520210812);
        boolean inputsChanged = $composer.f(mailListModel) | $composer.f(str);
        Object remembered = $composer.N();
        Q.V_2 empty = Q.m_2.a;
        if (inputsChanged || remembered == empty) {
            remembered = new app.mail.ui.WebViewUpdater(mailListModel, str, 1);
            $composer.i0(remembered);
        }
        W2.a_2 firstAction = (W2.a_2) remembered;
        $composer.q(false);
        $composer.Y(-520208301);
        boolean queryChanged = $composer.f(mailListModel) | $composer.f(inboxQuery);
        Object remembered2 = $composer.N();
        if (queryChanged || remembered2 == empty) {
            remembered2 = new app.mail.ui.AccountCountLambda(inboxQuery, mailListModel, 4);
            $composer.i0(remembered2);
        }
        W2.a_2 secondAction = (W2.a_2) remembered2;
        $composer.q(false);
        FolderDrawer.folderRow(str2, str3, countAccount, selected, false, 0, null, firstAction, secondAction, $composer, 0, 112);
        return J2.q_2.a;
    }
}
