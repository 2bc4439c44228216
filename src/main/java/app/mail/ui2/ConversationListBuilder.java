/*
 * Builds the conversation list for a folder. It filters the model's messages, applies the focus
 * split and the quick filter, sorts by the configured order, optionally collapses threads, and
 * groups the result under date labels. It also gathers lookups for aliases, Sent folders and
 * account colors. Everything is computed fresh from the repository, settings and view model on
 * each invoke and returned as one ConversationState. The steps must run in this order: collapsing
 * keeps the first message of each thread in sorted order, and grouping walks the collapsed list.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

public final class ConversationListBuilder implements kotlin.jvm.functions.Function0 {
    public final boolean isFiltered;
    public final app.mail3.MailRepository repository;
    public final app.mail3.MailSettings sortSettings;
    public final app.mail3.Attachment selectedMailbox;
    public final ConversationViewModel filterState;
    public final app.mail.ui.InboxRoute folder;
    public final String focusFilter;

    public ConversationListBuilder(ConversationViewModel mailListModel, app.mail.ui.InboxRoute inbox, boolean z, app.mail3.MailSettings mailSettings, app.mail3.Attachment attachment, app.mail3.MailRepository mailRepository, String str) {
        this.filterState = mailListModel;
        this.folder = inbox;
        this.isFiltered = z;
        this.sortSettings = mailSettings;
        this.selectedMailbox = attachment;
        this.repository = mailRepository;
        this.focusFilter = str;
    }

    @Override
    public final Object invoke() {
        ConversationViewModel mailListModel = this.filterState;
        // The starting list comes from MailListHelpers.filterMessages for the current folder. Each
        // later step replaces messages with a new list instead of editing it.
        ArrayList messages = MailListHelpers.filterMessages(mailListModel, this.folder);
        app.mail3.MailRepository repository = this.repository;
        boolean isFiltered = this.isFiltered;
        // Unread messages that fall outside the focused selection
        int i = 0;
        // The count stays 0 unless isFiltered is set. It counts messages that are unread and fail
        // isVisibleMessage, and it runs before the focus split, so it includes messages that the
        // split drops when focusFilter is "focused".
        if (isFiltered && !messages.isEmpty()) {
            for (Object obj4 : messages) {
                app.mail3.MailMessage mailMessage = (app.mail3.MailMessage) obj4;
                if (!repository.isVisibleMessage(mailMessage) && mailMessage.unread && (i = i + 1) < 0) {
                    kotlin.collections.CollectionsKt.collectionSizeOrDefault(messages, 10);
                    throw null;
                }
            }
        }
        if (isFiltered) {
            ArrayList arrayList2 = new ArrayList();
            for (Object next : messages) {
                app.mail3.MailMessage mailMessage2 = (app.mail3.MailMessage) next;
                // With focusFilter "focused", only messages passing isVisibleMessage stay. Any
                // other value keeps only the ones failing it, so the two choices split the list
                // into complementary parts. Example: visible v1 and hidden h1 give [v1] for
                // "focused" and [h1] otherwise.
                boolean equals = this.focusFilter.equals("focused");
                boolean isVisibleMessage = repository.isVisibleMessage(mailMessage2);
                if (equals) {
                    if (isVisibleMessage) {
                        arrayList2.add(next);
                    }
                } else if (!isVisibleMessage) {
                    arrayList2.add(next);
                }
            }
            messages = arrayList2;
        }
        String value = (String) mailListModel.quickFilter.getValue();
        // A null quick filter, or any value other than "unread", "flagged" or "att", leaves the
        // list unchanged. "att" keeps messages whose attachmentCount is above 0.
        if (value != null) {
            switch (value) {
                case "unread": {
                    ArrayList arrayList3 = new ArrayList();
                    for (Object next2 : messages) {
                        if (((app.mail3.MailMessage) next2).unread) {
                            arrayList3.add(next2);
                        }
                    }
                    messages = arrayList3;
                    break;
                }
                case "flagged": {
                    ArrayList arrayList4 = new ArrayList();
                    for (Object next3 : messages) {
                        if (((app.mail3.MailMessage) next3).flagged) {
                            arrayList4.add(next3);
                        }
                    }
                    messages = arrayList4;
                    break;
                }
                case "att": {
                    ArrayList arrayList5 = new ArrayList();
                    for (Object next4 : messages) {
                        if (((app.mail3.MailMessage) next4).attachmentCount > 0) {
                            arrayList5.add(next4);
                        }
                    }
                    messages = arrayList5;
                    break;
                }
            }
        }
        app.mail3.MailSettings mailSettings = this.sortSettings;
        app.mail3.SortOrder sortOrder = mailSettings.sort;
        int ordinal = sortOrder.ordinal();
        List sorted;
        // Only ordinals 0 to 2 are handled; any other sort ordinal throws kotlin.NoWhenBranchMatchedException.
        if (ordinal == 0) {
            // Ordinal 0 uses MessageComparator(3) and ordinal 1 uses MessageComparator(2).
            // sortedWith returns a new list with a stable sort, so messages that compare equal
            // keep their filtered order.
            sorted = kotlin.collections.CollectionsKt.sortedWith(messages, new MessageComparator(3));
        } else if (ordinal == 1) {
            sorted = kotlin.collections.CollectionsKt.sortedWith(messages, new MessageComparator(2));
        } else {
            if (ordinal != 2) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // Ordinal 2 compares by FieldSelector(26) and breaks ties with FieldSelector(27).
            sorted = kotlin.collections.CollectionsKt.sortedWith(messages, kotlin.comparisons.ComparisonsKt.then(new app.mail.ui.FieldSelector(26), new app.mail.ui.FieldSelector(27)));
        }
        // Maps the id of each kept message to the size of its thread. It stays empty when
        // threading is off or when the selected folder is Sent or Drafts.
        HashMap hashMap = new HashMap();
        // Collapse messages into one entry per thread, except in Sent and Drafts
        if (mailSettings.threading) {
            app.mail3.Attachment attachment = this.selectedMailbox;
            // A null selected mailbox has no role, so it counts as neither Sent nor Drafts, and
            // threading still applies.
            if ((attachment != null ? attachment.role : null) != app.mail3.FolderRole.Sent && (attachment != null ? attachment.role : null) != app.mail3.FolderRole.Drafts) {
                Map buildThreadMap = repository.buildThreadMap();
                HashMap hashMap2 = new HashMap();
                for (Object obj5 : sorted) {
                    app.mail3.MailMessage mailMessage3 = (app.mail3.MailMessage) obj5;
                    // A message whose id is missing from the thread map forms its own thread,
                    // keyed by its id. This first pass counts how many messages share each thread
                    // key.
                    String str8 = (String) buildThreadMap.get(mailMessage3.id);
                    if (str8 == null) {
                        str8 = mailMessage3.id;
                    }
                    Integer num = (Integer) hashMap2.get(str8);
                    hashMap2.put(str8, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
                }
                HashSet hashSet = new HashSet();
                ArrayList arrayList6 = new ArrayList();
                for (Object obj6 : sorted) {
                    app.mail3.MailMessage mailMessage4 = (app.mail3.MailMessage) obj6;
                    String str9 = (String) buildThreadMap.get(mailMessage4.id);
                    if (str9 == null) {
                        str9 = mailMessage4.id;
                    }
                    // HashSet.add returns false for a key already seen, so only the first message
                    // of each thread in sort order is kept. Example: sorted [a, b, c], with a and
                    // b in thread T, gives counts T=2 and c=1, keeps [a, c], and records a→2 and
                    // c→1.
                    if (hashSet.add(str9)) {
                        arrayList6.add(obj6);
                    }
                }
                for (Object obj7 : arrayList6) {
                    app.mail3.MailMessage mailMessage5 = (app.mail3.MailMessage) obj7;
                    String id = mailMessage5.id;
                    String str10 = (String) buildThreadMap.get(id);
                    if (str10 == null) {
                        str10 = mailMessage5.id;
                    }
                    Integer num2 = (Integer) hashMap2.get(str10);
                    // Each kept id gets its thread's count, with 1 as the fallback if the key were
                    // absent.
                    hashMap.put(id, Integer.valueOf(num2 != null ? num2.intValue() : 1));
                }
                sorted = arrayList6;
            }
        }
        List groups;
        // Sorting by sender puts all messages into one group with an empty label and skips the
        // date buckets.
        if (sortOrder == app.mail3.SortOrder.Sender) {
            groups = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair("", sorted));
        } else {
            // Group by relative date bucket
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Object next5 : sorted) {
                app.mail3.MailMessage mailMessage6 = (app.mail3.MailMessage) next5;
                j.t_2 calendarZone = app.mail.ui.DateUtils.calendarZone;
                long date = mailMessage6.date;
                long nowMillis = System.currentTimeMillis();
                long startMillis = app.mail.ui.DateUtils.startOfDay(nowMillis).startMillis;
                String str;
                // Buckets are measured from the start of today, not from now: 86400000 ms is one
                // day, 518400000 is six days and 2592000000 is thirty days. Example: a message
                // from two days before today's start is below the one-day mark but above the
                // six-day mark, so it lands in "This week".
                if (date >= startMillis) {
                    str = "Today";
                } else if (date >= startMillis - 86400000) {
                    str = "Yesterday";
                } else if (date >= startMillis - 518400000) {
                    str = "This week";
                } else if (date >= startMillis - 2592000000L) {
                    str = "This month";
                } else if (app.mail.ui.DateUtils.isSameYear(date, nowMillis)) {
                    str = app.mail.ui.DateUtils.format("MMMM", date);
                } else {
                    str = String.valueOf(app.mail.ui.DateUtils.calendarOf(date).get(1));
                }
                // The LinkedHashMap keeps labels in first-seen order, which follows the sorted
                // list, and each label's list also keeps sorted order.
                Object obj8 = linkedHashMap.get(str);
                if (obj8 == null) {
                    obj8 = new ArrayList();
                    linkedHashMap.put(str, obj8);
                }
                ((List) obj8).add(next5);
            }
            int size = linkedHashMap.size();
            groups = kotlin.collections.EmptyList.INSTANCE;
            // With no messages the map is empty and groups stays kotlin.collections.EmptyList.INSTANCE.
            if (size != 0) {
                // Turns the map into label/list pairs. A single entry gives a one-element list;
                // several entries give an ArrayList in map order.
                Iterator it7 = linkedHashMap.entrySet().iterator();
                if (it7.hasNext()) {
                    Map.Entry entry = (Map.Entry) it7.next();
                    if (!it7.hasNext()) {
                        groups = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair(entry.getKey(), entry.getValue()));
                    } else {
                        ArrayList pairs = new ArrayList(linkedHashMap.size());
                        pairs.add(new kotlin.Pair(entry.getKey(), entry.getValue()));
                        do {
                            Map.Entry entry2 = (Map.Entry) it7.next();
                            pairs.add(new kotlin.Pair(entry2.getKey(), entry2.getValue()));
                        } while (it7.hasNext());
                        groups = pairs;
                    }
                }
            }
        }
        androidx.compose.runtime.snapshots.SnapshotStateList aliases = repository.aliases;
        ArrayList lowerAliases = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(aliases, 10));
        ListIterator aliasIterator = aliases.listIterator();
        while (aliasIterator.hasNext()) {
            // Aliases are lowercased with Locale.ROOT so the result does not depend on the device
            // language. The HashSet then drops aliases that differ only in case.
            String lowerCase = ((String) aliasIterator.next()).toLowerCase(Locale.ROOT);
            lowerAliases.add(lowerCase);
        }
        HashSet aliasSet = new HashSet(kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lowerAliases, 12)));
        kotlin.collections.CollectionsKt.toCollection(lowerAliases, aliasSet);
        ArrayList sentFolders = new ArrayList();
        androidx.compose.runtime.snapshots.SnapshotStateList accounts = repository.accounts;
        ListIterator accountIterator = accounts.listIterator();
        while (accountIterator.hasNext()) {
            app.mail3.Account account = (app.mail3.Account) accountIterator.next();
            // Accounts without a Sent folder are left out of sentFolderMap. If two accounts share
            // an id, toMap keeps the later pair.
            app.mail3.Attachment sentFolder = repository.findFolder(account.id, app.mail3.FolderRole.Sent);
            kotlin.Pair pair;
            if (sentFolder != null) {
                pair = new kotlin.Pair(account.id, sentFolder.name);
            } else {
                pair = null;
            }
            if (pair != null) {
                sentFolders.add(pair);
            }
        }
        Map sentFolderMap = kotlin.collections.MapsKt.toMap(sentFolders);
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(accounts, 10));
        // The map is sized to at least 16. Colors are keyed by account id, so a later account with
        // the same id overwrites an earlier one.
        LinkedHashMap accountColors = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        ListIterator colorIterator = accounts.listIterator();
        while (colorIterator.hasNext()) {
            app.mail3.Account account2 = (app.mail3.Account) colorIterator.next();
            accountColors.put(account2.id, j0.s_2.box(androidx.compose.ui.graphics.ColorKt.Color(account2.colorArgb)));
        }
        // The state holds, in order: the sorted or collapsed list, the groups, the thread counts,
        // the unread count, the alias set, the Sent folder names and the account colors.
        return new ConversationState(sorted, groups, hashMap, i, aliasSet, sentFolderMap, accountColors);
    }
}
