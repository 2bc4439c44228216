/*
 * Builds the state for a message list screen in one pass. It takes the folder's messages from the
 * view model and, when focusedOnly is set, counts unread messages for which isSendable is false
 * and then keeps one side of that split. It narrows by the quick filter in selectionState, sorts
 * by settings.sort, and may collapse threads to their first message while counting thread sizes.
 * It groups the result by date bucket, or into one group for sender sort. It adds a lower-case VIP
 * set, a map from account id to sent-folder path and per-account colors, and returns all of these
 * together in a ThreadListState.
 */
package app.settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import app.mail3.Account;
import app.mail3.FolderRole;
import app.mail3.MailFolder;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.SortOrder;
import app.ui.DateFormatter;
import util.SortKey;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;

public final class ThreadListBuilder implements Function0 {
    final public InboxRoute folder;
    final public MailSettings searchState;
    /**
     * Only the exact string "focused" keeps messages for which isSendable is true; any other
     * value, including null-like text, keeps the rest.
     */
    final public String filterType;
    final public ConversationViewModel mailboxState;
    final public MailFolder selectedFolder;
    final public boolean focusedOnly;
    final public MailRepository conversationFilter;

    public ThreadListBuilder(ConversationViewModel mailboxState, InboxRoute folder, boolean focusedOnly,
            MailSettings searchState, MailFolder selectedFolder, MailRepository conversationFilter,
            String filterType) {
        this.mailboxState = mailboxState;
        this.folder = folder;
        this.focusedOnly = focusedOnly;
        this.searchState = searchState;
        this.selectedFolder = selectedFolder;
        this.conversationFilter = conversationFilter;
        this.filterType = filterType;
    }

