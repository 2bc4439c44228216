/*
 * Runs one of four mail actions as a no-argument callback, with the mode fixed by the constructor
 * that built it. The four actions are: moving one message, moving a list of messages, adding or
 * removing a VIP sender, and saving a signature. Each action changes the MailRepository, reports
 * through the ConversationViewModel and returns Unit. The trash flag changes meaning by mode:
 * Trash versus Archive for moves, removal versus addition for VIPs, and which field must be
 * non-blank for signatures.
 */
package app.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.ListIterator;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.MailCallbacks;
import app.mail.ui.MessageKey;
import app.mail.ui.MailKey;
import app.mail3.Account;
import app.mail2.FolderCommand;
import app.mail3.FolderRole;
import app.mail3.MailRepository;
import app.mail3.MailMessage;
import app.mail3.Signature2;
import app.net.AppHelpers;

public final class MailActionTask implements kotlin.jvm.functions.Function0 {
    public final MailRepository repository;
    public final Object payload;
    public final boolean trash;
    public final ConversationViewModel controller;
    public final int mode;

    /**
     * Mode 0: payload is a single message id.
     */
    public MailActionTask(String payload, ConversationViewModel controller, MailRepository repository, boolean trash) {
        this.mode = 0;
        this.repository = repository;
        this.payload = payload;
        this.trash = trash;
        this.controller = controller;
    }

    /**
     * Mode 1: payload is a list of message ids.
     */
    public MailActionTask(ConversationViewModel controller, MailRepository repository, List payload, boolean trash) {
        this.mode = 1;
        this.controller = controller;
        this.repository = repository;
        this.payload = payload;
        this.trash = trash;
    }

    /**
     * Mode 3, handled by the default branch: payload is a MutableState holding the Signature2
     * being edited.
     */
    public MailActionTask(boolean trash, ConversationViewModel controller, MailRepository repository, MutableState payload) {
        this.mode = 3;
        this.trash = trash;
        this.controller = controller;
        this.repository = repository;
        this.payload = payload;
    }

