/*
 * Renders one of four sections of an account's settings as a Compose column body. The sections are
 * identity rows (account name, your name, a divided block, signatures), toggles (All Inboxes,
 * notifications, default sender, saving sent mail), server and storage details, or a single remove
 * row. Each of the four constructors takes the same four values in a different order, and that
 * order alone fixes mode. invoke receives the column scope, the Composer and the changed-flags
 * int. For each row with a click or toggle, it caches the handler in the Composer's remembered
 * value and rebuilds it only when a captured input changes.
 */
package app.settings;

import app.mail.ui.AccountServersScreen;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.ScreenContent;
import app.mail.ui.SignatureDefaults;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.MailMessage;
import app.mail3.Signature2;
import app.ui.FolderAction;
import app.ui.settings.SettingsComponents;
import util.SizeUtils;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws one block of the account settings screen; which block depends on mode, and j always
 * returns Unit.INSTANCE.
 */
public final class AccountSettingsContent2 implements kotlin.jvm.functions.Function3 {
    /**
     * Fixed at construction to 0, 1, 2 or 3. invoke's switch sends 3, and any other value, through
     * its default branch, which draws the remove row.
     */
    public final int mode;

    public final ConversationViewModel viewModel;
    public final Account account;
    public final MailRepository repository;
    public final String accountId;

    /**
     * Argument order is the only thing that tells the constructors apart. For example, (Account,
     * MailRepository, String, ConversationViewModel) gives mode 1, so swapping two arguments at a
     * call site quietly selects another section.
     */
    public AccountSettingsContent2(Account account, MailRepository repository, String accountId, ConversationViewModel viewModel) {
        this.mode = 1;
        this.account = account;
        this.repository = repository;
        this.accountId = accountId;
        this.viewModel = viewModel;
    }

    /**
     * Mode 2: reconnect, server, folder, message-count and size rows.
     */
    public AccountSettingsContent2(Account account, ConversationViewModel viewModel, String accountId, MailRepository repository) {
        this.mode = 2;
        this.account = account;
        this.viewModel = viewModel;
        this.accountId = accountId;
        this.repository = repository;
    }

    /**
     * Mode 3: only the remove-account row.
     */
    public AccountSettingsContent2(ConversationViewModel viewModel, Account account, MailRepository repository, String accountId) {
        this.mode = 3;
        this.viewModel = viewModel;
        this.account = account;
        this.repository = repository;
        this.accountId = accountId;
    }

    /**
     * Mode 0: name, display name, divided content and signature rows.
     */
    public AccountSettingsContent2(Account account, ConversationViewModel viewModel, MailRepository repository, String accountId) {
        this.mode = 0;
        this.account = account;
        this.viewModel = viewModel;
        this.repository = repository;
        this.accountId = accountId;
    }

