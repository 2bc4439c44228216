/*
 * Maps its argument using a fixed int, in one of two ways picked by classId. A string becomes that
 * int or 0, or a MailSettings is copied with the int placed in one of its fields.
 */
package app.mail.ui2;

import app.mail3.MailSettings;

public final class SettingsMapper implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final int value;

    /**
     * The first argument is the value and the second is the code, the reverse of the field order.
     */
    public SettingsMapper(int i, int i2) {
        this.classId = i2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                String str = (String) obj;
                // Only the exact, case-sensitive string other yields value; any other string
                // yields 0.
                return str.equals("other") ? this.value : 0;
            default:
                MailSettings mailSettings = (MailSettings) obj;
                return MailSettings.copy$default(mailSettings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, this.value, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -536870913, 16383);
        }
    }
}
