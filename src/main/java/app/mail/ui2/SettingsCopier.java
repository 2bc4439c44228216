/*
 * Produces settings updaters: invoke takes a MailSettings and returns a new copy made by
 * MailSettings.copy$default, leaving the input object unchanged. The index picks one of 23
 * branches, 0 to 22, and any other index uses the default branch. The branches differ in where the
 * stored boolean sits among the arguments and in the two int masks passed last. In every branch
 * exactly one mask bit is clear, so the copy takes exactly one property from the arguments and
 * keeps every other property from the input.
 */
package app.mail.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.mail3.MailSettings;

public final class SettingsCopier implements Function1 {
	/**
	 * The boolean written into the copy; the same value is used on every call.
	 */
	public final boolean value;
	/**
	 * Chooses the branch; values outside 0 to 22, negative ones included, go to the default
	 * branch.
	 */
	public final int index;

	public SettingsCopier(int index, boolean value) {
		this.index = index;
		this.value = value;
	}

	// Returns a copy of the settings with the flag chosen by index set to value.
	@Override
	public Object invoke(Object p1) {
		int index = this.index;
		// The argument must be a MailSettings; any other type fails at this cast with a
		// ClassCastException.
		MailSettings settings = (MailSettings) p1;
		switch (index) {
			case 0:
				// A null settings is rejected with an exception before any copy is made.
				Intrinsics.checkNotNullParameter(settings, "it");
				// copy$default takes an argument only where its mask bit is clear and keeps the
				// input's value where the bit is set. Bit k of the first mask covers property k,
				// and the second mask covers properties 32 onward. Here the first mask, -1, keeps
				// all of the first 32, and 16255 is 16383 minus 128, which clears only bit 7 of
				// the second mask.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, value, false,
						null, null, 0L, -1, 16255);
			case 1:
				Intrinsics.checkNotNullParameter(settings, "it");
				// 16382 is 16383 minus 1, so only bit 0 of the second mask is clear and the first
				// 32 properties are all kept.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, false, 0, value, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -1, 16382);
			// Case 2 puts value in the slot matched by the masks -1 and 16379, and case 20 uses
			// the slot matched by -1 and 16127.
			case 2:
				Intrinsics.checkNotNullParameter(settings, "it");
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, value,
						null, false, false, false, false, false,
						null, null, 0L, -1, 16379);
			case 3:
				Intrinsics.checkNotNullParameter(settings, "it");
				// -9 has every bit set except 8, bit 3, so only the fourth argument, where value
				// sits, is used. The other false, 0 and null arguments are ignored, and 16383
				// keeps every later property.
				return MailSettings.copy$default(settings, false, false, 0, value, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -9, 16383);
			case 4:
				Intrinsics.checkNotNullParameter(settings, "it");
				// -3 clears only bit 1, so value in the second argument replaces that property.
				return MailSettings.copy$default(settings, false, value, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -3, 16383);
			case 5:
				Intrinsics.checkNotNullParameter(settings, "it");
				// -2 clears only bit 0, the first argument, which holds value.
				return MailSettings.copy$default(settings, value, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -2, 16383);
			case 6:
				Intrinsics.checkNotNullParameter(settings, "it");
				// 16351 is 16383 minus 32, clearing only bit 5 of the second mask.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, value, false, false, false,
						null, null, 0L, -1, 16351);
			case 7:
				Intrinsics.checkNotNullParameter(settings, "it");
				// 16367 is 16383 minus 16, clearing only bit 4 of the second mask.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, value, false, false, false, false,
						null, null, 0L, -1, 16367);
			case 8:
				Intrinsics.checkNotNullParameter(settings, "it");
				// -1025 has every bit set except 1024, bit 10, which matches value in the eleventh
				// argument.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, value, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -1025, 16383);
			case 9:
				Intrinsics.checkNotNullParameter(settings, "it");
				// -17 clears only bit 4, the fifth argument, which holds value.
				return MailSettings.copy$default(settings, false, false, 0, false, value,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -17, 16383);
			case 10:
				Intrinsics.checkNotNullParameter(settings, "it");
				// -524289 clears only bit 19, and value is the twentieth argument.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, value, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -524289, 16383);
			case 11:
				Intrinsics.checkNotNullParameter(settings, "it");
				// -8388609 clears only bit 23, so exactly one of the first 32 properties is
				// replaced.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, value, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -8388609, 16383);
			case 12:
				Intrinsics.checkNotNullParameter(settings, "it");
				// -262145 clears only bit 18, the nineteenth argument, which holds value.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, value, false, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -262145, 16383);
			case 13:
				Intrinsics.checkNotNullParameter(settings, "it");
				// -67108865 clears only bit 26 of the first mask.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, value, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -67108865, 16383);
			case 14:
				Intrinsics.checkNotNullParameter(settings, "it");
				// -16777217 clears only bit 24 of the first mask.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, value,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -16777217, 16383);
			case 15:
				Intrinsics.checkNotNullParameter(settings, "it");
				// -33554433 clears only bit 25 of the first mask.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, false, value,
						false, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -33554433, 16383);
			case 16:
				Intrinsics.checkNotNullParameter(settings, "it");
				// 16319 is 16383 minus 64, clearing only bit 6 of the second mask.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, false, value, false, false,
						null, null, 0L, -1, 16319);
			case 17:
				Intrinsics.checkNotNullParameter(settings, "it");
				// -8193 clears only bit 13, the fourteenth argument, which holds value.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, value,
						false, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -8193, 16383);
			case 18:
				Intrinsics.checkNotNullParameter(settings, "it");
				// -16385 clears only bit 14, the fifteenth argument, which holds value.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						value, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -16385, 16383);
			case 19:
				Intrinsics.checkNotNullParameter(settings, "it");
				// -513 clears only bit 9, the tenth argument, which holds value.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, value, false, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -513, 16383);
			case 20:
				Intrinsics.checkNotNullParameter(settings, "it");
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, false, value,
						null, null, 0L, -1, 16127);
			case 21:
				Intrinsics.checkNotNullParameter(settings, "it");
				// -257 clears only bit 8, the ninth argument, which holds value.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, value, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, false, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -257, 16383);
			case 22:
				Intrinsics.checkNotNullParameter(settings, "it");
				// -1073741825 clears only bit 30 of the first mask.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, false, null, false, 0, value, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -1073741825, 16383);
			default:
				Intrinsics.checkNotNullParameter(settings, "it");
				// Reached by every index other than 0 to 22; -268435457 clears only bit 28, so
				// even an index such as -1 or 99 changes exactly one property.
				return MailSettings.copy$default(settings, false, false, 0, false, false,
						null, null, null, false, false, false, 0, null, false,
						false, null, null, null, false, false, null, false, false,
						false, false, null, value, 0, false, 0, false, 0, false,
						null, false, false, false, false, false,
						null, null, 0L, -268435457, 16383);

		}
	}
}
