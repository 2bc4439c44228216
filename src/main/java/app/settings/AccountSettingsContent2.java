package app.settings;

import app.mail.ui.AccountServersScreen;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.ScreenContent;
import app.mail.ui.SignatureDefaults;
import app.mail2.Account;
import app.mail2.MailRepository;
import app.mail2.Message3;
import app.mail2.SignatureData;
import app.ui.FolderAction;
import app.ui.settings.SettingsComponents;
import app.util.SizeUtils;
import java.util.List;
import java.util.ListIterator;
import J2.Unit;
import X2.Intrinsics;

/**
 * Draws one block of the account settings screen; which block depends on mode, and j always
 * returns Unit.a.
 */
public final class AccountSettingsContent2 implements W2.f_2 {
    public final int mode;

    public final ConversationViewModel viewModel;
    public final Account account;
    public final MailRepository accounts;
    public final String email;

    /**
     * The four constructors take the same four values and differ only in parameter order. The
     * order alone sets mode 1, 2, 3 or 0, so reordering arguments at a call site changes which
     * block is drawn.
     */
    public AccountSettingsContent2(Account account, MailRepository accounts, String email, ConversationViewModel viewModel) {
        this.mode = 1;
        this.account = account;
        this.accounts = accounts;
        this.email = email;
        this.viewModel = viewModel;
    }

    public AccountSettingsContent2(Account account, ConversationViewModel viewModel, String str, MailRepository accounts) {
        this.mode = 2;
        this.account = account;
        this.viewModel = viewModel;
        this.email = str;
        this.accounts = accounts;
    }

    public AccountSettingsContent2(ConversationViewModel viewModel, Account account, MailRepository accounts, String email) {
        this.mode = 3;
        this.viewModel = viewModel;
        this.account = account;
        this.accounts = accounts;
        this.email = email;
    }

    public AccountSettingsContent2(Account account, ConversationViewModel viewModel, MailRepository accounts, String email) {
        this.mode = 0;
        this.account = account;
        this.viewModel = viewModel;
        this.accounts = accounts;
        this.email = email;
    }

