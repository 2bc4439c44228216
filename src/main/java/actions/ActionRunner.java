/*
 * Packs one deferred UI action into a Function0. The constructor stores an integer kind and two
 * untyped slots, target and arg. invoke switches on kind, casts the slots to the types that case
 * needs, and runs one step against the mail database, the repository, Compose state holders or the
 * ConversationViewModel. Larger cases live in private helpers that read the same two fields. No
 * state is kept between calls, so each invocation repeats its side effect.
 */
package actions;

import app.mail.ui.InboxRoute;

import app.mail.ui.ComposeState;

import app.mail.ui.ConversationViewModel;

import android.database.sqlite.SQLiteOpenHelper;

import app.lorlaro.mail.MainActivity;

import app.theme.ErrorDetail;
import app.mail3.Account;
import app.mail3.Attachment;
import app.mail3.Identity;
import app.mail3.Invite;
import app.mail3.MailDatabase;
import app.mail3.MailInfo;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.MailSettingsMatcher;
import app.mail3.OutgoingMessage;
import app.mail3.PlaceholderResolver;
import app.mail3.Rule;
import app.mail3.Contact;
import app.mail3.Signature2;
import app.mail3.SignatureLayout;
import app.mail3.SortOrder;
import app.mail3.Template;
import app.mail3.TemplatePlaceholders;
import app.ui.settings.LinkUrlCallback;
import app.mail.ui2.ComposeMessageKt;
import app.mail.ui2.LibraryInfo;
import app.mail.ui2.ResetOffsetAnimator;
import app.settings.ScreenState;
import app.resume.MailUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs one of several actions chosen by kind; what target and arg hold depends on kind, and every
 * kind returns kotlin.Unit.INSTANCE.
 */
