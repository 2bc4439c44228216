package app.mail.ui2;

import app.mail3.MailSettings;
import actions.MailListModel;
import app.ui.settings.SettingsRow;

/**
 * Kind 0 comes from the first constructor and draws the unlock toggle, plus the lock delay row
 * while locking is on. Kind 1 comes from the second constructor and draws the page as two
 * sections.
 */
public final class AppLockContent implements W2.f_2 {
    public final int kind;
    public final MailSettings settings;
    public final boolean enabled;
    public final MailListModel host;

    /**
     * Only the argument order decides the kind. Swapping the first two arguments changes which
     * body is drawn.
     */
    public AppLockContent(MailSettings mailSettings, boolean enabled, MailListModel mailListModel) {
        this.kind = 0;
        this.settings = mailSettings;
        this.enabled = enabled;
        this.host = mailListModel;
    }

    public AppLockContent(boolean enabled, MailSettings mailSettings, MailListModel mailListModel) {
        this.kind = 1;
        this.enabled = enabled;
        this.settings = mailSettings;
        this.host = mailListModel;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                A.A_2 group = (A.A_2) obj;
                Q.q_2 $composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                X2.j_2.e(group, "$this$G");
                if ((changed & 17) == 16 && $composer.C()) {
                    $composer.S();
                    return J2.q_2.a;
                }
                MailSettings mailSettings = this.settings;
                // The toggle reads on only when the stored setting is on and enabled is true. With
                // enabled false it reads off, whatever is stored.
                Boolean lockOn = Boolean.valueOf(mailSettings.appLockEnabled && this.enabled);
                $composer.Y(-1171003609);
                MailListModel mailListModel = this.host;
                boolean hostChanged = $composer.f(mailListModel);
                Object remembered = $composer.N();
                if (hostChanged || remembered == Q.m_2.a) {
                    remembered = new app.mail.ui.WebViewFactory(1, mailListModel, this.enabled);
                    $composer.i0(remembered);
                }
                W2.c_2 onToggle = (W2.c_2) remembered;
                $composer.q(false);
                SettingsRow.item("Require unlock", null, null, null, false, null, lockOn, onToggle, false, false, null, 0, null, null, null, null, $composer, 6, 0, 65342);
                if (mailSettings.appLockEnabled && this.enabled) {
                    int lockAfterSec = mailSettings.lockAfterSeconds;
                    // Converts seconds to a label. 0, 60 and 300 have fixed labels. Any other
                    // value shows whole minutes by integer division, so 120 and 150 both read "2
                    // minutes".
                    String label = lockAfterSec == 0 ? "Immediately" : lockAfterSec == 60 ? "1 minute" : lockAfterSec == 300 ? "5 minutes" : (lockAfterSec / 60) + " minutes";
                    $composer.Y(-1170991736);
                    MailListModel mailListModel2 = this.host;
                    // Both host and settings are compared. A new settings object therefore
                    // rebuilds the handler, so it reads current values.
                    boolean inputsChanged = $composer.f(mailListModel2) | $composer.f(mailSettings);
                    Object rememberedChoice = $composer.N();
                    if (inputsChanged || rememberedChoice == Q.m_2.a) {
                        rememberedChoice = new ChoiceCallback(mailListModel2, mailSettings, 0);
                        $composer.i0(rememberedChoice);
                    }
                    W2.a_2 onClick = (W2.a_2) rememberedChoice;
                    $composer.q(false);
                    SettingsRow.item("Lock after", null, null, null, false, label, null, null, false, false, null, 0, null, null, null, onClick, $composer, 6, 0, 32734);
                }
                return J2.q_2.a;
            default:
                A.A_2 group2 = (A.A_2) obj;
                Q.q_2 $composer2 = (Q.q_2) obj2;
                int flags = ((Number) obj3).intValue();
                X2.j_2.e(group2, "$this$Page");
                if ((flags & 17) == 16 && $composer2.C()) {
                    $composer2.S();
                    return J2.q_2.a;
                }
                // The hint appears only when enabled is false. Otherwise the section has no hint
                // text.
                String str = !this.enabled ? "Set a screen lock in Android settings to use app lock." : null;
                boolean canLock = this.enabled;
                MailListModel mailListModel3 = this.host;
                // The inner group is a kind 0 instance with the same settings, enabled flag and
                // host.
                SettingsRow.section(null, str, true, 0.0f, Y.f_2.b(1856696790, new AppLockContent(this.settings, canLock, mailListModel3), $composer2), $composer2, 24960, 9);
                SettingsRow.section(null, null, true, 0.0f, Y.f_2.b(725946353, new SettingsGroupContent(this.settings, mailListModel3, 0), $composer2), $composer2, 24960, 11);
                return J2.q_2.a;
        }
    }
}
