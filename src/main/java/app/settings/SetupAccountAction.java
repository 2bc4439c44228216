package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail2.Account;
import app.mail2.ConnectionSecurity;
import app.mail2.MailRepository;
import app.mail2.ServerConfig;

/**
 * Reads the account form's incoming and outgoing server fields, marks saving, clears the error and
 * starts SaveAccountTask in $scope with both configs.
 */
public final class SetupAccountAction implements W2.a_2 {
    public final Account $account;
    public final MailRepository $accountRepository;
    public final Q.c0_2 $errorMessage$delegate;
    public final Q.c0_2 $isSaving$delegate;
    public final a0.v_2 $formValues;
    public final String $accountId;
    public final ConversationViewModel $uiHost;
    public final l3.e_2 $scope;

    public SetupAccountAction(Q.c0_2 isSaving, Q.c0_2 errorMessage, a0.v_2 formValues, String accountId, l3.e_2 scope, ConversationViewModel uiHost, Account account, MailRepository accountRepository) {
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
    public final Object c() {
        a0.v_2 formValues = this.$formValues;
        Object incomingHost = formValues.get("ih");
        X2.j_2.b(incomingHost);
        String incomingHostName = f3.l_2.c1((String) incomingHost).toString();
        Object incomingPortText = formValues.get("ip");
        X2.j_2.b(incomingPortText);
        Integer incomingPort = f3.s_2.w0((String) incomingPortText);
        Object incomingSecurity = formValues.get("is");
        X2.j_2.b(incomingSecurity);
        // valueOf throws IllegalArgumentException unless the stored text is exactly a
        // ConnectionSecurity constant name. Both configs are built before isSaving is set, so a
        // bad value leaves both state holders untouched.
        ConnectionSecurity incomingSecurityMode = ConnectionSecurity.valueOf((String) incomingSecurity);
        Object incomingUser = formValues.get("iu");
        X2.j_2.b(incomingUser);
        // A null parse result for the incoming port falls back to 993.
        ServerConfig incoming = new ServerConfig(incomingHostName, incomingPort != null ? incomingPort.intValue() : 993, incomingSecurityMode, f3.l_2.c1((String) incomingUser).toString());
        Object outgoingHost = formValues.get("sh");
        X2.j_2.b(outgoingHost);
        String outgoingHostName = f3.l_2.c1((String) outgoingHost).toString();
        Object outgoingPortText = formValues.get("sp");
        X2.j_2.b(outgoingPortText);
        Integer outgoingPort = f3.s_2.w0((String) outgoingPortText);
        Object outgoingSecurity = formValues.get("ss");
        X2.j_2.b(outgoingSecurity);
        ConnectionSecurity outgoingSecurityMode = ConnectionSecurity.valueOf((String) outgoingSecurity);
        Object outgoingUser = formValues.get("su");
        X2.j_2.b(outgoingUser);
        // Likewise a null outgoing port falls back to 465.
        ServerConfig outgoing = new ServerConfig(outgoingHostName, outgoingPort != null ? outgoingPort.intValue() : 465, outgoingSecurityMode, f3.l_2.c1((String) outgoingUser).toString());
        this.$isSaving$delegate.setValue(Boolean.TRUE);
        Q.c0_2 errorMessage = this.$errorMessage$delegate;
        // Clearing the earlier message before launch keeps a previous failure from showing while
        // this save runs.
        errorMessage.setValue(null);
        g3.y_2.s(this.$scope, null, null, new SaveAccountTask(this.$accountRepository, this.$account, incoming, outgoing, formValues, this.$accountId, this.$uiHost, errorMessage, this.$isSaving$delegate, null), 3);
        return J2.q_2.a;
    }
}
