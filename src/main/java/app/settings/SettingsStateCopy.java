/*
 * Builds single-field updates for MailSettings: given a settings value, each instance returns a
 * copy in which one boolean takes the captured flag. The copy goes through copy$default with two
 * int masks. A set bit keeps the existing field and a cleared bit takes the passed argument, so
 * the placeholder zeros, falses and nulls in each call have no effect. Every branch clears exactly
 * one bit across the two masks, so all other fields keep their current values. Kinds 0 to 21 each
 * have a branch, and any other kind takes the default branch.
 */
package app.settings;

import app.mail3.MailSettings;

// Copies the settings with one boolean replaced by flag; kind picks which one.
public final class SettingsStateCopy implements kotlin.jvm.functions.Function1 {
    /**
     * This selects which field is replaced. Any value outside 0 to 21 takes the default branch,
     * which clears bit 28 of the first mask.
     */
    public final /* synthetic */ int kind;
    /**
     * The flag is captured at construction and written into the copy on every call. The instance
     * holds nothing else, so repeated calls apply the same change.
     */
    public final /* synthetic */ boolean flag;

    public /* synthetic */ SettingsStateCopy(int i, boolean flag) {
        this.kind = i;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The cast runs before the switch, so a value of another type fails for every kind. A null
        // passes the cast and is then rejected by checkNotNullParameter in whichever branch is
        // chosen, before any copy is made.
        MailSettings settings = (MailSettings) value;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // flag is in slot 39, so the first mask is -1 and the second is 16255, which is
                // 16383 with bit 7 cleared.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, flag, false, null, null, 0L, -1, 16255);
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // flag is in slot 32, so the first mask is -1 and the second is 16382, all bits except 1.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, flag, 0, false, null, false, false, false, false, false, null, null, 0L, -1, 16382);
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // 16379 is 16383 minus 4, which clears bit 2 of the second mask, while the first
                // mask of -1 keeps every field it covers.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, flag, null, false, false, false, false, false, null, null, 0L, -1, 16379);
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // -9 is the complement of 8, so it clears only bit 3. flag sits in the fourth
                // argument, so the copy takes flag there.
                return MailSettings.copy$default(settings, false, false, 0, flag, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -9, 16383);
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // -3 is the complement of 2, so it clears bit 1 for the second argument, where
                // flag is passed.
                return MailSettings.copy$default(settings, false, flag, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -3, 16383);
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // flag is in slot 0, so the first mask is -2, all bits except bit 0, and the
                // second is 16383.
                return MailSettings.copy$default(settings, flag, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -2, 16383);
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // 16351 is 16383 minus 32, which clears bit 5 of the second mask.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, flag, false, false, false, null, null, 0L, -1, 16351);
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // flag is in slot 36, so the first mask is -1 and the second is 16367, which is
                // 16383 with bit 4 cleared.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, flag, false, false, false, false, null, null, 0L, -1, 16367);
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // -1025 is the complement of 1024, so only bit 10 is cleared. That matches flag in
                // the eleventh argument.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, flag, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -1025, 16383);
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // -17 clears bit 4, which matches flag in the fifth argument.
                return MailSettings.copy$default(settings, false, false, 0, false, flag, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -17, 16383);
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // -8388609 is the complement of 2 to the 23rd, so only bit 23 of the first mask is
                // cleared.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, flag, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -8388609, 16383);
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // -262145 is the complement of 2 to the 18th, so it clears bit 18 for the
                // nineteenth argument, where flag sits.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, flag, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -262145, 16383);
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // -16777217 is the complement of 2 to the 24th, which clears bit 24.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, flag, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -16777217, 16383);
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // -67108865 is the complement of 2 to the 26th, which clears bit 26.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, flag, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -67108865, 16383);
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // -33554433 is the complement of 2 to the 25th. Kinds 12, 14 and 13 clear bits 24,
                // 25 and 26 in that order.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, flag, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -33554433, 16383);
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // 16319 is 16383 minus 64, which clears bit 6 of the second mask.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, flag, false, false, null, null, 0L, -1, 16319);
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // -8193 is the complement of 2 to the 13th, so it clears bit 13 for the fourteenth
                // argument.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, flag, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -8193, 16383);
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // -16385 is the complement of 2 to the 14th, one bit above kind 16, so it clears
                // bit 14 for the fifteenth argument.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, flag, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -16385, 16383);
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // -513 is the complement of 512, so it clears bit 9 for the tenth argument.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, flag, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -513, 16383);
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // This uses the same slot 34 and mask as kind 2, so both kinds produce the same
                // copy.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, flag, null, false, false, false, false, false, null, null, 0L, -1, 16379);
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // -257 is the complement of 256, so it clears bit 8 for the ninth argument.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, flag, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -257, 16383);
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // flag is in slot 30, so the first mask is -1073741825, all bits except 2^30.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, flag, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -1073741825, 16383);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "it");
                // -268435457 is the complement of 2 to the 28th, so only bit 28 of the first mask
                // is cleared.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, flag, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -268435457, 16383);
        }
    }
}