@SuppressWarnings("unchecked")
public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    /**
     * The fields are final and set once by a constructor, and invoke only reads them, so the
     * meaning of each slot is fixed by the kind chosen at construction.
     */
    public final Object arg;
    public final Object target;
    public final int kind;
    /**
     * The caller must match the types of target and arg to kind; a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public ActionRunner(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
    /**
     * This constructor stores the controller in arg, which is where the ConversationViewModel cases cast
     * it from.
     */
    public ActionRunner(ConversationViewModel controller, Object target, int kind) {
        this.kind = kind;
        this.arg = controller;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any kind not listed, 28 and above included, falls through to default, which expects
        // target to be a SignatureLayout and arg to hold a Signature2.
        switch (kind) {
            // The activity and the repository's current settings, read at invoke time, go to the
            // notification channel update.
            case 0:
                    MailUtils.updateNotificationChannel((MainActivity) target, ((ConversationViewModel) arg).repository.getSettings()); break;
                // Kind 1 stores an outgoing message, and kind 2 deletes one from the outgoing
                // table by its id.
                case 1: ((MailDatabase) target).insertOutgoing((OutgoingMessage) arg); break;
                case 2: {
                    SQLiteOpenHelper helper = (MailDatabase) target;
                    String[] whereArgs = new String[1];
                    // The id is written into the single whereArgs slot and null-checked in the
                    // same statement, so a null id throws before any delete runs.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(whereArgs[0] = (String) arg, "id");
                    // The id is bound through the ? placeholder, so it is matched as a literal
                    // value against the id column.
                    helper.getWritableDatabase().delete("outgoing", "id=?", whereArgs);
                    break;
                }
                // The supplied function runs before the undo is cancelled.
                case 3: ((kotlin.jvm.functions.Function0) target).invoke(); ((ConversationViewModel) arg).cancelUndo(); break;
                case 4: case_4(); break;
                case 5: case_5(); break;
                // Removes the first equal string, if there is one; a missing value leaves the list
                // unchanged.
                case 6: ((androidx.compose.runtime.snapshots.SnapshotStateList) target).remove((String) arg); break;
                case 7: p0.b_2.a((androidx.compose.ui.hapticfeedback.HapticFeedback) target, 0); ((kotlin.jvm.functions.Function0) arg).invoke(); break;
                case 8:
                    // Toggles the account id's membership. A present id is removed and an absent
                    // one is appended, so two calls restore the contents, though the id's position
                    // may change.
                    if (((androidx.compose.runtime.snapshots.SnapshotStateList) target).contains(((Account) arg).id))
                        ((androidx.compose.runtime.snapshots.SnapshotStateList) target).remove(((Account) arg).id);
                    else
                        ((androidx.compose.runtime.snapshots.SnapshotStateList) target).add(((Account) arg).id); break;
                case 9: case_9(); break;
                // Only the pair's first element, an Account, is used, and its id selects the
                // account screen.
                case 10: ((ConversationViewModel) arg).pushState(new app.mail.ui.AccountScreen(((Account) ((kotlin.Pair) target).getFirst()).id)); break;
                // The reset runs as the body of a coroutine launched in the given scope, so invoke
                // does not wait for the animation to finish.
                case 11: kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) target, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new ResetOffsetAnimator((androidx.compose.animation.core.Animatable) arg).reset(c)); break;
            // Opens the compose screen with only the outgoing message's id filled; every other
            // field argument is null.
            case 12: ((ConversationViewModel) arg).pushState(new ComposeState(null, null, ((OutgoingMessage) target).id, null, null, null, null, null, null, null, 1019)); break;
            // The search text is read from the state when invoke runs, not when the runner was
            // built.
            case 13: ((MailRepository) target).addRecentSearch(((String) ((androidx.compose.runtime.MutableState) arg).getValue())); break;
            // Replaces the search text with a sender filter; for example, an email of x gives
            // "from:x".
            case 14: ((androidx.compose.runtime.MutableState) arg).setValue(("from:"+((Contact)target).email)); break;
                case 15: ((ConversationViewModel) arg).onReply.invoke((Invite) target); break;
                // Stores size minus one, so a three-item list gives 2 and an empty list gives -1.
                case 16: ((androidx.compose.runtime.MutableIntState) arg).setIntValue((kotlin.collections.CollectionsKt.getLastIndex((List) target))); break;
                // The first state becomes the empty string and the second becomes null.
                case 17: ((androidx.compose.runtime.MutableState) target).setValue(""); ((androidx.compose.runtime.MutableState) arg).setValue(null); break;
                case 18: {
                    ConversationViewModel controller = (ConversationViewModel) arg;
                    ErrorDetail choice = (ErrorDetail) target;
                    // A null choice throws here, before the theme state is touched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(choice, "v");
                    MailRepository mailbox = controller.repository;
                    // The state is set before saveDisplaySettings, so the saved value is the new choice.
                    mailbox.getThemeMode().setValue(choice);
                    mailbox.saveDisplaySettings();
                    break;
                }
                case 19: {
                    // reading the field initialises SettingsScreensKt
                    List libraries = app.settings.SettingsScreensKt.palette;
                    ((androidx.compose.runtime.MutableState) arg).setValue((LibraryInfo) target);
                    break;
                }
                // Opens rule editing keyed by this rule's id.
                case 20: ((ConversationViewModel) arg).pushState(new RuleEdit(((Rule) target).id, null, 2)); break;
                case 21: case_21(); break;
                case 22: ((MailRepository) target).addBlockedSender(((Contact) arg).email); break;
                case 23: {
                    ConversationViewModel controller = (ConversationViewModel) arg;
                    // The pending state is cleared before the route changes.
                    controller.setPendingState(null);
                    FolderMenu folder = (FolderMenu) target;
                    String c = folder.box;
                    InboxRoute inbox;
                    // A non-null box takes precedence; otherwise the folder name decides between
                    // the folder and account-only InboxRoute constructors.
                    if (c != null) inbox = new InboxRoute(c, null, 6);
                    else {
                        String accountId = folder.accountId;
                        String folderName = folder.folder;
                        // For example, a null box, an account id and a null folder take the
                        // account-only constructor.
                        inbox = folderName != null ? new InboxRoute(null, accountId, folderName) : new InboxRoute(null, accountId, 4);
                    }
                    controller.replaceState(inbox);
                    break;
                }
                // Every id in the list is passed with a null send time.
                case 24: ((MailRepository) target).setScheduledSendAt((List<String>) arg, null); break;
                // The pending state is cleared first and the callback runs second, so a callback
                // that sets a new pending state keeps it.
                case 25: ((ConversationViewModel) arg).setPendingState(null); ((Confirm) target).onConfirm.invoke(); break;
            case 26:  case_26();
                break;
                // The settings update is built from the chosen sort order.
                case 27: ((ConversationViewModel) arg).repository.updateSettings(new app.mail.DispatchingFunction((SortOrder) target, 9)); break;
                // Writes back a copy of the current signature with only the layout replaced; the
                // old value is read from arg when invoke runs.
                default: ((androidx.compose.runtime.MutableState) arg).setValue(Signature2.copy((Signature2) ((androidx.compose.runtime.MutableState) arg).getValue(), null, ((SignatureLayout) target), null, null, null, null, null, 0L, false, null, null, 4091)); break;
        }
        // No case returns early, so every path ends here with Unit.
        return kotlin.Unit.INSTANCE;
    }

    private void case_4() {
        com.mohamedrejeb.richeditor.model.RichTextState sc = (com.mohamedrejeb.richeditor.model.RichTextState) target;
        if (sc.isLink()) {
            // RichTextState.removeLink, which the build had inlined here
            sc.removeLink();
        } else {
            // ask for the address to link the current selection to
            long ts = A2.t_2.getSelection(sc);
            // The selection is captured before the prompt opens, so the callback gets the range
            // that was selected when the action ran.
            app.settings.MailScreensKt2.requestTextInput$default((ConversationViewModel) arg, "Add link", "Web address", "https://", null, "uri",
                    new LinkUrlCallback(sc, ts),
                    40);
        }
    }

    /**
     * Finds the largest attachment by byte count. If that attachment has a path, a File for it and
     * a mime type go to the controller's onSend function; an empty list or a null path does
     * nothing.
     */
    private void case_5() {
        androidx.compose.runtime.snapshots.SnapshotStateList files = (androidx.compose.runtime.snapshots.SnapshotStateList) target;
        // largest attachment by bytes
        Iterator iterator = files.iterator();
        Object newest;
        if (!iterator.hasNext()) {
            newest = null;
        } else {
            newest = iterator.next();
            if (iterator.hasNext()) {
                // For example, sizes 10, 40 and 40 select the first 40.
                long newestTime = ((Attachment) newest).bytes;
                do {
                    Object next = iterator.next();
                    long time = ((Attachment) next).bytes;
                    // The strict comparison keeps the earliest element in iteration order when
                    // sizes tie.
                    if (newestTime < time) {
                        newest = next;
                        newestTime = time;
                    }
                } while (iterator.hasNext());
            }
        }
        Attachment result = (Attachment) newest;
        if (result != null) {
            String path = result.path;
            if (path != null) {
                kotlin.jvm.functions.Function2 share = ((ConversationViewModel) arg).onSend;
                File file = new File(path);
                Object latest = null;
                // A second scan repeats the same maximum search over the same list, so with
                // unchanged contents it picks the attachment whose path was used.
                Iterator iterator1 = files.iterator();
                if (iterator1.hasNext()) {
                    latest = iterator1.next();
                    if (iterator1.hasNext()) {
                        long latestTime = ((Attachment) latest).bytes;
                        do {
                            Object next = iterator1.next();
                            long time = ((Attachment) next).bytes;
                            if (latestTime < time) {
                                latest = next;
                                latestTime = time;
                            }
                        } while (iterator1.hasNext());
                    }
                }
                // This throws if the second scan found no element.
                kotlin.jvm.internal.Intrinsics.checkNotNull(latest);
                share.invoke(file, ((Attachment) latest).mime);
            }
        }
    }

    /**
     * Replaces the list contents with the ids of the given messages, in iteration order; an empty
     * selection leaves the list empty.
     */
    private void case_9() {
        ((androidx.compose.runtime.snapshots.SnapshotStateList) target).clear();
        Iterable<MailMessage> selected = (List<MailMessage>) arg;
        // The capacity is the collection's size, or 10 when the iterable is not a Collection.
        List<String> selectedIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selected, 10));
        Iterator<MailMessage> iterator = selected.iterator();
        {
            MailMessage next;
            while (iterator.hasNext()) {
                next = iterator.next(); selectedIds.add(next.id);
            }
        }
        (((androidx.compose.runtime.snapshots.SnapshotStateList) target)).addAll(selectedIds);
    }

    /**
     * Removes every VIP entry the matcher accepts for this email and then persists the list; a
     * null email throws before anything changes.
     */
    private void case_21() {
        MailRepository mailRepository = (MailRepository) target;
        String newValue = (String) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newValue, "email");
        MailSettingsMatcher matcher = new MailSettingsMatcher(newValue, 4);
        kotlin.collections.CollectionsKt.removeAll(mailRepository.vips, matcher);
        // The list is saved even when nothing matched.
        mailRepository.saveVips();
    }

    /**
     * Applies a template to the draft being composed. Placeholders are filled from the first
     * recipient, the sending identity or account, and the compose state, and the result is
     * inserted into the rich editor. With no screen state, only the pending state is cleared.
     */
    private void case_26() {
        ConversationViewModel controller = (ConversationViewModel) arg;
        ScreenState sc = controller.screenState;
        if (sc != null) {
            Template tpl = (Template) target;
            String sbody;
            // HTML is dropped when isEncrypted reports true for the search state, leaving only the
            // plain text to insert.
            if (ComposeMessageKt.isEncrypted(sc.searchState)) {
                sbody = null;
            } else {
                sbody = tpl.html;
            }
            String bodyText = tpl.body;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bodyText, "text0");
            // Only the first entry of drafts supplies the recipient; with no entry, both parts
            // start empty and become null below.
            String firstRecipient = (String) kotlin.collections.CollectionsKt.firstOrNull(sc.drafts);
            kotlin.Pair toe;
            if (firstRecipient != null) {
                List list = MailRepository.DEFAULT_LIST;
                toe = MailRepository.parseAddress(firstRecipient);
            } else {
                toe = new kotlin.Pair("", "");
            }
            String first = (String) toe.getFirst();
            String second = (String) toe.getSecond();
            String from = (String) sc.inputState.getValue();
            Account account = sc.account.findAccount(from);
            // Blank parts become null, so placeholders get no value rather than whitespace.
            String toName = kotlin.text.StringsKt.isBlank(first) ? null : first;
            String toEmail = kotlin.text.StringsKt.isBlank(second) ? null : second;
            Identity settings = sc.repository;
            String properName;
            // The name comes from the identity, else from the account's display name, else null;
            // for example, an identity with a null name falls back to the account.
            if (settings == null || (properName = settings.name) == null) {
                if (account != null) {
                    properName = account.displayName;
                } else {
                    properName = null;
                }
            }
            // A blank name counts as missing.
            String properName2 = properName != null ? kotlin.text.StringsKt.isBlank(properName) ? null : properName : null;
            String email;
            // The email follows the same fallback but is not passed through the isBlank check.
            if (settings == null || (email = settings.email) == null) {
                if (account != null) {
                    email = account.email;
                } else {
                    email = null;
                }
            }
            // The compose state's value is the last MailInfo field.
            String selection = (String) sc.composeState.getValue();
            MailInfo info = new MailInfo(toName, toEmail, properName2, email, selection);
            kotlin.text.Regex pattern = TemplatePlaceholders.PLACEHOLDER_PATTERN;
            // Both bodies use the same pattern and info, each with its own resolver.
            String substituted = pattern.replace(bodyText, new PlaceholderResolver(info, 0));
            String subst2;
            if (sbody != null) {
                subst2 = pattern.replace(sbody, new PlaceholderResolver(info, 1));
            } else {
                subst2 = null;
            }

            boolean blank = kotlin.text.StringsKt.isBlank((String) sc.listState.getValue());
            com.mohamedrejeb.richeditor.model.RichTextState config = sc.syncer;
            // When the body is blank, config.clear() runs and no separator is added.
            if (blank) {
                config.clear();
            } else if (I0.I_2.getCollapsed(A2.t_2.getSelection(config)) && I0.I_2.getMin(A2.t_2.getSelection(config)) >= config.getAnnotatedString().getText().length()) {
                // caret at the end of the text: separate the template from what is already there
                int len = config.getAnnotatedString().getText().length();
                // The caret is moved to the end of the text first, so the separator and template
                // land after the existing text.
                A2.t_2.setSelection(config,androidx.compose.ui.text.TextRangeKt.TextRange(len, len));
                config.addTextAfterSelection("\n\n");
            }

            // The plain text is the fallback when there is no usable HTML or pasteHtml returns
            // false.
            if (subst2 == null || kotlin.text.StringsKt.isBlank(subst2) || !app.mail2.HtmlPasteHelper.pasteHtml(config, subst2, null)) {
                // Inserted at the current selection, after any separator added above.
                config.addTextAfterSelection(substituted);
            }
        }
        // Runs whether or not there was a screen state, so the pending state is cleared in both
        // cases.
        controller.setPendingState(null);
    }
}
