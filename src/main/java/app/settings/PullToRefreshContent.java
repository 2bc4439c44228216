/*
 * Builds the pull-to-refresh box content. When Compose allows, it skips. Otherwise it compares
 * every captured input with the composer, builds a new MessageListContent only when at least one
 * input changed or nothing is remembered yet, and passes that content to a LazyColumn bound to
 * listState. Reusing the remembered content lets the list keep its content lambda across
 * recompositions where nothing changed.
 */
package app.settings;

import androidx.compose.foundation.lazy.LazyListState;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

/**
 * Content of a pull-to-refresh box. It remembers one MessageListContent and passes it as the
 * content of a LazyColumn that fills the box.
 */
public final class PullToRefreshContent implements kotlin.jvm.functions.Function3 {
    public final LazyListState listState;
    public final String title;
    public final String subtitle;
    public final app.theme.ColorScheme colors;
    public final ConversationViewModel viewModel;
    public final InboxRoute route;
    public final Account account;
    public final kotlin.Pair syncError;
    public final int pendingCount;
    public final MailRepository repository;
    public final boolean threaded;
    public final String tabKey;
    public final int totalCount;
    public final Object folderDrafts;
    public final List otherThreads;
    public final androidx.compose.runtime.State threadState;
    public final Map threadDrafts;
    public final boolean selectionMode;
    public final String focusedMessageId;
    public final MailSettings settings;
    public final List threads;
    public final boolean isSyncing;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selection;

    public PullToRefreshContent(LazyListState listState, String title, String subtitle, app.theme.ColorScheme colors, ConversationViewModel viewModel, InboxRoute route, Account account, kotlin.Pair syncError, int pendingCount, MailRepository repository, boolean threaded, String tabKey, int totalCount, List folderDrafts, List otherThreads, androidx.compose.runtime.State threadState, Map threadDrafts, boolean selectionMode, String focusedMessageId, MailSettings settings, List threads, boolean isSyncing, androidx.compose.runtime.snapshots.SnapshotStateList selection) {
        this.listState = listState;
        this.title = title;
        this.subtitle = subtitle;
        this.colors = colors;
        this.viewModel = viewModel;
        this.route = route;
        this.account = account;
        this.syncError = syncError;
        this.pendingCount = pendingCount;
        this.repository = repository;
        this.threaded = threaded;
        this.tabKey = tabKey;
        this.totalCount = totalCount;
        this.folderDrafts = folderDrafts;
        this.otherThreads = otherThreads;
        this.threadState = threadState;
        this.threadDrafts = threadDrafts;
        this.selectionMode = selectionMode;
        this.focusedMessageId = focusedMessageId;
        this.settings = settings;
        this.threads = threads;
        this.isSyncing = isSyncing;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Throws if the box scope receiver is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
        // Skipping happens only when the bits under mask 17 equal 16 and the composer allows it;
        // otherwise the list is built again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A fraction of 1.0 makes the list fill the whole box.
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            composer.startReplaceableGroup(-1347902236);
            // Non-short-circuit | runs every changed check on each pass so the composer reads its
            // slots in a fixed order. changed compares with equals, while changedInstance, used
            // for the repository, lists and maps, compares references.
            boolean headerChanged = composer.changed(this.title) | composer.changed(this.subtitle) | composer.changed(this.colors);
            ConversationViewModel viewModel = this.viewModel;
            boolean routeChanged = headerChanged | composer.changed(viewModel) | composer.changed(this.route) | composer.changed(this.account) | composer.changed(this.syncError) | composer.changed(this.pendingCount);
            MailRepository repository = this.repository;
            boolean repositoryChanged = routeChanged | composer.changedInstance(repository) | composer.changed(this.threaded);
            String tabKey = this.tabKey;
            boolean tabChanged = repositoryChanged | composer.changed(tabKey) | composer.changed(this.totalCount);
            Object folderDrafts = this.folderDrafts;
            boolean draftsChanged = tabChanged | composer.changedInstance(folderDrafts) | composer.changedInstance(this.otherThreads);
            androidx.compose.runtime.State threadState = this.threadState;
            boolean threadsChanged = draftsChanged | composer.changed(threadState) | composer.changedInstance(this.threadDrafts) | composer.changed(this.selectionMode) | composer.changed(this.focusedMessageId);
            MailSettings settings = this.settings;
            boolean anyChanged = threadsChanged | composer.changed(settings) | composer.changedInstance(this.threads) | composer.changed(this.isSyncing) | composer.changedInstance(this.selection);
            Object remembered = composer.rememberedValue();
            // Composer.Empty means nothing is stored yet, so the first composition always builds
            // the content.
            if (anyChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The argument order differs from the field order, and folderDrafts, stored as
                // Object, must be a List or this cast throws.
                remembered = new MessageListContent((List) folderDrafts, this.otherThreads, this.threads, this.title, this.subtitle, this.colors, viewModel, this.route, this.syncError, this.pendingCount, this.threaded, tabKey, this.totalCount, this.account, repository, this.threadDrafts, this.selectionMode, this.selection, this.focusedMessageId, settings, threadState, this.isSyncing);
                composer.updateRememberedValue(remembered);
            }
            // MessageListContent must implement Function1, since it is cast here and used as the
            // LazyColumn's content.
            kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) remembered;
            // Ends the group opened before the checks, pairing the start call.
            composer.endReplaceGroup();
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillModifier, this.listState, null, false, null, null, null, false, listContent, composer, 6, 252);
        }
        return kotlin.Unit.INSTANCE;
    }
}
