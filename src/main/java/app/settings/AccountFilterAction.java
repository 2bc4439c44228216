/*
 * No-argument callback whose kind picks one of three actions: open an account picker for search
 * scope, open an account picker for a rule, or delete a signature. Each picker is built from the
 * repository's account list, with an empty-id entry first, and is handed to the navigator as a
 * pending PickAction. Deletion removes the matching signatures and saves them, then clears the
 * deleted id from each account that used it, pops back and shows a status.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.PickAction;
import app.mail3.Account;
import app.mail3.Rule;
import app.mail3.MailRepository;
import app.net.AppHelpers;
import app.ui.settings.StateSetter;
import app.mail3.Signature2;

public final class AccountFilterAction implements Function0 {
   // selects which of the three actions this instance performs
   public final int kind;
   public final ConversationViewModel navigator;
   public final MailRepository repository;
   public final MutableState selectedAccount;

   /**
    * General constructor. Kind 0 expects selectedAccount to hold a String id, and kind 1 expects
    * it to hold a Rule.
    */
   public AccountFilterAction(int kind, MutableState selectedAccount, ConversationViewModel navigator, MailRepository repository) {
      this.kind = kind;
      this.navigator = navigator;
      this.repository = repository;
      this.selectedAccount = selectedAccount;
   }

   /**
    * Delete-signature constructor: kind is fixed at 2, and selectedAccount must hold the
    * Signature2 being deleted.
    */
   public AccountFilterAction(MailRepository repository, ConversationViewModel navigator, MutableState selectedAccount) {
      this.kind = 2;
      this.repository = repository;
      this.navigator = navigator;
      this.selectedAccount = selectedAccount;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // The empty id is listed first so that it can stand for all accounts.
            List defaultOptions = AppHelpers.toSingletonList(new Pair("", "All accounts"));
            SnapshotStateList accounts = this.repository.accounts;
            // Presized to the account count.
            ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
            ListIterator iterator = accounts.listIterator();

            while (true) {
               java.util.ListIterator adapter = (java.util.ListIterator) iterator;
               if (!adapter.hasNext()) {
                  break;
               }

               Account account = (Account) adapter.next();
               // The label is the name followed by the email in parentheses; for example, an
               // account named Work is shown as Work followed by its email in brackets.
               String label = new StringBuilder().append(account.name).append(" (").append(account.email).append(")").toString();
               options.add(new Pair(account.id, label));
            }

            List allOptions = CollectionsKt.plus(defaultOptions, options);
            MutableState selected = this.selectedAccount;
            // A null selection maps to the empty id, so the All accounts entry is preselected.
            String value = (String) selected.getValue();
            String current = value != null ? value : "";
            // The setter is the picker's change callback and is tied to the same state that was
            // read above.
            StateSetter setter = new StateSetter(selected, 4);
            this.navigator.setPendingState(new PickAction("Search in", allOptions, current, setter));
            return Unit.INSTANCE;
         }
         case 1: {
            // Same picker built for a rule. Entries are labelled only by email, and the empty id
            // means any account.
            List defaultOptions = AppHelpers.toSingletonList(new Pair("", "Any account"));
            SnapshotStateList accounts = this.repository.accounts;
            ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
            ListIterator iterator = accounts.listIterator();

            while (true) {
               java.util.ListIterator adapter = (java.util.ListIterator) iterator;
               if (!adapter.hasNext()) {
                  break;
               }

               Account account = (Account) adapter.next();
               options.add(new Pair(account.id, account.email));
            }

            List allOptions = CollectionsKt.plus(defaultOptions, options);
            MutableState selected = this.selectedAccount;
            // Here the state holds a Rule, and a null accountId becomes the empty id.
            String accountId = ((Rule) selected.getValue()).accountId;
            String current = accountId != null ? accountId : "";
            StateSetter setter = new StateSetter(selected, 10);
            this.navigator.setPendingState(new PickAction("Account", allOptions, current, setter));
            return Unit.INSTANCE;
         }
         default: {
            MailRepository repository = this.repository;
            MutableState selected = this.selectedAccount;
            // Removes each signature that the setter-based predicate accepts, then persists the
            // list before any account is touched.
            StateSetter setter = new StateSetter(selected, 28);
            CollectionsKt.removeAll(repository.signatures, setter);
            repository.saveSignatures();
            // accounts that used the deleted signature lose it
            for (Account account : (Iterable<Account>) repository.accounts) {
               // Accounts that reference the deleted id in neither sigNew nor sigReply are
               // skipped.
               boolean usedForNew = Intrinsics.areEqual(account.sigNew, ((Signature2) selected.getValue()).id);
               String signatureReply = account.sigReply;
               if (!usedForNew && !Intrinsics.areEqual(signatureReply, ((Signature2) selected.getValue()).id)) {
                  continue;
               }

               String deletedId = ((Signature2) selected.getValue()).id;
               String signatureNew = account.sigNew;
               // Only the matching field is cleared. For example, if sigNew equals the deleted id
               // and sigReply is a different id, the copy gets a null sigNew and keeps sigReply.
               repository.updateAccount(Account.copy$default(account, null, null, null, 0, null, null, false, false, false,
                     !Intrinsics.areEqual(signatureNew, deletedId) ? signatureNew : null,
                     !Intrinsics.areEqual(signatureReply, ((Signature2) selected.getValue()).id) ? signatureReply : null,
                     0L, null, null, 0L, null, 1023999));
            }

            ConversationViewModel navigator = this.navigator;
            // Leaves the screen before the Signature deleted status is shown.
            navigator.popBack();
            ConversationViewModel.showStatus$default(navigator, "Signature deleted", null, 220L, 0L, 58);
            return Unit.INSTANCE;
         }
      }
   }
}
