package app.settings;

import app.auth.AccountList;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail2.Account;
import app.mail2.MailRepository;
import app.mail2.MailSettings;
import app.theme.ColorScheme;
import androidx.compose.foundation.lazy.LazyListScope;
import app.update.ItemLambda;
import app.ui.SwitchMapper;
import lazylist.LazyItemsEntry;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import richtext.ContentLambda;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Builds the rows of a LazyColumn in a fixed order: search header, the flat message list, each
 * section, the empty state if needed, then the footer. Later rows depend on this order, so adding
 * items out of sequence changes what the user sees first.
 */
public final class MessageListContent implements Function1 {
    public final Object items;
    public final List sections;
    public final List threads;
    public final String folderName;
    public final String accountId;
    public final ColorScheme mailState;
    public final ConversationViewModel navigator;
    public final InboxRoute settings;
    public final Pair selection;
    public final int pageSize;
    public final boolean showHeader;
    public final String query;
    public final int sortOrder;
    public final Account filter;
    public final MailRepository viewState;
    public final Map labels;
    public final boolean compact;
    public final AccountList colors;
    public final String title;
    public final MailSettings prefs;
    public final State actions;
    public final boolean enabled;

    public MessageListContent(List items, List sections, List threads, String folderName, String accountId, ColorScheme mailState, ConversationViewModel navigator, InboxRoute settings, Pair selection, int pageSize, boolean showHeader, String query, int sortOrder, Account filter, MailRepository viewState, Map labels, boolean compact, AccountList colors, String title, MailSettings prefs, State actions, boolean enabled) {
        this.items = items;
        this.sections = sections;
        this.threads = threads;
        this.folderName = folderName;
        this.accountId = accountId;
        this.mailState = mailState;
        this.navigator = navigator;
        this.settings = settings;
        this.selection = selection;
        this.pageSize = pageSize;
        this.showHeader = showHeader;
        this.query = query;
        this.sortOrder = sortOrder;
        this.filter = filter;
        this.viewState = viewState;
        this.labels = labels;
        this.compact = compact;
        this.colors = colors;
        this.title = title;
        this.prefs = prefs;
        this.actions = actions;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        // The builder is the LazyColumn receiver; a null receiver fails here before any item is
        // added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        ConversationViewModel conversationViewModel = this.navigator;
        String searchQuery = this.query;
        MailRepository mailRepository = this.viewState;
        String folder = this.folderName;
        String account = this.accountId;
        ColorScheme colorScheme = this.mailState;
        InboxRoute inboxRoute = this.settings;
        Pair selected = this.selection;
        int size = this.pageSize;
        boolean header = this.showHeader;
        int order = this.sortOrder;
        Account accountFilter = this.filter;
        SearchHeaderItem headerItem = new SearchHeaderItem(folder, account, colorScheme, conversationViewModel, inboxRoute, selected, size, header, searchQuery, order, accountFilter, mailRepository);
        // The header is always added, even when every list is empty, so the search field stays
        // visible.
        scope.item("hdr", null, new ComposableLambdaImpl(-1030253203, headerItem, true));
        Object messages = this.items;
        // items is stored as Object but must be a List; the list heading and rows are added only
        // when it has at least one entry.
        if (!((Collection) messages).isEmpty()) {
            scope.item("d-h", null, MessageListLambdas.listHeader);
            SwitchMapper keyMapper = new SwitchMapper(17);
            int count = ((List) messages).size();
            ComposableLambdaImpl keys = new ComposableLambdaImpl(keyMapper, 5, messages);
            ItemLambda contentTypes = new ItemLambda(messages, 4);
            MessageRow row = new MessageRow((List) messages, conversationViewModel, colorScheme);
            ComposableLambdaImpl rowContent = new ComposableLambdaImpl(-632812321, row, true);
            LazyItemsEntry entry = new LazyItemsEntry(keys, contentTypes, rowContent);
            // One interval covers all rows; keys and content types are worked out per index from
            // the same list, so it must not change size while shown.
            scope.intervals.addInterval(count, entry);
        }
        // Each section: an optional heading, then its rows
        for (Pair section : (List<Pair>) this.sections) {
            // A null section name would throw at the length check below.
            String groupName = (String) section.first;
            List groupItems = (List) section.second;
            // An empty name still adds the section's rows, just without a heading. Heading keys
            // are "g-" plus the name, so section names need to be distinct for their keys to be
            // distinct.
            if (groupName.length() > 0) {
                String groupKey = "g-".concat(groupName);
                ContentLambda heading = new ContentLambda(groupName, 2);
                scope.item(groupKey, "head", new ComposableLambdaImpl(-1650694351, heading, true));
            }
            SwitchMapper keyMapper = new SwitchMapper(18);
            SwitchMapper typeMapper = new SwitchMapper(19);
            int count = groupItems.size();
            ComposableLambdaImpl keys = new ComposableLambdaImpl(keyMapper, 6, groupItems);
            ComposableLambdaImpl contentTypes = new ComposableLambdaImpl(typeMapper, 7, groupItems);
            AnimatedListItemRenderer factory = new AnimatedListItemRenderer(groupItems, inboxRoute, mailRepository, this.labels, this.compact, this.colors, this.title, conversationViewModel, this.prefs, this.actions);
            ComposableLambdaImpl rowContent = new ComposableLambdaImpl(-632812321, factory, true);
            LazyItemsEntry entry = new LazyItemsEntry(keys, contentTypes, rowContent);
            scope.intervals.addInterval(count, entry);
        }
        // Sections do not count here: the empty state shows only when both threads and items are
        // empty, even if sections hold rows.
        if (this.threads.isEmpty() && ((List) messages).isEmpty()) {
            scope.item(null, null, new ComposableLambdaImpl(713089499, new EmptyStateContent(mailRepository, this.enabled, conversationViewModel, colorScheme), true));
        }
        // The footer is added last and has no key.
        scope.item(null, null, MessageListLambdas.listFooter);
        return Unit.INSTANCE;
    }
}
