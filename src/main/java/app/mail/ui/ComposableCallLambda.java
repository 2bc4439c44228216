/*
 * Wraps a deferred call to one of two mail list composables as a function of a composer and a
 * changed flag, so the same inputs can be replayed later. The constructor stores a
 * ConversationViewModel, a callback function, a ListUiState, a MailFilter, saved changed flags and
 * a variant. invoke picks the target from the variant and forwards the stored inputs, with the
 * given composer, to AttachmentTooLargeException.
 */
package app.mail.ui;

import app.mail.state.MailFilter;

public final class ComposableCallLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Saved changed flags. invoke ORs in bit 0 on a local copy before updateChangedFlags, so the
     * field itself never changes.
     */
    public final int changed;
    public final kotlin.jvm.functions.Function1 callbacks;
    public final ConversationViewModel state;
    public final MailFilter filter;
    public final ListUiState threadList;
    /**
     * Selects the target in invoke: 0 composes MailList and any other value composes MailListPane.
     */
    public final int variant;

    public ComposableCallLambda(ConversationViewModel state, kotlin.jvm.functions.Function1 callbacks, ListUiState threadList, MailFilter filter, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.callbacks = callbacks;
        this.threadList = threadList;
        this.filter = filter;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The passed changedObject is unboxed but not used. The stored changed value, with
                // bit 0 set, goes through updateChangedFlags instead.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AttachmentTooLargeException.MailList(this.state, this.callbacks, this.threadList, this.filter, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AttachmentTooLargeException.MailListPane(this.state, this.callbacks, this.threadList, this.filter, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
            // Values other than 0 and 1 take exactly the same path as variant 1.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AttachmentTooLargeException.MailListPane(this.state, this.callbacks, this.threadList, this.filter, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
