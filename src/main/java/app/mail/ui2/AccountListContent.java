/*
 * Supplies one of three callbacks through a single Function1, picked by kind. Kind 0 fills a
 * LazyColumn in this order: a fixed lead item, one item per tip key not hidden in settings, an
 * outbox row when non-draft outgoing messages exist, a themed row, an accounts header, then each
 * account with its folders when its id is in the expanded list, and finally a label, two action
 * items and a spacer. The order of the list.item calls is the on-screen order. Kind 1 forwards a
 * Boolean to AttachmentSaverKt.saveAttachment. Kind 2 compares a typed confirmation with the
 * stored passphrase and, on a match, launches SetPassphraseTask.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

import app.mail.ui.InboxRoute;
import app.mail3.Account;
import app.mail3.MailFolder;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import app.mail3.DraftState;
import app.settings.LambdaCache;
import app.settings.MailScreensKt;
import app.settings.SettingsContent2;
import app.settings.SettingsItemsContent;
import app.theme.ColorScheme;
import app.ui.DownloadPanelContent;
import app.ui.ScreenContentLambda;

/**
 * One class serves three callbacks, chosen by kind. Each constructor sets kind, and subject,
 * context, source and state hold different types for each kind. The casts in invoke must match the
 * constructor that was used.
 */
public final class AccountListContent implements kotlin.jvm.functions.Function1 {
    /**
     * Only 0 and 1 have their own branch in invoke. Every other value, including the 2 set by the
     * passphrase constructor, runs the default passphrase branch.
     */
    public final int kind;
    public final Object subject;
    public final ConversationViewModel model;
    public final Object context;
    public final Object source;
    public final Object state;

    /**
     * Kind 2: subject is the passphrase the confirmation must equal, context is the scope the task
     * is launched in, source is the repository, and state is the name handed to SetPassphraseTask.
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
     * Kind 1 saves an attachment of a message.
     */
    public AccountListContent(ConversationViewModel model, kotlinx.coroutines.internal.ContextScope scope, MailMessage message, app.mail3.AttachmentInfo folder, androidx.compose.runtime.snapshots.SnapshotStateMap selection) {
        kind = 1;
        this.model = model;
        this.source = scope;
        this.subject = message;
        context = folder;
        this.state = selection;
    }

