/*
 * Returns a copy of the given MailSettings in which one SwipeAction field is replaced by value,
 * and mode picks which field.
 */
package app.mail.ui2;

import app.mail3.MailSettings;
import app.mail3.SwipeAction;

public final class AccountStateUpdater implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final SwipeAction value;

    public AccountStateUpdater(SwipeAction value, int i) {
        this.mode = i;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // In copy$default a set mask bit means that parameter is copied from the original. -65
        // clears only bit 6, so mode 0 takes value at parameter 6 and copies everything else. -33
        // (bit 5) and -129 (bit 7) do the same for mode 1 and the default branch, which every mode
        // other than 0 or 1 takes.
        int i = this.mode;
        MailSettings mailSettings = (MailSettings) obj;
        switch (i) {
            case 0:
                return MailSettings.copy$default(mailSettings, false, false, 0, false, false, null, this.value, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -65, 16383);
            case 1:
                return MailSettings.copy$default(mailSettings, false, false, 0, false, false, this.value, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -33, 16383);
            default:
                return MailSettings.copy$default(mailSettings, false, false, 0, false, false, null, null, this.value, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -129, 16383);
        }
    }
}
