/*
 * Runs one mail action when called with no arguments and returns Unit. Each constructor fixes a
 * variant and a payload: a thread id (0), a list of thread ids (1), a contact (2) or a mutable
 * signature state (3). Variants 0 and 1 hand the threads to MailRepository.startMessageAction and
 * show a status carrying the undo function it returns. Variant 2 adds or removes the contact's
 * email in the repository's VIP list. Variant 3 checks a signature, saves it into the repository's
 * signature list and, on success, leaves the screen. The ConversationViewModel reports each
 * outcome through showStatus or showMessage.
 */
package app.mail.ui;

import androidx.compose.runtime.State;

import java.util.List;
import java.util.ListIterator;

import actions.ActionCallback;
import actions.MessageScreen;

import app.mail3.Account;
import app.mail3.Contact;
import app.mail3.FolderRole;
import app.mail3.MailRepository;
import app.mail3.MailSettingsMatcher;
import app.mail3.Signature2;

public final class MailAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * Holds a String, List, Contact or MutableState depending on which constructor ran. invoke
     * casts it back to the type its variant expects.
     */
    public final Object payload;
    /**
     * In variants 0 and 1, true means Trash rather than Archive. In variant 2 it means removing
     * rather than adding a VIP, and in variant 3 it decides which field must be filled.
     */
    public final boolean isAction;
    public final ConversationViewModel mailbox;
    public final MailRepository repository;

    public MailAction(String threadId, ConversationViewModel mailbox, MailRepository repository, boolean isAction) {
        this.variant = 0;
        this.repository = repository;
        this.payload = threadId;
        this.isAction = isAction;
        this.mailbox = mailbox;
    }

    public MailAction(List threadIds, ConversationViewModel mailbox, MailRepository repository, boolean isAction) {
        this.variant = 1;
        this.mailbox = mailbox;
        this.repository = repository;
        this.payload = threadIds;
        this.isAction = isAction;
    }

    public MailAction(boolean isAction, ConversationViewModel mailbox, MailRepository repository, androidx.compose.runtime.MutableState signature) {
        this.variant = 3;
        this.isAction = isAction;
        this.mailbox = mailbox;
        this.repository = repository;
        this.payload = signature;
    }

    public MailAction(boolean isAction, MailRepository repository, Contact contact, ConversationViewModel mailbox) {
        this.variant = 2;
        this.isAction = isAction;
        this.repository = repository;
        this.payload = contact;
        this.mailbox = mailbox;
    }

    @Override
    public final Object invoke() {
        // Default toast text. Only variant 1 may replace it.
        String message = "Archived";
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MailRepository repository = this.repository;
        boolean flag = this.isAction;
        Object value = payload;
        switch (this.variant) {
            case 0: {
                String threadId = (String) value;
                List threadIds = kotlin.collections.CollectionsKt.listOf(threadId);
                FolderRole role = flag ? FolderRole.Trash : FolderRole.Archive;
                ConversationViewModel mailbox = this.mailbox;
                ActionCallback callback = new ActionCallback(1, mailbox);
                List defaultList = MailRepository.DEFAULT_LIST;
                kotlin.jvm.functions.Function0 undo = repository.startMessageAction(threadIds, role, null, callback);
                // The open view of this thread is closed before the toast is shown. The toast
                // receives the undo returned by startMessageAction.
                mailbox.onMessageRemoved(threadId, kotlin.collections.CollectionsKt.listOf(threadId));
                ConversationViewModel.showStatus$default(mailbox, flag ? "Moved to Trash" : "Archived", undo, 220L, 0L, 56);
                return unit;
            }
            case 1: {
                ConversationViewModel mailbox = this.mailbox;
                // Only a MessageScreen carries an open thread id. For any other current screen
                // nothing is closed before the move.
                MailKey screen = mailbox.getCurrentState();
                MessageScreen messageScreen;
                if (screen instanceof MessageScreen) {
                    messageScreen = (MessageScreen) screen;
                } else {
                    messageScreen = null;
                }
                List threadIds = (List) value;
                if (messageScreen != null) {
                    String openThreadId = messageScreen.id;
                    if (openThreadId != null) {
                        // The open thread is closed only when it is among the threads being moved,
                        // and onMessageRemoved then gets the whole list.
                        if (!threadIds.contains(openThreadId)) {
                            openThreadId = null;
                        }
                        if (openThreadId != null) {
                            mailbox.onMessageRemoved(openThreadId, threadIds);
                        }
                    }
                }
                FolderRole role = flag ? FolderRole.Trash : FolderRole.Archive;
                ActionCallback callback = new ActionCallback(4, mailbox);
                List defaultList = MailRepository.DEFAULT_LIST;
                kotlin.jvm.functions.Function0 undo = repository.startMessageAction(threadIds, role, null, callback);
                // Example: three ids with flag true give "3 deleted", and three with flag false
                // give "3 archived". One id, or an empty list, keeps "Archived" or becomes "Moved
                // to Trash".
                if (threadIds.size() > 1) {
                    message = threadIds.size() + " " + (flag ? "deleted" : "archived");
                } else if (flag) {
                    message = "Moved to Trash";
                }
                ConversationViewModel.showStatus$default(mailbox, message, undo, 0L, 0L, 60);
                return unit;
            }
            case 2: {
                Contact contact = (Contact) value;
                String email = contact.email;
                // Removing deletes every vips entry accepted by the MailSettingsMatcher built from
                // the email. Adding passes the email to vips.add. Either way, saveVips runs right
                // after the change.
                if (flag) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
                    MailSettingsMatcher matcher = new MailSettingsMatcher(email, 4);
                    kotlin.collections.CollectionsKt.removeAll(repository.vips, matcher);
                    repository.saveVips();
                } else {
                    repository.vips.add(email);
                    repository.saveVips();
                }
                String text;
                if (flag) {
                    text = "Removed from VIPs";
                } else {
                    String name = contact.name;
                    // When the name is blank, the email is shown in its place.
                    text = (!kotlin.text.StringsKt.isBlank(name) ? name : email) + " is now a VIP";
                }
                this.mailbox.showMessage(text);
                return unit;
            }
            default: {
                ConversationViewModel mailbox = this.mailbox;
                State signature = (androidx.compose.runtime.MutableState) value;
                // With flag true, the signature text must not be blank and the name is not
                // checked. With flag false, the name must not be blank and the text is not
                // checked. A failed check only shows a message and leaves the list untouched.
                if (flag && kotlin.text.StringsKt.isBlank(((Signature2) signature.getValue()).text)) {
                    mailbox.showMessage("Paste or type your signature.");
                } else {
                    if (flag || !kotlin.text.StringsKt.isBlank(((Signature2) signature.getValue()).name)) {
                        androidx.compose.runtime.snapshots.SnapshotStateList signatures = repository.signatures;
                        // Linear search for the stored signature with the same id. Example: with
                        // ids a, b, c, an edited b ends at index 1 and replaces that entry. No
                        // match ends at -1, and the signature is appended.
                        ListIterator iterator = signatures.listIterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((Signature2) iterator.next()).id, ((Signature2) signature.getValue()).id)) {
                                break;
                            }
                            index++;
                        }
                        // Emptiness is read before the set or add, because afterwards the list
                        // always holds at least one entry.
                        boolean empty = signatures.isEmpty();
                        if (index >= 0) {
                            signatures.set(index, (Signature2) signature.getValue());
                        } else {
                            signatures.add((Signature2) signature.getValue());
                        }
                        repository.saveSignatures();
                        // The first signature becomes the default for accounts that have none yet.
                        if (empty) {
                            for (Account account : (Iterable<Account>) repository.accounts) {
                                if (account.sigNew == null && account.sigReply == null) {
                                    // The saved signature's id is passed twice to
                                    // Account.copy$default, and updateAccount gets the copy.
                                    repository.updateAccount(Account.copy$default(account, null, null, null, 0, null, null, false, false, false,
                                            ((Signature2) signature.getValue()).id, ((Signature2) signature.getValue()).id, 0L, null, null,
                                            0L, null, 1023999));
                                }
                            }
                        }
                        // popBack runs only after a successful save, so a failed check leaves the
                        // user on the current screen.
                        mailbox.popBack();
                        ConversationViewModel.showStatus$default(mailbox, "Signature saved", null, 220L, 0L, 58);
                        return unit;
                    }
                    mailbox.showMessage("Enter your name.");
                }
                return unit;
            }
        }
    }
}
