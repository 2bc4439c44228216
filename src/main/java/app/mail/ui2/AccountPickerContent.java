package app.mail.ui2;

import J2.Unit;
import X2.Intrinsics;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.Signature2;
import app.ui.settings.SettingsRow;
import java.util.ArrayList;
import java.util.ListIterator;

/**
 * One class serves two option pickers. kind 0 edits the account's sigNew and any other value edits
 * sigReply. Both list the same signature options.
 */
public final class AccountPickerContent implements W2.f_2 {
    public final int kind;
    public final MailRepository repository;
    public final Account account;

    public AccountPickerContent(MailRepository mailRepository, Account account, int i) {
        this.kind = i;
        this.repository = mailRepository;
        this.account = account;
    }

    @Override // W2.f_2
    public final Object j(Object composable, Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                A.A_2 columnScope = (A.A_2) composable;
                Q.q_2 composer = (Q.q_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                Intrinsics.e(columnScope, "$this$G");
                if ((iIntValue & 17) != 16 || !composer.C()) {
                    MailRepository mailboxState = this.repository;


                    // Builds one option per Signature2 in repository.threads, pairing its id with
                    // its label, in list order.
                    ArrayList arrayList = new ArrayList(K2.p_2.f0(mailboxState.threads, 10));
                    ListIterator listIterator = mailboxState.threads.listIterator();
                    while (((L2.a_2) listIterator).hasNext()) {
                        Signature2 next = (Signature2) ((L2.a_2) listIterator).next();
                        arrayList.add(new J2.m_2(next.id, next.label, null));
                    }
                    // The extra "none" option shares its id with the fallback used below for a
                    // null signature. That way a null sigNew still matches an option in the
                    // picker.
                    ArrayList listB0 = K2.n_2.B0(arrayList, new J2.m_2("none", "None", null));
                    Account account = this.account;
                    String sigNew = account.sigNew;
                    if (sigNew == null) {
                        sigNew = "none";
                    }
                    composer.Y(-1987762727);
                    // The single '|' evaluates both h and f on every pass. Changing it to '||'
                    // would skip the f(account) call whenever h returns true.
                    boolean zH = composer.h(mailboxState) | composer.f(account);
                    Object objN = composer.N();
                    // A new SettingsUpdater is stored only when zH is true or the stored value
                    // equals Q.m_2.a. Otherwise the stored callback is reused.
                    if (zH || objN == Q.m_2.a) {
                        // Mode 1 here pairs with the sigNew picker. The default branch uses mode 2
                        // for sigReply. Keep these paired with the picked field.
                        objN = new SettingsUpdater(mailboxState, account, 1);
                        composer.i0(objN);
                    }
                    composer.q(false);
                    SettingsRow.optionPicker(listB0, sigNew, (W2.c_2) objN, composer, 0);
                } else {
                    composer.S();
                }
                return Unit.a;
            default:
                A.A_2 columnScope2 = (A.A_2) composable;
                Q.q_2 composer2 = (Q.q_2) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                Intrinsics.e(columnScope2, "$this$G");
                if ((iIntValue2 & 17) != 16 || !composer2.C()) {
                    MailRepository mailboxState2 = this.repository;


                    ArrayList arrayList2 = new ArrayList(K2.p_2.f0(mailboxState2.threads, 10));
                    ListIterator listIterator2 = mailboxState2.threads.listIterator();
                    while (((L2.a_2) listIterator2).hasNext()) {
                        Signature2 next2 = (Signature2) ((L2.a_2) listIterator2).next();
                        arrayList2.add(new J2.m_2(next2.id, next2.label, null));
                    }
                    ArrayList listB02 = K2.n_2.B0(arrayList2, new J2.m_2("none", "None", null));
                    Account account2 = this.account;
                    String sigReply = account2.sigReply;
                    if (sigReply == null) {
                        sigReply = "none";
                    }
                    // This group key differs from the one in case 0, so the two branches stay
                    // apart.
                    composer2.Y(-1987754533);
                    boolean zH2 = composer2.h(mailboxState2) | composer2.f(account2);
                    Object objN2 = composer2.N();
                    if (zH2 || objN2 == Q.m_2.a) {
                        objN2 = new SettingsUpdater(mailboxState2, account2, 2);
                        composer2.i0(objN2);
                    }
                    composer2.q(false);
                    SettingsRow.optionPicker(listB02, sigReply, (W2.c_2) objN2, composer2, 0);
                } else {
                    composer2.S();
                }
                return Unit.a;
        }
    }
}
