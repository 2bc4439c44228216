/*
 * Renders the rows of several settings sections, one body for each variant value from 0 to 7 plus
 * a default for any other value. Every body reads app, the ConversationViewModel. Most build a
 * click or value callback from it, cached with the same remember pattern inside a replace group,
 * so the callback survives recompositions. Rows are drawn with MailScreensKt.FolderItem or
 * SettingsComponents. The variant and app are fixed at construction; the Composer and changed mask
 * come in as the second and third invoke arguments, and the first is not read.
 */
package app.settings;

import app.mail.ui.AboutScreen;
import app.mail.ui.MailActions;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.MailCallbacks;
import app.mail.ui.UpdatesScreen;
import app.mail3.Available;
import app.mail3.UpdateState;
import app.mail3.Checking;
import app.mail3.ReadyState;
import app.mail3.Downloading;
import app.mail3.InstallingState;
import app.mail3.NeedsPermissionState;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.theme.FontSize;
import app.ui.settings.SettingsComponents;
import app.update.UpdateManager;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Color;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Triple;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class SettingsItemsContent implements Function3 {
    public final int variant;
    public final ConversationViewModel app;

    /**
     * Argument order is variant first, then the view model.
     */
    public SettingsItemsContent(int i, ConversationViewModel viewModel) {
        this.variant = i;
        this.app = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        ConversationViewModel app = this.app;
        // Each variant renders one group of settings rows.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // A mask giving 16 after & 17 with a skipping composer means nothing changed, so
                // the body is skipped; for example, 16 skips and 17 draws.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-520134841);
                    // The click action is cached in the slot table. It is rebuilt only on first
                    // composition or when app changes, so recompositions reuse one MailActions
                    // instance.
                    boolean changed = composer.changed(app);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // MailActions code 22 is the action for this row; variant 1 uses 23.
                        remembered = new MailActions(22, app);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 clickAction = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Draws the add-account folder row with clickAction as its handler.
                    MailScreensKt.FolderItem("Add account", "add", 0, false, false, 0, null, clickAction, composer, 54, 124);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // Same cached-callback pattern as variant 0, with MailActions code 23, so the
                    // Settings row gets its own action.
                    composer2.startReplaceGroup(-520132059);
                    boolean changed2 = composer2.changed(app);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new MailActions(23, app);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 clickAction2 = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    MailScreensKt.FolderItem("Settings", "settings", 0, false, false, 0, null, clickAction2, composer2, 54, 124);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(844736495);
                    boolean changed3 = composer3.changed(app);
                    Object remembered3 = composer3.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        // AccountActions code 7 here and 8 in variant 3 give the two console rows
                        // separate actions.
                        remembered3 = new AccountActions(7, app);
                        composer3.updateRememberedValue(remembered3);
                    }
                    Function0 clickAction3 = (Function0) remembered3;
                    composer3.endReplaceGroup();
                    // Unlike the rows in variant 4, this row has a click handler and an
                    // open_in_new icon.
                    SettingsComponents.SettingsItem("Open Google Cloud console", "console.cloud.google.com", "open_in_new", null, false, null, null, null, true, false, null, 0, null, null, null, clickAction3, composer3, 100663734, 0, 32504);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    composer4.startReplaceGroup(844756210);
                    boolean changed4 = composer4.changed(app);
                    Object remembered4 = composer4.rememberedValue();
                    if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                        remembered4 = new AccountActions(8, app);
                        composer4.updateRememberedValue(remembered4);
                    }
                    Function0 clickAction4 = (Function0) remembered4;
                    composer4.endReplaceGroup();
                    SettingsComponents.SettingsItem("Open Microsoft Entra admin center", "entra.microsoft.com", "open_in_new", null, false, null, null, null, true, false, null, 0, null, null, null, clickAction4, composer4, 100663734, 0, 32504);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                // Five fixed information rows are always drawn, and none has a click action.
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    SettingsComponents.SettingsItem("No Quillpost servers for mail", "The app talks directly to your mail provider. There's no account, analytics or tracking.", "cloud_off", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer5, 438, 0, 65528);
                    SettingsComponents.SettingsItem("Passwords stay encrypted", "Stored with the Android Keystore. A Quillpost backup holds them only if you set a passphrase, and then encrypted.", "key", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer5, 390, 0, 65528);
                    SettingsComponents.SettingsItem("Mail stays on this phone", "Downloaded messages sit in the app's private storage. Android's own cloud backup is off.", "smartphone", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer5, 384, 0, 65528);
                    SettingsComponents.SettingsItem("Contacts stay on this phone", "Phone contacts are read only if you turn on suggestions, and are never uploaded.", "contacts", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer5, 432, 0, 65528);
                    SettingsComponents.SettingsItem("Setup lookups", "To find server settings, the app may ask autoconfig.thunderbird.net and dns.google about your email domain.", "travel_explore", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer5, 438, 0, 65528);
                    // The update-checks row is added only when the view model has an update
                    // checker, and its text names the checker's feed label.
                    UpdateManager updateChecker = app.updateChecker;
                    if (updateChecker != null) {
                        // The feed label is read each time this body runs, so a change shows on
                        // the next recomposition.
                        SettingsComponents.SettingsItem("Update checks", "Quillpost asks " + updateChecker.getFeedLabel() + " for a small signed file to see if there's a new version. Nothing about you or your mail is sent.", "system_update_alt", null, false, null, null, null, false, false, null, 0, null, null, null, null, composer5, 390, 0, 65528);
                        break;
                    }
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
                // Reached when updateChecker is null; the non-null path breaks earlier.
                break;
            case 5:
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if ((intValue6 & 17) != 16 || !composer6.getSkipping()) {
                    // Every FontSize entry becomes one option, so adding an enum constant adds a
                    // choice.
                    EnumEntries<FontSize> enumEntries = FontSize.getEntries();
                    // The list is presized to the entry count; 10 is only a fallback for iterables
                    // that are not collections.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(enumEntries, 10));
                    Iterator<FontSize> iterator = enumEntries.iterator();
                    while (iterator.hasNext()) {
                        FontSize next = iterator.next();
                        // Each option is a Triple of the FontSize entry, its size and a null third
                        // value, in enum order.
                        arrayList.add(new Triple(next, next.size, null));
                    }
                    // The current font scale is read from the repository, so ItemList receives the
                    // selected entry.
                    FontSize value = (FontSize) app.repository.fontScale.getValue();
                    composer6.startReplaceGroup(-350389670);
                    boolean changed5 = composer6.changed(app);
                    Object remembered5 = composer6.rememberedValue();
                    if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                        // MailCallbacks code 15 is cast to Function1 and passed to ItemList as its
                        // callback.
                        remembered5 = new MailCallbacks(15, app);
                        composer6.updateRememberedValue(remembered5);
                    }
                    composer6.endReplaceGroup();
                    SettingsComponents.ItemList(arrayList, value, (Function1) remembered5, composer6, 0);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if ((intValue7 & 17) != 16 || !composer7.getSkipping()) {
                    composer7.startReplaceGroup(-1794834665);
                    // The danger color is read from AppTheme.localColors inside its own replace
                    // group, so the row uses the danger color of the theme in effect.
                    long j = ((ColorScheme) composer7.consume(AppTheme.localColors)).danger;
                    composer7.endReplaceGroup();
                    Color colorValue = j0.s_2.box(j);
                    composer7.startReplaceGroup(-1066766795);
                    boolean changed6 = composer7.changed(app);
                    Object remembered6 = composer7.rememberedValue();
                    if (changed6 || remembered6 == Composer.Companion.getEmpty()) {
                        // AccountActions code 14 is the row's click handler; the row has no
                        // subtitle.
                        remembered6 = new AccountActions(14, app);
                        composer7.updateRememberedValue(remembered6);
                    }
                    Function0 clickAction5 = (Function0) remembered6;
                    composer7.endReplaceGroup();
                    SettingsComponents.SettingsItem("Allow notifications", null, "notifications_off", colorValue, false, null, null, null, true, false, null, 0, null, null, null, clickAction5, composer7, 100663686, 0, 32498);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if ((intValue8 & 17) != 16 || !composer8.getSkipping()) {
                    UpdateManager updateChecker2 = app.updateChecker;
                    composer8.startReplaceGroup(-1163138691);
                    // With no update checker only the About row is drawn, yet the replace group is
                    // still opened and closed either way.
                    if (updateChecker2 != null) {
                        // The status is read once per composition and tested in a fixed order.
                        UpdateState stateFlow = updateChecker2.getStatus();
                        // The subtitle comes from the first matching status check. Available puts
                        // its version between "Version " and " available". Downloading, ReadyState
                        // or NeedsPermissionState, InstallingState and Checking each show fixed
                        // text. Any other status falls back to "Automatic" or "Manual", depending
                        // on getAutomatic.
                        SettingsComponents.SettingsItem("Updates", null, "system_update_alt", null, false, stateFlow instanceof Available ? "Version " + ((Available) stateFlow).version + " available" : stateFlow instanceof Downloading ? "Downloading..." : (stateFlow instanceof ReadyState) || (stateFlow instanceof NeedsPermissionState) ? "Ready to install" : stateFlow instanceof InstallingState ? "Installing..." : stateFlow instanceof Checking ? "Checking..." : updateChecker2.getAutomatic() ? "Automatic" : "Manual", null, null, false, false, null, 0, null, null, UpdatesScreen.INSTANCE, null, composer8, 390, 24576, 49114);
                    }
                    composer8.endReplaceGroup();
                    // The About row always shows, with fixed version text, and passes
                    // AboutScreen.INSTANCE in the same position where the Updates row passes
                    // UpdatesScreen.INSTANCE.
                    SettingsComponents.SettingsItem("About Quillpost", null, "info", null, false, "Version 0.5.5", null, null, false, false, null, 0, null, null, AboutScreen.INSTANCE, null, composer8, 390, 24576, 49114);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if ((intValue9 & 17) != 16 || !composer9.getSkipping()) {
                    // sigDash is a nullable Boolean, passed as the row's value alongside
                    // valueCallback.
                    Boolean bool = app.repository.getSettings().sigDash;
                    composer9.startReplaceGroup(-864602039);
                    boolean changed7 = composer9.changed(app);
                    Object remembered7 = composer9.rememberedValue();
                    if (changed7 || remembered7 == Composer.Companion.getEmpty()) {
                        // SettingChangeCallback code 22 is cached like the other callbacks, then
                        // cast to Function1 and paired with bool.
                        remembered7 = new SettingChangeCallback(22, app);
                        composer9.updateRememberedValue(remembered7);
                    }
                    Function1 valueCallback = (Function1) remembered7;
                    composer9.endReplaceGroup();
                    // The row has no icon and no click action; only bool and valueCallback drive
                    // it.
                    SettingsComponents.SettingsItem("Add \u201c-- \u201d separator line", "Lets other mail apps recognize and fold your signature", null, null, false, null, bool, valueCallback, false, false, null, 0, null, null, null, null, composer9, 54, 0, 65340);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
