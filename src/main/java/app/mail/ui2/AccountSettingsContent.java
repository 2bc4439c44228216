/*
 * Compose content for one account's settings page, split into four sections. The constructor's
 * parameter order alone fixes the mode: 0 builds the name, display-name and signature rows, 1 the
 * toggle rows, 2 sign-in, server, folder, message and size rows, and any other value the removal
 * row. invoke receives the Composer and change flags from Compose, skips the whole section when
 * Compose reports nothing changed, and otherwise draws rows with SettingsComponents.SettingsItem.
 * Each click or toggle callback is cached in the composer inside its own replace group and rebuilt
 * only when one of its captured inputs changes.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.SettingsScreenContent;
import app.mail.ui.MailboxActionLambda;
import app.mail3.Account;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.Signature2;
import java.util.ListIterator;
import app.ui.settings.SettingsComponents;

public final class AccountSettingsContent implements kotlin.jvm.functions.Function3 {
    /**
     * Section selector written by the constructor. Values 0, 1 and 2 have their own cases in
     * invoke, and 3 falls to the default case, which draws the removal row.
     */
    public final int mode;
    public final Account account;
    public final ConversationViewModel viewModel;
    public final MailRepository repository;
    public final String accountId;

    /**
     * The order (account, view model, repository, id) selects mode 0, the name and signature
     * section.
     */
    public AccountSettingsContent(Account accounts, ConversationViewModel mailModel, MailRepository repository, String accountId) {
        this.mode = 0;
        this.account = accounts;
        this.viewModel = mailModel;
        this.repository = repository;
        this.accountId = accountId;
    }

    /**
     * The order (account, repository, id, view model) selects mode 1, the toggle section.
     */
    public AccountSettingsContent(Account accounts, MailRepository repository, String accountId, ConversationViewModel mailModel) {
        this.mode = 1;
        this.account = accounts;
        this.repository = repository;
        this.accountId = accountId;
        this.viewModel = mailModel;
    }

    /**
     * The order (account, view model, id, repository) selects mode 2, the connection and storage
     * section.
     */
    public AccountSettingsContent(Account accounts, ConversationViewModel mailModel, String accountId, MailRepository repository) {
        this.mode = 2;
        this.account = accounts;
        this.viewModel = mailModel;
        this.accountId = accountId;
        this.repository = repository;
    }

    /**
     * The order (view model, account, repository, id) selects mode 3, the removal section.
     */
    public AccountSettingsContent(ConversationViewModel mailModel, Account accounts, MailRepository repository, String accountId) {
        this.mode = 3;
        this.viewModel = mailModel;
        this.account = accounts;
        this.repository = repository;
        this.accountId = accountId;
    }

    /**
     * The first argument, the scope, is read by no section. Only the Composer and the boxed change
     * flags are used.
     */
    @Override
    public final Object invoke(Object scope, Object compObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) compObj;
        // The flags arrive boxed as a Number and are unboxed here. The same mask-17 test guards
        // every section.
        int changed = ((Number) flagsObj).intValue();
        switch (this.mode) {
            case 0: {
                // Rows are skipped only when (changed & 17) == 16 and composer.getSkipping() returns true.
                // For example, changed = 16 with getSkipping() true skips them, and changed = 17 always
                // builds them.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // All four fields are read into locals so that the same values feed both the
                    // change checks and the cached actions built from them.
                    Account accountList = this.account;
                    composer.startReplaceGroup(605020275);
                    ConversationViewModel mailModel = this.viewModel;
                    // The action is rebuilt and stored when any captured input reports a change or
                    // the slot holds androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
                    boolean dirty = composer.changed(mailModel) | composer.changed(accountList);
                    MailRepository repo = this.repository;
                    dirty = dirty | composer.changedInstance(repo);
                    String text = this.accountId;
                    dirty = dirty | composer.changed(text);
                    Object next = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (dirty || next == empty) {
                        // The last constructor argument picks AccountFieldActions' behaviour: 1
                        // for the name row here, 2 for the display-name row and 3 for the removal
                        // row.
                        AccountFieldActions act = new AccountFieldActions(mailModel, accountList, repo, text, 1);
                        composer.updateRememberedValue(act);
                        next = act;
                    }
                    // The cast is valid because only AccountFieldActions instances are stored in
                    // this group's slot.
                    kotlin.jvm.functions.Function0 nameAction = (kotlin.jvm.functions.Function0) next;
                    // Closes the group opened by startReplaceGroup(605020275). Each startReplaceGroup key must stay paired with
                    // its own endReplaceGroup().
                    composer.endReplaceGroup();
                    String displayName = accountList.name;
                    // The title is Account name, the account's name is the value text, and
                    // nameAction goes in the same position where the display-name and removal rows
                    // pass their actions.
                    SettingsComponents.SettingsItem(
                        "Account name", null, null, null, false, displayName,
                        null, null, true, false, null, 0,
                        null, null, null, nameAction, composer, 100663302, 0, 32478
                    );
                    // The display name is read straight from the account. It is not cached, so
                    // each recomposition uses the current value.
                    String bodyObj = accountList.displayName;
                    // A display name for which kotlin.text.StringsKt.isBlank is true is shown as "Not set".
                    String value = kotlin.text.StringsKt.isBlank(bodyObj) ? "Not set" : bodyObj;
                    composer.startReplaceGroup(605028213);
                    // Checks the same four inputs as the first group. The separate key 605028213
                    // gives this action its own slot, so the two cached actions never overwrite
                    // each other.
                    boolean bodyDirty = composer.changed(mailModel) | composer.changed(accountList) | composer.changedInstance(repo) | composer.changed(text);
                    Object nextValue = composer.rememberedValue();
                    if (bodyDirty || nextValue == empty) {
                        AccountFieldActions act2 = new AccountFieldActions(mailModel, accountList, repo, text, 2);
                        composer.updateRememberedValue(act2);
                        nextValue = act2;
                    }
                    kotlin.jvm.functions.Function0 displayNameAction = (kotlin.jvm.functions.Function0) nextValue;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Your name", "Shown to recipients", null, null, false, value, null, null, true, false, null, 0, null, null, null, displayNameAction, composer, 100663350, 0, 32476);
                    // Nested divided section drawn by a remembered composable lambda (key
                    // 487307286) that wraps SettingsScreenContent mode 2 with the account,
                    // repository and id.
                    SettingsComponents.DividedContent(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(487307286, true, new SettingsScreenContent(accountList, repo, text, 2), composer, 0), composer, 6);
                    // Linear search of repo.threads for the first Signature2 whose id equals the
                    // account's sigNew. The loop ends with sigItem null when nothing matches,
                    // including when the list is empty.
                    ListIterator it = repo.threads.listIterator();
                    Object sigItem;
                    do {
                        java.util.ListIterator javaIter = (java.util.ListIterator) it;
                        if (!javaIter.hasNext()) {
                            sigItem = null;
                            break;
                        }
                        sigItem = javaIter.next();
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(((Signature2) sigItem).id, accountList.sigNew));
                    // A null selectedSig means that no stored signature matches the account's
                    // sigNew.
                    Signature2 selectedSig = (Signature2) sigItem;

                    String content;
                    if (selectedSig != null) {
                        content = selectedSig.label;
                    } else {
                        content = null;
                    }
                    // The label is wrapped in a one-item list, or the empty list when it is null,
                    // and the first element is taken. A missing signature and a null label
                    // therefore both give null, which becomes None below.
                    String signSummary = (String) kotlin.collections.CollectionsKt.firstOrNull(content != null ? kotlin.collections.CollectionsKt.listOf(content) : kotlin.collections.EmptyList.INSTANCE);
                    if (signSummary == null) {
                        signSummary = "None";
                    }

                    // The Signatures row passes null in the action position. A SignatureDefaults
                    // built from the account id goes in the position where mode 2 passes
                    // AccountServersScreen.
                    SettingsComponents.SettingsItem("Signatures", null, null, null, false, signSummary, null, null, false, false, null, 0, null, null, new app.mail.ui.SignatureDefaults(text), null, composer, 6, 0, 49118);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Mode 1: the three toggle rows each take a Boolean value and a Function1 callback
                // instead of a Function0 action.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Account accountList = this.account;
                    // includeInAll is the row's current Boolean. The RuleFieldUpdater built with
                    // mode 2 is passed as the row's Function1.
                    Boolean includeInAll = accountList.includeInAll;
                    composer.startReplaceGroup(605064550);
                    MailRepository repo = this.repository;
                    boolean dirty26 = composer.changedInstance(repo);
                    String text = this.accountId;
                    dirty26 = dirty26 | composer.changed(text);
                    Object repositoryActions = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // RuleFieldUpdater captures only the repository and the id, so only those two
                    // inputs are checked before it is rebuilt.
                    if (dirty26 || repositoryActions == empty) {
                        repositoryActions = new RuleFieldUpdater(repo, text, 2);
                        composer.updateRememberedValue(repositoryActions);
                    }
                    kotlin.jvm.functions.Function1 refreshAction = (kotlin.jvm.functions.Function1) repositoryActions;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Show in All Inboxes", null, null, null, false, null, includeInAll, refreshAction, false, false, null, 0, null, null, null, null, composer, 6, 0, 65342);
                    Boolean notify = accountList.notify;
                    composer.startReplaceGroup(605068067);
                    // The notify callback also captures the view model, because
                    // ToggleAccountSetting mode 0 calls its onSnooze when the flag is turned on.
                    // The view model is therefore part of the change check.
                    boolean pref = composer.changedInstance(repo) | composer.changed(text);
                    ConversationViewModel mailModel = this.viewModel;
                    pref = pref | composer.changed(mailModel);
                    Object nextValue1 = composer.rememberedValue();
                    if (pref || nextValue1 == empty) {
                        nextValue1 = new ToggleAccountSetting(mailModel, repo, text);
                        composer.updateRememberedValue(nextValue1);
                    }
                    kotlin.jvm.functions.Function1 notifyAction = (kotlin.jvm.functions.Function1) nextValue1;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Notify about new mail", null, null, null, false, null, notify, notifyAction, false, false, null, 0, null, null, null, null, composer, 6, 0, 65342);
                    // The default-sender check reads settings through the view model's repository,
                    // while the fallback account list below comes from this.repository.
                    MailRepository mailbox = mailModel.repository;
                    String activeAccountId = mailbox.getSettings().defaultAccount;
                    boolean defaultSend;
                    // The account counts as the default sender when the stored default id equals
                    // it, or when no default is stored (length zero) and it is the first entry of
                    // repo.accounts. For example, no stored default with accounts [a, b] marks a
                    // and not b, and a stored default of b marks only b.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(activeAccountId, text)) {
                        if (mailbox.getSettings().defaultAccount.length() == 0) {
                            // firstOrNull gives null for an empty account list, and that null is
                            // then compared with the id.
                            Account firstActiveAccount = (Account) kotlin.collections.CollectionsKt.firstOrNull(repo.accounts);
                            defaultSend = kotlin.jvm.internal.Intrinsics.areEqual(firstActiveAccount != null ? firstActiveAccount.id : null, text);
                        } else {
                            defaultSend = false;
                        }
                    } else {
                        defaultSend = true;
                    }
                    // Boxed so it fits the Boolean value position of SettingsItem.
                    Boolean defaultSendValue = defaultSend;

                    composer.startReplaceGroup(605076436);
                    boolean isDefaultAccount = composer.changed(mailModel) | composer.changed(text);
                    Object repositoryActions2 = composer.rememberedValue();
                    if (isDefaultAccount || repositoryActions2 == empty) {
                        // RestoreBackupAction mode 1 captures only the view model and the id,
                        // matching the two inputs checked above.
                        repositoryActions2 = new RestoreBackupAction(mailModel, text, 1);
                        composer.updateRememberedValue(repositoryActions2);
                    }
                    kotlin.jvm.functions.Function1 defaultCallback = (kotlin.jvm.functions.Function1) repositoryActions2;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Send from by default", null, null, null, false, null, defaultSendValue, defaultCallback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65342);
                    // The subtitle depends on whether the IMAP host ends with gmail.com, compared
                    // case-sensitively because ignoreCase is false. For example, imap.gmail.com
                    // gives the Gmail text, but IMAP.GMAIL.COM gives the Sent-folder text.
                    String sendMessage = kotlin.text.StringsKt.endsWith(accountList.imap.host, "gmail.com", false)
                        ? "Gmail saves sent mail on its own"
                        : "Uploads to your Sent folder";
                    // saveSent is the toggle's current value. RuleFieldUpdater mode 3 is its
                    // callback, built from the same two inputs as the first toggle.
                    Boolean saveSent = accountList.saveSent;
                    composer.startReplaceGroup(605084226);
                    boolean register = composer.changedInstance(repo) | composer.changed(text);
                    Object repositoryActions3 = composer.rememberedValue();
                    if (register || repositoryActions3 == empty) {
                        repositoryActions3 = new RuleFieldUpdater(repo, text, 3);
                        composer.updateRememberedValue(repositoryActions3);
                    }
                    kotlin.jvm.functions.Function1 itemCallback = (kotlin.jvm.functions.Function1) repositoryActions3;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Save copies of sent mail", sendMessage, null, null, false, null, saveSent, itemCallback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65340);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(605087207);
                    Account todoList = this.account;
                    // isOAuth decides whether the Sign in again row is drawn at all. Only OAuth
                    // accounts get it and its inner group.
                    boolean oauth = todoList.isOAuth();
                    String text = this.accountId;
                    // The subtitle joins the account's email and the provider label into one
                    // sentence, such as Reconnect followed by the email, then with, then the
                    // provider label.
                    if (oauth) {
                        String displayLabel = todoList.getProviderLabel();
                        String label = "Reconnect " + todoList.email + " with " + displayLabel;
                        composer.startReplaceGroup(605090647);
                        ConversationViewModel mailModel = this.viewModel;
                        boolean actionsDirty = composer.changed(mailModel) | composer.changed(text);
                        Object nextValue = composer.rememberedValue();
                        if (actionsDirty || nextValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            nextValue = new MailboxActionLambda(mailModel, text, 3);
                            composer.updateRememberedValue(nextValue);
                        }
                        kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) nextValue;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem("Sign in again", label, null, null, false, null, null, null, true, false, null, 0, null, null, null, click, composer, 100663302, 0, 32508);
                    }
                    // Closes the group opened by startReplaceGroup(605087207) whether or not the sign-in row was
                    // drawn. It must stay outside the if.
                    composer.endReplaceGroup();
                    // isOAuth is asked again for the title: Servers for OAuth accounts, and
                    // Servers and password otherwise.
                    String label2 = todoList.isOAuth() ? "Servers" : "Servers and password";
                    String detailText2 = A0.Y_2.t(todoList.imap.host, " \u00b7 ", todoList.smtp.host);
                    // This row has no action. It passes an AccountServersScreen for the id in the
                    // same position that the Signatures row uses for SignatureDefaults.
                    SettingsComponents.SettingsItem(label2, detailText2, null, null, false, null, null, null, false, false, null, 0, null, null, new app.mail.ui.AccountServersScreen(text), null, composer, 0, 0, 49148);
                    MailRepository rightNavCallback = this.repository;
                    // The folder count is the size of the list returned by foldersOf(id), shown as
                    // text.
                    SettingsComponents.SettingsItem("Folders", null, null, null, false, String.valueOf(rightNavCallback.foldersOf(text).size()), null, null, false, false, null, 0, null, null, null, null, composer, 6, 0, 65502);
                    androidx.compose.runtime.snapshots.SnapshotStateList items = rightNavCallback.messages;
                    int messagesInside;
                    // Counts the repository messages whose accountId equals the id. An empty list
                    // gives 0 without iterating. For example, messages with account ids a, b, a
                    // give 2 when counting for a.
                    if (items == null || !items.isEmpty()) {
                        ListIterator itRef = items.listIterator();
                        messagesInside = 0;
                        while (true) {
                            java.util.ListIterator iterator = (java.util.ListIterator) itRef;
                            if (!iterator.hasNext()) {
                                break;
                            }
                            // If the count passes Integer.MAX_VALUE, the increment goes negative.
                            // kotlin.collections.CollectionsKt.throwCountOverflow is then called and throw null follows, so a negative count
                            // is never shown.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((MailMessage) iterator.next()).accountId, text) && ++messagesInside < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    } else {
                        messagesInside = 0;
                    }
                    // The count is shown as plain decimal text through String.valueOf.
                    SettingsComponents.SettingsItem("Messages on this phone", null, null, null, false, String.valueOf(messagesInside), null, null, false, false, null, 0, null, null, null, null, composer, 0, 0, 65502);
                    // The size row appears only when maxSend is positive, so 0 or a negative value
                    // hides it. Its value text comes from SizeUtils.formatSize.
                    long maxMsgSize = todoList.maxSend;
                    if (maxMsgSize > 0L) {
                        SettingsComponents.SettingsItem(
                                "Largest message the server accepts", null, null, null, false,
                                util.SizeUtils.formatSize(maxMsgSize),
                                null, null, false, false, null, 0, null, null, null, null, composer, 6, 0, 65502
                        );
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(605108371);
                    ConversationViewModel updatedGen = this.viewModel;
                    // The removal action captures all four inputs, so a change in any of them
                    // rebuilds it.
                    boolean invokeDirty = composer.changed(updatedGen);
                    Account accountItem = this.account;
                    invokeDirty = invokeDirty | composer.changed(accountItem);
                    MailRepository repo = this.repository;
                    invokeDirty = invokeDirty | composer.changedInstance(repo);
                    String text = this.accountId;
                    invokeDirty = invokeDirty | composer.changed(text);
                    Object nextValue = composer.rememberedValue();
                    if (invokeDirty || nextValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        nextValue = new AccountFieldActions(updatedGen, accountItem, repo, text, 3);
                        composer.updateRememberedValue(nextValue);
                    }
                    kotlin.jvm.functions.Function0 removed = (kotlin.jvm.functions.Function0) nextValue;
                    composer.endReplaceGroup();
                    // Only this row passes true as the tenth argument. AccountFieldActions mode 3
                    // is its action.
                    SettingsComponents.SettingsItem("Remove account", null, null, null, false, null, null, null, false, true, null, 0, null, null, null, removed, composer, 805306374, 0, 32254);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
