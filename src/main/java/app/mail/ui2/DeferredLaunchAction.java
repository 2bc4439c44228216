/*
 * Click action that starts a background coroutine in the given scope and returns at once, unless
 * its enabled flag is true. Kind 0 runs lookupAddressesAction and any other kind runs
 * checkUpToDateJob, each with the same repository, label and view model.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mail3.MailRepository;

public final class DeferredLaunchAction implements Function0 {
    public final boolean enabled;
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final int kind;
    public final String label;
    public final MailRepository repository;
    public final ConversationViewModel viewModel;

    public DeferredLaunchAction(boolean enabled, kotlinx.coroutines.internal.ContextScope scope, MailRepository mailRepository, String label, ConversationViewModel mailListModel, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.scope = scope;
        this.repository = mailRepository;
        this.label = label;
        this.viewModel = mailListModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A true flag makes the click do nothing; while the flag is false, every call
                // launches another coroutine.
                if (!this.enabled) {
                    kotlinx.coroutines.internal.ContextScope coroutineScope = this.scope;
                    // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT start
                    // schedules the job immediately. The returned Job is dropped, so only
                    // cancelling the scope stops it.
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (s, c) -> LookupAddressesActionKt.lookupAddressesAction(this.repository, this.label, this.viewModel, (kotlin.coroutines.Continuation) c));
                }
                return Unit.INSTANCE;
            // Any kind other than 0 lands here.
            default:
                if (!this.enabled) {
                    kotlinx.coroutines.internal.ContextScope coroutineScope2 = this.scope;
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (s, c) -> app.settings.CheckUpToDateJobKt.checkUpToDateJob(this.repository, this.label, this.viewModel, (kotlin.coroutines.Continuation) c));
                }
                return Unit.INSTANCE;
        }
    }
}
