/*
 * Deferred action: a caller packs up to three untyped objects (target, argument, extra) with an
 * integer kind. Later, invoke casts those objects to the types that kind expects and performs one
 * step, such as pushing a screen state, closing a pending dialog, writing Compose state, changing
 * the repository or pasting from the clipboard. Kinds 0 to 18 each have their own branch, and any
 * other kind removes a template. The slots must hold the types the chosen kind casts to, or invoke
 * throws ClassCastException. Every branch returns kotlin.Unit except kind 3, which returns
 * Boolean.TRUE.
 */
package app.mail3;

import app.mail.ui.AccountServersScreen;
import actions.Compose;
import actions.ComposeMode;
import actions.NewFolder;
import actions.Pick;
import actions.RowActions;
import actions.TextInput;
import actions.UiAction;
import app.autoconfig.DiscoveredConfig;
import app.mail.ui2.RestoreBackupAction;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.SetupParams;
import app.settings.ScreenState;
import app.settings.SettingsScreensKt;
import app.mail2.TemplateMatcher;
import app.ui.settings.StateSetter;
import app.ui.util.SizeUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/* Zero-argument callback whose behaviour is selected by kind. */
public final class PendingAction implements kotlin.jvm.functions.Function0 {
    /**
     * The three Object slots have no fixed type; each kind's branch in invoke decides what they
     * must hold.
     */
    public final Object extra;
    /**
     * Chooses the branch in invoke and cannot change after construction.
     */
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * Parameter order is target, argument, extra.
     */
    public PendingAction(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Same fields as the other constructor, but extra comes before argument and argument must be a
     * String. Mixing up the two constructors' orders silently puts objects in the wrong slots.
     */
    public PendingAction(Object target, Object extra, String argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                MailRepository mailRepository = (MailRepository) this.target;
                HashMap jobs = mailRepository.searchJobs;
                String key = (String) this.argument;
                // Because remove takes the job out of the map, cancelling happens at most once per
                // stored job. A second invoke with the same key finds nothing and neither cancels
                // nor calls restoreRemoved.
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) jobs.remove(key);
                if (job != null) {
                    job.cancel(null);
                    mailRepository.restoreRemoved((LinkedHashMap) this.extra, key);
                }
                return unit;
            }
            case 1: {
                MailMessage mailMessage = (MailMessage) this.extra;
                String id = (String) this.argument;
                // Builds a Reply compose state for the id in argument, using the account of the
                // message in extra, and pushes it onto target.
                Compose compose = new Compose(ComposeMode.Reply, id, null, null, null, mailMessage.accountId, null, null, null, null, 988);
                ((ConversationViewModel) this.target).pushState(compose);
                return unit;
            }
            case 2: {
                UiAction uiAction = (UiAction) this.target;
                // Either slot may be null; the UiAction is pushed before the callback runs.
                if (uiAction != null) {
                    ((ConversationViewModel) this.extra).pushState(uiAction);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.argument;
                if (action != null) {
                    action.invoke();
                }
                return unit;
            }
            case 3: {
                ((kotlin.jvm.functions.Function2) this.target).invoke((SwipeAction) this.argument, (MailMessage) this.extra);
                // Returns TRUE whatever the callback did.
                return Boolean.TRUE;
            }
            case 4: {
                p0.b_2.a((androidx.compose.ui.hapticfeedback.HapticFeedback) this.target, 0);
                // After the call on the haptic handle, makes the row actions for the message in
                // extra the pending state of the model in argument.
                RowActions rowActions = new RowActions(((MailMessage) this.extra).id);
                ((ConversationViewModel) this.argument).setPendingState(rowActions);
                return unit;
            }
            case 5: {
                String value = (String) this.argument;
                ConversationViewModel otherModel = (ConversationViewModel) this.extra;
                ConversationViewModel model = (ConversationViewModel) this.target;
                // Asks for the backup passphrase with an empty starting value and the password
                // keyboard. The RestoreBackupAction receives both models and the argument value.
                app.settings.MailScreensKt2.requestTextInput$default(model, "Settings passphrase", "The passphrase you chose when saving", "", null, "password", new RestoreBackupAction(otherModel, model, value), 40);
                return unit;
            }
            case 6: {
                ((kotlin.jvm.functions.Function1) this.target).invoke((SwipeAction) this.argument);
                ((androidx.compose.runtime.MutableState) this.extra).setValue(null);
                return unit;
            }
            case 7: {
                ((androidx.compose.runtime.MutableState) this.target).setValue(Boolean.TRUE);
                DiscoveredConfig discoveredConfig = (DiscoveredConfig) ((androidx.compose.runtime.MutableState) this.argument).getValue();
                if (discoveredConfig != null) {
                    SettingsScreensKt.putServerValues((androidx.compose.runtime.snapshots.SnapshotStateMap) this.extra, discoveredConfig);
                }
                return unit;
            }
            case 8: {
                // The OAuth test reads the account in target, but the provider comes from a fresh
                // lookup of argument's id. If that lookup or its provider is null, this branch
                // does nothing and shows nothing.
                boolean isOAuth = ((Account) this.target).isOAuth();
                ConversationViewModel mailListModel = (ConversationViewModel) this.extra;
                String accountId = (String) this.argument;
                if (isOAuth) {
                    Account account = mailListModel.repository.findAccount(accountId);
                    if (account != null) {
                        String provider = account.oauthProvider;
                        if (provider != null) {
                            SizeUtils.startSignIn(mailListModel, provider, accountId);
                        }
                    }
                } else {
                    mailListModel.pushState(new AccountServersScreen(accountId));
                }
                return unit;
            }
            case 9: {
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.extra;
                // The stored value is used only when it contains '@'. Otherwise
                // SetupParams starts with an empty string.
                String email = kotlin.text.StringsKt.contains((String) mutableState.getValue(), '@', false) ? (String) mutableState.getValue() : "";
                // Example: a stored "ann@host" is passed on, while a stored "ann" becomes "". The
                // argument string is the second SetupParams value.
                SetupParams sendAs = new SetupParams(email, (String) this.argument, false, 4);
                ((ConversationViewModel) this.target).pushState(sendAs);
                return unit;
            }
            case 10: {
                ArrayList arrayList = new ArrayList();
                Iterator it = ((Iterable) this.argument).iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    // Inbox folders are left out. Example: Inbox, Archive and Spam give two
                    // options, and both halves of each pair hold the folder name, Archive and
                    // Spam.
                    if (((MailFolder) obj).role != FolderRole.Inbox) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (MailFolder folder : (ArrayList<MailFolder>) arrayList) {
                    String name = folder.name;
                    arrayList2.add(new kotlin.Pair(name, name));
                }
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.extra;
                // The Pick gets the rule's current target as its selection and a StateSetter built
                // on the same state.
                String selected = ((Rule) mutableState.getValue()).target;
                StateSetter valueSetterCallback = new StateSetter(mutableState, 15);
                ((ConversationViewModel) this.target).setPendingState(new Pick("MailFolder", arrayList2, selected, valueSetterCallback));
                return unit;
            }
            case 11: {
                MailRepository mailRepository = (MailRepository) this.target;
                // The database cleanup is always launched; the cache-directory cleanup is launched
                // only when cacheDir is not null. The counter reset and the "Cleared" status
                // follow in the same call.
                mailRepository.launchSync(new CacheCleanupTask(mailRepository.database, null, 0));
                File file = mailRepository.cacheDir;
                if (file != null) {
                    mailRepository.launchSync(new CacheCleanupTask(file, null, 1));
                }
                ((androidx.compose.runtime.MutableLongState) this.extra).setLongValue(0L);
                ConversationViewModel.showStatus$default((ConversationViewModel) this.argument, "Cleared", null, 0L, 0L, 62);
                return unit;
            }
            case 12: {
                // Negates what the argument supplier returns. Example: the supplier returns true,
                // so false goes to target, and the counter moves from 3 to 4. The counter rises on
                // every invoke.
                Boolean toggled = !(Boolean) ((kotlin.jvm.functions.Function0) this.argument).invoke();
                ((kotlin.jvm.functions.Function1) this.target).invoke(toggled);
                androidx.compose.runtime.MutableIntState counter = (androidx.compose.runtime.MutableIntState) this.extra;
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            }
            case 13: {
                // Copies the message preview as text with no styles, then closes the pending
                // state.
                androidx.compose.ui.text.AnnotatedString clipText = new androidx.compose.ui.text.AnnotatedString(((MailMessage) this.argument).preview, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                ((androidx.compose.ui.platform.ClipboardManager) this.target).setText(clipText);
                ((ConversationViewModel) this.extra).setPendingState(null);
                return unit;
            }
            case 14: {
                ((ConversationViewModel) this.target).setPendingState(null);
                ((Pick) this.extra).onPick.invoke((String) this.argument);
                return unit;
            }
            case 15: {
                ConversationViewModel mailListModel = (ConversationViewModel) this.target;
                ScreenState screenState = mailListModel.screenState;
                if (screenState != null) {
                    // Each write is skipped when screenState is null, and screenState is read
                    // again before each write.
                    screenState.inputState.setValue(((Account) this.argument).id);
                }
                ScreenState screenState2 = mailListModel.screenState;
                if (screenState2 != null) {
                    screenState2.dialogState.setValue(((Identity) this.extra).email);
                }
                mailListModel.setPendingState(null);
                return unit;
            }
            case 16: {
                ((ConversationViewModel) this.target).setPendingState(null);
                TextInput textInput = (TextInput) this.argument;
                kotlin.jvm.functions.Function1 onSave = textInput.onSave;
                // Password input reaches onSave unchanged. Any other keyboard passes the value
                // through kotlin.text.StringsKt.trim first.
                boolean isPassword = textInput.keyboard.equals("password");
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.extra;
                // Example: "  box  " reaches a text keyboard's onSave as "box".
                onSave.invoke(isPassword ? (String) mutableState.getValue() : kotlin.text.StringsKt.trim((String) mutableState.getValue()).toString());
                return unit;
            }
            case 17: {
                ((ConversationViewModel) this.target).setPendingState(new NewFolder((List) this.extra, (String) this.argument));
                return unit;
            }
            case 18: {
                androidx.compose.ui.platform.ClipboardManager clipboard = (androidx.compose.ui.platform.ClipboardManager) this.target;
                Object htmlResult;
                try {
                    // Any Throwable from the HTML read, not only exceptions, becomes a failure,
                    // and a failure is then treated as empty HTML.
                    htmlResult = app.util2.AppUtils.getClipboardHtml(clipboard);
                } catch (Throwable th) {
                    htmlResult = kotlin.ResultKt.createFailure(th);
                }
                String html = (String) (htmlResult instanceof kotlin.Result.Failure ? null : htmlResult);
                if (html == null) {
                    html = "";
                }
                androidx.compose.ui.text.AnnotatedString clip = clipboard.getText();
                String text = clip != null ? clip.getText() : null;
                // Normalises line breaks to LF, replacing CRLF first so that each CRLF yields one
                // LF, then any lone CR, and drops trailing whitespace. Example: "a\r\nb\r\r"
                // becomes "a\nb\n\n" and then "a\nb".
                String strTrimmed = kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(text != null ? text : "", "\r\n", "\n", false), '\r', '\n', false)).toString();
                com.mohamedrejeb.richeditor.model.RichTextState screenConfig = (com.mohamedrejeb.richeditor.model.RichTextState) this.argument;
                // The config is cleared only when the clipboard has text to paste.
                if (!kotlin.text.StringsKt.isBlank(strTrimmed)) {
                    // Clearing comes before the paste attempt, so when pasteHtml returns false the
                    // plain text is added to the already-cleared state.
                    screenConfig.clear();
                }
                // Plain text is pasted only when the HTML or the text is empty, or
                // HtmlPasteHelper.pasteHtml returns false. The message appears only when the text is
                // empty.
                if (kotlin.text.StringsKt.isBlank(html) || kotlin.text.StringsKt.isBlank(strTrimmed) || !app.mail2.HtmlPasteHelper.pasteHtml(screenConfig, html, strTrimmed)) {
                    if (!kotlin.text.StringsKt.isBlank(strTrimmed)) {
                        screenConfig.addTextAfterSelection(strTrimmed);
                    } else {
                        ((ConversationViewModel) this.extra).showMessage("The clipboard has no text.");
                    }
                }
                return unit;
            }
            default: {
                MailRepository mailRepository = (MailRepository) this.target;
                // Removes every template that TemplateMatcher matches for the template in
                // argument, saves the list, then clears extra. Any kind outside 0 to 18 ends up
                // here.
                TemplateMatcher templateMatcher = new TemplateMatcher((Template) this.argument, 11);
                kotlin.collections.CollectionsKt.removeAll(mailRepository.templates, templateMatcher);
                mailRepository.saveTemplates();
                ((androidx.compose.runtime.MutableState) this.extra).setValue(null);
                return unit;
            }
        }
    }
}
