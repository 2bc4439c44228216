/*
 * Runs one of a set of no-argument UI actions chosen by kind, reading arg and owner as whatever
 * types that branch expects. A caller builds the runner with one of the two constructors and hands
 * it to code that calls invoke later, so no work happens at construction time. Branches update
 * Compose snapshot state, push navigation states or pending states on the view model, save
 * repository data, or launch coroutines. Every branch returns Unit except kind 5, which returns
 * Boolean.TRUE.
 */
package app.mail.ui;

import app.lorlaro.mail.MainActivity;
import app.resume.MailUtils;
import app.mail.DispatchingFunction;
import app.mail3.Account;
import app.mail3.Attachment;
import app.mail3.Invite;
import app.mail3.Contact;
import app.mail3.Rule;
import app.mail2.HtmlPasteHelper;
import app.mail3.SignatureLayout;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.OutgoingMessage;
import app.mail3.Signature2;
import app.mail3.SortOrder;
import app.mail3.Template;
import app.settings.LibraryInfo;
import app.settings.MailScreensKt2;
import app.settings.ResetAnimationJobKt;
import app.settings.ScreenState;
import app.settings.SettingsScreensKt;
import app.ui.settings.LinkUrlCallback;
import app.theme.ErrorDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Zero-argument actions selected by kind, each working on the captured arg and owner.
public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: values 0 to 25 have their own cases, and any other value goes
     * to the default branch.
     */
    public final int kind;
    /**
     * Its meaning depends on kind, and each branch casts it, so a value of the wrong type throws
     * ClassCastException only when invoke runs.
     */
    public final Object arg;
    /**
     * Often the ConversationViewModel, but some kinds expect a MutableState, MailRepository,
     * Account, MailMessage, list or Animatable here instead.
     */
    public final Object owner;

    @Override
    public final Object invoke() {
        // Only kind 3 uses this, for the result of its second search; it stays null when that pass
        // sees an empty list.
        Object attachFile = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.arg;
        Object obj2 = this.owner;
        switch (this.kind) {
            case 0:
                // The settings are read when the action fires, so the channel follows what the
                // repository holds then, not when the runner was built.
                MailSettings mailSettings = ((ConversationViewModel) obj2).repository.getSettings();
                MailUtils.updateNotificationChannel((MainActivity) obj, mailSettings);
                return unit;
            // Runs the wrapped action first and cancels the undo only afterwards; if the action
            // throws, cancelUndo is not reached.
            case 1:
                ((kotlin.jvm.functions.Function0) obj).invoke();
                ((ConversationViewModel) obj2).cancelUndo();
                return unit;
            case 2:
                com.mohamedrejeb.richeditor.model.RichTextState bodyState = (com.mohamedrejeb.richeditor.model.RichTextState) obj;
                // With isLink() true the link around the cursor is cleared; otherwise the user is asked
                // for an address, applied at the current selection position.
                if (bodyState.isLink()) {
                    if (bodyState.isLink()) {
                        // Walk up from the span before the cursor to the enclosing link, if any
                        com.mohamedrejeb.richeditor.model.RichSpan node = (com.mohamedrejeb.richeditor.model.RichSpan) A2.t_2.getRichSpanByTextIndex(bodyState, I0.I_2.getMin(A2.t_2.getSelection(bodyState)) - 1, false);
                        while (true) {
                            // Stops at the nearest ancestor holding com.mohamedrejeb.richeditor.model.RichSpanStyle.Link; with none found, node
                            // ends null and the body is left unchanged.
                            if (node == null || (node.getRichSpanStyle() instanceof com.mohamedrejeb.richeditor.model.RichSpanStyle.Link)) {
                                break;
                            }
                            node = node.getParent();
                        }
                        if (node != null) {
                            node.setRichSpanStyle(com.mohamedrejeb.richeditor.model.RichSpanStyle.Default.INSTANCE);
                            // The current text field value is passed back to updateAnnotatedString after the node changes.
                            A2.t_2.updateAnnotatedString(bodyState, A2.t_2.getTextFieldValue(bodyState));
                        }
                    }
                } else {
                    // The selection is captured when the dialog is requested and handed to
                    // LinkUrlCallback together with the editor state.
                    MailScreensKt2.requestTextInput$default((ConversationViewModel) obj2, "Add link", "Web address", "https://", null, "uri", new LinkUrlCallback(bodyState, A2.t_2.getSelection(bodyState)), 40);
                }
                return unit;
            case 3:
                // Finds the attachment with the most bytes and, if it has a path, passes that file
                // and a MIME type to the view model's onSend handler.
                androidx.compose.runtime.snapshots.SnapshotStateList accountList = (androidx.compose.runtime.snapshots.SnapshotStateList) obj;
                Iterator iterator = accountList.iterator();
                Object largest;
                if (!iterator.hasNext()) {
                    largest = null;
                } else {
                    largest = iterator.next();
                    // A later element replaces the current one only with strictly more bytes, so
                    // ties keep the earlier one: sizes 10, 30, 30 pick the second element.
                    if (iterator.hasNext()) {
                        long maxBytes = ((Attachment) largest).bytes;
                        while (true) {
                            Object candidate = iterator.next();
                            long bytes = ((Attachment) candidate).bytes;
                            if (maxBytes < bytes) {
                                largest = candidate;
                                maxBytes = bytes;
                            }
                            if (!iterator.hasNext()) {
                                break;
                            }
                        }
                    }
                }
                Attachment attachment = (Attachment) largest;
                if (attachment != null) {
                    String path = attachment.path;
                    if (path != null) {
                        kotlin.jvm.functions.Function2 handler = ((ConversationViewModel) obj2).onSend;
                        File file = new File(path);
                        // A second pass runs the same search over the list as it stands now; its
                        // result supplies the MIME type, while the first result supplied the path.
                        Iterator secondIterator = accountList.iterator();
                        if (secondIterator.hasNext()) {
                            Object largestAgain = secondIterator.next();
                            if (secondIterator.hasNext()) {
                                long maxBytes = ((Attachment) largestAgain).bytes;
                                while (true) {
                                    Object candidate = secondIterator.next();
                                    long bytes = ((Attachment) candidate).bytes;
                                    if (maxBytes < bytes) {
                                        largestAgain = candidate;
                                        maxBytes = bytes;
                                    }
                                    if (!secondIterator.hasNext()) {
                                        break;
                                    }
                                }
                            }
                            attachFile = largestAgain;
                        }
                        // Throws when the second pass found no element, which is the only way
                        // attachFile can still be null here.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(attachFile);
                        handler.invoke(file, ((Attachment) attachFile).mime);
                    }
                }
                return unit;
            // Removes the first element equal to the owner string; the list is unchanged if it is
            // absent.
            case 4:
                ((androidx.compose.runtime.snapshots.SnapshotStateList) obj).remove((String) obj2);
                return unit;
            // Passes the message id to the callback and reports the event as handled by returning
            // Boolean.TRUE.
            case 5:
                String messageId = ((MailMessage) obj2).id;
                ((kotlin.jvm.functions.Function1) obj).invoke(messageId);
                return Boolean.TRUE;
            case 6:
                Account account = (Account) obj2;
                String accountId = account.id;
                androidx.compose.runtime.snapshots.SnapshotStateList selectedAccounts = (androidx.compose.runtime.snapshots.SnapshotStateList) obj;
                // Toggles membership, so a present id is removed and an absent one is appended at
                // the end; two calls in a row restore the list.
                if (selectedAccounts.contains(accountId)) {
                    selectedAccounts.remove(account.id);
                } else {
                    selectedAccounts.add(account.id);
                }
                return unit;
            case 7:
                androidx.compose.runtime.snapshots.SnapshotStateList selectedMessages = (androidx.compose.runtime.snapshots.SnapshotStateList) obj;
                // Clearing first makes the selection exactly the ids of the given messages, in
                // list order, rather than a merge with the old selection.
                selectedMessages.clear();
                Iterable iterable = (List) obj2;
                // Pre-sizes the list from the collection's size when it has one, otherwise with
                // 10.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator messageIterator = iterable.iterator();
                while (messageIterator.hasNext()) {
                    arrayList.add(((MailMessage) messageIterator.next()).id);
                }
                selectedMessages.addAll(arrayList);
                return unit;
            // Opens the account screen for the Account held as the pair's first element.
            case 8:
                ((ConversationViewModel) obj2).pushState(new AccountScreen(((Account) ((kotlin.Pair) obj).getFirst()).id));
                return unit;
            case 9:
                // Launches resetAnimationJob on the given scope and returns at once, without
                // waiting for the animation.
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) obj, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> ResetAnimationJobKt.resetAnimationJob((androidx.compose.animation.core.Animatable) obj2, cont));
                return unit;
            // Opens the compose screen for this outgoing message, passing its id as the third
            // argument and null for the other fields.
            case 10:
                ((ConversationViewModel) obj2).pushState(new ComposeState(null, null, ((OutgoingMessage) obj).id, null, null, null, null, null, null, null, 1019));
                return unit;
            case 11:
                MailRepository mailRepository = (MailRepository) obj;
                // Saves the query text held in the owner state at the moment the action fires.
                mailRepository.addRecentSearch((String) ((androidx.compose.runtime.MutableState) obj2).getValue());
                return unit;
            // Replaces the owner text with the contact's address prefixed by from:.
            case 12:
                ((androidx.compose.runtime.MutableState) obj2).setValue("from:" + ((Contact) obj).email);
                return unit;
            case 13:
                ((ConversationViewModel) obj2).onReply.invoke((Invite) obj);
                return unit;
            // Sets the index to the list's last index, which is -1 when the list is empty.
            case 14:
                ((androidx.compose.runtime.MutableIntState) obj2).setIntValue(kotlin.collections.CollectionsKt.getLastIndex((List) obj));
                return unit;
            // Resets both states, the first to an empty string and the second to null.
            case 15:
                ((androidx.compose.runtime.MutableState) obj).setValue("");
                ((androidx.compose.runtime.MutableState) obj2).setValue(null);
                return unit;
            case 16:
                ConversationViewModel conversationViewModel = (ConversationViewModel) obj2;
                ErrorDetail errorDetail = (ErrorDetail) obj;
                // Rejects a null theme value before anything is written.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorDetail, "v");
                MailRepository repository = conversationViewModel.repository;
                // The state is set before saving, so saveDisplaySettings stores the new value.
                repository.getThemeMode().setValue(errorDetail);
                repository.saveDisplaySettings();
                return unit;
            // Stores arg as the selected LibraryInfo in the owner state.
            case 17:
                List list = SettingsScreensKt.palette;
                ((androidx.compose.runtime.MutableState) obj2).setValue((LibraryInfo) obj);
                return unit;
            // Opens the rule editor for this rule's id.
            case 18:
                ((ConversationViewModel) obj2).pushState(new RuleEdit(((Rule) obj).id, null, 2));
                return unit;
            case 19:
                MailRepository vipRepository = (MailRepository) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj2, "email");
                // Drops every VIP entry the matcher built from this email accepts, then persists
                // the list.
                app.mail3.MailSettingsMatcher folderCommand = new app.mail3.MailSettingsMatcher((String) obj2, 4);
                kotlin.collections.CollectionsKt.removeAll(vipRepository.vips, folderCommand);
                vipRepository.saveVips();
                return unit;
            // Appends the contact's address without checking for duplicates, then saves the VIP
            // list.
            case 20:
                ((MailRepository) obj).vips.add(((Contact) obj2).email);
                ((MailRepository) obj).saveVips();
                return unit;
            // The pending state is cleared before onConfirm runs, so a pending state that
            // onConfirm sets is not wiped afterwards.
            case 21:
                ((ConversationViewModel) obj2).setPendingState(null);
                ((ConfirmAction) obj).onConfirm.invoke();
                return unit;
            case 22:
                // With no screen state nothing is inserted, but the pending state is still cleared
                // at the end of the branch.
                ScreenState screenState = ((ConversationViewModel) obj2).screenState;
                if (screenState != null) {
                    Template templateData = (Template) obj;
                    // In plain-text mode the template's HTML is ignored and only its body is
                    // inserted.
                    String html = app.mail.ui2.ComposeOptions.isPlainText(screenState.searchState) ? null : templateData.html;
                    String text = templateData.body;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
                    // When the current body is blank, syncer.clear() runs instead of adding a
                    // separator.
                    if (kotlin.text.StringsKt.isBlank((String) screenState.listState.getValue())) {
                        screenState.syncer.clear();
                    } else {
                        com.mohamedrejeb.richeditor.model.RichTextState editorState = screenState.syncer;
                        // Cursor at the end of the existing body: start the template on a new paragraph
                        if (I0.I_2.getCollapsed(A2.t_2.getSelection(editorState)) && I0.I_2.getMin(A2.t_2.getSelection(editorState)) >= editorState.getAnnotatedString().getText().length()) {
                            // The selection is collapsed at the end of the text before the two
                            // newlines are added, so for a 12-character body they go in at index
                            // 12.
                            int length = editorState.getAnnotatedString().getText().length();
                            A2.t_2.setSelection(editorState,androidx.compose.ui.text.TextRangeKt.TextRange(length, length));
                            editorState.addTextAfterSelection("\n\n");
                        }
                    }
                    // Plain text is the fallback when there is no HTML, it is blank, or
                    // pasteHtml reports failure.
                    if (html == null || kotlin.text.StringsKt.isBlank(html) || !HtmlPasteHelper.pasteHtml(screenState.syncer, html, null)) {
                        screenState.syncer.addTextAfterSelection(text);
                    }
                }
                ((ConversationViewModel) obj2).setPendingState(null);
                return unit;
            // Passes null as the snooze time for the given list.
            case 23:
                ((MailRepository) obj).setSnoozeUntil((List) obj2, null);
                return unit;
            // Updates settings through a DispatchingFunction that carries the chosen sort order.
            case 24:
                ((ConversationViewModel) obj2).repository.updateSettings(new DispatchingFunction((SortOrder) obj, 9));
                return unit;
            case 25:
                // Replaces the state with a copy of the current signature that takes arg as its
                // layout.
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj2;
                mutableState.setValue(Signature2.copy((Signature2) mutableState.getValue(), null, (SignatureLayout) obj, null, null, null, null, null, 0L, false, null, null, 4091));
                return unit;
            // Handles every kind outside 0 to 25 by storing arg as the Template in the owner
            // state.
            default:
                ((androidx.compose.runtime.MutableState) obj2).setValue((Template) obj);
                return unit;
        }
    }

    /**
     * Stores the three values as given, with arg first and owner last.
     */
    public ActionRunner(Object arg, int kind, Object owner) {
        this.kind = kind;
        this.arg = arg;
        this.owner = owner;
    }

    /**
     * Takes the view model first and stores it as owner, with arg in the middle.
     */
    public ActionRunner(ConversationViewModel viewModel, Object arg, int kind) {
        this.kind = kind;
        this.owner = viewModel;
        this.arg = arg;
    }
}
