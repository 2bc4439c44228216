/*
 * Turns a stored kind into a no-argument callback that always returns Unit and hands the
 * ConversationViewModel either a continuation or a launch lambda. The host model and the coroutine
 * scope are fixed at construction and read on each invoke, and kind picks the branch. For kind 2
 * and the default branch, the pending state is set to null before anything is posted, so it is
 * already empty when the follow-up callback runs.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail.MailActionContinuation;

/**
 * Kinds 0 and 1 both post a MailActionContinuation to onOpenAttachment and differ only in the callback:
 * DimenSpec(2) or ActionDispatcher(9, model). Kind 2 and every other value clear the pending
 * confirm, then post a ListLaunchLambda, to onArchive (photos) or onDelete (files).
 */
public final class BackupActionCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor and never changed, so one instance performs the same action on
     * every invoke.
     */
    public final int kind;
    public final kotlinx.coroutines.internal.ContextScope callbacks;
    public final ConversationViewModel host;

    public BackupActionCallback(int kind, kotlinx.coroutines.internal.ContextScope callbacks, ConversationViewModel model) {
        this.kind = kind;
        this.host = model;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                richtext.DimenSpec callback = new richtext.DimenSpec(2);
                ConversationViewModel model = this.host;
                kotlinx.coroutines.internal.ContextScope callbacks = this.callbacks;
                // Both model slots receive the same host. The trailing 5 is passed unchanged in
                // kinds 0 and 1.
                model.onOpenAttachment.invoke(new MailActionContinuation(model, model, callbacks, callback, 5));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ConversationViewModel model = this.host;
                ActionDispatcher callback = new ActionDispatcher(9, model);
                kotlinx.coroutines.internal.ContextScope callbacks = this.callbacks;
                // Only kind 1 checks host for null explicitly, and it does so before building the
                // continuation. Kind 0 fails on the field read instead.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "<this>");
                model.onOpenAttachment.invoke(new MailActionContinuation(model, model, callbacks, callback, 5));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ConversationViewModel model = this.host;
                model.setPendingState(null);
                // Apart from the target callback, the only difference from the default branch is
                // the first ListLaunchLambda argument: 1 here and 0 there.
                model.onArchive.invoke(new ListLaunchLambda(1, this.callbacks, model));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ConversationViewModel model = this.host;
                model.setPendingState(null);
                model.onDelete.invoke(new ListLaunchLambda(0, this.callbacks, model));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
