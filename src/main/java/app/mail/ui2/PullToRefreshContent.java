/*
 * Supplies the content block of a pull-to-refresh box: on each composition it lays out a full-size
 * LazyColumn whose items come from a MessageListContent built from the captured fields. The many
 * inputs arrive as constructor fields and are compared against the previous composition, which
 * decides whether the remembered MessageListContent is rebuilt or reused. The LazyListState stored
 * in modifier goes to LazyColumn in its state position, so the scroll position lives outside this
 * block and survives rebuilds of the list content.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;


import app.mail.ui.InboxRoute;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.settings.MessageListContent;
import app.theme.ColorScheme;

import java.util.List;
import java.util.Map;

public final class PullToRefreshContent implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.foundation.lazy.LazyListState modifier;
    public final String folderId;
    public final String accountEmail;
    public final ColorScheme colors;
    public final ConversationViewModel viewModel;
    public final InboxRoute inbox;
    public final Account account;
    public final kotlin.Pair onRefresh;
    public final int pageSize;
    public final MailRepository repository;
    public final boolean showHeaders;
    public final String subject;
    public final int position;
    /**
     * Declared as Object but filled from a List parameter; it is cast back to List when
     * MessageListContent is built.
     */
    public final Object items;
    public final List labels;
    public final androidx.compose.runtime.State uiState;
    public final Map extras;
    public final boolean enabled;
    public final String searchTerm;
    public final MailSettings settings;
    public final List attachments;
    public final boolean isLoading;
    public final androidx.compose.runtime.snapshots.SnapshotStateList threads;

    public PullToRefreshContent(androidx.compose.foundation.lazy.LazyListState modifier, String folderId, String accountEmail, ColorScheme colors,
            ConversationViewModel viewModel, InboxRoute inbox, Account account, kotlin.Pair onRefresh, int pageSize,
            MailRepository repository, boolean showHeaders, String subject, int position, List items, List labels,
            androidx.compose.runtime.State uiState, Map extras, boolean enabled, String searchTerm, MailSettings settings, List attachments,
            boolean isLoading, androidx.compose.runtime.snapshots.SnapshotStateList threads) {
        this.modifier = modifier;
        this.folderId = folderId;
        this.accountEmail = accountEmail;
        this.colors = colors;
        this.viewModel = viewModel;
        this.inbox = inbox;
        this.account = account;
        this.onRefresh = onRefresh;
        this.pageSize = pageSize;
        this.repository = repository;
        this.showHeaders = showHeaders;
        this.subject = subject;
        this.position = position;
        this.items = items;
        this.labels = labels;
        this.uiState = uiState;
        this.extras = extras;
        this.enabled = enabled;
        this.searchTerm = searchTerm;
        this.settings = settings;
        this.attachments = attachments;
        this.isLoading = isLoading;
        this.threads = threads;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flags) {
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) flags).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$PullToRefreshBox");
        // The test passes only when bit 0x10 is set and bit 0x01 is clear. For example, 0x10
        // passes, but 0x11 and 0x01 do not. composer.getSkipping() is checked only when the test passes.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            // The replace group brackets the remembered slot read and write. startReplaceGroup and
            // endReplaceGroup must stay paired, or later slots in this block are read from the
            // wrong position.
            composer.startReplaceGroup(-1347890204);
            // The checks are joined with the non-short-circuit |, so every changed call runs on
            // each pass and records its value in its own slot. Using || would skip calls once one
            // input changed and misalign the slots on the next pass. changed compares with equals,
            // while changedInstance compares identity; identity is used for the repository and for
            // the list and map inputs.
            boolean invalid1 = composer.changed(this.folderId) | composer.changed(this.accountEmail) | composer.changed(this.colors);
            ConversationViewModel viewModel = this.viewModel;
            boolean invalid2 = invalid1 | composer.changed(viewModel) | composer.changed(this.inbox) | composer.changed(this.account)
                    | composer.changed(this.onRefresh) | composer.changed(this.pageSize);
            MailRepository repository = this.repository;
            boolean invalid3 = invalid2 | composer.changedInstance(repository) | composer.changed(this.showHeaders);
            String subject = this.subject;
            boolean invalid4 = invalid3 | composer.changed(subject) | composer.changed(this.position);
            Object items = this.items;
            boolean invalid5 = invalid4 | composer.changedInstance(items) | composer.changedInstance(this.labels);
            androidx.compose.runtime.State uiState = this.uiState;
            boolean invalid6 = invalid5 | composer.changed(uiState) | composer.changedInstance(this.extras) | composer.changed(this.enabled)
                    | composer.changed(this.searchTerm);
            MailSettings settings = this.settings;
            boolean invalid7 = invalid6 | composer.changed(settings) | composer.changedInstance(this.attachments) | composer.changed(this.isLoading);
            // Only the values checked above can trigger a rebuild. threads is passed to
            // MessageListContent but is not checked, so the stored instance keeps the list it was
            // built with until some checked input changes.
            Object content = composer.rememberedValue();
            // A new MessageListContent is built only when an input was flagged or the stored value
            // is the androidx.compose.runtime.Composer.Companion.getEmpty() sentinel. Otherwise the stored instance is reused.
            if (invalid7 || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                content = new MessageListContent((List) items, this.labels, this.attachments, this.folderId,
                        this.accountEmail, this.colors, viewModel, this.inbox, this.onRefresh, this.pageSize,
                        this.showHeaders, subject, this.position, this.account, repository, this.extras, this.enabled,
                        this.threads, this.searchTerm, settings, uiState, this.isLoading);
                composer.updateRememberedValue(content);
            }
            // The remembered object is cast to Function1 because LazyColumn takes its content as a
            // one-argument block on the list scope.
            kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) content;
            composer.endReplaceGroup();
            // fillMaxSize with fraction 1.0 makes the list take the whole box, and the
            // LazyListState from modifier keeps the scroll position across rebuilds of
            // listContent.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillMaxSize, this.modifier, null, false, null, null, null, false, listContent, composer, 6, 252);
        }
        return kotlin.Unit.INSTANCE;
    }
}
