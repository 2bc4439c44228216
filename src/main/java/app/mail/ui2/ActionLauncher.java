/*
 * Callback with three behaviours fixed by the constructor that was used. Mode 0 marks an
 * attachment part as in progress in a state map and launches its download job. Mode 1 launches a
 * job that adds an own address to an account. Mode 2 saves a template edited in a rich-text
 * editor. The fields target, data, scope and extra hold different types per mode and are cast back
 * in invoke, so each mode works only with the constructor that sets it.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.Account;
import app.mail3.AttachmentInfo;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.Template;
import app.autoconfig.OwnAddress;
import java.util.ListIterator;

public final class ActionLauncher implements kotlin.jvm.functions.Function0 {
    public final int mode;
    /**
     * In mode 0 this is the attachment state map, in mode 1 the account id, and in mode 2 the
     * rich-text editor state.
     */
    public final Object target;
    public final Object data;
    public final MailRepository repository;
    public final ConversationViewModel viewModel;
    public final Object scope;
    public final Object extra;

    public ActionLauncher(androidx.compose.runtime.snapshots.SnapshotStateMap settings, AttachmentInfo fileInfo, kotlinx.coroutines.internal.ContextScope scope,
                         MailRepository repository, MailMessage message, ConversationViewModel viewModel) {
        this.mode = 0;
        this.target = settings;
        this.data = fileInfo;
        this.scope = scope;
        this.repository = repository;
        this.extra = message;
        this.viewModel = viewModel;
    }

    public ActionLauncher(kotlinx.coroutines.internal.ContextScope scope, MailRepository repository, String accountId,
                         OwnAddress address, ConversationViewModel viewModel, Account account) {
        this.mode = 1;
        this.scope = scope;
        this.repository = repository;
        this.target = accountId;
        this.data = address;
        this.viewModel = viewModel;
        this.extra = account;
    }

    public ActionLauncher(com.mohamedrejeb.richeditor.model.RichTextState screenConfig, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState bodyState,
                         ConversationViewModel viewModel, MailRepository repository, Template template) {
        this.mode = 2;
        this.target = screenConfig;
        this.viewModel = viewModel;
        this.data = template;
        this.repository = repository;
        this.scope = nameState;
        this.extra = bodyState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.snapshots.SnapshotStateMap settings = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.target;
                AttachmentInfo info = (AttachmentInfo) this.data;
                // The map entry for info.part acts as a guard. The download starts only when the
                // entry is not already TRUE, so a missing entry or FALSE lets it start.
                Object value = settings.get(info.part);
                Boolean trueValue = Boolean.TRUE;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(value, trueValue)) {
                    // The entry is set to TRUE before the launch, so a second invoke made before
                    // the job finishes does nothing. The same map is handed to the job.
                    settings.put(info.part, trueValue);
                    kotlinx.coroutines.BuildersKt.launch(
                            (kotlinx.coroutines.internal.ContextScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (kotlin.jvm.functions.Function2) (loadScope, continuation) -> app.settings.AttachmentDownloadJobKt.attachmentDownloadJob(this.repository, (MailMessage) this.extra, info, settings, this.viewModel, (kotlin.coroutines.Continuation) continuation));
                }
                return unit;
            case 1:
                // The returned Job is discarded, so invoke returns at once without waiting for the
                // address to be added.
                kotlinx.coroutines.BuildersKt.launch(
                        (kotlinx.coroutines.internal.ContextScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (kotlin.jvm.functions.Function2) (addScope, continuation) -> AddAddressActionKt.addAddressAction(this.repository, (String) this.target, (OwnAddress) this.data, this.viewModel, (Account) this.extra, (kotlin.coroutines.Continuation) continuation));
                return unit;
            default:
                // Converts the editor content into a plain-text part (first) and an HTML part
                // (second).
                kotlin.Pair p = app.mail2.HtmlPasteHelper.toTextAndHtml((com.mohamedrejeb.richeditor.model.RichTextState) this.target);
                String textPart = (String) p.getFirst();
                String htmlPart = (String) p.getSecond();
                Template template = (Template) this.data;
                androidx.compose.runtime.State nameState = (androidx.compose.runtime.MutableState) this.scope;
                // A blank name or blank text shows a message and leaves both the template list and
                // the editing state unchanged. For example, a name of only spaces fails, while the
                // name Work with the text Hi passes.
                if (kotlin.text.StringsKt.isBlank((String) nameState.getValue()) || kotlin.text.StringsKt.isBlank(textPart)) {
                    this.viewModel.showMessage("Give the template a name and text.");
                    return unit;
                }
                // The template keeps its id. The name and plain text are stored trimmed, and the
                // HTML part is stored exactly as returned.
                Template updated = new Template(
                        template.id,
                        kotlin.text.StringsKt.trim((String) nameState.getValue()).toString(),
                        kotlin.text.StringsKt.trim(textPart).toString(),
                        htmlPart
                );
                MailRepository repo = this.repository;
                androidx.compose.runtime.snapshots.SnapshotStateList templates = repo.templates;
                // index of the template with the same id, or -1
                ListIterator iterator = templates.listIterator();
                int idx = 0;
                while (true) {
                    java.util.ListIterator it = (java.util.ListIterator) iterator;
                    if (!it.hasNext()) {
                        idx = -1;
                        break;
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((Template) it.next()).id, updated.id)) {
                        break;
                    }
                    idx++;
                }
                // An existing id is replaced at its index, which keeps the list order. A new id is
                // appended. For example, saving t2 into [t1, t2] sets index 1, and saving t3
                // appends it.
                if (idx >= 0) {
                    templates.set(idx, updated);
                } else {
                    templates.add(updated);
                }
                // The list is persisted after it changes. Then extra, the second MutableState, is
                // set to null, which happens only after a successful save.
                repo.saveTemplates();
                ((androidx.compose.runtime.MutableState) this.extra).setValue(null);
                return unit;
        }
    }
}
