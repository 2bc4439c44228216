/*
 * Handles a sign-in button. It trims the entered email, clears any earlier error and checks the
 * address shape. It then requires a non-empty password, and only after both checks pass does it
 * launch SignInJobKt.signInJob in the captured scope. Each failed check writes one message to
 * errorState and stops, so the user sees only the first problem found. The sign-in job receives
 * the field map, the trimmed address, the provider config, the repository, the view model and all
 * of the form's mutable states.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail3.MailRepository;
import app.autoconfig.ProviderConfig;

import java.util.Locale;
import java.util.regex.Pattern;

public final class EmailValidationAction implements kotlin.jvm.functions.Function0 {
    public final ProviderConfig account;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState emailState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState passwordState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap fields;
    public final MailRepository repository;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState phoneState;
    public final androidx.compose.runtime.MutableState confirmState;
    public final ConversationViewModel viewModel;
    public final androidx.compose.runtime.MutableState onClick;

    public EmailValidationAction(ProviderConfig account, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState emailState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState passwordState, androidx.compose.runtime.snapshots.SnapshotStateMap fields, MailRepository repository, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState phoneState, androidx.compose.runtime.MutableState confirmState, ConversationViewModel viewModel, androidx.compose.runtime.MutableState onClick) {
        this.account = account;
        this.scope = scope;
        this.emailState = emailState;
        this.errorState = errorState;
        this.passwordState = passwordState;
        this.fields = fields;
        this.repository = repository;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.confirmState = confirmState;
        this.viewModel = viewModel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // emailState must hold a non-null String, or the cast and trim fail.
        String string = kotlin.text.StringsKt.trim((String) this.emailState.getValue()).toString();
        // Clearing the error first means a passing check leaves no old message shown while sign-in
        // runs.
        this.errorState.setValue(null);
        Pattern patternCompile = Pattern.compile("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "input");
        if (!patternCompile.matcher(string).matches()) {
            this.errorState.setValue("Enter your full email address.");
            return kotlin.Unit.INSTANCE;
        }
        // Only an empty password is rejected; the password is not trimmed, so whitespace alone
        // passes.
        if (((String) this.passwordState.getValue()).length() == 0) {
            String label;
            ProviderConfig provider = this.account;
            // With no provider config the label is "password"; otherwise the provider's label is
            // lowercased, so a label "App Password" yields "Enter your app password.".
            if (provider != null) {
                Locale locale = Locale.ROOT;
                label = provider.passwordLabel.toLowerCase(locale);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "toLowerCase(...)");
            } else {
                label = "password";
            }
            this.errorState.setValue("Enter your " + label + ".");
            return kotlin.Unit.INSTANCE;
        }
        // The trimmed address is passed rather than the raw emailState value, and the thirteenth
        // argument is always null.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (jobScope, continuation) -> SignInJobKt.signInJob(this.fields, string, this.account, this.repository, this.nameState, this.errorState, this.emailState, this.phoneState, this.confirmState, this.passwordState, this.viewModel, this.onClick, null, (kotlin.coroutines.Continuation) continuation));
        return kotlin.Unit.INSTANCE;
    }
}
