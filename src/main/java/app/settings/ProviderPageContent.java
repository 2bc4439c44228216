package app.settings;

import java.util.Iterator;
import java.util.List;

/**
 * Three-argument content chosen by kind: 0 is the manual IMAP entry, 1 is the library list, 2
 * wraps kind 1 in a group, and any other value is the confidentiality-note switch.
 */
public final class ProviderPageContent implements W2.f_2 {

    public final int kind;
    public final Q.c0_2 state;


    public ProviderPageContent(Q.c0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        Q.V_2 emptyMarker = Q.m_2.a;
        J2.q_2 unit = J2.q_2.a;
        Q.c0_2 mutableState = this.state;
        int i = this.kind;
        switch (i) {
            case 0:
                A.A_2 columnScope = (A.A_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                X2.j_2.e(columnScope, "$this$G");
                // These three-argument bodies test the flags with mask 17 against 16, not with
                // mask 3 against 2.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.S();
                } else {
                    List list = app.settings.SettingsScreensKt.palette;
                    String str = (String) mutableState.getValue();
                    // The setup parameters carry the current string state, read at composition
                    // time.
                    app.ui.settings.SettingsComponents.SettingsItem("Other IMAP account", "Enter server settings yourself", "dns", null, false, null, null, null, false, false, null, 0, null, null, new app.mail.ui.SetupParams(str, null, true, 2), null, composer, 438, 0, 49144);
                }
                return unit;
            case 1:
                A.A_2 columnScope2 = (A.A_2) obj;
                Q.q_2 composer2 = (Q.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                X2.j_2.e(columnScope2, "$this$G");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.S();
                } else {
                    List list2 = app.settings.SettingsScreensKt.palette;
                    Q.c0_2 mutableState2 = mutableState;
                    // Each entry becomes one clickable row. Adding a library means adding a
                    // LibraryInfo here with a license file name.
                    List libraries = K2.m_2.y0(K2.n_2.Y(new LibraryInfo[]{new LibraryInfo("Jakarta Mail for Android (com.sun.mail:android-mail 1.6.7)", "Eclipse Foundation and Oracle", "EPL 2.0 or GPL 2.0 with Classpath Exception, and EDL 1.0", "epl-2.0.txt"), new LibraryInfo("Jakarta Activation for Android (android-activation 1.6.7)", "Eclipse Foundation and Oracle", "EPL 2.0 or GPL 2.0 with Classpath Exception, and EDL 1.0", "epl-2.0.txt"), new LibraryInfo("Jetpack Compose and AndroidX", "The Android Open Source Project", "Apache License 2.0", "apache-2.0.txt")}), K2.n_2.Y(new LibraryInfo[]{new LibraryInfo("Kotlin and kotlinx.coroutines", "JetBrains", "Apache License 2.0", "apache-2.0.txt"), new LibraryInfo("Material Symbols Rounded", "Google", "Apache License 2.0", "apache-2.0.txt"), new LibraryInfo("Figtree", "The Figtree Project Authors", "SIL Open Font License 1.1", "ofl-figtree.txt"), new LibraryInfo("Plus Jakarta Sans", "The Plus Jakarta Sans Project Authors", "SIL Open Font License 1.1", "ofl-plusjakartasans.txt"), new LibraryInfo("IBM Plex Sans", "IBM Corp.", "SIL Open Font License 1.1", "ofl-ibmplexsans.txt"), new LibraryInfo("Compose Rich Editor (richeditor-compose 1.0.0-rc10)", "Karim Nassar", "Apache License 2.0", "apache-2.0.txt"), new LibraryInfo("Ksoup (HTML parser and entities)", "Karim Nassar", "Apache License 2.0", "apache-2.0.txt"), new LibraryInfo("JetBrains Markdown", "JetBrains", "Apache License 2.0", "apache-2.0.txt")}));
                    Iterator it = libraries.iterator();
                    while (it.hasNext()) {
                        LibraryInfo libraryInfo = (LibraryInfo) it.next();
                        String str2 = libraryInfo.name;
                        // The subtitle joins author and license with a middle dot. For example:
                        // "JetBrains · Apache License 2.0".
                        String str3 = libraryInfo.author + " \u00b7 " + libraryInfo.license;
                        composer2.Y(-964627486);
                        boolean changed = composer2.f(libraryInfo);
                        Object cached = composer2.N();
                        // The stored action is replaced whenever changed reports true for this
                        // entry, not only on first use. Each row's click therefore opens its own
                        // entry.
                        if (changed || cached == emptyMarker) {
                            cached = new app.mail.ui.ActionRunner(libraryInfo, 17, mutableState2);
                            composer2.i0(cached);
                        }
                        W2.a_2 onClick = (W2.a_2) cached;
                        composer2.q(false);
                        app.ui.settings.SettingsComponents.SettingsItem(str2, str3, null, null, false, null, null, null, true, false, null, 0, null, null, null, onClick, composer2, 100663296, 0, 32508);
                    }
                }
                return unit;
            case 2:
                A.A_2 columnScope3 = (A.A_2) obj;
                Q.q_2 composer3 = (Q.q_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                X2.j_2.e(columnScope3, "$this$Page");
                if ((intValue3 & 17) == 16 && composer3.C()) {
                    composer3.S();
                } else {
                    // This variant reuses kind 1 with the same state, so the group shows exactly
                    // the library rows.
                    app.ui.settings.SettingsComponents.SettingsGroup(null, null, true, 0.0f, Y.f_2.b(-1220971480, new ProviderPageContent(mutableState, 1), composer3), composer3, 24960, 11);
                }
                return unit;
            default:
                A.A_2 columnScope4 = (A.A_2) obj;
                Q.q_2 composer4 = (Q.q_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                X2.j_2.e(columnScope4, "$this$G");
                if ((intValue4 & 17) == 16 && composer4.C()) {
                    composer4.S();
                } else {
                    // The value stays a boxed Boolean and is passed through without unboxing, so a
                    // null reaches SettingsItem as is.
                    Boolean confidentialityNote = ((app.mail2.ComposeOptions) mutableState.getValue()).confidentialityNote;
                    composer4.Y(-859659896);
                    Object cached2 = composer4.N();
                    // The setter is cached with no key, so it stays bound to the state object of
                    // the first composition.
                    if (cached2 == emptyMarker) {
                        cached2 = new app.ui.settings.StateSetter(mutableState, 27);
                        composer4.i0(cached2);
                    }
                    W2.c_2 onCheckedChange = (W2.c_2) cached2;
                    composer4.q(false);
                    app.ui.settings.SettingsComponents.SettingsItem("Confidentiality note", "Adds a one-line disclaimer", null, null, false, null, confidentialityNote, onCheckedChange, false, false, null, 0, null, null, null, null, composer4, 12582966, 0, 65340);
                }
                return unit;
        }
    }
}
