package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

import app.layout.AccountItemContent;
import app.layout.ThemedItemContent;
import app.layout.ThemedLabelContent;
import app.mail3.Account;
import app.mail3.MailFolder;
import app.mail3.FolderContext;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import app.mail3.DraftState;
import app.state.Navigation;
import app.theme.AppTheme;
import app.lorlaro.util.AppUtils;

/**
 * One class serves three callbacks, chosen by kind. Each constructor sets kind, and subject,
 * context, source and state hold different types for each kind. The casts in l must match the
 * constructor that was used.
 */
public final class AccountListContent implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object subject;
    public final ConversationViewModel model;
    public final Object context;
    public final Object source;
    public final Object state;

    /**
     * Kind 2 checks a passphrase confirmation against the first entry.
     */
    public AccountListContent(String passphrase, ConversationViewModel model, kotlinx.coroutines.internal.ContextScope scope, MailRepository repository, String name) {
        kind = 2;
        this.subject = passphrase;
        this.model = model;
        context = scope;
        this.source = repository;
        this.state = name;
    }

    /**
     * Kind 1 forwards a change to a message's checked state.
     */
    public AccountListContent(ConversationViewModel model, kotlinx.coroutines.internal.ContextScope scope, MailMessage message, FolderContext folder, androidx.compose.runtime.snapshots.SnapshotStateMap selection) {
        kind = 1;
        this.model = model;
        this.source = scope;
        this.subject = message;
        context = folder;
        this.state = selection;
    }

    /**
     * Kind 0 fills the drawer list.
     */
    public AccountListContent(MailRepository repository, ConversationViewModel model, Navigation navigation, AppTheme theme, androidx.compose.runtime.snapshots.SnapshotStateList expanded) {
        kind = 0;
        this.source = repository;
        this.model = model;
        this.subject = navigation;
        context = theme;
        this.state = expanded;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyListScope list = (androidx.compose.foundation.lazy.LazyListScope) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$this$LazyColumn");
                    // Drawer order is header, tips, pending sends, themed item, section, accounts
                    // with their folders, label, two actions, footer.
                    list.item(null, null, DrawerItems.headerItem);
                    Set set = TipCards.tips.keySet();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(set, "<get-keys>(...)");
                    Iterable keys = (Iterable) set;
                    ArrayList shownTips = new ArrayList<>();
                    Iterator iterator = keys.iterator();
                    ConversationViewModel model;
                    // Keeps the tips that have not been dismissed.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        model = this.model;
                        if (!hasNext) {
                            break;
                        }
                        Object element = iterator.next();
                        String key = (String) element;
                        if (!model.settings.current().dismissedTips.contains(key)) {
                            shownTips.add(element);
                        }
                    }
                    // The tip count is the number of keys kept, so dismissed tips add no rows.
                    int size = shownTips.size();
                    Navigation navigation = (Navigation) this.subject;
                    TipItemsContent tipItems = new TipItemsContent(shownTips, model, navigation);
                    androidx.compose.runtime.internal.ComposableLambdaImpl tipContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(299684293, tipItems, true);
                    B.p_2 contentType = B.p_2.h;
                    androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval interval = new androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval(null, contentType, tipContent);
                    list.the.a(size, interval);
                    MailRepository repository = (MailRepository) this.source;
                    androidx.compose.runtime.snapshots.SnapshotStateList outbox = repository.outbox;
                    int pending = 0;
                    // Counts the outgoing messages that are not drafts.
                    if (outbox == null || !outbox.isEmpty()) {
                        ListIterator outboxIterator = outbox.listIterator();
                        while (true) {
                            java.util.ListIterator outboxItems = (java.util.ListIterator) outboxIterator;
                            if (!outboxItems.hasNext()) {
                                break;
                            }
                            // Drafts are not counted. If the count passes Integer.MAX_VALUE it
                            // turns negative, and the loop ends in a throw.
                            if (((OutgoingMessage) outboxItems.next()).status != DraftState.Draft && ++pending < 0) {
                                kotlin.collections.CollectionsKt.collectionSizeOrDefault();
                                throw null;
                            }
                        }
                    }
                    // The pending item appears only when at least one non-draft message is
                    // waiting.
                    if (pending > 0) {
                        PendingSendItem pendingItem = new PendingSendItem(pending, model);
                        list.item(null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-810507433, pendingItem, true));
                    }
                    AppTheme theme = (AppTheme) context;
                    ThemedItemContent themedItem = new ThemedItemContent(theme, model, 2);
                    list.item(null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1315317709, themedItem, true));
                    list.item(null, null, DrawerItems.sectionItem);
                    ListIterator accountIterator = repository.accounts.listIterator();
                    while (true) {
                        java.util.ListIterator accounts = (java.util.ListIterator) accountIterator;
                        if (!accounts.hasNext()) {
                            break;
                        }
                        Account account = (Account) accounts.next();
                        String accountKey = A0.Y_2.s("a-", account.id);
                        androidx.compose.runtime.snapshots.SnapshotStateList expanded = (androidx.compose.runtime.snapshots.SnapshotStateList) this.state;
                        AccountRowContent accountRow = new AccountRowContent(model, account, expanded, repository, theme, 1);
                        list.item(accountKey, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-694568046, accountRow, true));
                        String accountId = account.id;
                        // Folders are listed only for accounts whose id is in expanded.
                        if (expanded.contains(accountId)) {
                            ArrayList folders = repository.foldersOf(accountId);
                            // An expanded account with no folders gets one placeholder row under
                            // its own key.
                            if (folders.isEmpty()) {
                                String emptyKey = A0.Y_2.h("f-", accountId, "-none");
                                AccountItemContent emptyItem = new AccountItemContent(navigation, account, model, 2);
                                list.item(emptyKey, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(545254920, emptyItem, true));
                            }
                            for (MailFolder folder : (ArrayList<MailFolder>) folders) {
                                // A folder key joins the account id and the folder name. For
                                // example, account "7" with folder "Inbox" gives "f-7-Inbox".
                                String folderKey = "f-" + accountId + "-" + folder.name;
                                AccountRowContent folderRow = new AccountRowContent(navigation, account, repository, folder, model);
                                list.item(folderKey, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1655993080, folderRow, true));
                            }
                        }
                    }
                    ThemedLabelContent label = new ThemedLabelContent(theme, 2);
                    list.item(null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1295776587, label, true));
                    DrawerActionItem firstAction = new DrawerActionItem(0, model);
                    list.item(null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1286006026, firstAction, true));
                    DrawerActionItem secondAction = new DrawerActionItem(1, model);
                    list.item(null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1276235465, secondAction, true));
                    list.item(null, null, DrawerItems.footerItem);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    boolean checked = (Boolean) value;
                    // value is the new checked state. The other arguments are the ones captured by
                    // the kind 1 constructor.
                    AppUtils.onMessageChecked(this.model, (kotlinx.coroutines.internal.ContextScope) this.source, (MailMessage) this.subject, (FolderContext) context, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.state, checked);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    String confirmation = (String) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmation, "p2");
                    String passphrase = (String) this.subject;
                    // The match is exact and case-sensitive. On a mismatch nothing is stored and
                    // the user is told.
                    boolean equals = confirmation.equals(passphrase);
                    ConversationViewModel model = this.model;
                    if (!equals) {
                        model.showMessage("The passphrases don't match.");
                    } else {
                        // The task gets the first entry and the name held in state. The
                        // confirmation is equal to the first entry at this point.
                        SetPassphraseTask task = new SetPassphraseTask(model, (MailRepository) this.source, (String) this.state, passphrase, null);
                        kotlinx.coroutines.BuildersKt.launch$default((kotlinx.coroutines.internal.ContextScope) context, null, null, task, 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