    @Override
    public final Object invoke() {
        ConversationViewModel viewModel = this.mailboxState;
        List messages = MailScreensKt.filterMessages(viewModel, this.folder);
        MailRepository conversationFilter2 = this.conversationFilter;
        boolean focusedOnly2 = this.focusedOnly;
        // Number of unread messages outside the focused set
        int i;
        // The count is taken before the focus filter, so it covers the whole folder and not just
        // the side that is shown.
        if (focusedOnly2 && !messages.isEmpty()) {
            Iterator iterator = messages.iterator();
            i = 0;
            while (iterator.hasNext()) {
                MailMessage message = (MailMessage) iterator.next();
                // The count is incremented only for matches, and a wrap past Integer.MAX_VALUE
                // throws through throwCountOverflow.
                if (!conversationFilter2.isSendable(message) && message.unread && ++i < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        } else {
            i = 0;
        }
        if (focusedOnly2) {
            ArrayList focusFiltered = new ArrayList<>();
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                MailMessage message = (MailMessage) item;
                boolean wantFocused = this.filterType.equals("focused");
                boolean keep = conversationFilter2.isSendable(message);
                // Inverting keep makes the two filterType choices split the messages into
                // complementary halves.
                if (!wantFocused) {
                    keep = !keep;
                }
                if (keep) {
                    focusFiltered.add(item);
                }
            }
            messages = focusFiltered;
        }
        // A null quick filter, or a string that matches none of the cases, leaves the list as it
        // is.
        String string = (String) viewModel.selectionState.getValue();
        if (string != null) {
            // The cases first switch on the hash, then check equals, so a different string with
            // the same hash breaks out unfiltered.
            switch (string.hashCode()) {
                case -840272977: {
                    if (!(string.equals("unread"))) break;
                    ArrayList filtered = new ArrayList<>();
                    for (Object item : messages) {
                        if (!((MailMessage) item).unread) continue;
                        filtered.add(item);
                    }
                    messages = filtered;
                    break;
                }
                case -779204518: {
                    if (!(string.equals("flagged"))) break;
                    ArrayList filtered = new ArrayList<>();
                    for (Object item : messages) {
                        if (!((MailMessage) item).flagged) continue;
                        filtered.add(item);
                    }
                    messages = filtered;
                    break;
                }
                case 96929: {
                    if (!(string.equals("att"))) break;
                    ArrayList filtered = new ArrayList<>();
                    for (Object item : messages) {
                        // Keeps only messages with a positive attachment count; zero or negative
                        // counts are dropped.
                        if (((MailMessage) item).attachments <= 0) continue;
                        filtered.add(item);
                    }
                    messages = filtered;
                }
            }
        }
        MailSettings settings = this.searchState;
        SortOrder sort = settings.sort;
        List dirty;
        // Ordinal 2 compares by SortKey(14) and breaks ties with SortKey(15), ordinals 1 and 0 use
        // OrderComparator modes 2 and 3, and any other ordinal throws
        // NoWhenBranchMatchedException. sortedWith returns a new list and keeps the input list
        // unchanged.
        switch (sort.ordinal()) {
            case 2: {
                dirty = CollectionsKt.sortedWith(messages, kotlin.comparisons.ComparisonsKt.compareBy(new SortKey(14), new SortKey(15)));
                break;
            }
            case 1: {
                dirty = CollectionsKt.sortedWith(messages, new OrderComparator(2));
                break;
            }
            case 0: {
                dirty = CollectionsKt.sortedWith(messages, new OrderComparator(3));
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Stays empty unless threading is on and the selected folder is neither Sent nor Drafts.
        HashMap threadCounts = new HashMap<>();
        if (settings.threading) {
            MailFolder folder2 = this.selectedFolder;
            // A null selected folder fails both role checks, so threading still applies.
            if ((folder2 != null ? folder2.role : null) != FolderRole.Sent
                    && (folder2 != null ? folder2.role : null) != FolderRole.Drafts) {
                // Collapse messages of one thread into its first message and count thread sizes
                Map pathMap = conversationFilter2.threadRoots();
                HashMap counts = new HashMap<>();
                for (MailMessage message : (List<MailMessage>) dirty) {
                    String key = (String) pathMap.get(message.id);
                    if (key == null) {
                        key = message.id;
                    }
                    Integer count = (Integer) counts.get(key);
                    counts.put(key, (count != null ? count.intValue() : 0) + 1);
                }
                HashSet seen = new HashSet<>();
                ArrayList firstOfThread = new ArrayList<>();
                Iterator iterator = dirty.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    MailMessage message = (MailMessage) item;
                    String key = (String) pathMap.get(message.id);
                    if (key == null) {
                        key = message.id;
                    }
                    // seen.add is false for a key already met, so the earliest message in sorted
                    // order stands for its thread.
                    if (seen.add(key)) {
                        firstOfThread.add(item);
                    }
                }
                for (MailMessage message : (ArrayList<MailMessage>) firstOfThread) {
                    String id = message.id;
                    String key = (String) pathMap.get(id);
                    if (key == null) {
                        key = message.id;
                    }
                    Integer count = (Integer) counts.get(key);
                    // The counts are keyed by the id of the kept message, not by the thread key,
                    // so lookups use the ids of the list rows.
                    threadCounts.put(id, count != null ? count.intValue() : 1);
                }
                dirty = firstOfThread;
            }
        }
        List groups;
        // Sender sort skips date grouping and puts everything in one group with an empty label.
        if (sort == SortOrder.Sender) {
            groups = CollectionsKt.listOf(new Pair("", dirty));
        } else {
            // Group messages into date buckets
            LinkedHashMap byDate = new LinkedHashMap<>();
            Iterator iterator = dirty.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                MailMessage message = (MailMessage) item;
                Object dayCache = DateFormatter.cachedDayInfo;
                long date = message.date;
                long now = System.currentTimeMillis();
                long startOfDay = DateFormatter.dayInfo(now).dayStart;
                String label;
                // With S as the start of today: S or later, including future dates, is "Today"; S
                // minus 1 day is "Yesterday"; back to S minus 6 days is "This week"; back to S
                // minus 30 days is "This month". Older dates show the month name in the current
                // year, and otherwise the year from Calendar field 1.
                if (date >= startOfDay) {
                    label = "Today";
                } else if (date >= startOfDay - 86400000L) {
                    label = "Yesterday";
                } else if (date >= startOfDay - 6 * 86400000L) {
                    label = "This week";
                } else if (date >= startOfDay - 30 * 86400000L) {
                    label = "This month";
                } else if (DateFormatter.isSameYear(date, now)) {
                    label = DateFormatter.format("MMMM", date);
                } else {
                    label = String.valueOf(DateFormatter.calendarAt(date).get(1));
                }
                // LinkedHashMap keeps the order in which labels are first seen, so groups follow
                // the sorted order of the messages.
                Object group = byDate.get(label);
                if (group == null) {
                    group = new ArrayList<>();
                    byDate.put(label, group);
                }
                ((List) group).add(item);
            }
            int size = byDate.size();
            groups = EmptyList.INSTANCE;
            // No buckets give EmptyList, one bucket gives a single-element list, and more buckets
            // are copied in order into an ArrayList of pairs.
            if (size != 0) {
                Iterator entries = byDate.entrySet().iterator();
                if (entries.hasNext()) {
                    Map.Entry first = (Map.Entry) entries.next();
                    if (!entries.hasNext()) {
                        groups = CollectionsKt.listOf(new Pair(first.getKey(), first.getValue()));
                    } else {
                        ArrayList pairs = new ArrayList<>(byDate.size());
                        pairs.add(new Pair(first.getKey(), first.getValue()));
                        do {
                            Map.Entry entry = (Map.Entry) entries.next();
                            pairs.add(new Pair(entry.getKey(), entry.getValue()));
                        } while (entries.hasNext());
                        groups = pairs;
                    }
                }
            }
        }
        androidx.compose.runtime.snapshots.SnapshotStateList attachments = conversationFilter2.vips;
        ArrayList lowered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        ListIterator loweredIterator = attachments.listIterator();
        while (loweredIterator.hasNext()) {
            // Locale.ROOT lowercasing avoids locale-specific case rules, and the set then allows
            // case-insensitive VIP lookups.
            String value = ((String) loweredIterator.next()).toLowerCase(Locale.ROOT);
            lowered.add(value);
        }
        HashSet loweredSet = new HashSet<>(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(lowered, 12)));
        CollectionsKt.toCollection(lowered, loweredSet);
        ArrayList sentPairs = new ArrayList<>();
        androidx.compose.runtime.snapshots.SnapshotStateList accounts = conversationFilter2.accounts;
        ListIterator accountIterator = accounts.listIterator();
        while (accountIterator.hasNext()) {
            Account account = (Account) accountIterator.next();
            MailFolder sentFolder = conversationFilter2.findFolder(account.id, FolderRole.Sent);
            Pair pair;
            // Accounts without a Sent folder are left out of the map instead of being mapped to
            // null.
            if (sentFolder != null) {
                String path = sentFolder.path;
                String accountId = account.id;
                pair = new Pair(accountId, path);
            } else {
                pair = null;
            }
            if (pair != null) {
                sentPairs.add(pair);
            }
        }
        // If two accounts share an id, toMap keeps the later pair.
        Map sentPaths = MapsKt.toMap(sentPairs);
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        // The initial capacity never goes below 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap accountColors = new LinkedHashMap<>(initialCapacity);
        ListIterator colorIterator = accounts.listIterator();
        while (true) {
            if (!colorIterator.hasNext()) {
                // Returns only after every account's color has been added.
                return new ThreadListState(dirty, groups, threadCounts, i, loweredSet, sentPaths, accountColors);
            }
            Account account = (Account) colorIterator.next();
            String accountId = account.id;
            // colorArgb is turned into a Compose Color, and its long value is stored boxed under
            // the account id.
            long color = androidx.compose.ui.graphics.ColorKt.Color(account.colorArgb);
            accountColors.put(accountId, j0.s_2.box(color));
        }
    }
}
