/*
 * Supplies the composable body of an app-lock settings page and of its first section, and the
 * constructor used picks which one. Kind 1 lays out the page as two SettingsRow sections: the
 * first is filled by a nested kind-0 instance, the second by SettingsGroupContent. Kind 0 draws
 * the "Require unlock" toggle and, while both the stored app-lock flag and enabled are true, a
 * "Lock after" row. Click handlers live in the composer's remembered slots and are rebuilt only
 * when their compared inputs change.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.MailSettings;
import app.ui.settings.SettingsRow;

public final class AppLockContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final MailSettings settings;
    /**
     * Gates the toggle's displayed state and the "Lock after" row; kind 1 also uses it to choose
     * the section hint.
     */
    public final boolean enabled;
    public final ConversationViewModel host;

    public AppLockContent(MailSettings mailSettings, boolean enabled, ConversationViewModel mailListModel) {
        this.kind = 0;
        this.settings = mailSettings;
        this.enabled = enabled;
        this.host = mailListModel;
    }

    public AppLockContent(boolean enabled, MailSettings mailSettings, ConversationViewModel mailListModel) {
        this.kind = 1;
        this.enabled = enabled;
        this.settings = mailSettings;
        this.host = mailListModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScopeInstance group = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "$this$G");
                // Returns early without emitting anything when the flag bits report no change and
                // the composer allows skipping.
                if ((changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                MailSettings mailSettings = this.settings;
                // A stored true still shows as off while enabled is false, because both must hold.
                Boolean lockOn = Boolean.valueOf(mailSettings.appLockEnabled && this.enabled);
                $composer.startReplaceGroup(-1171003609);
                ConversationViewModel mailListModel = this.host;
                boolean hostChanged = $composer.changed(mailListModel);
                Object remembered = $composer.rememberedValue();
                // Rebuilt when the host differs from the last composition, or on first composition
                // when the slot is empty; the handler is keyed on the host alone.
                if (hostChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new app.mail.ui.WebViewFactory(1, mailListModel, this.enabled);
                    $composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) remembered;
                $composer.endReplaceGroup();
                SettingsRow.item("Require unlock", null, null, null, false, null, lockOn, onToggle, false, false, null, 0, null, null, null, null, $composer, 6, 0, 65342);
                // Uses the same condition as lockOn, so the delay row appears only while the
                // toggle reads on.
                if (mailSettings.appLockEnabled && this.enabled) {
                    int lockAfterSec = mailSettings.lockAfterSeconds;
                    // Integer division drops leftover seconds: 900 gives "15 minutes" and 150
                    // gives "2 minutes". Only 0, 60 and 300 get their own wording.
                    String label = lockAfterSec == 0 ? "Immediately" : lockAfterSec == 60 ? "1 minute" : lockAfterSec == 300 ? "5 minutes" : (lockAfterSec / 60) + " minutes";
                    $composer.startReplaceGroup(-1170991736);
                    ConversationViewModel mailListModel2 = this.host;
                    boolean inputsChanged = $composer.changed(mailListModel2) | $composer.changed(mailSettings);
                    Object rememberedChoice = $composer.rememberedValue();
                    // Rebuilt when either the host or the settings object reports a change.
                    if (inputsChanged || rememberedChoice == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedChoice = new ChoiceCallback(mailListModel2, mailSettings, 0);
                        $composer.updateRememberedValue(rememberedChoice);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedChoice;
                    $composer.endReplaceGroup();
                    SettingsRow.item("Lock after", null, null, null, false, label, null, null, false, false, null, 0, null, null, null, onClick, $composer, 6, 0, 32734);
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.ColumnScopeInstance group2 = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj2;
                int flags = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group2, "$this$Page");
                if ((flags & 17) == 16 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // The hint string is passed only when enabled is false; otherwise the section gets
                // null.
                String str = !this.enabled ? "Set a screen lock in Android settings to use app lock." : null;
                boolean canLock = this.enabled;
                ConversationViewModel mailListModel3 = this.host;
                // The (settings, enabled, host) constructor makes a kind-0 instance, so the page
                // reuses this class for the rows inside its first section.
                SettingsRow.section(null, str, true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1856696790, true, new AppLockContent(this.settings, canLock, mailListModel3), $composer2, 0), $composer2, 24960, 9);
                SettingsRow.section(null, null, true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(725946353, true, new SettingsGroupContent(this.settings, mailListModel3, 0), $composer2, 0), $composer2, 24960, 11);
                return kotlin.Unit.INSTANCE;
        }
    }
}
