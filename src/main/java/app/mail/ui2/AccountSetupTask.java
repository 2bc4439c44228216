/*
 * A Compose click handler whose behaviour is fixed by which constructor built it. Variant 0 checks
 * the sign-in form. In manual mode it builds incoming and outgoing ServerConfig values from the
 * settings map and passes them to AccountSetupHelper.startSetup. Otherwise it launches a
 * ServerCheckTask coroutine to look up settings for the address's domain. Variant 1 reruns
 * startSetup with an already known DiscoveredConfig, as long as the entered address still matches.
 * All state lives in the MutableState and SnapshotStateMap objects handed in, so the owning
 * composable sees every write this handler makes.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.autoconfig.DiscoveredConfig;
import app.autoconfig.ProviderConfig;
import app.mail3.MailRepository;
import app.mail3.SecurityType;
import app.mail3.ServerConfig;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class AccountSetupTask implements kotlin.jvm.functions.Function0 {
    /**
     * Set to 1 by the String constructor and 0 by the ProviderConfig constructor; invoke routes 0
     * to the form check and everything else to the rerun path.
     */
    public final int variant;
    /**
     * A nullable ProviderConfig in variant 0; in variant 1 it is the email address the rerun was
     * created for.
     */
    public final Object source;
    /**
     * In variant 0 this is a MutableState holding the latest DiscoveredConfig; in variant 1 it is
     * the DiscoveredConfig itself.
     */
    public final Object configSource;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState inputState;
    public final androidx.compose.runtime.MutableState valueState;
    public final androidx.compose.runtime.MutableState nameState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState messageState;
    public final MailRepository repository;
    public final ConversationViewModel model;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap fields;

    /**
     * Variant 1 constructor. The same field names carry different roles here, as shown by the
     * slots startSetup receives: messageState is the status text, inputState the password and
     * flagState the error message.
     */
    public AccountSetupTask(String str, DiscoveredConfig discoveredConfig, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState5, MailRepository mailRepository, ConversationViewModel mailListModel, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.snapshots.SnapshotStateMap settingsStore) {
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

    /**
     * Variant 0 constructor. mutableState7 is stored in configSource and must hold a
     * DiscoveredConfig or null, because invoke casts its value to that type.
     */
    public AccountSetupTask(ProviderConfig providerConfig, androidx.compose.runtime.snapshots.SnapshotStateMap settingsStore, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, MailRepository mailRepository, ConversationViewModel mailListModel) {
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
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object config = this.configSource;
        Object provider = this.source;
        switch (this.variant) {
            case 0:
                // While textState shows a status message, such as the lookup text set below, a tap
                // does nothing, so a second setup can't start on top of a running one.
                if (((String) this.textState.getValue()) == null) {
                    ProviderConfig providerConfig = (ProviderConfig) provider;
                    String email = kotlin.text.StringsKt.trim((String) this.inputState.getValue()).toString();
                    String password = (String) this.valueState.getValue();
                    String name = (String) this.nameState.getValue();
                    androidx.compose.runtime.MutableState errorState = this.messageState;
                    // Clears the previous error first, so only the message of the first failing
                    // check stays visible.
                    errorState.setValue(null);
                    Pattern compile = Pattern.compile("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$");

                    if (!compile.matcher(email).matches()) {
                        errorState.setValue("Enter your full email address.");
                    } else if (password.length() == 0) {
                        // A provider label of "App Password" gives "Enter your app password.";
                        // with no provider the text is "Enter your password.". Locale.ROOT keeps
                        // the lowercasing independent of the device language.
                        String label = providerConfig != null ? providerConfig.passwordLabel.toLowerCase(Locale.ROOT) : "password";
                        errorState.setValue("Enter your " + label + ".");
                    } else {
                        androidx.compose.runtime.snapshots.SnapshotStateMap settingsStore = this.fields;
                        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                        MailRepository mailRepository = this.repository;
                        ConversationViewModel mailListModel = this.model;

                        // A true flag means the user is typing server settings by hand instead of
                        // relying on lookup.
                        if ((Boolean) this.flagState.getValue()) {
                            // Manual entry: build the incoming and outgoing server settings from the form.
                            Object obj = settingsStore.get("ih");
                            // checkNotNull throws if the key is absent. The map must already
                            // contain ih, ip, is, iu, sh, sp, ss and su before this runs.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(obj);

                            // A host made only of whitespace counts as missing. Both hosts are
                            // checked before any value is read, so the error below covers either
                            // one.
                            if (!kotlin.text.StringsKt.isBlank((CharSequence) obj)) {
                                Object obj2 = settingsStore.get("sh");
                                kotlin.jvm.internal.Intrinsics.checkNotNull(obj2);

                                if (!kotlin.text.StringsKt.isBlank((CharSequence) obj2)) {
                                    Object obj3 = settingsStore.get("ih");
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(obj3);
                                    String imapHost = kotlin.text.StringsKt.trim((String) obj3).toString();
                                    Object obj4 = settingsStore.get("ip");
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(obj4);
                                    Integer imapPortValue = kotlin.text.StringsKt.toIntOrNull((String) obj4);
                                    // Port text that isn't a number, such as "" or "abc", falls
                                    // back to 993.
                                    int imapPort = imapPortValue != null ? imapPortValue.intValue() : 993;
                                    Object obj5 = settingsStore.get("is");
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(obj5);
                                    // valueOf throws IllegalArgumentException unless the stored
                                    // text is exactly a SecurityType constant name.
                                    SecurityType securityType = SecurityType.valueOf((String) obj5);
                                    Object obj6 = settingsStore.get("iu");
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(obj6);
                                    String imapUser = kotlin.text.StringsKt.trim((String) obj6).toString();
                                    if (imapUser.length() == 0) {
                                        imapUser = kotlin.text.StringsKt.trim((String) this.inputState.getValue()).toString();
                                    }
                                    ServerConfig serverConfig = new ServerConfig(imapHost, imapPort, securityType, imapUser);
                                    Object obj7 = settingsStore.get("sh");
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(obj7);
                                    String smtpHost = kotlin.text.StringsKt.trim((String) obj7).toString();
                                    Object obj8 = settingsStore.get("sp");
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(obj8);
                                    Integer smtpPortValue = kotlin.text.StringsKt.toIntOrNull((String) obj8);
                                    // The outgoing port falls back to 465 when its text doesn't
                                    // parse.
                                    int smtpPort = smtpPortValue != null ? smtpPortValue.intValue() : 465;
                                    Object obj9 = settingsStore.get("ss");
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(obj9);
                                    SecurityType securityType2 = SecurityType.valueOf((String) obj9);
                                    Object obj10 = settingsStore.get("su");
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(obj10);
                                    String smtpUser = kotlin.text.StringsKt.trim((String) obj10).toString();
                                    if (smtpUser.length() == 0) {
                                        smtpUser = kotlin.text.StringsKt.trim((String) this.inputState.getValue()).toString();
                                    }
                                    // The provider key comes from the current DiscoveredConfig's
                                    // provider, then from the ProviderConfig's providerName, and
                                    // is otherwise null.
                                    DiscoveredConfig current = (DiscoveredConfig) ((androidx.compose.runtime.MutableState) config).getValue();
                                    String providerKey;
                                    if (current == null || (providerKey = current.provider) == null) {
                                        providerKey = providerConfig != null ? providerConfig.providerName : null;
                                    }
                                    // The settings are tagged "manual". Returning here means the
                                    // server-name error below shows only when a host check failed.
                                    AccountSetupHelper.startSetup(coroutineScope, this.textState, mailRepository, mailListModel, this.valueState, errorState, this.flagState, settingsStore, email, name, password, new DiscoveredConfig(serverConfig, new ServerConfig(smtpHost, smtpPort, securityType2, smtpUser), providerKey, "manual", null, null, null, 112), false);
                                    return unit;
                                }
                            }
                            errorState.setValue("Enter both server names.");
                        } else {
                            String providerId = providerConfig != null ? providerConfig.providerId : null;
                            this.textState.setValue("Looking up settings for " + kotlin.text.StringsKt.substringAfter(email, '@', email));
                            // The lookup runs in the background in scope, and invoke returns at
                            // once. ServerCheckTask receives every state object so it can write
                            // progress, errors and the found config itself.
                            kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, new ServerCheckTask(email, providerId, password, mailListModel, this.textState, this.inputState, this.valueState, errorState, (androidx.compose.runtime.MutableState) config, settingsStore, this.flagState, this.nameState, coroutineScope, mailRepository, null), 3);
                        }
                    }
                }
                return unit;
            default:
                List providers = AccountSetupHelper.providers;
                // Runs setup again with the given configuration while the entered address still matches.
                if (kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trim((String) this.textState.getValue()).toString(), (String) provider) && ((String) this.inputState.getValue()).length() > 0 && !((Boolean) this.valueState.getValue())) {
                    AccountSetupHelper.startSetup(this.scope, this.messageState, this.repository, this.model, this.inputState, this.flagState, this.valueState, this.fields, (String) provider, (String) this.nameState.getValue(), (String) this.inputState.getValue(), (DiscoveredConfig) config, true);
                }
                return unit;
        }
    }
}