    /**
     * @return {@code kotlin.Unit}
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        ConversationViewModel viewModel = this.viewModel;
        // Only case 1 reads isDefault. It starts true and is cleared only on the non-matching
        // paths of the default-account check.
        boolean isDefault = true;
        MailRepository repository = this.repository;
        Account account = this.account;
        String accountId = this.accountId;
        switch (mode) {
            case 0:
                // The three arguments arrive untyped: obj is the column receiver, obj2 the
                // Composer and obj3 a boxed int of change flags. A wrong type fails with
                // ClassCastException, and a null receiver fails checkNotNullParameter, before
                // anything is drawn.
                androidx.compose.foundation.layout.ColumnScopeInstance G = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(G, "$this$G");
                // Items are emitted unless the masked value equals 16 and composer.getSkipping() is true; in
                // that case only composer.skipToGroupEnd() runs and nothing is drawn.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    // Each handler lives inside its own replace group with a distinct key. The
                    // group closes before SettingsItem runs, so the remembered slot read inside it
                    // belongs to this one handler.
                    composer.startReplaceGroup(605017779);
                    // These checks are joined with | rather than ||, so every
                    // composer.changed/composer.changedInstance call runs even after an earlier one returns true; keep
                    // them unshortened.
                    boolean nameInputsChanged = composer.changed(viewModel) | composer.changed(account) | composer.changedInstance(repository) | composer.changed(accountId);
                    Object onNameClick = composer.rememberedValue();
                    // emptyMarker is what rememberedValue returns before anything was stored.
                    // Comparing against it makes the first composition build the handler even when
                    // no input reports a change, and the display-name group below reuses the same
                    // marker.
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // A new AccountSettingsActions is built when an input check reports a change
                    // or the stored object is emptyMarker. Otherwise the object returned by
                    // composer.rememberedValue() is reused as the click handler.
                    if (nameInputsChanged || onNameClick == emptyMarker) {
                        onNameClick = new AccountSettingsActions(viewModel, account, repository, accountId, 1);
                        composer.updateRememberedValue(onNameClick);
                    }
                    composer.endReplaceGroup();
                    String accountName = account.name;
                    // The name row shows account.name and takes onNameClick as its Function0 click
                    // target.
                    SettingsComponents.SettingsItem("Account name", null, null, null, false, accountName, null, null, true, false, null, 0, null, null, null, (kotlin.jvm.functions.Function0) onNameClick, composer, 100663302, 0, 32478);
                    String displayName = account.displayName;
                    // When kotlin.text.StringsKt.isBlank holds for displayName, the row shows "Not set" instead of the
                    // stored value.
                    if (kotlin.text.StringsKt.isBlank(displayName)) {
                        displayName = "Not set";
                    }
                    // Same caching pattern as the name handler, under its own key, reusing
                    // emptyMarker fetched above.
                    composer.startReplaceGroup(605025717);
                    boolean displayNameInputsChanged = composer.changed(viewModel) | composer.changed(account) | composer.changedInstance(repository) | composer.changed(accountId);
                    Object onDisplayNameClick = composer.rememberedValue();
                    if (displayNameInputsChanged || onDisplayNameClick == emptyMarker) {
                        // The trailing 1, 2 or 3 passed to AccountSettingsActions is what
                        // separates the name, display-name and remove handlers. All three capture
                        // the same four values.
                        onDisplayNameClick = new AccountSettingsActions(viewModel, account, repository, accountId, 2);
                        composer.updateRememberedValue(onDisplayNameClick);
                    }
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Your name", "Shown to recipients", null, null, false, displayName, null, null, true, false, null, 0, null, null, null, (kotlin.jvm.functions.Function0) onDisplayNameClick, composer, 100663350, 0, 32476);
                    // rememberComposableLambda keeps one ScreenContent lambda under key 487307286
                    // across recompositions. It captures account, repository and accountId, but
                    // not viewModel.
                    SettingsComponents.DividedContent(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(487307286, true, new ScreenContent(account, repository, accountId, 2), composer, 0), composer, 6);
                    List<Signature2> signatures = repository.signatures;
                    // obj3 has already been read into iIntValue, so it is reused to hold the first
                    // Signature2 whose id equals account.sigNew. It stays null when the
                    // signatures has no match or is empty.
                    ListIterator<Signature2> it = signatures.listIterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj3 = null;
                            break;
                        } else {
                            obj3 = it.next();
                            if (Intrinsics.areEqual(((Signature2) obj3).id, account.sigNew)) {
                                break;
                            }
                        }
                    }
                    // Example: if sigNew matches a signature labelled Work, labels is [Work] and
                    // the row shows Work. With no match or a null label, labels is empty,
                    // firstOrNull gives null and the row shows None.
                    Signature2 signatureData = (Signature2) obj3;
                    String signatureLabel = signatureData != null ? signatureData.label : null;
                    List labels = signatureLabel == null ? kotlin.collections.EmptyList.INSTANCE : kotlin.collections.CollectionsKt.listOf(signatureLabel);
                    String firstLabel = (String) kotlin.collections.CollectionsKt.firstOrNull(labels);
                    String signatureText = firstLabel != null ? firstLabel : "None";
                    // The signatures row puts a fresh SignatureDefaults for accountId in the slot
                    // where the other rows pass null, and leaves the click slot null. That object
                    // is built anew on every composition rather than remembered.
                    SignatureDefaults signatureDefaults = new SignatureDefaults(accountId);
                    SettingsComponents.SettingsItem("Signatures", null, null, null, false, signatureText, null, null, false, false, null, 0, null, null, signatureDefaults, null, composer, 6, 0, 49118);
                    break;
                } else {
                    // Skipping leaves the previously emitted rows as they are.
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                androidx.compose.foundation.layout.ColumnScopeInstance G2 = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(G2, "$this$G");
                // Same skip rule as case 0. Example: obj3 of 16 masks to 16 and may skip if the
                // Composer is skipping, while obj3 of 17 masks to 17 and always draws.
                if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
                    Boolean includeInAll = account.includeInAll;
                    composer2.startReplaceGroup(605062054);
                    // The All Inboxes handler depends only on repository and accountId, so a new
                    // viewModel or account does not rebuild it. The row still reads includeInAll
                    // fresh on each composition.
                    boolean includeInputsChanged = composer2.changedInstance(repository) | composer2.changed(accountId);
                    Object onIncludeToggle = composer2.rememberedValue();
                    Object emptyMarker2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (includeInputsChanged || onIncludeToggle == emptyMarker2) {
                        onIncludeToggle = new FieldUpdateHandler(repository, accountId, 2);
                        composer2.updateRememberedValue(onIncludeToggle);
                    }
                    composer2.endReplaceGroup();
                    SettingsComponents.SettingsItem("Show in All Inboxes", null, null, null, false, null, includeInAll, (kotlin.jvm.functions.Function1) onIncludeToggle, false, false, null, 0, null, null, null, null, composer2, 6, 0, 65342);
                    Boolean notify = account.notify;
                    composer2.startReplaceGroup(605065571);
                    boolean notifyInputsChanged = composer2.changedInstance(repository) | composer2.changed(accountId);
                    // The notify handler adds viewModel to its keys. By this argument order,
                    // AccountToggleCallback runs in mode 0: it writes the new value into the
                    // account found for accountId, then calls viewModel.onSnooze when the toggle
                    // turns on.
                    boolean notifyChanged = notifyInputsChanged | composer2.changed(viewModel);
                    Object onNotifyToggle = composer2.rememberedValue();
                    if (notifyChanged || onNotifyToggle == emptyMarker2) {
                        onNotifyToggle = new AccountToggleCallback(viewModel, repository, accountId);
                        composer2.updateRememberedValue(onNotifyToggle);
                    }
                    composer2.endReplaceGroup();
                    SettingsComponents.SettingsItem("Notify about new mail", null, null, null, false, null, notify, (kotlin.jvm.functions.Function1) onNotifyToggle, false, false, null, 0, null, null, null, null, composer2, 6, 0, 65342);
                    // The toggle is on when this account is the configured default. With an empty
                    // defaultAccountId, it is on only if the account kotlin.collections.CollectionsKt.firstOrNull picks from
                    // repository.accounts has this id. Any other non-matching id turns it off.
                    String defaultAccountId = viewModel.repository.getSettings().defaultAccount;
                    if (Intrinsics.areEqual(defaultAccountId, accountId)) {
                        isDefault = true;
                    } else {
                        if (viewModel.repository.getSettings().defaultAccount.length() == 0) {
                            Account firstAccount = (Account) kotlin.collections.CollectionsKt.firstOrNull(repository.accounts);
                            if (!Intrinsics.areEqual(firstAccount != null ? firstAccount.id : null, accountId)) {
                                isDefault = false;
                            }
                        } else {
                            isDefault = false;
                        }
                    }
                    Boolean isDefaultValue = Boolean.valueOf(isDefault);
                    composer2.startReplaceGroup(605073940);
                    boolean defaultInputsChanged = composer2.changed(viewModel) | composer2.changed(accountId);
                    Object onDefaultToggle = composer2.rememberedValue();
                    if (defaultInputsChanged || onDefaultToggle == emptyMarker2) {
                        // PreferenceToggleCallback in mode 0 acts only when switched on, applying
                        // a FolderCommand for accountId through updateSettings. Switching off
                        // leaves the settings untouched.
                        onDefaultToggle = new PreferenceToggleCallback(viewModel, accountId, 0);
                        composer2.updateRememberedValue(onDefaultToggle);
                    }
                    composer2.endReplaceGroup();
                    SettingsComponents.SettingsItem("Send from by default", null, null, null, false, null, isDefaultValue, (kotlin.jvm.functions.Function1) onDefaultToggle, false, false, null, 0, null, null, null, null, composer2, 6, 0, 65342);
                    Boolean saveSent = account.saveSent;
                    // The subtitle depends only on whether the IMAP host passes kotlin.text.StringsKt.endsWith against
                    // "gmail.com"; the saveSent value itself is still shown and editable.
                    String saveSentSubtitle = kotlin.text.StringsKt.endsWith(account.imap.host, "gmail.com", false) ? "Gmail saves sent mail on its own" : "Uploads to your Sent folder";
                    composer2.startReplaceGroup(605081730);
                    boolean saveSentInputsChanged = composer2.changedInstance(repository) | composer2.changed(accountId);
                    Object onSaveSentToggle = composer2.rememberedValue();
                    if (saveSentInputsChanged || onSaveSentToggle == emptyMarker2) {
                        // FieldUpdateHandler gets 3 here and 2 for the All Inboxes row. That
                        // number is the only thing telling the two remembered handlers apart.
                        onSaveSentToggle = new FieldUpdateHandler(repository, accountId, 3);
                        composer2.updateRememberedValue(onSaveSentToggle);
                    }
                    composer2.endReplaceGroup();
                    SettingsComponents.SettingsItem("Save copies of sent mail", saveSentSubtitle, null, null, false, null, saveSent, (kotlin.jvm.functions.Function1) onSaveSentToggle, false, false, null, 0, null, null, null, null, composer2, 6, 0, 65340);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                androidx.compose.foundation.layout.ColumnScopeInstance G3 = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(G3, "$this$G");
                // Same skip test as the other cases, written in its positive form.
                if ((iIntValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // startReplaceGroup(605084711) is paired with endReplaceGroup() at 220 whatever isOAuth returns; the
                    // inner startReplaceGroup/endReplaceGroup pair must stay inside the if.
                    composer3.startReplaceGroup(605084711);
                    if (account.isOAuth()) {
                        // The subtitle reads Reconnect, then the account email, then with, then
                        // the provider label.
                        String providerLabel = account.getProviderLabel();
                        StringBuilder sb = new StringBuilder("Reconnect ");
                        sb.append(account.email);
                        sb.append(" with ");
                        sb.append(providerLabel);
                        composer3.startReplaceGroup(605088151);
                        boolean reconnectInputsChanged = composer3.changed(viewModel) | composer3.changed(accountId);
                        Object onReconnect = composer3.rememberedValue();
                        if (reconnectInputsChanged || onReconnect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // FolderAction is keyed on viewModel and accountId only. Its group is
                            // entered only while isOAuth is true, so no reconnect handler is
                            // remembered otherwise.
                            onReconnect = new FolderAction(viewModel, accountId, 2);
                            composer3.updateRememberedValue(onReconnect);
                        }
                        composer3.endReplaceGroup();
                        SettingsComponents.SettingsItem("Sign in again", sb.toString(), null, null, false, null, null, null, true, false, null, 0, null, null, null, (kotlin.jvm.functions.Function0) onReconnect, composer3, 100663302, 0, 32508);
                    }
                    composer3.endReplaceGroup();
                    // isOAuth is asked again here, so the title agrees with whether the reconnect
                    // row appeared. The subtitle joins the IMAP and SMTP hosts with a middle dot,
                    // and the row passes an AccountServersScreen for accountId in the same slot
                    // the signatures row uses.
                    SettingsComponents.SettingsItem(account.isOAuth() ? "Servers" : "Servers and password", A0.Y_2.t(account.imap.host, " · ", account.smtp.host), null, null, false, null, null, null, false, false, null, 0, null, null, new AccountServersScreen(accountId), null, composer3, 0, 0, 49148);
                    // The folder count is the size of repository.foldersOf(accountId), shown as
                    // text and recomputed on every composition.
                    SettingsComponents.SettingsItem("Folders", null, null, null, false, String.valueOf(repository.foldersOf(accountId).size()), null, null, false, false, null, 0, null, null, null, null, composer3, 6, 0, 65502);
                    androidx.compose.runtime.snapshots.SnapshotStateList messages = repository.messages;
                    int count;
                    // Counts only messages whose accountId equals this account's id. A
                    // non-empty check skips the walk for an empty signatures.
                    if (messages == null || !messages.isEmpty()) {
                        ListIterator messageIterator = messages.listIterator();
                        count = 0;
                        while (messageIterator.hasNext()) {
                            // If count wraps past Integer.MAX_VALUE, the path goes to kotlin.collections.CollectionsKt.throwCountOverflow()
                            // and ends in throw null, so a negative count is never shown.
                            if (Intrinsics.areEqual(((MailMessage) messageIterator.next()).accountId, accountId) && ++count < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    } else {
                        count = 0;
                    }
                    SettingsComponents.SettingsItem("Messages on this phone", null, null, null, false, String.valueOf(count), null, null, false, false, null, 0, null, null, null, null, composer3, 0, 0, 65502);
                    long maxSend = account.maxSend;
                    // A maxSend of 0 or less hides the row. A positive value is turned into
                    // display text by SizeUtils.formatSize.
                    if (maxSend > 0) {
                        SettingsComponents.SettingsItem("Largest message the server accepts", null, null, null, false, SizeUtils.formatSize(maxSend), null, null, false, false, null, 0, null, null, null, null, composer3, 6, 0, 65502);
                        break;
                    }
                }
                break;
            default:
                androidx.compose.foundation.layout.ColumnScopeInstance G4 = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(G4, "$this$G");
                if ((iIntValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    composer4.startReplaceGroup(605105875);
                    // The four checks are split across two expressions but still joined with |, so
                    // all four Composer calls run on every pass.
                    boolean removeInputs = composer4.changed(viewModel) | composer4.changed(account);
                    boolean removeInputsChanged = removeInputs | composer4.changedInstance(repository) | composer4.changed(accountId);
                    Object onRemove = composer4.rememberedValue();
                    if (removeInputsChanged || onRemove == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The third AccountSettingsActions variant becomes the click handler of
                        // the Remove account row, keyed on all four captured values.
                        onRemove = new AccountSettingsActions(viewModel, account, repository, accountId, 3);
                        composer4.updateRememberedValue(onRemove);
                    }
                    composer4.endReplaceGroup();
                    // This row passes true in the tenth slot, where every other row in this class
                    // passes false.
                    SettingsComponents.SettingsItem("Remove account", null, null, null, false, null, null, null, false, true, null, 0, null, null, null, (kotlin.jvm.functions.Function0) onRemove, composer4, 805306374, 0, 32254);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
