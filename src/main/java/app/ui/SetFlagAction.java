/*
 * A no-argument action that copies its captured boolean into the view model's autoAdvance state
 * each time it is invoked.
 */
package app.ui;

public final class SetFlagAction implements kotlin.jvm.functions.Function0 {

    public final app.mail.ui.ConversationViewModel flagState;
    public final boolean flagValue;

    public SetFlagAction(app.mail.ui.ConversationViewModel conversationViewModel, boolean z) {
        this.flagState = conversationViewModel;
        this.flagValue = z;
    }

    @Override
    public final Object invoke() {
        this.flagState.autoAdvance.setValue(this.flagValue);
        return kotlin.Unit.INSTANCE;
    }
}