    /**
     * Kind 0: subject is the route given to tip and folder rows, context is the colour scheme, and
     * state is the list of account ids whose folders are shown.
     */
    public AccountListContent(MailRepository repository, ConversationViewModel model, InboxRoute navigation, ColorScheme theme, androidx.compose.runtime.snapshots.SnapshotStateList expanded) {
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
                    // In kind 0 the argument is the LazyColumn receiver, and checkNotNullParameter
                    // throws if it is null.
                    androidx.compose.foundation.lazy.LazyListScope list = (androidx.compose.foundation.lazy.LazyListScope) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$this$LazyColumn");
                    list.item(null, null, (kotlin.jvm.functions.Function3) LambdaCache.lambdaMailboxes);
                    // Tips follow the iteration order of the FOLDER_LABELS key set. A key is
                    // dropped when the settings' hiddenSmart collection contains it.
                    Set set = MailScreensKt.FOLDER_LABELS.keySet();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(set, "<get-keys>(...)");
                    Iterable keys = (Iterable) set;
                    ArrayList shownTips = new ArrayList<>();
                    Iterator iterator = keys.iterator();
                    ConversationViewModel model;
                    // Keeps the tips that have not been dismissed.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // This is assigned before the break so that model holds this.model after
                        // the loop, where the later rows use it.
                        model = this.model;
                        if (!hasNext) {
                            break;
                        }
                        Object element = iterator.next();
                        String key = (String) element;
                        if (!model.repository.getSettings().hiddenSmart.contains(key)) {
                            shownTips.add(element);
                        }
                    }
                    // The count is fixed here, and FolderItemContent receives the same filtered
                    // list, so index i draws shownTips[i]. With five keys and two hidden, three
                    // tip items appear. No key function is given, so tips are identified by
                    // position.
                    int size = shownTips.size();
                    InboxRoute navigation = (InboxRoute) this.subject;
                    FolderItemContent tipItems = new FolderItemContent(shownTips, model, navigation);
                    androidx.compose.runtime.internal.ComposableLambdaImpl tipContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(299684293, true, tipItems);
                    list.items(size, null, index -> null, (kotlin.jvm.functions.Function4) tipContent);
                    MailRepository repository = (MailRepository) this.source;
                    androidx.compose.runtime.snapshots.SnapshotStateList outbox = repository.outbox;
                    // pending counts outgoing messages whose state is anything but Draft. The
                    // ++pending < 0 test catches a count that wraps past Integer.MAX_VALUE, and
                    // throwCountOverflow then throws ArithmeticException.
                    int pending = 0;
                    // Counts the outgoing messages that are not drafts.
                    if (outbox == null || !outbox.isEmpty()) {
                        ListIterator outboxIterator = outbox.listIterator();
                        while (true) {
                            java.util.ListIterator outboxItems = (java.util.ListIterator) outboxIterator;
                            if (!outboxItems.hasNext()) {
                                break;
                            }
                            if (((OutgoingMessage) outboxItems.next()).state != DraftState.Draft && ++pending < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // Example: an outbox of three messages with one draft gives pending 2, so the
                    // row is added with that count. An outbox holding only drafts adds no row.
                    if (pending > 0) {
                        OutboxItemContent pendingItem = new OutboxItemContent(pending, model);
                        list.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-810507433, true, pendingItem));
                    }
                    ColorScheme theme = (ColorScheme) context;
                    ScreenContentLambda themedItem = new ScreenContentLambda(theme, model, 2);
                    list.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1315317709, true, themedItem));
                    list.item(null, null, (kotlin.jvm.functions.Function3) LambdaCache.lambdaAccounts);
                    // Each account adds a row keyed by accountKey. When its id is in expanded, it
                    // also adds either one placeholder for an empty folder list or one row per
                    // folder. LazyColumn keys must be unique, so account ids, and folder names
                    // within an account, must not repeat.
                    ListIterator accountIterator = repository.accounts.listIterator();
                    while (true) {
                        java.util.ListIterator accounts = (java.util.ListIterator) accountIterator;
                        if (!accounts.hasNext()) {
                            break;
                        }
                        Account account = (Account) accounts.next();
                        String accountKey = A0.Y_2.s("a-", account.id);
                        androidx.compose.runtime.snapshots.SnapshotStateList expanded = (androidx.compose.runtime.snapshots.SnapshotStateList) this.state;
                        app.ui.settings.SettingsContent accountRow = new app.ui.settings.SettingsContent(account, expanded, repository, theme, 2);
                        list.item(accountKey, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-694568046, true, accountRow));
                        String accountId = account.id;
                        if (expanded.contains(accountId)) {
                            java.util.List folders = repository.foldersOf(accountId);
                            // For an empty list only the placeholder is added, and the loop below
                            // then adds nothing.
                            if (folders.isEmpty()) {
                                String emptyKey = A0.Y_2.h("f-", accountId, "-none");
                                r2.SettingsContent emptyItem = new r2.SettingsContent(navigation, account, model, 2);
                                list.item(emptyKey, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(545254920, true, emptyItem));
                            }
                            for (MailFolder folder : (java.util.List<MailFolder>) folders) {
                                String folderKey = "f-" + accountId + "-" + folder.name;
                                SettingsContent2 folderRow = new SettingsContent2(navigation, account, repository, folder, model);
                                list.item(folderKey, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1655993080, true, folderRow));
                            }
                        }
                    }
                    // These trailing items are added whatever the accounts hold.
                    DownloadPanelContent label = new DownloadPanelContent(theme, 2);
                    list.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1295776587, true, label));
                    SettingsItemsContent firstAction = new SettingsItemsContent(0, model);
                    list.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1286006026, true, firstAction));
                    SettingsItemsContent secondAction = new SettingsItemsContent(1, model);
                    list.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1276235465, true, secondAction));
                    list.item(null, null, (kotlin.jvm.functions.Function3) LambdaCache.lambdaSpacerSmall);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 needs a non-null Boolean; anything else fails in the cast or in
                    // unboxing.
                    boolean checked = (Boolean) value;
                    // value is the flag handed on to saveFile. The other arguments are the ones
                    // captured by the kind 1 constructor.
                    AttachmentSaverKt.saveAttachment(this.model, (kotlinx.coroutines.internal.ContextScope) this.source, (MailMessage) this.subject, (app.mail3.AttachmentInfo) context, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.state, checked);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Kind 2 gets the typed confirmation. The match uses String.equals, so case
                    // and whitespace count. On a mismatch only the message is shown and nothing is
                    // launched.
                    String confirmation = (String) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmation, "p2");
                    String passphrase = (String) this.subject;
                    boolean equals = confirmation.equals(passphrase);
                    ConversationViewModel model = this.model;
                    if (!equals) {
                        model.showMessage("The passphrases don't match.");
                    } else {
                        SetPassphraseTask task = new SetPassphraseTask(model, (MailRepository) this.source, (String) this.state, passphrase);
                        // The task starts at once on the captured scope with an empty extra
                        // context, and invoke returns Unit without waiting for it.
                        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.internal.ContextScope) context, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
