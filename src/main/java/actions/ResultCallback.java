/*
 * Unlocks the app after a successful BiometricPrompt authentication by calling setLocked(false) on
 * the ConversationViewModel given to the constructor.
 */
package actions;

import app.mail.ui.ConversationViewModel;

import a2.A_2;

public final class ResultCallback extends A_2 {
    public final ConversationViewModel viewModel;

    public ResultCallback(ConversationViewModel mailListModel) {
        this.viewModel = mailListModel;
    }

    @Override
    public final void Q(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        // Only the null check touches result; its contents do not affect the unlock.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        this.viewModel.setLocked(false);
    }
}
