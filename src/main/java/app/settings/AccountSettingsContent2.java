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
    public final int mode;

    public final ConversationViewModel viewModel;
    public final Account account;
    public final MailRepository repository;
    public final String email;

    /**
     * The four constructors take the same four values and differ only in parameter order. The
     * order alone sets mode 1, 2, 3 or 0, so reordering arguments at a call site changes which
     * block is drawn.
     */
    public AccountSettingsContent2(Account account, MailRepository repository, String email, ConversationViewModel viewModel) {
        this.mode = 1;
        this.account = account;
        this.repository = repository;
        this.email = email;
        this.viewModel = viewModel;
    }

    public AccountSettingsContent2(Account account, ConversationViewModel viewModel, String str, MailRepository repository) {
        this.mode = 2;
        this.account = account;
        this.viewModel = viewModel;
        this.email = str;
        this.repository = repository;
    }

    public AccountSettingsContent2(ConversationViewModel viewModel, Account account, MailRepository repository, String email) {
        this.mode = 3;
        this.viewModel = viewModel;
        this.account = account;
        this.repository = repository;
        this.email = email;
    }

    public AccountSettingsContent2(Account account, ConversationViewModel viewModel, MailRepository repository, String email) {
        this.mode = 0;
        this.account = account;
        this.viewModel = viewModel;
        this.repository = repository;
        this.email = email;
    }

    /**
     * @return {@code kotlin.Unit}
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        ConversationViewModel conversationViewModel = this.viewModel;
        boolean z = true;
        MailRepository mailRepository = this.repository;
        Account account = this.account;
        String str = this.email;
        switch (i) {
            case 0:
                androidx.compose.foundation.layout.ColumnScopeInstance G = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(G, "$this$G");
                // Items are emitted unless the masked value equals 16 and composer.getSkipping() is true; in
                // that case only composer.skipToGroupEnd() runs and nothing is drawn.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    composer.startReplaceGroup(605017779);
                    // These checks are joined with | rather than ||, so every
                    // composer.f/composer.h call runs even after an earlier one returns true; keep
                    // them unshortened.
                    boolean zF = composer.changed(conversationViewModel) | composer.changed(account) | composer.changedInstance(mailRepository) | composer.changed(str);
                    Object objN = composer.rememberedValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // A new AccountSettingsActions is built when an input check reports a change
                    // or the stored object is emptyMarker. Otherwise the object returned by
                    // composer.rememberedValue() is reused as the click handler.
                    if (zF || objN == emptyMarker) {
                        objN = new AccountSettingsActions(conversationViewModel, account, mailRepository, str, 1);
                        composer.updateRememberedValue(objN);
                    }
                    composer.endReplaceGroup();
                    String str2 = account.name;
                    SettingsComponents.SettingsItem("Account name", null, null, null, false, str2, null, null, true, false, null, 0, null, null, null, (kotlin.jvm.functions.Function0) objN, composer, 100663302, 0, 32478);
                    String str3 = account.displayName;
                    // When kotlin.text.StringsKt.H0 holds for displayName, the row shows "Not set" instead of the
                    // stored value.
                    if (kotlin.text.StringsKt.isBlank(str3)) {
                        str3 = "Not set";
                    }
                    composer.startReplaceGroup(605025717);
                    boolean zF2 = composer.changed(conversationViewModel) | composer.changed(account) | composer.changedInstance(mailRepository) | composer.changed(str);
                    Object objN2 = composer.rememberedValue();
                    if (zF2 || objN2 == emptyMarker) {
                        objN2 = new AccountSettingsActions(conversationViewModel, account, mailRepository, str, 2);
                        composer.updateRememberedValue(objN2);
                    }
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Your name", "Shown to recipients", null, null, false, str3, null, null, true, false, null, 0, null, null, null, (kotlin.jvm.functions.Function0) objN2, composer, 100663350, 0, 32476);
                    SettingsComponents.DividedContent(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(487307286, true, new ScreenContent(account, mailRepository, str, 2), composer, 0), composer, 6);
                    List<Signature2> list = mailRepository.signatures;
                    // obj3 has already been read into iIntValue, so it is reused to hold the first
                    // Signature2 whose id equals account.sigNew. It stays null when the
                    // list has no match or is empty.
                    ListIterator<Signature2> it = list.listIterator();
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
                    Signature2 signatureData = (Signature2) obj3;
                    String str4 = signatureData != null ? signatureData.label : null;
                    // No matching signature, or a match with a null label, ends up as "None" in
                    // the row.
                    List listC = str4 == null ? kotlin.collections.EmptyList.INSTANCE : kotlin.collections.CollectionsKt.listOf(str4);
                    String str5 = (String) kotlin.collections.CollectionsKt.firstOrNull(listC);
                    String str6 = str5 != null ? str5 : "None";
                    SignatureDefaults signatureDefaults = new SignatureDefaults(str);
                    SettingsComponents.SettingsItem("Signatures", null, null, null, false, str6, null, null, false, false, null, 0, null, null, signatureDefaults, null, composer, 6, 0, 49118);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                androidx.compose.foundation.layout.ColumnScopeInstance G2 = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(G2, "$this$G");
                if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
                    Boolean bool = account.includeInAll;
                    composer2.startReplaceGroup(605062054);
                    boolean zH = composer2.changedInstance(mailRepository) | composer2.changed(str);
                    Object objN3 = composer2.rememberedValue();
                    Object emptyMarker2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (zH || objN3 == emptyMarker2) {
                        objN3 = new FieldUpdateHandler(mailRepository, str, 2);
                        composer2.updateRememberedValue(objN3);
                    }
                    composer2.endReplaceGroup();
                    SettingsComponents.SettingsItem("Show in All Inboxes", null, null, null, false, null, bool, (kotlin.jvm.functions.Function1) objN3, false, false, null, 0, null, null, null, null, composer2, 6, 0, 65342);
                    Boolean bool2 = account.notify;
                    composer2.startReplaceGroup(605065571);
                    boolean zH2 = composer2.changedInstance(mailRepository) | composer2.changed(str);
                    boolean zF3 = zH2 | composer2.changed(conversationViewModel);
                    Object objN4 = composer2.rememberedValue();
                    if (zF3 || objN4 == emptyMarker2) {
                        objN4 = new AccountToggleCallback(conversationViewModel, mailRepository, str);
                        composer2.updateRememberedValue(objN4);
                    }
                    composer2.endReplaceGroup();
                    SettingsComponents.SettingsItem("Notify about new mail", null, null, null, false, null, bool2, (kotlin.jvm.functions.Function1) objN4, false, false, null, 0, null, null, null, null, composer2, 6, 0, 65342);
                    // The toggle is on when this account is the configured default. With an empty
                    // defaultAccountId, it is on only if the account kotlin.collections.CollectionsKt.p0 picks from
                    // mailRepository.accounts has this id. Any other non-matching id turns it off.
                    String str7 = conversationViewModel.repository.getSettings().defaultAccount;
                    if (Intrinsics.areEqual(str7, str)) {
                        z = true;
                    } else {
                        if (conversationViewModel.repository.getSettings().defaultAccount.length() == 0) {
                            Account account2 = (Account) kotlin.collections.CollectionsKt.firstOrNull(mailRepository.accounts);
                            if (!Intrinsics.areEqual(account2 != null ? account2.id : null, str)) {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                    }
                    Boolean boolValueOf = Boolean.valueOf(z);
                    composer2.startReplaceGroup(605073940);
                    boolean zF4 = composer2.changed(conversationViewModel) | composer2.changed(str);
                    Object objN5 = composer2.rememberedValue();
                    if (zF4 || objN5 == emptyMarker2) {
                        // PreferenceToggleCallback mode 0 only acts when switched on, so switching
                        // this row off changes nothing.
                        objN5 = new PreferenceToggleCallback(conversationViewModel, str, 0);
                        composer2.updateRememberedValue(objN5);
                    }
                    composer2.endReplaceGroup();
                    SettingsComponents.SettingsItem("Send from by default", null, null, null, false, null, boolValueOf, (kotlin.jvm.functions.Function1) objN5, false, false, null, 0, null, null, null, null, composer2, 6, 0, 65342);
                    Boolean bool3 = account.saveSent;
                    // The subtitle depends only on whether the IMAP host passes kotlin.text.StringsKt.p0 against
                    // "gmail.com"; the saveSent value itself is still shown and editable.
                    String str8 = kotlin.text.StringsKt.endsWith(account.imap.host, "gmail.com", false) ? "Gmail saves sent mail on its own" : "Uploads to your Sent folder";
                    composer2.startReplaceGroup(605081730);
                    boolean zH3 = composer2.changedInstance(mailRepository) | composer2.changed(str);
                    Object objN6 = composer2.rememberedValue();
                    if (zH3 || objN6 == emptyMarker2) {
                        objN6 = new FieldUpdateHandler(mailRepository, str, 3);
                        composer2.updateRememberedValue(objN6);
                    }
                    composer2.endReplaceGroup();
                    SettingsComponents.SettingsItem("Save copies of sent mail", str8, null, null, false, null, bool3, (kotlin.jvm.functions.Function1) objN6, false, false, null, 0, null, null, null, null, composer2, 6, 0, 65340);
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
                if ((iIntValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Y(605084711) is paired with q(false) at 220 whatever isOAuth returns; the
                    // inner Y/q pair must stay inside the if.
                    composer3.startReplaceGroup(605084711);
                    // The reconnect row exists only for OAuth accounts, and the servers row drops
                    // "and password" for them.
                    if (account.isOAuth()) {
                        String strProviderLabel = account.getProviderLabel();
                        StringBuilder sb = new StringBuilder("Reconnect ");
                        sb.append(account.email);
                        sb.append(" with ");
                        sb.append(strProviderLabel);
                        composer3.startReplaceGroup(605088151);
                        boolean zF5 = composer3.changed(conversationViewModel) | composer3.changed(str);
                        Object objN7 = composer3.rememberedValue();
                        if (zF5 || objN7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objN7 = new FolderAction(conversationViewModel, str, 2);
                            composer3.updateRememberedValue(objN7);
                        }
                        composer3.endReplaceGroup();
                        SettingsComponents.SettingsItem("Sign in again", sb.toString(), null, null, false, null, null, null, true, false, null, 0, null, null, null, (kotlin.jvm.functions.Function0) objN7, composer3, 100663302, 0, 32508);
                    }
                    composer3.endReplaceGroup();
                    SettingsComponents.SettingsItem(account.isOAuth() ? "Servers" : "Servers and password", A0.Y_2.t(account.imap.host, " · ", account.smtp.host), null, null, false, null, null, null, false, false, null, 0, null, null, new AccountServersScreen(str), null, composer3, 0, 0, 49148);
                    SettingsComponents.SettingsItem("Folders", null, null, null, false, String.valueOf(mailRepository.foldersOf(str).size()), null, null, false, false, null, 0, null, null, null, null, composer3, 6, 0, 65502);
                    androidx.compose.runtime.snapshots.SnapshotStateList messages = mailRepository.messages;
                    int count;
                    // Counts only messages whose accountId equals this account's email. A
                    // non-empty check skips the walk for an empty list.
                    if (messages == null || !messages.isEmpty()) {
                        ListIterator messageIterator = messages.listIterator();
                        count = 0;
                        while (messageIterator.hasNext()) {
                            // If count wraps past Integer.MAX_VALUE, the path goes to kotlin.collections.CollectionsKt.throwCountOverflow()
                            // and ends in throw null, so a negative count is never shown.
                            if (Intrinsics.areEqual(((MailMessage) messageIterator.next()).accountId, str) && ++count < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    } else {
                        count = 0;
                    }
                    SettingsComponents.SettingsItem("Messages on this phone", null, null, null, false, String.valueOf(count), null, null, false, false, null, 0, null, null, null, null, composer3, 0, 0, 65502);
                    long j = account.maxSend;
                    // The size row is shown only for a positive maxSendSize; zero or a negative
                    // value hides it.
                    if (j > 0) {
                        SettingsComponents.SettingsItem("Largest message the server accepts", null, null, null, false, SizeUtils.formatSize(j), null, null, false, false, null, 0, null, null, null, null, composer3, 6, 0, 65502);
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
                    // The remove handler is rebuilt under the same rule as the other handlers,
                    // here keyed on all four inputs.
                    composer4.startReplaceGroup(605105875);
                    boolean zH4 = composer4.changed(conversationViewModel) | composer4.changed(account);
                    boolean zF6 = zH4 | composer4.changedInstance(mailRepository) | composer4.changed(str);
                    Object objN8 = composer4.rememberedValue();
                    if (zF6 || objN8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objN8 = new AccountSettingsActions(conversationViewModel, account, mailRepository, str, 3);
                        composer4.updateRememberedValue(objN8);
                    }
                    composer4.endReplaceGroup();
                    SettingsComponents.SettingsItem("Remove account", null, null, null, false, null, null, null, false, true, null, 0, null, null, null, (kotlin.jvm.functions.Function0) objN8, composer4, 805306374, 0, 32254);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
