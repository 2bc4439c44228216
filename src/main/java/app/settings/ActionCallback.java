/*
 * Handles two taps. One fetches a message attachment at most once per part, and the other saves an
 * edited template. The attachment path sets a per-part flag in a snapshot map and then launches a
 * coroutine in the caller's scope; the job receives that same map along with the repository,
 * message and view model. The template path turns the rich text editor into plain text and HTML
 * and checks the name and text. It then replaces or appends the template in repository.templates
 * and persists the list.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import com.mohamedrejeb.richeditor.model.RichTextState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import app.mail.ui.ConversationViewModel;
import app.mail3.AttachmentInfo;
import app.mail2.HtmlPasteHelper;
import app.mail3.MailRepository;
import app.mail3.MailMessage;
import app.mail3.Template;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.text.StringsKt;
import java.util.ListIterator;

/**
 * Click handler with two modes fixed by the constructor. The one taking RichTextState gives mode 1,
 * which saves a template. The one taking SnapshotStateMap gives mode 0, which downloads an
 * attachment. Each field holds a different type per mode and is cast back in invoke.
 */
public final class ActionCallback implements Function0 {
    /**
     * Set by the constructor and read only in invoke. The fields below hold objects whose types
     * depend on it.
     */
    public final int mode;
    public final Object appState;
    public final Object accountSettings;
    public final MailRepository mailRepository;
    public final Object undoSend;
    public final Object undo;
    public final ConversationViewModel viewModel;

    /**
     * Keeps the body editor, the name state, a state set to null after a successful save, and the
     * template being edited, whose id carries over to the saved copy.
     */
    public ActionCallback(RichTextState bodyState, MutableState mutableState, MutableState mutableState2, ConversationViewModel conversationViewModel, MailRepository mailRepository, Template templateData) {
        mode = 1;
        this.appState = bodyState;
        this.accountSettings = mutableState;
        this.undo = mutableState2;
        this.viewModel = conversationViewModel;
        this.mailRepository = mailRepository;
        this.undoSend = templateData;
    }

    /**
     * Keeps the per-part flag map, the attachment, the scope to launch in, and the message and
     * view model that the download job needs.
     */
    public ActionCallback(SnapshotStateMap preferenceStore, AttachmentInfo attachmentInfo, CoroutineScope listener, MailRepository mailRepository, MailMessage message3, ConversationViewModel conversationViewModel) {
        mode = 0;
        this.appState = preferenceStore;
        this.undoSend = attachmentInfo;
        this.accountSettings = listener;
        this.mailRepository = mailRepository;
        this.undo = message3;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                AttachmentInfo info = (AttachmentInfo) this.undoSend;
                SnapshotStateMap store = (SnapshotStateMap) this.appState;
                String part = info.part;
                // start the download only once per attachment part
                if (!Intrinsics.areEqual(store.get(part), Boolean.TRUE)) {
                    // The flag is set before the launch, so a second tap that arrives before the
                    // job runs finds TRUE and starts nothing.
                    store.put(part, Boolean.TRUE);
                    // The job closure ignores its scope argument and forwards only the
                    // continuation, along with the captured repository, message, attachment, flag
                    // map and view model.
                    kotlin.jvm.functions.Function2 attachmentDownloadJob = (scope, continuation) -> AttachmentDownloadJobKt.attachmentDownloadJob(this.mailRepository, (MailMessage) this.undo, info, store, this.viewModel, (kotlin.coroutines.Continuation) continuation);
                    // Uses EmptyCoroutineContext and DEFAULT start, so the job runs in the given
                    // scope's own context and is scheduled at once. The tap returns without
                    // waiting for it.
                    BuildersKt.launch((CoroutineScope) this.accountSettings, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, attachmentDownloadJob);
                }
                return unit;

            default:
                Template message = (Template) this.undoSend;
                RichTextState bodyState = (RichTextState) this.appState;
                // The editor content comes back as a pair, with plain text first and HTML second.
                Pair snapshot = HtmlPasteHelper.toTextAndHtml(bodyState);
                String text = (String) snapshot.getFirst();
                String htmlText = (String) snapshot.getSecond();
                MutableState nameState = (MutableState) this.accountSettings;
                // Both the name and the plain text must contain a non-whitespace character. A name
                // of "  " or an empty body takes the else branch and saves nothing.
                if (!StringsKt.isBlank((String) nameState.getValue()) && !StringsKt.isBlank(text)) {
                    // The name and the plain text are trimmed, while the HTML is stored as
                    // returned.
                    String name = StringsKt.trim((String) nameState.getValue()).toString();
                    String body = StringsKt.trim(text).toString();
                    // The new Template keeps the edited template's id, which is how the search
                    // below finds the entry to overwrite.
                    String id = message.id;
                    Intrinsics.checkNotNullParameter(id, "id");
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(body, "body");
                    Template template = new Template(id, name, body, htmlText);
                    MailRepository repository = this.mailRepository;
                    SnapshotStateList templates = repository.templates;
                    ListIterator it = templates.listIterator();
                    // index of the template with the same id, or -1
                    int i = 0;
                    while (true) {
                        java.util.ListIterator adapter = (java.util.ListIterator) it;
                        if (!adapter.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((Template) adapter.next()).id, template.id)) {
                            break;
                        }
                        i++;
                    }
                    // A match is replaced at its own index, keeping list order. With no match,
                    // such as an id not yet in the list, the template is appended at the end.
                    if (i >= 0) {
                        templates.set(i, template);
                    } else {
                        templates.add(template);
                    }
                    // Persists the whole list after the in-memory change.
                    repository.saveTemplates();
                    ((MutableState) this.undo).setValue(null);
                } else {
                    // When validation fails, neither the list nor the state cleared on save is
                    // touched.
                    this.viewModel.showMessage("Give the template a name and text.");
                }
                return Unit.INSTANCE;
        }
    }
}
