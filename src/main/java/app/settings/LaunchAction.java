/*
 * A click callback that sets a busy flag and then starts a coroutine on the given scope. Kind 0
 * starts an AttachmentDownloadTask. Kind 1 first records the typed text as a recent search and
 * then starts a CountMatchesJob. The kinds share fields, so callback, selected and sending hold
 * different types per kind and are cast back in invoke. The busy state object itself is handed to
 * each job.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail3.MailMessage;
import app.mail2.MailRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sets the busy flag and launches a coroutine job for one of two actions. */
public final class LaunchAction implements Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState busy;
    public final androidx.compose.runtime.MutableState text;
    /**
     * Holds a ConversationViewModel for kind 0 and a SearchQuery for kind 1; selected and sending
     * are typed by kind in the same way, and a mismatched pairing fails with ClassCastException in
     * invoke.
     */
    public final Object callback;
    public final MailRepository account;
    public final Object selected;
    public final Object sending;

    /**
     * Kind 0: starts an AttachmentDownloadTask; the MailMessage goes into selected and the androidx.compose.runtime.snapshots.SnapshotStateList
     * list into sending.
     */
    public LaunchAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState mutableState, ConversationViewModel callback, androidx.compose.runtime.MutableState mutableState2, MailRepository account, MailMessage commentState, androidx.compose.runtime.snapshots.SnapshotStateList list) {
        this.kind = 0;
        this.scope = scope;
        this.busy = mutableState;
        this.callback = callback;
        this.text = mutableState2;
        this.account = account;
        this.selected = commentState;
        this.sending = list;
    }

    /**
     * For kind 1, callback holds the SearchQuery, text holds the query string state, and selected
     * and sending hold the two MutableStates handed to CountMatchesJob.
     */
    public LaunchAction(MailRepository account, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, SearchQuery searchQuery, androidx.compose.runtime.MutableState selected, androidx.compose.runtime.MutableState sending) {
        this.kind = 1;
        this.account = account;
        this.scope = scope;
        this.busy = mutableState;
        this.text = mutableState2;
        this.callback = searchQuery;
        this.selected = selected;
        this.sending = sending;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.MutableState mutableState = this.busy;
                // The flag goes true synchronously, before the coroutine is launched, so it is
                // already set even if the job has not started running.
                mutableState.setValue(Boolean.TRUE);
                AttachmentDownloadTask attachmentDownloadTask = new AttachmentDownloadTask((ConversationViewModel) this.callback, this.text, this.account, (MailMessage) this.selected, (androidx.compose.runtime.snapshots.SnapshotStateList) this.sending, mutableState, null);
                // The trailing 3 is the Kotlin default-argument mask, so context and start keep
                // their defaults.
                kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, attachmentDownloadTask, 3);
                return Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.MutableState mutableState = this.busy;
        mutableState.setValue(Boolean.TRUE);
        // The state value is cast to String, and addRecentSearch receives it before the job is
        // launched, so typing "invoice" records "invoice" whether or not the count later finishes.
        String query = (String) this.text.getValue();
        MailRepository mailRepository = this.account;
        mailRepository.addRecentSearch(query);
        CountMatchesJob countMatchesJob = new CountMatchesJob(mailRepository, (SearchQuery) this.callback, (androidx.compose.runtime.MutableState) this.selected, (androidx.compose.runtime.MutableState) this.sending, mutableState, null);
        kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, countMatchesJob, 3);
        return Unit.INSTANCE;
    }
}
