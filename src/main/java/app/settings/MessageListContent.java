/*
 * Fills a LazyColumn in a fixed order. A header item comes first, built from the folder, account,
 * search, sort and selection values. The items list follows under a Drafts heading when it is
 * non-empty, then each section with an optional heading and its rows. An extra item is added when
 * both threads and items are empty, and a bottom spacer is added last. The constructor only stores
 * values. Each run of invoke builds fresh SearchHeaderItem, MessageRow and
 * AnimatedListItemRenderer instances from those values, so the rows always reflect the current
 * fields.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.theme.ColorScheme;
import androidx.compose.foundation.lazy.LazyListScope;
import app.ui.SwitchMapper;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import richtext.ContentLambda;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class MessageListContent implements Function1 {
    /**
     * Declared as Object but given a List by the constructor, and cast to Collection and List in
     * invoke.
     */
    public final Object items;
    public final List sections;
    /**
     * Used only in an emptiness check, to decide whether to add the empty-state item.
     */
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
    public final Account account;
    public final MailRepository repository;
    public final Map labels;
    public final boolean compact;
    public final SnapshotStateList colors;
    public final String title;
    public final MailSettings prefs;
    public final State actions;
    public final boolean enabled;

    public MessageListContent(List items, List sections, List threads, String folderName, String accountId, ColorScheme mailState, ConversationViewModel navigator, InboxRoute settings, Pair selection, int pageSize, boolean showHeader, String query, int sortOrder, Account account, MailRepository repository, Map labels, boolean compact, SnapshotStateList colors, String title, MailSettings prefs, State actions, boolean enabled) {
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
        this.account = account;
        this.repository = repository;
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
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        ConversationViewModel conversationViewModel = this.navigator;
        String searchQuery = this.query;
        MailRepository mailRepository = this.repository;
        String folder = this.folderName;
        String account = this.accountId;
        ColorScheme colorScheme = this.mailState;
        InboxRoute inboxRoute = this.settings;
        Pair selected = this.selection;
        int size = this.pageSize;
        boolean header = this.showHeader;
        int order = this.sortOrder;
        Account accountFilter = this.account;
        SearchHeaderItem headerItem = new SearchHeaderItem(folder, account, colorScheme, conversationViewModel, inboxRoute, selected, size, header, searchQuery, order, accountFilter, mailRepository);
        // The key "hdr" keeps the header item's identity across runs, while the lambda around the
        // new SearchHeaderItem is rebuilt with tracked set to true.
        scope.item("hdr", null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1030253203, true, headerItem));
        Object messages = this.items;
        // The Drafts heading and its rows appear only for a non-empty list; with three entries,
        // one heading item and three rows keyed through SwitchMapper(17) are added.
        if (!((Collection) messages).isEmpty()) {
            scope.item("d-h", null, (kotlin.jvm.functions.Function3) MessageListLambdas.listHeader);
            SwitchMapper keyMapper = new SwitchMapper(17);
            int count = ((List) messages).size();
            MessageRow row = new MessageRow((List) messages, conversationViewModel, colorScheme);
            ComposableLambdaImpl rowContent = new ComposableLambdaImpl(-632812321, true, row);
            // The key function looks up the element by index in the captured list each time it is
            // asked, and these rows get no content type, unlike section rows.
            scope.items(count, index -> keyMapper.invoke(((List) messages).get(index)), index -> null, (kotlin.jvm.functions.Function4) rowContent);
        }
        // Each section: an optional heading, then its rows
        for (Pair section : (List<Pair>) this.sections) {
            String groupName = (String) section.getFirst();
            List groupItems = (List) section.getSecond();
            // A section with an empty name adds rows without a heading; a name such as Today gets
            // the key "g-Today" and the content type "head".
            if (groupName.length() > 0) {
                String groupKey = "g-".concat(groupName);
                ContentLambda heading = new ContentLambda((Object) groupName, 2);
                scope.item(groupKey, "head", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1650694351, true, heading));
            }
            SwitchMapper keyMapper = new SwitchMapper(18);
            SwitchMapper typeMapper = new SwitchMapper(19);
            int count = groupItems.size();
            // Each section gets its own renderer holding that section's list, so row index i is
            // rendered from groupItems.get(i).
            AnimatedListItemRenderer factory = new AnimatedListItemRenderer(groupItems, inboxRoute, mailRepository, this.labels, this.compact, this.colors, this.title, conversationViewModel, this.prefs, this.actions);
            ComposableLambdaImpl rowContent = new ComposableLambdaImpl(-632812321, true, factory);
            // Keys and content types both come from SwitchMapper calls on the element, with codes
            // 18 and 19 respectively.
            scope.items(count, index -> keyMapper.invoke(groupItems.get(index)), index -> typeMapper.invoke(groupItems.get(index)), (kotlin.jvm.functions.Function4) rowContent);
        }
        // Sections are not checked here, so this item still appears below non-empty sections when
        // threads and items are both empty.
        if (this.threads.isEmpty() && ((List) messages).isEmpty()) {
            scope.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(713089499, true, new SettingsContent4(mailRepository, this.enabled, conversationViewModel, colorScheme)));
        }
        // Added unconditionally and without a key, so it always closes the list.
        scope.item(null, null, (kotlin.jvm.functions.Function3) MessageListLambdas.listFooter);
        return Unit.INSTANCE;
    }

    /** The list's fixed rows: the drafts heading and the spacer that keeps the last row clear of the compose button. */
    static final class MessageListLambdas implements kotlin.jvm.functions.Function3 {
        /**
         * Both lambdas are built once, when this nested class loads, and are shared by every list.
         */
        static final ComposableLambdaImpl listHeader = new ComposableLambdaImpl(-1213054120, false, new ContentLambda((Object) "Drafts", 2));
        static final ComposableLambdaImpl listFooter = new ComposableLambdaImpl(1585421946, false, new MessageListLambdas());

        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            // When the changed flags masked with 17 equal 16 and the composer is skipping, the
            // group is skipped; otherwise a Spacer 96 dp tall is emitted.
            if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.height(androidx.compose.ui.Modifier.Companion, 96), composer, 6);
            }
            return Unit.INSTANCE;
        }
    }
}
