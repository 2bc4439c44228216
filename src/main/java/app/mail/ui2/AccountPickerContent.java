/*
 * Composable body, run in a column scope, that renders a single-choice list of signatures for one
 * account and writes the choice back through a remembered callback. Kind 0 edits the signature for
 * new messages (account.sigNew, AccountUpdater kind 1). Any other kind edits the reply signature
 * (account.sigReply, AccountUpdater kind 2). Both build options from the repository's signatures
 * plus a trailing "none" entry, resolve the current selection, then hand options, selection and
 * callback to SettingsComponents.ItemList. The branches differ only in the field read, the group
 * key and the updater kind, so a change to one usually belongs in the other.
 */
package app.mail.ui2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.Signature2;
import app.ui.settings.SettingsComponents;
import java.util.ArrayList;
import java.util.ListIterator;

public final class AccountPickerContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final MailRepository repository;
    public final Account account;

    public AccountPickerContent(MailRepository mailRepository, Account account, int i) {
        this.kind = i;
        this.repository = mailRepository;
        this.account = account;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object composable, Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) composable;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                // Compose passes change flags in the last argument. The body is rebuilt unless the
                // flags report no change and the composer allows skipping; in that case
                // skipToGroupEnd keeps the earlier output.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    MailRepository mailboxState = this.repository;


                    // Each signature becomes a Triple of its id, its label and null, in repository
                    // order, and the list is presized from the signature count.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mailboxState.signatures, 10));
                    ListIterator listIterator = mailboxState.signatures.listIterator();
                    while (((java.util.ListIterator) listIterator).hasNext()) {
                        Signature2 next = (Signature2) ((java.util.ListIterator) listIterator).next();
                        arrayList.add(new kotlin.Triple(next.id, next.label, null));
                    }
                    // The "none"/"None" option always comes last. plus returns a new list, so the
                    // repository's signature list is left untouched.
                    ArrayList listB0 = (ArrayList) kotlin.collections.CollectionsKt.plus(arrayList, new kotlin.Triple("none", "None", null));
                    Account account = this.account;
                    String sigNew = account.sigNew;
                    // A null sigNew is shown as "none", so an account with no signature set
                    // selects the appended None option. Example: signatures s1 and s2 with sigNew
                    // null give options s1, s2, none and the selection "none".
                    if (sigNew == null) {
                        sigNew = "none";
                    }
                    composer.startReplaceGroup(-1987762727);
                    // The single '|' evaluates both changedInstance and changed on every pass. Changing it to '||'
                    // would skip the changed(account) call whenever changedInstance returns true.
                    boolean zH = composer.changedInstance(mailboxState) | composer.changed(account);
                    Object objN = composer.rememberedValue();
                    // A new SettingsUpdater is stored only when zH is true or the stored value
                    // equals androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored callback is reused.
                    if (zH || objN == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objN = new app.settings.AccountUpdater(mailboxState, account, 1);
                        composer.updateRememberedValue(objN);
                    }
                    composer.endReplaceGroup();
                    SettingsComponents.ItemList(listB0, sigNew, (kotlin.jvm.functions.Function1) objN, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope2 = (androidx.compose.foundation.layout.ColumnScopeInstance) composable;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$G");
                if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
                    MailRepository mailboxState2 = this.repository;


                    ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mailboxState2.signatures, 10));
                    ListIterator listIterator2 = mailboxState2.signatures.listIterator();
                    while (((java.util.ListIterator) listIterator2).hasNext()) {
                        Signature2 next2 = (Signature2) ((java.util.ListIterator) listIterator2).next();
                        arrayList2.add(new kotlin.Triple(next2.id, next2.label, null));
                    }
                    ArrayList listB02 = (ArrayList) kotlin.collections.CollectionsKt.plus(arrayList2, new kotlin.Triple("none", "None", null));
                    Account account2 = this.account;
                    String sigReply = account2.sigReply;
                    // A null reply signature falls back to "none" in the same way as sigNew in the
                    // kind 0 branch.
                    if (sigReply == null) {
                        sigReply = "none";
                    }
                    composer2.startReplaceGroup(-1987754533);
                    // This is the same remember pattern as the kind 0 branch, but under its own
                    // group key, so the two branches keep separate remembered callbacks.
                    boolean zH2 = composer2.changedInstance(mailboxState2) | composer2.changed(account2);
                    Object objN2 = composer2.rememberedValue();
                    if (zH2 || objN2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objN2 = new app.settings.AccountUpdater(mailboxState2, account2, 2);
                        composer2.updateRememberedValue(objN2);
                    }
                    composer2.endReplaceGroup();
                    SettingsComponents.ItemList(listB02, sigReply, (kotlin.jvm.functions.Function1) objN2, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
