/*
 * Renders one row of a lazy list of filter folders. The item index picks a folder key, and the row
 * shows that key's label, icon and a message count through MailboxScreens.MailboxItem. The count
 * comes from MailboxScreens.filterMessages over a route for the key with no account id. The row is
 * marked selected when searchQuery names the same folder without an account. Two click handlers
 * per row are cached in the composer and rebuilt when the host or their key inputs change.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import app.mail.ui.InboxRoute;
import app.mail3.MailMessage;

public final class FolderItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Indexed by list position. Each key needs entries in both MailboxScreens.filterLabels and
     * filterIcons, or the checkNotNull calls below throw NullPointerException.
     */
    public final ArrayList folderKeys;
    public final ConversationViewModel host;
    /**
     * May be null, in which case no row is selected.
     */
    public final InboxRoute searchQuery;

    public FolderItemContent(ArrayList arrayList, ConversationViewModel mailListModel, InboxRoute inboxQuery) {
        this.folderKeys = arrayList;
        this.host = mailListModel;
        this.searchQuery = inboxQuery;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$this$items");
        // When bits 48 are clear, the index bits are filled in from changed(index): 32 when it returns
        // true, 16 otherwise. The skip check below then needs 144 under mask 145.
        int flags = (changed & 48) == 0 ? changed | ($composer.changed(index) ? 32 : 16) : changed;
        if ((flags & 145) == 144 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The index must lie within folderKeys; an out-of-range index makes ArrayList.get throw
        // IndexOutOfBoundsException.
        String str = (String) this.folderKeys.get(index);
        InboxRoute inboxQuery = new InboxRoute(str, null, 6);
        // Comparing the hash first lets most keys fail on an int test before any equals call, but
        // a hash match still needs equals to agree.
        int hash = str.hashCode();
        ConversationViewModel mailListModel = this.host;
        int countAccount;
        // Snoozed, flagged and follow-up count every message; other folders count unread ones
        if (hash == -2056114370 ? str.equals("snoozed") : hash == -779204518 ? str.equals("flagged") : hash == 301801996 && str.equals("followup")) {
            countAccount = MailboxScreens.filterMessages(mailListModel, inboxQuery).size();
        } else {
            ArrayList messages = MailboxScreens.filterMessages(mailListModel, inboxQuery);
            // Example: with three matching messages, two of them unread, this branch gives 2,
            // while a flagged key would show 3.
            countAccount = 0;
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                // If the count wraps past Integer.MAX_VALUE, this ends in kotlin.collections.CollectionsKt.throwCountOverflow() and a throw
                // rather than a negative count.
                if (((MailMessage) iterator.next()).unread && ++countAccount < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        Object obj5 = MailboxScreens.filterLabels.get(str);
        kotlin.jvm.internal.Intrinsics.checkNotNull(obj5);
        String str2 = (String) obj5;
        Object obj6 = ((Map) MailboxScreens.filterIcons).get(str);
        kotlin.jvm.internal.Intrinsics.checkNotNull(obj6);
        String str3 = (String) obj6;
        InboxRoute inboxQuery2 = this.searchQuery;
        // A route for the same folder scoped to an account does not select the row. With a null
        // searchQuery the folder test fails for the non-null key, so the right-hand dereference is
        // never reached.
        boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(inboxQuery2 != null ? inboxQuery2.folder : null, str) && inboxQuery2.accountId == null;
        $composer.startReplaceGroup(-520210812);
        boolean inputsChanged = $composer.changed(mailListModel) | $composer.changed(str);
        Object remembered = $composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Rebuilt when host or key changes, or on first composition.
        if (inputsChanged || remembered == empty) {
            remembered = new app.mail.ui.MailboxActionLambda(mailListModel, str, 1);
            $composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) remembered;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-520208301);
        // inboxQuery is a new object on each composition, so reuse of this handler depends on how
        // InboxRoute compares in changed.
        boolean queryChanged = $composer.changed(mailListModel) | $composer.changed(inboxQuery);
        Object remembered2 = $composer.rememberedValue();
        if (queryChanged || remembered2 == empty) {
            remembered2 = new app.mail.ui.AccountCountLambda(inboxQuery, mailListModel, 4);
            $composer.updateRememberedValue(remembered2);
        }
        kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) remembered2;
        $composer.endReplaceGroup();
        MailboxScreens.MailboxItem(str2, str3, countAccount, selected, false, 0, null, firstAction, secondAction, $composer, 0, 112);
        return kotlin.Unit.INSTANCE;
    }
}
