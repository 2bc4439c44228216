package app.mail.ui2;

import actions.MailListModel;
import app.autoconfig.DiscoveredConfig;
import app.autoconfig.ProviderConfig;
import app.mail3.MailRepository;
import app.mail3.SecurityType;
import app.mail3.ServerConfig;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Variant 0 submits the account form; variant 1 retries setup with a known configuration. The
 * fields take different roles per variant. In variant 0 configSource is a state holding a
 * DiscoveredConfig. In variant 1 it is the DiscoveredConfig itself, and source is the email
 * address.
 */
public final class AccountSetupTask implements W2.a_2 {
    public final int variant;
    public final Object source;
    public final Object configSource;
    public final Q.c0_2 textState;
    public final Q.c0_2 inputState;
    public final Q.c0_2 valueState;
    public final Q.c0_2 nameState;
    public final g3.w_2 scope;
    public final Q.c0_2 messageState;
    public final MailRepository repository;
    public final MailListModel model;
    public final Q.c0_2 flagState;
    public final a0.u_2 fields;

    public AccountSetupTask(String str, DiscoveredConfig discoveredConfig, Q.c0_2 mutableState, Q.c0_2 mutableState2, Q.c0_2 mutableState3, Q.c0_2 mutableState4, g3.w_2 coroutineScope, Q.c0_2 mutableState5, MailRepository mailRepository, MailListModel mailListModel, Q.c0_2 mutableState6, a0.u_2 settingsStore) {
        this.variant = 1;
        this.source = str;
        this.configSource = discoveredConfig;
        this.textState = mutableState;
        this.inputState = mutableState2;
        this.valueState = mutableState3;
        this.nameState = mutableState4;
        this.scope = coroutineScope;
        this.messageState = mutableState5;
        this.repository = mailRepository;
        this.model = mailListModel;
        this.flagState = mutableState6;
        this.fields = settingsStore;
    }

    public AccountSetupTask(ProviderConfig providerConfig, a0.u_2 settingsStore, g3.w_2 coroutineScope, Q.c0_2 mutableState, Q.c0_2 mutableState2, Q.c0_2 mutableState3, Q.c0_2 mutableState4, Q.c0_2 mutableState5, Q.c0_2 mutableState6, Q.c0_2 mutableState7, MailRepository mailRepository, MailListModel mailListModel) {
        this.variant = 0;
        this.source = providerConfig;
        this.fields = settingsStore;
        this.scope = coroutineScope;
        this.textState = mutableState;
        this.inputState = mutableState2;
        this.valueState = mutableState3;
        this.nameState = mutableState4;
        this.messageState = mutableState5;
        this.flagState = mutableState6;
        this.configSource = mutableState7;
        this.repository = mailRepository;
        this.model = mailListModel;
    }

