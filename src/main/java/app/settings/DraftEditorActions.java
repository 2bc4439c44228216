/*
 * A no-arg click action that holds the draft composer's state and forwards all of it to
 * DraftComposeKt.sendDraft. It adds no logic of its own: it stores its constructor arguments and
 * passes them on, in the same order, as that call's arguments.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import com.mohamedrejeb.richeditor.model.RichTextState;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.FolderMode;
import app.mail2.Account;
import app.mail2.MailIdentity;
import app.mail2.MailRepository;
import app.mail3.MailMessage;
import app.mail2.OutgoingMessage;

public final class DraftEditorActions implements Function0 {
    public final int kind;
    public final Account draft;
    public final ConversationViewModel host;
    public final MailRepository repository;
    public final androidx.compose.runtime.snapshots.SnapshotStateList itemsA;
    public final androidx.compose.runtime.snapshots.SnapshotStateList itemsB;
    public final androidx.compose.runtime.snapshots.SnapshotStateList itemsC;
    /**
     * sendDraft gets the live RichTextState object, so the editor content it sees is the content
     * at click time.
     */
    public final RichTextState picker;
    public final androidx.compose.runtime.snapshots.SnapshotStateList itemsD;
    public final FolderMode mode;
    public final MailMessage replyTarget;
    public final OutgoingMessage account;
    public final MailIdentity settings;
    /**
     * text is a plain String, fixed when the action is built; unlike the state and list fields, it
     * does not follow later edits.
     */
    public final String text;
    /**
     * The eight MutableState fields are holders, not values: sendDraft can read and write them
     * after this action is created.
     */
    public final MutableState subject;
    public final MutableState body;
    public final MutableState recipient;
    public final MutableState cc;
    public final MutableState bcc;
    public final MutableState attachments;
    public final MutableState schedule;
    public final MutableState priority;

    /**
     * Four androidx.compose.runtime.snapshots.SnapshotStateList parameters and eight MutableState parameters share types, so a swap still
     * compiles. Keep the order matching sendDraft's parameters, because invoke passes the fields
     * straight through.
     */
    public DraftEditorActions(Account draft, ConversationViewModel host, MailRepository repository, androidx.compose.runtime.snapshots.SnapshotStateList itemsA, androidx.compose.runtime.snapshots.SnapshotStateList itemsB, androidx.compose.runtime.snapshots.SnapshotStateList itemsC, RichTextState picker, androidx.compose.runtime.snapshots.SnapshotStateList itemsD, FolderMode mode, MailMessage replyTarget, OutgoingMessage account, MailIdentity settings, String text, MutableState subject, MutableState body, MutableState recipient, MutableState cc, MutableState bcc, MutableState attachments, MutableState schedule, MutableState priority, int kind) {
        this.kind = kind;
        this.draft = draft;
        this.host = host;
        this.repository = repository;
        this.itemsA = itemsA;
        this.itemsB = itemsB;
        this.itemsC = itemsC;
        this.picker = picker;
        this.itemsD = itemsD;
        this.mode = mode;
        this.replyTarget = replyTarget;
        this.account = account;
        this.settings = settings;
        this.text = text;
        this.subject = subject;
        this.body = body;
        this.recipient = recipient;
        this.cc = cc;
        this.bcc = bcc;
        this.attachments = attachments;
        this.schedule = schedule;
        this.priority = priority;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call, so any kind value sends the draft the same way.
        switch (this.kind) {
            case 0:
                // Arguments go in field declaration order, and all twenty-one values are passed on
                // untouched.
                DraftComposeKt.sendDraft(this.draft, this.host, this.repository, this.itemsA, this.itemsB, this.itemsC, this.picker, this.itemsD, this.mode, this.replyTarget, this.account, this.settings, this.text, this.subject, this.body, this.recipient, this.cc, this.bcc, this.attachments, this.schedule, this.priority);
                return unit;
            default:
                DraftComposeKt.sendDraft(this.draft, this.host, this.repository, this.itemsA, this.itemsB, this.itemsC, this.picker, this.itemsD, this.mode, this.replyTarget, this.account, this.settings, this.text, this.subject, this.body, this.recipient, this.cc, this.bcc, this.attachments, this.schedule, this.priority);
                return unit;
        }
    }
}
