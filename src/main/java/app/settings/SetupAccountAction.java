/*
 * Saves edited mail server settings: reads text from a form map, builds incoming and outgoing
 * ServerConfig values with trimmed hosts and users, and sets an error message instead when either
 * differs from the account's current imap or smtp value and no password was entered. Otherwise it
 * marks saving, clears the error and launches connectAccountTask in the given coroutine scope. The
 * task receives both configs, the form map and the same error and saving holders.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail3.Account;
import app.mail3.SecurityType;
import app.mail3.MailRepository;
import app.mail3.ServerConfig;

public final class SetupAccountAction implements kotlin.jvm.functions.Function0 {
    public final Account $account;
    public final MailRepository $accountRepository;
    public final androidx.compose.runtime.MutableState $errorMessage$delegate;
    public final androidx.compose.runtime.MutableState $isSaving$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $formValues;
    public final String $accountId;
    public final ConversationViewModel $uiHost;
    public final kotlinx.coroutines.internal.ContextScope $scope;

    /**
     * Argument order differs from field order: callers pass the saving holder first and the
     * repository last.
     */
    public SetupAccountAction(androidx.compose.runtime.MutableState isSaving, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.snapshots.SnapshotStateMap formValues, String accountId, kotlinx.coroutines.internal.ContextScope scope, ConversationViewModel uiHost, Account account, MailRepository accountRepository) {
        this.$formValues = formValues;
        this.$scope = scope;
        this.$isSaving$delegate = isSaving;
        this.$errorMessage$delegate = errorMessage;
        this.$accountRepository = accountRepository;
        this.$account = account;
        this.$accountId = accountId;
        this.$uiHost = uiHost;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.snapshots.SnapshotStateMap formValues = this.$formValues;
        Object incomingHost = formValues.get("ih");
        // checkNotNull throws NullPointerException when a key is missing, so the map must hold
        // "ih", "ip", "is", "iu", "sh", "sp", "ss" and "su" before this runs; "pw" is the only key
        // read without this check.
        kotlin.jvm.internal.Intrinsics.checkNotNull(incomingHost);
        String incomingHostName = kotlin.text.StringsKt.trim((String) incomingHost).toString();
        Object incomingPortText = formValues.get("ip");
        kotlin.jvm.internal.Intrinsics.checkNotNull(incomingPortText);
        // toIntOrNull gives null for text that is not a whole number, such as "" or "99x", and the
        // config then falls back to 993; a parsed value such as "70000" is passed on as is.
        Integer incomingPort = kotlin.text.StringsKt.toIntOrNull((String) incomingPortText);
        Object incomingSecurity = formValues.get("is");
        kotlin.jvm.internal.Intrinsics.checkNotNull(incomingSecurity);
        // valueOf throws IllegalArgumentException unless the stored text is exactly a
        // SecurityType constant name. Both configs are built before isSaving is set, so a
        // bad value leaves both state holders untouched.
        SecurityType incomingSecurityMode = SecurityType.valueOf((String) incomingSecurity);
        Object incomingUser = formValues.get("iu");
        kotlin.jvm.internal.Intrinsics.checkNotNull(incomingUser);
        ServerConfig incoming = new ServerConfig(incomingHostName, incomingPort != null ? incomingPort.intValue() : 993, incomingSecurityMode, kotlin.text.StringsKt.trim((String) incomingUser).toString());
        Object outgoingHost = formValues.get("sh");
        kotlin.jvm.internal.Intrinsics.checkNotNull(outgoingHost);
        String outgoingHostName = kotlin.text.StringsKt.trim((String) outgoingHost).toString();
        Object outgoingPortText = formValues.get("sp");
        kotlin.jvm.internal.Intrinsics.checkNotNull(outgoingPortText);
        // Same parsing rule as the incoming port, with 465 as the fallback.
        Integer outgoingPort = kotlin.text.StringsKt.toIntOrNull((String) outgoingPortText);
        Object outgoingSecurity = formValues.get("ss");
        kotlin.jvm.internal.Intrinsics.checkNotNull(outgoingSecurity);
        SecurityType outgoingSecurityMode = SecurityType.valueOf((String) outgoingSecurity);
        Object outgoingUser = formValues.get("su");
        kotlin.jvm.internal.Intrinsics.checkNotNull(outgoingUser);
        ServerConfig outgoing = new ServerConfig(outgoingHostName, outgoingPort != null ? outgoingPort.intValue() : 465, outgoingSecurityMode, kotlin.text.StringsKt.trim((String) outgoingUser).toString());
        // Not checked for null, so an absent "pw" and an empty one are treated alike below.
        String password = (String) formValues.get("pw");
        // Changed server settings are only saved together with a password: the stored one stays
        // with the servers it was given for.
        if (!(incoming.equals(this.$account.imap) && outgoing.equals(this.$account.smtp)) && (password == null || password.length() == 0)) {
            // Example: host and user unchanged but the incoming port text edited and no password:
            // outgoing still equals smtp, incoming no longer equals imap, so this message is set
            // and no save starts.
            this.$errorMessage$delegate.setValue("Changing a server or username requires entering the password again.");
            return kotlin.Unit.INSTANCE;
        }
        // Both holders are set before the launch, so the task starts with saving on and no earlier
        // error showing.
        this.$isSaving$delegate.setValue(Boolean.TRUE);
        androidx.compose.runtime.MutableState errorMessage = this.$errorMessage$delegate;
        errorMessage.setValue(null);
        // launch returns at once; the connect work runs in $scope, and invoke returns Unit before
        // that work completes.
        kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (jobScope, continuation) -> ConnectAccountTaskKt.connectAccountTask(this.$accountRepository, this.$account, incoming, outgoing, formValues, this.$accountId, this.$uiHost, errorMessage, this.$isSaving$delegate, (kotlin.coroutines.Continuation) continuation));
        return kotlin.Unit.INSTANCE;
    }
}