    @Override
    public final Object c() {
        J2.q_2 unit = J2.q_2.a;
        Object config = this.configSource;
        Object provider = this.source;
        switch (this.variant) {
            case 0:
                // textState holds the lookup message set below, so a non-null value means a lookup
                // is running, and submitting again does nothing.
                if (((String) this.textState.getValue()) == null) {
                    ProviderConfig providerConfig = (ProviderConfig) provider;
                    String email = f3.l_2.R0((String) this.inputState.getValue()).toString();
                    String password = (String) this.valueState.getValue();
                    String name = (String) this.nameState.getValue();
                    Q.c0_2 errorState = this.messageState;
                    // Any earlier error is cleared before validating again.
                    errorState.setValue(null);
                    Pattern compile = Pattern.compile("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$");

                    if (!compile.matcher(email).matches()) {
                        errorState.setValue("Enter your full email address.");
                    } else if (password.length() == 0) {
                        String label = providerConfig != null ? providerConfig.passwordLabel.toLowerCase(Locale.ROOT) : "password";
                        errorState.setValue("Enter your " + label + ".");
                    } else {
                        a0.u_2 settingsStore = this.fields;
                        g3.w_2 coroutineScope = this.scope;
                        MailRepository mailRepository = this.repository;
                        MailListModel mailListModel = this.model;

                        // A true flag means the user entered the servers by hand.
                        if ((Boolean) this.flagState.getValue()) {
                            // Manual entry: build the incoming and outgoing server settings from the form.
                            Object obj = settingsStore.get("ih");
                            X2.j_2.b(obj);

                            if (!f3.l_2.w0((CharSequence) obj)) {
                                Object obj2 = settingsStore.get("sh");
                                X2.j_2.b(obj2);

                                if (!f3.l_2.w0((CharSequence) obj2)) {
                                    Object obj3 = settingsStore.get("ih");
                                    X2.j_2.b(obj3);
                                    String imapHost = f3.l_2.R0((String) obj3).toString();
                                    Object obj4 = settingsStore.get("ip");
                                    X2.j_2.b(obj4);
                                    Integer imapPortValue = f3.s_2.k0((String) obj4);
                                    // 993 is the usual IMAP port over TLS. It is used when the
                                    // port text yields no number.
                                    int imapPort = imapPortValue != null ? imapPortValue.intValue() : 993;
                                    Object obj5 = settingsStore.get("is");
                                    X2.j_2.b(obj5);
                                    // valueOf throws when the stored text is not an exact
                                    // SecurityType constant name.
                                    SecurityType securityType = SecurityType.valueOf((String) obj5);
                                    Object obj6 = settingsStore.get("iu");
                                    X2.j_2.b(obj6);
                                    String imapUser = f3.l_2.R0((String) obj6).toString();
                                    // An empty user name falls back to the entered email address.
                                    if (imapUser.length() == 0) {
                                        imapUser = f3.l_2.R0((String) this.inputState.getValue()).toString();
                                    }
                                    ServerConfig serverConfig = new ServerConfig(imapHost, imapPort, securityType, imapUser);
                                    Object obj7 = settingsStore.get("sh");
                                    X2.j_2.b(obj7);
                                    String smtpHost = f3.l_2.R0((String) obj7).toString();
                                    Object obj8 = settingsStore.get("sp");
                                    X2.j_2.b(obj8);
                                    Integer smtpPortValue = f3.s_2.k0((String) obj8);
                                    // 465 is the usual SMTP port over TLS.
                                    int smtpPort = smtpPortValue != null ? smtpPortValue.intValue() : 465;
                                    Object obj9 = settingsStore.get("ss");
                                    X2.j_2.b(obj9);
                                    SecurityType securityType2 = SecurityType.valueOf((String) obj9);
                                    Object obj10 = settingsStore.get("su");
                                    X2.j_2.b(obj10);
                                    String smtpUser = f3.l_2.R0((String) obj10).toString();
                                    if (smtpUser.length() == 0) {
                                        smtpUser = f3.l_2.R0((String) this.inputState.getValue()).toString();
                                    }
                                    DiscoveredConfig current = (DiscoveredConfig) ((Q.c0_2) config).getValue();
                                    String providerKey;
                                    // The provider key comes from the discovered config, else from
                                    // the picked provider, else it stays null.
                                    if (current == null || (providerKey = current.provider) == null) {
                                        providerKey = providerConfig != null ? providerConfig.providerName : null;
                                    }
                                    AccountSetupHelper.startSetup(coroutineScope, this.textState, mailRepository, mailListModel, this.valueState, errorState, this.flagState, settingsStore, email, name, password, new DiscoveredConfig(serverConfig, new ServerConfig(smtpHost, smtpPort, securityType2, smtpUser), providerKey, "manual", null, null, null, 112), false);
                                    // Returning here skips the "Enter both server names." error
                                    // below, which is reached when either host is missing.
                                    return unit;
                                }
                            }
                            errorState.setValue("Enter both server names.");
                        } else {
                            String providerId = providerConfig != null ? providerConfig.providerId : null;
                            this.textState.setValue("Looking up settings for " + f3.l_2.L0(email, '@', email));
                            // The lookup runs in the coroutine scope, and ServerCheckTask handles
                            // its result.
                            g3.y_2.s(coroutineScope, null, null, new ServerCheckTask(email, providerId, password, mailListModel, this.textState, this.inputState, this.valueState, errorState, (Q.c0_2) config, settingsStore, this.flagState, this.nameState, coroutineScope, mailRepository, null), 3);
                        }
                    }
                }
                return unit;
            default:
                List providers = AccountSetupHelper.providers;
                // Runs setup again with the given configuration while the entered address still matches.
                if (X2.j_2.a(f3.l_2.R0((String) this.textState.getValue()).toString(), (String) provider) && ((String) this.inputState.getValue()).length() > 0 && !((Boolean) this.valueState.getValue())) {
                    AccountSetupHelper.startSetup(this.scope, this.messageState, this.repository, this.model, this.inputState, this.flagState, this.valueState, this.fields, (String) provider, (String) this.nameState.getValue(), (String) this.inputState.getValue(), (DiscoveredConfig) config, true);
                }
                return unit;
        }
    }
}
