/*
 * Draws the close icon button of the compose screen as a Compose lambda that takes a Composer and
 * changed flags. The click action is an AccountActionLambda built from the screen state this
 * object holds. It is cached in the composition and rebuilt only when one of six checked inputs
 * changes or nothing has been remembered yet. Every field is set once in the constructor and read
 * only when that action is built.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.ComposeMode;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import app.ui.settings.SettingsWidgets;

public final class ComposeFooterContent implements kotlin.jvm.functions.Function2 {
    public final Identity actions;
    public final String title;
    public final androidx.compose.runtime.MutableState bodyState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList toField;
    public final androidx.compose.runtime.snapshots.SnapshotStateList ccField;
    public final androidx.compose.runtime.snapshots.SnapshotStateList bccField;
    public final androidx.compose.runtime.MutableState bccVisible;
    public final ComposeMode navigation;
    public final Account account;
    public final OutgoingMessage messageDraft;
    public final ConversationViewModel host;
    public final MailRepository repository;
    public final com.mohamedrejeb.richeditor.model.RichTextState editorState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList bodyField;
    public final MailMessage recipients;
    public final androidx.compose.runtime.State focusState;
    public final androidx.compose.runtime.MutableState ccVisible;
    public final androidx.compose.runtime.MutableState sendingState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState subjectState;
    public final androidx.compose.runtime.MutableState attachmentState;

    /**
     * Twenty-one values arrive in an order that matches neither the field order nor the
     * AccountActionLambda argument order. Seven MutableState and four SnapshotStateList parameters
     * share types, so the compiler cannot catch two of them swapped.
     */
    public ComposeFooterContent(com.mohamedrejeb.richeditor.model.RichTextState editorState, androidx.compose.runtime.MutableState attachmentState, androidx.compose.runtime.MutableState ccVisible, androidx.compose.runtime.MutableState bccVisible, androidx.compose.runtime.MutableState sendingState, androidx.compose.runtime.MutableState subjectState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState bodyState, androidx.compose.runtime.State focusState, androidx.compose.runtime.snapshots.SnapshotStateList toField, androidx.compose.runtime.snapshots.SnapshotStateList ccField, androidx.compose.runtime.snapshots.SnapshotStateList bccField, androidx.compose.runtime.snapshots.SnapshotStateList bodyField, String headerText, ConversationViewModel model, ComposeMode navigation, Account account, Identity actions, MailRepository repository, MailMessage recipients, OutgoingMessage editor) {
        this.host = model;
        this.repository = repository;
        this.editorState = editorState;
        this.navigation = navigation;
        this.actions = actions;
        this.account = account;
        this.messageDraft = editor;
        this.title = headerText;
        this.toField = toField;
        this.ccField = ccField;
        this.bccField = bccField;
        this.bodyField = bodyField;
        this.attachmentState = attachmentState;
        this.focusState = focusState;
        this.recipients = recipients;
        this.ccVisible = ccVisible;
        this.bccVisible = bccVisible;
        this.sendingState = sendingState;
        this.subjectState = subjectState;
        this.bodyState = bodyState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The button is left undrawn only when the low two bits are exactly 0b10 and getSkipping() is true.
        if ((((Number) changedObj).intValue() & 0b11) == 0b10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-408294356);
            final ConversationViewModel host = this.host;
            // changed compares by equality with the value remembered from the previous pass, and
            // changedInstance compares by reference. The checks are combined with | instead of ||,
            // so every check runs and records its value on each pass.
            boolean changed = composer.changed(host);
            final MailRepository repository = this.repository;
            // Only host, repository, editorState, navigation, actions and account take part in the
            // rebuild check. The text fields, the states, title, messageDraft and recipients go
            // into the cached action without being checked.
            changed = changed | composer.changedInstance(repository) | composer.changedInstance(this.editorState);
            final ComposeMode navigation = this.navigation;
            changed = changed | composer.changed(navigation) | composer.changed(this.actions) | composer.changed(this.account);
            Object remembered = composer.rememberedValue();
            // For example, if only title changes, none of the six checks is true, and the
            // remembered action keeps the title from the pass that built it.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The unqualified names here are this object's own fields. The trailing 1 is
                // passed through unchanged.
                Object obj = new AccountActionLambda(host, repository, messageDraft, title, toField, ccField, bccField, bodyField, attachmentState, focusState, editorState, navigation, recipients, actions, ccVisible, bccVisible, sendingState, subjectState, errorState, bodyState, account, 1);

                composer.updateRememberedValue(obj);
                remembered = obj;
            }
            kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            // IconButton receives the same Function0 object on every pass until a rebuild, and
            // receives the click action as onClose.
            SettingsWidgets.IconButton("close", onClose, null, 0, 0, 0, false, null, composer, 6, 0xfc);
        }
        return kotlin.Unit.INSTANCE;
    }
}
