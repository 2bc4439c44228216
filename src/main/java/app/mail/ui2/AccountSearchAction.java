/*
 * Builds one of three no-argument actions over the mail repository and a view model, chosen by
 * kind. Kinds 0 and 1 build a list of (id, label) pairs, with a blank-id entry first and then one
 * entry per account, and hand it to the view model as a pending Pick whose callback writes back
 * into selectionState. Kind 2 deletes the signature held in selectionState and saves the signature
 * list. It then strips that signature's id from every account and alias, leaves the screen and
 * shows a status message. Each branch returns Unit.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import actions.Pick;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailRepository;
import app.mail3.Rule;
import app.mail3.Signature2;
import app.ui.settings.StateSetter;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class AccountSearchAction implements Function0 {
    /**
     * Selects the branch of invoke. Any value other than 0 and 1 runs the signature deletion.
     */
    public final int kind;
    public final ConversationViewModel viewModel;
    public final MailRepository repository;
    /**
     * Holds a String account id for kind 0, a Rule for kind 1 and a Signature2 for kind 2. invoke
     * casts the value to that type, so a state of the wrong type throws ClassCastException.
     */
    public final MutableState selectionState;

    /**
     * Here the caller chooses kind 0 or 1; the constructor that takes repository first always gives
     * kind 2.
     */
    public AccountSearchAction(int kind, MutableState selectionState, ConversationViewModel viewModel, MailRepository repository) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.repository = repository;
        this.selectionState = selectionState;
    }

    public AccountSearchAction(
            MailRepository repository,
            ConversationViewModel viewModel,
            MutableState selectionState) {
        this.kind = 2;
        this.repository = repository;
        this.viewModel = viewModel;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String value = "";
                // The leading option has id "", so it is the one a missing selection matches.
                List accounts = CollectionsKt.listOf(new Pair("", "All accounts"));
                MailRepository repository = this.repository;
                SnapshotStateList accountList;
                // collectionSizeOrDefault returns the account count for a collection, so the label
                // list is sized once up front.
                ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accountList = repository.accounts, 10));
                ListIterator iterator = accountList.listIterator();
                while (iterator.hasNext()) {
                    Account account = (Account) iterator.next();
                    String id = account.id;
                    String label = A0.Y_2.k(new StringBuilder().append(account.name).append(" ("), account.email, ")");
                    labels.add(new Pair(id, label));
                }
                // plus yields a new list with the blank entry first, then the accounts in
                // repository order. For example, two accounts give three options.
                List options2 = CollectionsKt.plus(accounts, labels);
                MutableState state = this.selectionState;
                String current = (String) state.getValue();
                // A null state value falls back to "", which selects the leading "All accounts"
                // entry.
                String selected = current != null ? current : value;
                StateSetter callback = new StateSetter(state, 4);
                Pick pick = new Pick("Search in", options2, selected, callback);
                this.viewModel.setPendingState(pick);
                return Unit.INSTANCE;
            }
            case 1: {
                String value = "";
                // Same layout as kind 0, but each option's label is only the account email.
                List accounts = CollectionsKt.listOf(new Pair("", "Any account"));
                MailRepository repository = this.repository;
                SnapshotStateList accountList;
                ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accountList = repository.accounts, 10));
                ListIterator iterator = accountList.listIterator();
                while (iterator.hasNext()) {
                    Account account = (Account) iterator.next();
                    String id = account.id;
                    labels.add(new Pair(id, account.email));
                }
                List options2 = CollectionsKt.plus(accounts, labels);
                MutableState state = this.selectionState;
                // The state value must be a non-null Rule, or this line throws. A null accountId
                // falls back to "" and selects the leading "Any account" entry.
                String accountId = ((Rule) state.getValue()).accountId;
                String selected = accountId != null ? accountId : value;
                StateSetter callback = new StateSetter(state, 10);
                Pick pick = new Pick("Account", options2, selected, callback);
                this.viewModel.setPendingState(pick);
                return Unit.INSTANCE;
            }
            default: {
                MailRepository repository = this.repository;
                MutableState labels;
                StateSetter callback = new StateSetter(labels = this.selectionState, 28);
                // The callback removes the signature before the signatures are saved and the
                // accounts are rewritten.
                CollectionsKt.removeAll(repository.signatures, callback);
                repository.saveSignatures();
                // Clear every reference to the deleted signature on accounts and their aliases.
                for (Account previous : (Iterable<Account>) repository.accounts.toList()) {
                    String sigNew = previous.sigNew;
                    // Worked case: deleting signature "s1" from an account with sigNew "s1" and
                    // sigReply "s2" gives replacement null and arg0 "s2". Ids that don't match are
                    // kept as they were.
                    String replacement = !Intrinsics.areEqual(sigNew, ((Signature2) labels.getValue()).id) ? sigNew : null;
                    // selectionState still holds the deleted Signature2 after removeAll, so its id
                    // is still available for matching here and in the alias loop.
                    String id = ((Signature2) labels.getValue()).id;
                    String sigReply = previous.sigReply;
                    String arg0 = !Intrinsics.areEqual(sigReply, id) ? sigReply : null;
                    Iterable aliases;
                    ArrayList replacement2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(aliases = previous.aliases, 10));
                    for (Identity identity : (Iterable<Identity>) aliases) {
                        String newSigId = identity.sigNew;
                        if (Intrinsics.areEqual(newSigId, ((Signature2) labels.getValue()).id)) {
                            newSigId = null;
                        }
                        String currentId = ((Signature2) labels.getValue()).id;
                        String replySigId = identity.sigReply;
                        if (Intrinsics.areEqual(replySigId, currentId)) {
                            replySigId = null;
                        }
                        // Each alias is rebuilt through Identity.copy$default from the original
                        // identity with the possibly cleared sigNew and sigReply values.
                        replacement2.add(Identity.copy$default(identity, null, newSigId, replySigId, 3));
                    }
                    // Every account is rewritten, even one that never referenced the signature.
                    // The copy receives replacement, arg0 and the rebuilt alias list.
                    repository.updateAccount(Account.copy$default(previous, null, null, null, 0, null, null, false, false, false, replacement, arg0, 0L, null, replacement2,
                            0L, null, 892927));
                }
                ConversationViewModel viewModel = this.viewModel;
                // Pops the screen before the confirmation status is shown.
                viewModel.popBack();
                ConversationViewModel.showStatus$default(viewModel, "Signature deleted", null, 220L, 0L, 58);
                return Unit.INSTANCE;
            }
        }
    }
}