    /**
     * @return {@code J2.Unit}
     */
    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        ConversationViewModel conversationViewModel = this.viewModel;
        boolean z = true;
        MailRepository mailRepository = this.accounts;
        Account account = this.account;
        String str = this.email;
        switch (i) {
            case 0:
                A.A_2 G = (A.A_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.e(G, "$this$G");
                // Items are emitted unless the masked value equals 16 and composer.C() is true; in
                // that case only composer.S() runs and nothing is drawn.
                if ((iIntValue & 17) != 16 || !composer.C()) {
                    composer.Y(605017779);
                    // These checks are joined with | rather than ||, so every
                    // composer.f/composer.h call runs even after an earlier one returns true; keep
                    // them unshortened.
                    boolean zF = composer.f(conversationViewModel) | composer.f(account) | composer.h(mailRepository) | composer.f(str);
                    Object objN = composer.N();
                    Q.V_2 emptyMarker = Q.m_2.a;
                    // A new AccountSettingsActions is built when an input check reports a change
                    // or the stored object is emptyMarker. Otherwise the object returned by
                    // composer.N() is reused as the click handler.
                    if (zF || objN == emptyMarker) {
                        objN = new AccountSettingsActions(conversationViewModel, account, mailRepository, str, 1);
                        composer.i0(objN);
                    }
                    composer.q(false);
                    String str2 = account.accountName;
                    SettingsComponents.SettingsItem("Account name", null, null, null, false, str2, null, null, true, false, null, 0, null, null, null, (W2.a_2) objN, composer, 100663302, 0, 32478);
                    String str3 = account.displayName;
                    // When f3.l_2.H0 holds for displayName, the row shows "Not set" instead of the
                    // stored value.
                    if (f3.l_2.H0(str3)) {
                        str3 = "Not set";
                    }
                    composer.Y(605025717);
                    boolean zF2 = composer.f(conversationViewModel) | composer.f(account) | composer.h(mailRepository) | composer.f(str);
                    Object objN2 = composer.N();
                    if (zF2 || objN2 == emptyMarker) {
                        objN2 = new AccountSettingsActions(conversationViewModel, account, mailRepository, str, 2);
                        composer.i0(objN2);
                    }
                    composer.q(false);
                    SettingsComponents.SettingsItem("Your name", "Shown to recipients", null, null, false, str3, null, null, true, false, null, 0, null, null, null, (W2.a_2) objN2, composer, 100663350, 0, 32476);
                    SettingsComponents.DividedContent(Y.f_2.b(487307286, new ScreenContent(account, mailRepository, str, 2), composer), composer, 6);
                    List<SignatureData> list = mailRepository.archive;
                    // obj3 has already been read into iIntValue, so it is reused to hold the first
                    // SignatureData whose id equals account.signatureNew. It stays null when the
                    // list has no match or is empty.
                    ListIterator<SignatureData> it = list.listIterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj3 = null;
                            break;
                        } else {
                            obj3 = it.next();
                            if (Intrinsics.a(((SignatureData) obj3).id, account.signatureNew)) {
                                break;
                            }
                        }
                    }
                    SignatureData signatureData = (SignatureData) obj3;
                    String str4 = signatureData != null ? signatureData.label : null;
                    // No matching signature, or a match with a null label, ends up as "None" in
                    // the row.
                    List listC = str4 == null ? K2.v_2.e : b2.u_2.C(str4);
                    String str5 = (String) K2.m_2.p0(listC);
                    String str6 = str5 != null ? str5 : "None";
                    SignatureDefaults signatureDefaults = new SignatureDefaults(str);
                    SettingsComponents.SettingsItem("Signatures", null, null, null, false, str6, null, null, false, false, null, 0, null, null, signatureDefaults, null, composer, 6, 0, 49118);
                    break;
                } else {
                    composer.S();
                }
                break;
            case 1:
                A.A_2 G2 = (A.A_2) obj;
                Q.q_2 composer2 = (Q.q_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.e(G2, "$this$G");
                if ((iIntValue2 & 17) != 16 || !composer2.C()) {
                    Boolean bool = account.includeInAll;
                    composer2.Y(605062054);
                    boolean zH = composer2.h(mailRepository) | composer2.f(str);
                    Object objN3 = composer2.N();
                    Q.V_2 emptyMarker2 = Q.m_2.a;
                    if (zH || objN3 == emptyMarker2) {
                        objN3 = new FieldUpdateHandler(mailRepository, str, 2);
                        composer2.i0(objN3);
                    }
                    composer2.q(false);
                    SettingsComponents.SettingsItem("Show in All Inboxes", null, null, null, false, null, bool, (W2.c_2) objN3, false, false, null, 0, null, null, null, null, composer2, 6, 0, 65342);
                    Boolean bool2 = account.notify;
                    composer2.Y(605065571);
                    boolean zH2 = composer2.h(mailRepository) | composer2.f(str);
                    boolean zF3 = zH2 | composer2.f(conversationViewModel);
                    Object objN4 = composer2.N();
                    if (zF3 || objN4 == emptyMarker2) {
                        objN4 = new AccountToggleCallback(conversationViewModel, mailRepository, str);
                        composer2.i0(objN4);
                    }
                    composer2.q(false);
                    SettingsComponents.SettingsItem("Notify about new mail", null, null, null, false, null, bool2, (W2.c_2) objN4, false, false, null, 0, null, null, null, null, composer2, 6, 0, 65342);
                    // The toggle is on when this account is the configured default. With an empty
                    // defaultAccountId, it is on only if the account K2.m_2.p0 picks from
                    // mailRepository.accounts has this id. Any other non-matching id turns it off.
                    String str7 = conversationViewModel.repository.getLazyConfig().defaultAccountId;
                    if (Intrinsics.a(str7, str)) {
                        z = true;
                    } else {
                        if (conversationViewModel.repository.getLazyConfig().defaultAccountId.length() == 0) {
                            Account account2 = (Account) K2.m_2.p0(mailRepository.accounts);
                            if (!Intrinsics.a(account2 != null ? account2.id : null, str)) {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                    }
                    Boolean boolValueOf = Boolean.valueOf(z);
                    composer2.Y(605073940);
                    boolean zF4 = composer2.f(conversationViewModel) | composer2.f(str);
                    Object objN5 = composer2.N();
                    if (zF4 || objN5 == emptyMarker2) {
                        // PreferenceToggleCallback mode 0 only acts when switched on, so switching
                        // this row off changes nothing.
                        objN5 = new PreferenceToggleCallback(conversationViewModel, str, 0);
                        composer2.i0(objN5);
                    }
                    composer2.q(false);
                    SettingsComponents.SettingsItem("Send from by default", null, null, null, false, null, boolValueOf, (W2.c_2) objN5, false, false, null, 0, null, null, null, null, composer2, 6, 0, 65342);
                    Boolean bool3 = account.saveSent;
                    // The subtitle depends only on whether the IMAP host passes f3.s_2.p0 against
                    // "gmail.com"; the saveSent value itself is still shown and editable.
                    String str8 = f3.s_2.p0(account.imapServer.host, "gmail.com", false) ? "Gmail saves sent mail on its own" : "Uploads to your Sent folder";
                    composer2.Y(605081730);
                    boolean zH3 = composer2.h(mailRepository) | composer2.f(str);
                    Object objN6 = composer2.N();
                    if (zH3 || objN6 == emptyMarker2) {
                        objN6 = new FieldUpdateHandler(mailRepository, str, 3);
                        composer2.i0(objN6);
                    }
                    composer2.q(false);
                    SettingsComponents.SettingsItem("Save copies of sent mail", str8, null, null, false, null, bool3, (W2.c_2) objN6, false, false, null, 0, null, null, null, null, composer2, 6, 0, 65340);
                    break;
                } else {
                    composer2.S();
                }
                break;
            case 2:
                A.A_2 G3 = (A.A_2) obj;
                Q.q_2 composer3 = (Q.q_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.e(G3, "$this$G");
                if ((iIntValue3 & 17) == 16 && composer3.C()) {
                    composer3.S();
                } else {
                    // Y(605084711) is paired with q(false) at 220 whatever isOAuth returns; the
                    // inner Y/q pair must stay inside the if.
                    composer3.Y(605084711);
                    // The reconnect row exists only for OAuth accounts, and the servers row drops
                    // "and password" for them.
                    if (account.isOAuth()) {
                        String strProviderLabel = account.providerLabel();
                        StringBuilder sb = new StringBuilder("Reconnect ");
                        sb.append(account.email);
                        sb.append(" with ");
                        sb.append(strProviderLabel);
                        composer3.Y(605088151);
                        boolean zF5 = composer3.f(conversationViewModel) | composer3.f(str);
                        Object objN7 = composer3.N();
                        if (zF5 || objN7 == Q.m_2.a) {
                            objN7 = new FolderAction(conversationViewModel, str, 2);
                            composer3.i0(objN7);
                        }
                        composer3.q(false);
                        SettingsComponents.SettingsItem("Sign in again", sb.toString(), null, null, false, null, null, null, true, false, null, 0, null, null, null, (W2.a_2) objN7, composer3, 100663302, 0, 32508);
                    }
                    composer3.q(false);
                    SettingsComponents.SettingsItem(account.isOAuth() ? "Servers" : "Servers and password", A0.Y_2.t(account.imapServer.host, " · ", account.smtpServer.host), null, null, false, null, null, null, false, false, null, 0, null, null, new AccountServersScreen(str), null, composer3, 0, 0, 49148);
                    SettingsComponents.SettingsItem("Folders", null, null, null, false, String.valueOf(mailRepository.listFolders(str).size()), null, null, false, false, null, 0, null, null, null, null, composer3, 6, 0, 65502);
                    a0.s_2 messages = mailRepository.messages;
                    int count;
                    // Counts only messages whose accountId equals this account's email. A
                    // non-empty check skips the walk for an empty list.
                    if (messages == null || !messages.isEmpty()) {
                        ListIterator messageIterator = messages.listIterator();
                        count = 0;
                        while (messageIterator.hasNext()) {
                            // If count wraps past Integer.MAX_VALUE, the path goes to K2.n_2.b0()
                            // and ends in throw null, so a negative count is never shown.
                            if (Intrinsics.a(((Message3) messageIterator.next()).accountId, str) && ++count < 0) {
                                K2.n_2.b0();
                                throw null;
                            }
                        }
                    } else {
                        count = 0;
                    }
                    SettingsComponents.SettingsItem("Messages on this phone", null, null, null, false, String.valueOf(count), null, null, false, false, null, 0, null, null, null, null, composer3, 0, 0, 65502);
                    long j = account.maxSendSize;
                    // The size row is shown only for a positive maxSendSize; zero or a negative
                    // value hides it.
                    if (j > 0) {
                        SettingsComponents.SettingsItem("Largest message the server accepts", null, null, null, false, SizeUtils.formatSize(j), null, null, false, false, null, 0, null, null, null, null, composer3, 6, 0, 65502);
                        break;
                    }
                }
                break;
            default:
                A.A_2 G4 = (A.A_2) obj;
                Q.q_2 composer4 = (Q.q_2) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.e(G4, "$this$G");
                if ((iIntValue4 & 17) == 16 && composer4.C()) {
                    composer4.S();
                } else {
                    // The remove handler is rebuilt under the same rule as the other handlers,
                    // here keyed on all four inputs.
                    composer4.Y(605105875);
                    boolean zH4 = composer4.f(conversationViewModel) | composer4.f(account);
                    boolean zF6 = zH4 | composer4.h(mailRepository) | composer4.f(str);
                    Object objN8 = composer4.N();
                    if (zF6 || objN8 == Q.m_2.a) {
                        objN8 = new AccountSettingsActions(conversationViewModel, account, mailRepository, str, 3);
                        composer4.i0(objN8);
                    }
                    composer4.q(false);
                    SettingsComponents.SettingsItem("Remove account", null, null, null, false, null, null, null, false, true, null, 0, null, null, null, (W2.a_2) objN8, composer4, 805306374, 0, 32254);
                    break;
                }
        }
        return Unit.a;
    }
}
