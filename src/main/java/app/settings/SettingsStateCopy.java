package app.settings;

import app.mail2.MailSettings;

// Copies the settings with one boolean replaced by flag; kind picks which one.
public final class SettingsStateCopy implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ boolean flag;

    public /* synthetic */ SettingsStateCopy(int i, boolean flag) {
        this.kind = i;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        MailSettings settings = (MailSettings) value;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // flag is in slot 35, so the first mask is -1 and the second is 23, which is 31
                // with bit 3 cleared.
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, flag, false, -1, 23);
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // flag is in slot 28, so the first mask is -268435457, all bits except 2^28.
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, false, false, false, null, false, 0, false, 0, flag, 0, false, null, false, false, false, false, false, -268435457, 31);
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, false, false, false, null, false, 0, false, 0, false, 0, flag, null, false, false, false, false, false, -1073741825, 31);
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                return MailSettings.copy(settings, false, false, 0, flag, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, -9, 31);
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // flag is in slot 1, so the first mask is -3, all bits except 2.
                return MailSettings.copy(settings, false, flag, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, -3, 31);
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // flag is in slot 0, so the first mask is -2, all bits except bit 0, and the
                // second is 31.
                return MailSettings.copy(settings, flag, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, -2, 31);
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, flag, false, false, false, -1, 29);
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // flag is in slot 32, so the first mask is -1 and the second is 30, which is 31
                // with bit 0 cleared.
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, flag, false, false, false, false, -1, 30);
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // flag is in slot 10, so the first mask is -1025, all bits except 1024.
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, flag, 0, null, false, false, null, null, null, false, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, -1025, 31);
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                return MailSettings.copy(settings, false, false, 0, false, flag, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, -17, 31);
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, flag, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, -524289, 31);
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, flag, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, -262145, 31);
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, flag, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, -1048577, 31);
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, false, false, flag, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, -4194305, 31);
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, false, flag, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, -2097153, 31);
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, flag, false, false, -1, 27);
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, flag, false, null, null, null, false, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, -8193, 31);
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, flag, null, null, null, false, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, -16385, 31);
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, flag, false, 0, null, false, false, null, null, null, false, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, -513, 31);
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // This uses the same slot 30 and mask as kind 2, so both kinds produce the same
                // copy.
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, false, false, false, null, false, 0, false, 0, false, 0, flag, null, false, false, false, false, false, -1073741825, 31);
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, flag, false, false, 0, null, false, false, null, null, null, false, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, -257, 31);
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // flag is in slot 26, so the first mask is -67108865, all bits except 2^26.
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, false, false, false, null, false, 0, flag, 0, false, 0, false, null, false, false, false, false, false, -67108865, 31);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                return MailSettings.copy(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, false, false, false, null, flag, 0, false, 0, false, 0, false, null, false, false, false, false, false, -16777217, 31);
        }
    }
}
