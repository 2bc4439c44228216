/*
 * Click handler that sets a shared loading state to true and then starts a coroutine in the
 * captured scope. Kind 0 runs AttachmentDownloadTask. Kind 1 first stores the current search text
 * with addRecentSearch and then runs CountServerMatches. The launched job receives the loading
 * state itself, and nothing here sets it back to false.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import app.mail3.MailMessage;
import app.mail3.MailRepository;

/**
 * The fields change meaning with kind. For kind 0, state is a ConversationViewModel, settings a
 * MailMessage and callback an account list; for kind 1 they are a SearchQuery and two state
 * holders. The casts in invoke rely on which constructor was used.
 */
public final class LaunchActionCallback implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState loading;
    public final Object callback;
    public final MailRepository repository;
    public final CoroutineScope scope;
    public final Object settings;
    public final Object state;
    public final androidx.compose.runtime.MutableState text;

    /**
     * For kind 1 the arguments map in order to loading, text, the query (state) and the two
     * holders stored in settings and callback. Swapping the two trailing MutableState arguments
     * would swap their roles in CountServerMatches.
     */
    public LaunchActionCallback(MailRepository mailRepository, CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, SearchQuery searchQuery, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4) {
        this.kind = 1;
        this.repository = mailRepository;
        this.scope = coroutineScope;
        this.loading = mutableState;
        this.text = mutableState2;
        this.state = searchQuery;
        this.settings = mutableState3;
        this.callback = mutableState4;
    }

    /**
     * For kind 0 the second argument becomes loading and the fourth becomes text, which the
     * download task receives.
     */
    public LaunchActionCallback(CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, ConversationViewModel mailListModel, androidx.compose.runtime.MutableState mutableState2, MailRepository mailRepository, MailMessage mailMessage, androidx.compose.runtime.snapshots.SnapshotStateList accountList) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.loading = mutableState;
        this.state = mailListModel;
        this.text = mutableState2;
        this.repository = mailRepository;
        this.settings = mailMessage;
        this.callback = accountList;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Set before the launch, so the flag is already true when invoke returns, even if
                // the coroutine has not started yet.
                this.loading.setValue(Boolean.TRUE);
                ConversationViewModel mailListModel = (ConversationViewModel) this.state;
                androidx.compose.runtime.MutableState mutableState = this.text;
                MailRepository mailRepository = this.repository;
                // settings and callback are cast inside the lambda, when the coroutine runs, so a
                // constructor mix-up surfaces there as ClassCastException and not at this line.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (downloadScope, continuation) -> app.settings.AttachmentDownloadTaskKt.AttachmentDownloadTask(mailListModel, mailRepository, (MailMessage) this.settings, mutableState, (androidx.compose.runtime.snapshots.SnapshotStateList) this.callback, this.loading, (kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
            default:
                this.loading.setValue(Boolean.TRUE);
                // Reads the text at click time. A non-String value throws here, with loading
                // already true, before the search is recorded or the job is launched.
                String str = (String) this.text.getValue();
                MailRepository mailRepository2 = this.repository;
                // Runs synchronously on the calling thread, before the count coroutine is started.
                mailRepository2.addRecentSearch(str);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (countScope, continuation) -> CountServerMatchesKt.CountServerMatches(mailRepository2, (SearchQuery) this.state, (androidx.compose.runtime.MutableState) this.settings, (androidx.compose.runtime.MutableState) this.callback, this.loading, (kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
