package actions;

import a2.A_2;

public final class ResultCallback extends A_2 {
    public final MailListModel viewModel;

    public ResultCallback(MailListModel mailListModel) {
        this.viewModel = mailListModel;
    }

    @Override
    public final void Q(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Every result unlocks the model, whatever the result contains.
        this.viewModel.setLocked(false);
    }
}
