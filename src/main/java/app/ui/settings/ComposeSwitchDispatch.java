/*
 * Routes one call to one of many composables that take only a composer and a changed mask,
 * choosing by the kind fixed at construction. invoke has the same (composer, changed) shape as the
 * DrawCardRequest object that drawCard hands to updateScope. It reads the changed argument only to
 * cast it, and passes on the stored flags instead. Several kinds lead to the same composable, and
 * any kind without its own case runs the default branch.
 */
package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.net.AppHelpers;
import app.mail.util.MailUtils;
import app.mail.ui2.ComposeMessageKt;
import app.settings.MailScreensKt;
import app.settings.MailScreensKt2;
import app.settings.SettingsScreensKt;

public final class ComposeSwitchDispatch implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 7 and 9 to 28 have cases of their own, and 8 has
     * none.
     */
    public final int kind;
    /**
     * The changed mask given to the chosen composable. On every call, bit 0 is set and
     * updateChangedFlags is applied.
     */
    public final int flags;

    /**
     * Parameters arrive as (flags, kind), the reverse of the field order. Swapping them at a call
     * site still compiles but picks the wrong composable.
     */
    public ComposeSwitchDispatch(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        // composerObject must be a Composer and changedObject an Integer, or a cast throws
        // ClassCastException. A null changedObject throws NullPointerException on unboxing, even
        // though its value is discarded.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        ((Integer)changedObject).intValue();
        // Every branch passes flags with bit 0 set through updateChangedFlags.
        switch(kind) {
            // Kinds 0, 1 and 10 reach MailUtils, kind 2 reaches ComposeMessageKt and kind 3
            // reaches MailScreensKt. Kinds 4 to 7 reach AppHelpers, kinds 9 and 11 to 27 reach
            // SettingsScreensKt, and kind 28 and the default reach MailScreensKt2.
            case 0:
                MailUtils.LoadingIndicator(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                // Every branch returns Unit.INSTANCE, which is the result this Function2 gives for
                // any kind.
                return Unit.INSTANCE;
            case 1:
                MailUtils.SkeletonRow(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 2:
                ComposeMessageKt.OutboxScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 3:
                MailScreensKt.MailboxDrawer(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 4:
                AppHelpers.backupRestoreSection(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 5:
                AppHelpers.blockedSendersSection(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 6:
                AppHelpers.contactSuggestionsToggle(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 7:
                AppHelpers.pushSection(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            // Kind 9 and kind 13 both call AddAccountScreen, so either value shows the same
            // composable.
            case 9:
                SettingsScreensKt.AddAccountScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 10:
                MailUtils.ProgressDots(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 11:
                SettingsScreensKt.AboutScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 12:
                SettingsScreensKt.ComposingScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 13:
                SettingsScreensKt.AddAccountScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 14:
                SettingsScreensKt.SyncScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 15:
                SettingsScreensKt.LicensesScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            // Kinds 15 and 16 both call LicensesScreen.
            case 16:
                SettingsScreensKt.LicensesScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 17:
                SettingsScreensKt.RulesScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 18:
                SettingsScreensKt.UpdatesScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            // Kinds 18 and 19 both call UpdatesScreen.
            case 19:
                SettingsScreensKt.UpdatesScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 20:
                SettingsScreensKt.AppLockScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 21:
                SettingsScreensKt.PrivacyScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 22:
                SettingsScreensKt.SettingsScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 23:
                SettingsScreensKt.VipsScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 24:
                SettingsScreensKt.SmartMailboxesScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 25:
                SettingsScreensKt.SwipeActionsScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 26:
                SettingsScreensKt.NotificationsScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 27:
                SettingsScreensKt.AppearanceScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            case 28:
                MailScreensKt2.showScheduleSend(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
            // Reached by kind 8, by any negative kind and by any kind of 29 or above, all of which
            // run showNotificationSound. A new kind needs its own case above this one, or it lands
            // here.
            default:
                MailScreensKt2.showNotificationSound(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.flags | 1)));
                return Unit.INSTANCE;
        }
    }
}
