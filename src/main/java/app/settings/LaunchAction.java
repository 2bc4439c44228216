package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail2.Message3;
import app.mail2.MailRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sets the busy flag and launches a coroutine job for one of two actions. */
public final class LaunchAction implements Function0 {
    public final int kind;
    public final g3.w_2 scope;
    public final Q.c0_2 busy;
    public final Q.c0_2 text;
    public final Object callback;
    public final MailRepository account;
    public final Object selected;
    public final Object sending;

    /**
     * Kind 0: starts an AttachmentDownloadTask; the Message3 goes into selected and the a0.s_2
     * list into sending.
     */
    public LaunchAction(g3.w_2 scope, Q.c0_2 mutableState, ConversationViewModel callback, Q.c0_2 mutableState2, MailRepository account, Message3 commentState, a0.s_2 list) {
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
     * Kind 1: runs a search; callback holds the SearchQuery, and selected and sending hold mutable
     * states for the job.
     */
    public LaunchAction(MailRepository account, g3.w_2 scope, Q.c0_2 mutableState, Q.c0_2 mutableState2, SearchQuery searchQuery, Q.c0_2 selected, Q.c0_2 sending) {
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
                Q.c0_2 mutableState = this.busy;
                // Busy is set before the job is launched, and the same state object is handed to
                // the task.
                mutableState.setValue(Boolean.TRUE);
                AttachmentDownloadTask attachmentDownloadTask = new AttachmentDownloadTask((ConversationViewModel) this.callback, this.text, this.account, (Message3) this.selected, (a0.s_2) this.sending, mutableState, null);
                g3.y_2.s(this.scope, null, null, attachmentDownloadTask, 3);
                return Unit.INSTANCE;
            }
        }
        Q.c0_2 mutableState = this.busy;
        mutableState.setValue(Boolean.TRUE);
        // In kind 1 the text state must hold a String, or this cast throws.
        String query = (String) this.text.getValue();
        MailRepository mailRepository = this.account;
        // The query is added to recent searches on the calling thread, before the count job starts
        // and whatever it finds.
        mailRepository.addRecentSearch(query);
        CountMatchesJob countMatchesJob = new CountMatchesJob(mailRepository, (SearchQuery) this.callback, (Q.c0_2) this.selected, (Q.c0_2) this.sending, mutableState, null);
        g3.y_2.s(this.scope, null, null, countMatchesJob, 3);
        return Unit.INSTANCE;
    }
}
