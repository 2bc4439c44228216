/*
 * Supplies four composable column bodies chosen by kind, all reading one MutableState. Kind 0
 * shows a manual-setup item, kind 1 lists bundled libraries with their licenses, kind 2 places
 * kind 1 inside a LabeledRow, and any other kind shows a confidentiality-note toggle. Kind 2
 * builds a new kind-1 instance over the same state, so the library list and its click actions
 * share that state. The state is cast to a String in kind 0 and to a Signature2 in the last kind,
 * so each instance must be paired with a state of the matching type.
 */
package app.settings;

import java.util.Iterator;
import java.util.List;

public final class ProviderPageContent implements kotlin.jvm.functions.Function3 {

    public final int kind;
    public final androidx.compose.runtime.MutableState state;


    public ProviderPageContent(androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.state;
        int i = this.kind;
        switch (i) {
            case 0:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                // The mask of 17 skips the body only when bit 16 is set, bit 1 is clear and the
                // composer can skip; any other flags render the body.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List list = app.settings.SettingsScreensKt.palette;
                    String str = (String) mutableState.getValue();
                    // The String currently in the state is passed to SetupParams together with
                    // fixed arguments, so the item reflects whatever the state holds at this
                    // composition.
                    app.ui.settings.SettingsComponents.SettingsItem("Other IMAP account", "Enter server settings yourself", "dns", null, false, null, null, null, false, false, null, 0, null, null, new app.mail.ui.SetupParams(str, null, true, 2), null, composer, 438, 0, 49144);
                }
                return unit;
            case 1:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope2 = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope2, "$this$G");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    List list2 = app.settings.SettingsScreensKt.palette;
                    androidx.compose.runtime.MutableState mutableState2 = mutableState;
                    // The list is the concatenation of two fixed lists, so items appear in source
                    // order, the first list before the second. Each entry carries a name, an
                    // author, a license and the name of a license text file.
                    List libraries = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new LibraryInfo[]{new LibraryInfo("Jakarta Mail for Android (com.sun.mail:android-mail 1.6.7)", "Eclipse Foundation and Oracle", "EPL 2.0 or GPL 2.0 with Classpath Exception, and EDL 1.0", "epl-2.0.txt"), new LibraryInfo("Jakarta Activation for Android (android-activation 1.6.7)", "Eclipse Foundation and Oracle", "EPL 2.0 or GPL 2.0 with Classpath Exception, and EDL 1.0", "epl-2.0.txt"), new LibraryInfo("Jetpack Compose and AndroidX", "The Android Open Source Project", "Apache License 2.0", "apache-2.0.txt")}), kotlin.collections.CollectionsKt.listOf(new LibraryInfo[]{new LibraryInfo("Kotlin and kotlinx.coroutines", "JetBrains", "Apache License 2.0", "apache-2.0.txt"), new LibraryInfo("Material Symbols Rounded", "Google", "Apache License 2.0", "apache-2.0.txt"), new LibraryInfo("Figtree", "The Figtree Project Authors", "SIL Open Font License 1.1", "ofl-figtree.txt"), new LibraryInfo("Plus Jakarta Sans", "The Plus Jakarta Sans Project Authors", "SIL Open Font License 1.1", "ofl-plusjakartasans.txt"), new LibraryInfo("IBM Plex Sans", "IBM Corp.", "SIL Open Font License 1.1", "ofl-ibmplexsans.txt"), new LibraryInfo("Compose Rich Editor (richeditor-compose 1.0.0-rc10)", "Karim Nassar", "Apache License 2.0", "apache-2.0.txt"), new LibraryInfo("Ksoup (HTML parser and entities)", "Karim Nassar", "Apache License 2.0", "apache-2.0.txt"), new LibraryInfo("JetBrains Markdown", "JetBrains", "Apache License 2.0", "apache-2.0.txt")}));
                    Iterator it = libraries.iterator();
                    while (it.hasNext()) {
                        LibraryInfo libraryInfo = (LibraryInfo) it.next();
                        String str2 = libraryInfo.name;
                        // The subtitle joins author and license with a middle dot, so author X
                        // with license Y reads "X · Y".
                        String str3 = libraryInfo.author + " \u00b7 " + libraryInfo.license;
                        // The group is opened and closed on each pass of the loop under the same
                        // key, which gives each library its own slot for its remembered click
                        // action.
                        composer2.startReplaceGroup(-964627486);
                        boolean changed = composer2.changed(libraryInfo);
                        Object cached = composer2.rememberedValue();
                        // A new ActionRunner is stored when composer.changed reports a different
                        // item from the one recorded at this slot, or when nothing has been stored
                        // yet; otherwise the stored runner is reused.
                        if (changed || cached == emptyMarker) {
                            cached = new app.mail.ui.ActionRunner(libraryInfo, 17, mutableState2);
                            composer2.updateRememberedValue(cached);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                        composer2.endReplaceGroup();
                        app.ui.settings.SettingsComponents.SettingsItem(str2, str3, null, null, false, null, null, null, true, false, null, 0, null, null, null, onClick, composer2, 100663296, 0, 32508);
                    }
                }
                return unit;
            case 2:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope3 = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope3, "$this$Page");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The inner body is remembered under its own key with tracking enabled and
                    // captures the same state, so kind 2 shows exactly what kind 1 renders, placed
                    // inside the row.
                    app.ui.settings.SettingsComponents.LabeledRow(null, null, true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1220971480, true, new ProviderPageContent(mutableState, 1), composer3, 0), composer3, 24960, 11);
                }
                return unit;
            default:
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope4 = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope4, "$this$G");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The signature's disclaimer flag, boxed for SettingsItem's checked slot.
                    Boolean confidentialityNote = ((app.mail3.Signature2) mutableState.getValue()).disclaimer;
                    composer4.startReplaceGroup(-859659896);
                    Object cached2 = composer4.rememberedValue();
                    // Unlike the library loop, this setter has no changing input, so it is created
                    // once and reused while the group stays in place.
                    if (cached2 == emptyMarker) {
                        cached2 = new app.ui.settings.StateSetter(mutableState, 27);
                        composer4.updateRememberedValue(cached2);
                    }
                    kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) cached2;
                    composer4.endReplaceGroup();
                    // The toggle's checked value comes from the signature's disclaimer field, and
                    // its changes go to the remembered StateSetter bound to the same state.
                    app.ui.settings.SettingsComponents.SettingsItem("Confidentiality note", "Adds a one-line disclaimer", null, null, false, null, confidentialityNote, onCheckedChange, false, false, null, 0, null, null, null, null, composer4, 12582966, 0, 65340);
                }
                return unit;
        }
    }
}
