/*
 * Fills a lazy list for the account list screen in a fixed order. First comes a header item, then
 * an optional block built from items, then one block per group, then a settings item only when
 * there is nothing else, and finally a closing item. Each block pairs a key selector, a
 * content-type selector and a composable item lambda, so Compose can track rows by key across
 * updates. Most constructor values are only passed on, to HeaderContent, RecipientListItem,
 * AccountListItems or SettingsContent.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail.ui.InboxRoute;
import app.mail.theme.AppTheme;
import app.mail.util.IndexKeyTransform;
import app.mail.widgets.GroupHeaderComposable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class RuleListBuilder implements kotlin.jvm.functions.Function1 {
    /**
     * Held as Object but cast to Collection and List in invoke; the constructor only accepts a List, so
     * both casts hold.
     */
    public final Object items;
    public final List groups;
    public final List ungroupedItems;
    public final String accountId;
    public final String itemCount;
    public final AppTheme theme;
    public final ConversationViewModel scope;
    public final InboxRoute callbacks;
    public final kotlin.Pair sort;
    public final int headerTitle;
    public final boolean expanded;
    public final String headerSubtitle;
    public final int position;
    public final Account account;
    public final MailRepository store;
    public final Map labelMap;
    public final boolean enabled;
    public final androidx.compose.runtime.snapshots.SnapshotStateList rules;
    public final String filter;
    public final MailSettings settings;
    public final androidx.compose.runtime.State headerItem;
    public final boolean showHeader;

    public RuleListBuilder(List items, List groups, List ungroupedItems, String accountId, String itemCount, AppTheme theme, ConversationViewModel scope, InboxRoute callbacks, kotlin.Pair sort, int headerTitle, boolean expanded, String headerSubtitle, int position, Account account, MailRepository store, Map labelMap, boolean enabled, androidx.compose.runtime.snapshots.SnapshotStateList rules, String filter, MailSettings settings, androidx.compose.runtime.State headerItem, boolean showHeader) {
        this.items = items;
        this.groups = groups;
        this.ungroupedItems = ungroupedItems;
        this.accountId = accountId;
        this.itemCount = itemCount;
        this.theme = theme;
        this.scope = scope;
        this.callbacks = callbacks;
        this.sort = sort;
        this.headerTitle = headerTitle;
        this.expanded = expanded;
        this.headerSubtitle = headerSubtitle;
        this.position = position;
        this.account = account;
        this.store = store;
        this.labelMap = labelMap;
        this.enabled = enabled;
        this.rules = rules;
        this.filter = filter;
        this.settings = settings;
        this.headerItem = headerItem;
        this.showHeader = showHeader;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        HeaderContent headerContent = new HeaderContent(this.accountId, this.itemCount, this.theme, this.scope, this.callbacks, this.sort, this.headerTitle, this.expanded, this.headerSubtitle, this.position, this.account, this.store);
        // The fixed key hdr keeps the header as the same list item across recompositions.
        lazyListScope.item("hdr", null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1030253203, headerContent, true));
        Object obj2 = this.items;
        // The d-h item and the items block are added only when items is non-empty.
        if (!((Collection) obj2).isEmpty()) {
            lazyListScope.item("d-h", null, ComposableSingletons$AccountListScreenKt.f127lambda$1);
            IndexKeyTransform keyTransform = new IndexKeyTransform(29);
            int size = ((List) obj2).size();
            h3.d_2 keySelector = new h3.d_2(keyTransform, 5, obj2);
            B.f_2 typeSelector = new B.f_2(obj2, 4);
            RecipientListItem recipientListItem = new RecipientListItem((List) obj2, this.scope, this.theme);
            androidx.compose.runtime.internal.ComposableLambdaImpl itemContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, recipientListItem, true);
            // Adds one interval of items: key, content type and item content
            androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval interval = new androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval(keySelector, typeSelector, itemContent);
            lazyListScope.the.a(size, interval);
        }
        // Each entry in groups is a pair of a group name and the list of that group's entries.
        for (kotlin.Pair filterEntry : (List<kotlin.Pair>) this.groups) {
            String str = (String) filterEntry.getFirst();
            List list = (List) filterEntry.getSecond();
            // An empty name gets no header, so its entries follow the previous block directly. A
            // named group's header key is g- plus the name, so group names must differ because
            // keys in one lazy list must be unique.
            if (str.length() > 0) {
                lazyListScope.a("g-" + str, "head", new androidx.compose.runtime.internal.ComposableLambdaImpl(-1650694351, new GroupHeaderComposable(str, 2), true));
            }
            // GroupItemSelector with 0 and 1 supply the per-entry key and content type, as their
            // use in the two selectors below shows.
            GroupItemSelector keyOf = new GroupItemSelector(0);
            GroupItemSelector typeOf = new GroupItemSelector(1);
            int size = list.size();
            h3.d_2 keySelector = new h3.d_2(keyOf, 6, list);
            h3.d_2 typeSelector = new h3.d_2(typeOf, 7, list);
            AccountListItems accountListItems = new AccountListItems(list, this.callbacks, this.store, this.labelMap, this.enabled, this.rules, this.filter, this.scope, this.settings, this.headerItem);
            androidx.compose.runtime.internal.ComposableLambdaImpl itemContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, accountListItems, true);
            androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval interval = new androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval(keySelector, typeSelector, itemContent);
            lazyListScope.the.a(size, interval);
        }
        // The settings item appears only when both ungroupedItems and items are empty; groups play
        // no part in this check.
        if (this.ungroupedItems.isEmpty() && ((List) obj2).isEmpty()) {
            SettingsContent settingsContent = new SettingsContent(this.store, this.showHeader, this.scope, this.theme);
            lazyListScope.item(null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(713089499, settingsContent, true));
        }
        // The closing item has no key and is always the last entry added.
        lazyListScope.item(null, null, ComposableSingletons$AccountListScreenKt.f128lambda$2);
        return kotlin.Unit.INSTANCE;
    }
}
