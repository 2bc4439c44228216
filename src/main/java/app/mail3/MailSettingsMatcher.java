/*
 * Bundles unrelated one-argument callbacks in one Function1 implementation. invoke casts its
 * argument to the type the kind expects, then either tests it against the stored string and
 * returns a boxed Boolean, writes the string as a Compose content description and returns Unit, or
 * returns an updated copy of a MailSettings or Identity without changing the input. Passing an
 * object of the wrong type for the kind fails with ClassCastException at the cast.
 */
package app.mail3;

/**
 * Many small one-argument functions in one class. kind selects the behaviour in invoke, and value is
 * the string each one uses. Kinds 0, 8, 13 and 17 set defaultAccount, and kinds 18 and 19 set
 * greeting.
 */
public final class MailSettingsMatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction. Kinds without their own case, including 10, fall into the default
     * Identity branch.
     */
    public final int kind;
    public final String value;

    /**
     * The parameter order is value before kind, the reverse of the field order, and neither is
     * checked.
     */
    public MailSettingsMatcher(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Copied to locals so the Identity branches can reassign value without touching the field,
        // and so later calls on the same instance still see the original string.
        int kind = this.kind;
        String value = this.value;
        switch (kind) {
            case 0: {
                MailSettings settings = (MailSettings) obj;
                // Only defaultAccount takes value; all other placeholder arguments are discarded
                // because their bits are set. Every mask in this class keeps 0x400000 in mask1 and
                // 0x200 and 0x400 in mask2, so replyWindow, spellCheck and grammarCheck survive
                // the copy.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, value, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -131073, 16383);
            }
            case 1: {
                // Intrinsics.areEqual matches two nulls as equal, so a null value selects messages
                // whose id is also null.
                MailMessage message = (MailMessage) obj;
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(message.id, value));
            }
            case 2: {
                Rule rule = (Rule) obj;
                // The && skips the ignore-case comparison entirely when the rule is not blocked.
                return Boolean.valueOf(rule.blocked && kotlin.text.StringsKt.equals(rule.value, value, true));
            }
            // Kinds 3 and 9 perform the same id test on OutgoingMessage.
            case 3: {
                OutgoingMessage outgoing = (OutgoingMessage) obj;
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(outgoing.id, value));
            }
            case 4: {
                // String.equalsIgnoreCase returns false for a null value, but a null element in
                // place of name throws NullPointerException.
                String name = (String) obj;
                return Boolean.valueOf(name.equalsIgnoreCase(value));
            }
            case 5: {
                Account account = (Account) obj;
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(account.id, value));
            }
            // Kinds 6 and 7 select folders or messages by owning account, while kind 5 matches the
            // account itself.
            case 6: {
                MailFolder folder = (MailFolder) obj;
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(folder.accountId, value));
            }
            case 7: {
                MailMessage message = (MailMessage) obj;
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(message.accountId, value));
            }
            // Same defaultAccount update as kind 0, using the same masks.
            case 8: {
                MailSettings settings = (MailSettings) obj;
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, value, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -131073, 16383);
            }
            case 9:
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(((OutgoingMessage) obj).id, value));
            // Kinds 11 and 12 are identical; Unit.INSTANCE is returned because Function1 must
            // return an object.
            case 11: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, value);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, value);
                return kotlin.Unit.INSTANCE;
            }
            // Same defaultAccount update as kinds 0 and 8.
            case 13: {
                MailSettings settings = (MailSettings) obj;
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, value, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -131073, 16383);
            }
            case 14: {
                MailSettings settings = (MailSettings) obj;
                // mask2 16381 is 0x3FFF without 0x2, so only lockAfterSec takes the parsed value.
                // A non-numeric value throws NumberFormatException.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, Integer.parseInt(value), false, null, false, false, false, false, false, null, null, 0L, -1, 16381);
            }
            case 15: {
                MailSettings settings = (MailSettings) obj;
                // Only sort is replaced. SortOrder.valueOf throws IllegalArgumentException when
                // value names no constant.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, SortOrder.valueOf(value), false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -134217729, 16383);
            }
            // -2049 is every mask1 bit except 0x800, so only undoSend changes. For example, "30"
            // gives undoSend 30, while a non-numeric string throws NumberFormatException before
            // any copy is made.
            case 16: {
                MailSettings settings = (MailSettings) obj;
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, Integer.parseInt(value), null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -2049, 16383);
            }
            // Same defaultAccount update as kinds 0, 8 and 13.
            case 17: {
                MailSettings settings = (MailSettings) obj;
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, value, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -131073, 16383);
            }
            // -1048577 is every mask1 bit except 0x100000, so only greeting takes value. Kinds 18
            // and 19 are identical.
            case 18: {
                MailSettings settings = (MailSettings) obj;
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, value, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -1048577, 16383);
            }
            case 19: {
                MailSettings settings = (MailSettings) obj;
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, value, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -1048577, 16383);
            }
            // mask1 Integer.MAX_VALUE clears only the sign bit, so the parsed number becomes
            // perFolder. For example, "500" gives perFolder 500.
            case 20: {
                MailSettings settings = (MailSettings) obj;
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, Integer.parseInt(value), false, 0, false, null, false, false, false, false, false, null, null, 0L, Integer.MAX_VALUE, 16383);
            }
            case 21: {
                Identity identity = (Identity) obj;
                // In the "account" branch value becomes null before the copy. Kind 21 and the
                // default branch differ only in the argument slot used and the final int.
                if (kotlin.jvm.internal.Intrinsics.areEqual(value, "account")) {
                    value = null;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(value, "none")) {
                    value = "none";
                }
                return Identity.copy$default(identity, null, value, null, 11);
            }
            default: {
                // Reached by every kind without its own case, including 10, and applies the same
                // "account" mapping as kind 21.
                Identity identity = (Identity) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(value, "account")) {
                    value = null;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(value, "none")) {
                    value = "none";
                }
                return Identity.copy$default(identity, null, null, value, 7);
            }
        }
    }
}