    /**
     * Mode 2: payload is the MailMessage whose sender email is added to or removed from the VIPs.
     */
    public MailActionTask(boolean trash, MailRepository repository, MailMessage payload, ConversationViewModel controller) {
        this.mode = 2;
        this.trash = trash;
        this.repository = repository;
        this.payload = payload;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        String str;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MailRepository repo = repository;
        boolean trash = this.trash;
        Object payload = this.payload;
        switch (mode) {
            case 0: {
                final String messageId = (String) payload;
                List defaults = MailRepository.DEFAULT_LIST;
                // The Function0 that startMessageAction returns is handed to showStatus as its
                // second argument, so the status carries it.
                kotlin.jvm.functions.Function0 undo = repo.startMessageAction((List) AppHelpers.toSingletonList(messageId), trash ? FolderRole.Trash : FolderRole.Archive, null, new MailCallbacks(1, controller));
                final ConversationViewModel vm = controller;
                // In this mode the repository action starts before the view model hears of the
                // removal, whereas mode 1 notifies first.
                vm.onMessageRemoved(messageId, AppHelpers.toSingletonList(messageId));
                ConversationViewModel.showStatus$default(vm, trash ? "Moved to Trash" : "Archived", undo, 220L, 0L, 56);
                return unit;
            }
            case 1: {
                // onMessageRemoved is called only when the current state is a MessageKey whose
                // non-null id is among the ids; otherwise the view model is not told.
                MailKey current = controller.getCurrentState();
                MessageKey messageKey = current instanceof MessageKey ? (MessageKey) current : null;
                List<String> ids = (List) payload;
                if (messageKey != null) {
                    String id = messageKey.messageId;
                    if (id != null && ids.contains(id)) {
                        controller.onMessageRemoved(id, ids);
                    }
                }
                List defaults = MailRepository.DEFAULT_LIST;
                kotlin.jvm.functions.Function0 undo = repo.startMessageAction(ids, trash ? FolderRole.Trash : FolderRole.Archive, null, new MailCallbacks(5, controller));
                final ConversationViewModel vm2 = controller;
                // Three ids with trash false yield "3 archived"; one id, or an empty list, falls
                // through to the single-message wording.
                if (ids.size() > 1) {
                    str = ids.size() + " " + (trash ? "deleted" : "archived");
                } else {
                    str = trash ? "Moved to Trash" : "Archived";
                }
                ConversationViewModel.showStatus$default(vm2, str, undo, 0L, 0L, 60);
                return unit;
            }
            case 2:
                MailMessage message = (MailMessage) payload;
                final String email = message.email;
                // checkNotNullParameter runs only on the removal path, so a null email throws
                // there. The predicate FolderCommand(email, 5) decides which entries removeAll
                // drops. Both paths call saveVips after changing the list.
                if (trash) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
                    kotlin.collections.CollectionsKt.removeAll(repo.vips, new FolderCommand(email, 5));
                    repo.saveVips();
                } else {
                    repo.vips.add(email); repo.saveVips();
                }
                String str3;
                if (trash) {
                    str3 = "Removed from VIPs";
                } else {
                    // Falls back to the email when isBlank holds for the sender name.
                    String fromName = kotlin.text.StringsKt.isBlank(message.from) ? email : message.from;
                    str3 = fromName + " is now a VIP";
                }
                controller.showMessage(str3);
                return unit;
            default:
                final ConversationViewModel vm3 = controller;
                State signature = (MutableState) payload;
                // With trash true only a blank text is rejected; with trash false only a blank
                // name is rejected, in the last else below.
                if (trash && kotlin.text.StringsKt.isBlank(((Signature2) signature.getValue()).text)) {
                    vm3.showMessage("Paste or type your signature.");
                } else if (trash || !kotlin.text.StringsKt.isBlank(((Signature2) signature.getValue()).name)) {
                    androidx.compose.runtime.snapshots.SnapshotStateList signatures = repo.signatures;
                    ListIterator lit = signatures.listIterator();
                    int idx = 0;
                    // index of the saved signature with the same id, or -1
                    while (true) {
                        java.util.ListIterator it = (java.util.ListIterator) lit;
                        if (!it.hasNext()) {
                            idx = -1;
                            break;
                        }
                        // areEqual also matches two null ids. idx counts the entries passed before
                        // a match, so saved ids [a, b] and an edited id b stop the loop with idx
                        // 1.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((Signature2) it.next()).id, ((Signature2) signature.getValue()).id)) {
                            break;
                        }
                        idx++;
                    }
                    // Read before the set or add so it reflects the list as it was; only saving
                    // into an empty list triggers the account defaults below.
                    boolean wasEmpty = signatures.isEmpty();
                    if (idx >= 0) {
                        signatures.set(idx, (Signature2) signature.getValue());
                    } else {
                        signatures.add((Signature2) signature.getValue());
                    }
                    repo.saveSignatures();
                    if (wasEmpty) {
                        // Every account with neither sigNew nor sigReply set gets both pointed at
                        // the saved signature's id through copy$default and updateAccount.
                        // Accounts with either one set are left as they are.
                        for (Account m : (Iterable<Account>) repo.accounts) {
                            if (m.sigNew == null && m.sigReply == null) {
                                Account updated = Account.copy$default(m, null, null, null, 0, null, null, false, false, false, ((Signature2) signature.getValue()).id, ((Signature2) signature.getValue()).id, 0L, null, null, 0L, null, 1023999);
                                repo.updateAccount(updated);
                            }
                        }
                    }
                    // popBack is reached only on a successful save; both validation failures call
                    // showMessage and nothing else.
                    vm3.popBack();
                    ConversationViewModel.showStatus$default(vm3, "Signature saved", null, 220L, 0L, 58);
                } else {
                    vm3.showMessage("Enter your name.");
                }
                return unit;
        }
    }
}
