/*
 * Biometric prompt callback that calls setSearchActive(false) on the held ConversationViewModel
 * when authentication succeeds. Failure and error callbacks are not overridden, so they keep the
 * base AuthenticationCallback behaviour.
 */
package app.mail.ui;

public final class ComposeHostView extends androidx.biometric.BiometricPrompt.AuthenticationCallback {
    public final ConversationViewModel viewModel;

    public ComposeHostView(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onAuthenticationSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        this.viewModel.setSearchActive(false);
    }
}
