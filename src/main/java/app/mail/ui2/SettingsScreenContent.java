/*
 * Supplies four pieces of settings UI through one Compose lambda type, chosen by mode: a manual
 * IMAP setup row, the third-party notices list, a labeled row that wraps that list, and a
 * confidentiality-note toggle. Every branch reads the second argument as the composer and the
 * third as change flags, and never reads the first. All branches share valueState, but each treats
 * it differently: branch 0 reads it as a String, branch 3 as a Signature2, and branch 1 hands it
 * to the click handlers. Branch 2 nests a new mode-1 instance holding the same valueState.
 */
package app.mail.ui2;

import app.ui.settings.SettingsComponents;
import java.util.ArrayList;
import java.util.List;

public final class SettingsScreenContent implements kotlin.jvm.functions.Function3 {
    public final int mode;
    public final androidx.compose.runtime.MutableState valueState;

    public SettingsScreenContent(androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // rememberedValue returns this marker when nothing has been stored yet, so comparing
        // against it tells a first composition apart from a reuse.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState valueState = this.valueState;
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Each branch skips only when the flag bits 0x11 equal 16 and the composer is
                // skipping. Any other combination composes the content again.
                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // valueState is read as a String and becomes the first SetupParams argument. A
                    // value of any other type would throw ClassCastException.
                    String value = (String) valueState.getValue();
                    SettingsComponents.SettingsItem("Other IMAP account", "Enter server settings yourself", "dns", null, false, null, null,
                            null, false, false, null, 0, null, null, new app.mail.ui.SetupParams(value, null, true, 2), null, composer,
                            438, 0, 49144);
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Third-party notices shown on the licenses page
                    List list = kotlin.collections.CollectionsKt.listOf(new LibraryInfo[]{
                            new LibraryInfo("Jakarta Mail for Android (com.sun.mail:android-mail 1.6.7)",
                                    "Eclipse Foundation and Oracle",
                                    "EPL 2.0 or GPL 2.0 with Classpath Exception, and EDL 1.0", "epl-2.0.txt"),
                            new LibraryInfo("Jakarta Activation for Android (android-activation 1.6.7)",
                                    "Eclipse Foundation and Oracle",
                                    "EPL 2.0 or GPL 2.0 with Classpath Exception, and EDL 1.0", "epl-2.0.txt"),
                            new LibraryInfo("Jetpack Compose and AndroidX", "The Android Open Source Project",
                                    "Apache License 2.0", "apache-2.0.txt")});
                    // CollectionsKt.plus appends these eight entries after the first three, so the
                    // rows appear in the order written, eleven in all.
                    LibraryInfo[] more = new LibraryInfo[8];
                    more[0] = new LibraryInfo("Kotlin and kotlinx.coroutines", "JetBrains", "Apache License 2.0",
                            "apache-2.0.txt");
                    more[1] = new LibraryInfo("Material Symbols Rounded", "Google", "Apache License 2.0", "apache-2.0.txt");
                    more[2] = new LibraryInfo("Figtree", "The Figtree Project Authors", "SIL Open Font License 1.1",
                            "ofl-figtree.txt");
                    more[3] = new LibraryInfo("Plus Jakarta Sans", "The Plus Jakarta Sans Project Authors",
                            "SIL Open Font License 1.1", "ofl-plusjakartasans.txt");
                    more[4] = new LibraryInfo("IBM Plex Sans", "IBM Corp.", "SIL Open Font License 1.1",
                            "ofl-ibmplexsans.txt");
                    more[5] = new LibraryInfo("Compose Rich Editor (richeditor-compose 1.0.0-rc10)", "Alex Morgan",
                            "Apache License 2.0", "apache-2.0.txt");
                    more[6] = new LibraryInfo("Ksoup (HTML parser and entities)", "Alex Morgan", "Apache License 2.0",
                            "apache-2.0.txt");
                    more[7] = new LibraryInfo("JetBrains Markdown", "JetBrains", "Apache License 2.0", "apache-2.0.txt");
                    for (LibraryInfo entry : (ArrayList<LibraryInfo>) kotlin.collections.CollectionsKt.plus(list, kotlin.collections.CollectionsKt.listOf(more))) {
                        String name = entry.name;
                        // The subtitle joins author and license with a middle dot. Example: author
                        // "A" and license "B" show as "A · B".
                        String s = entry.author + " \u00b7 " + entry.license;
                        // The replace group wraps each iteration's remember, so every entry keeps
                        // its own stored handler across recompositions. The group is opened once
                        // per entry.
                        composer.startReplaceGroup(-964439390);
                        boolean changed = composer.changed(entry);
                        Object rememberedValue = composer.rememberedValue();
                        // A new click handler is built only when changed(entry) reports a change or
                        // nothing is remembered yet. Otherwise the stored handler is reused.
                        if (changed || rememberedValue == empty) {
                            // The handler receives the entry, the constant 19 and valueState; what
                            // a click does is up to ActionRunner.
                            rememberedValue = new actions.ActionRunner(entry, 19, valueState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem(name, s, null, null, false, null, null, null, true, false, null, 0, null, null, null,
                                onClick, composer, 100663296, 0, 32508);
                    }
                }
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // LabeledRow gets a composable lambda remembered under key -1220971480 and
                    // built from a new mode-1 instance. The notices list is therefore composed
                    // inside this row and shares the same valueState.
                    SettingsComponents.LabeledRow(null, null, true, 0.0f,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1220971480, true, new SettingsScreenContent(valueState, 1), composer, 0), composer, 24960, 11);
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The toggle reads disclaimer from the current Signature2 and
                    // passes it as the row value.
                    Boolean b = ((app.mail3.Signature2) valueState.getValue()).disclaimer;
                    composer.startReplaceGroup(-859648920);
                    Object rememberedValue = composer.rememberedValue();
                    // The StateSetter is built on first composition only, because no changed()
                    // check keys it. It captures the valueState object, which is fixed for this
                    // instance.
                    if (rememberedValue == empty) {
                        rememberedValue = new app.ui.settings.StateSetter(valueState, 27);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) rememberedValue;
                    composer.endReplaceGroup();
                    // The disclaimer value b is passed as the row's value alongside onChange. A
                    // null disclaimer reaches the row as null.
                    SettingsComponents.SettingsItem("Confidentiality note", "Adds a one-line disclaimer", null, null, false, null, b,
                            onChange, false, false, null, 0, null, null, null, null, composer, 12582966, 0, 65340);
                }
                return unit;
            }
        }
    }
}
