package app.mail2;

import app.mail3.MailSettings;
import app.mail3.Rule;
import app.mail3.SortOrder;

/**
 * One-argument function chosen by kind around a string value. Kinds 3 and 5 are removeAll
 * predicates: 3 matches the blocked-sender rule for the address, 5 the address in a VIP list.
 * The others are settings edits for updateSettings: 12 and 16 set the default account, 13 the lock
 * delay in seconds, 14 the sort order by name, and 17 the messages per folder.
 */
public final class FolderCommand implements kotlin.jvm.functions.Function1 {
    public final String value;
    public final int kind;

    public FolderCommand(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 3:
                Rule rule = (Rule) obj;
                return rule.blocked && kotlin.text.StringsKt.equals(rule.value, value, true);
            case 5:
                return kotlin.text.StringsKt.equals((String) obj, value, true);
            // Any kind besides 3, 5, 13, 14 and 17, not only 12 and 16, reaches the inner default,
            // and obj must then be a MailSettings or the cast throws.
            default:
                MailSettings settings = (MailSettings) obj;
                switch (this.kind) {
                    // value must be a base-10 integer such as 30; text like 30s, or a null value,
                    // makes parseInt throw NumberFormatException.
                    case 13:
                        return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, Integer.parseInt(value), false, null, false, false, false, false, false, null, null, 0L, -1, 16381);
                    // valueOf needs the exact, case-sensitive constant name; any other text throws
                    // IllegalArgumentException.
                    case 14:
                        return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, SortOrder.valueOf(value), false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -134217729, 16383);
                    // Same parsing rule as kind 13: a non-numeric value throws.
                    case 17:
                        return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, Integer.parseInt(value), false, 0, false, null, false, false, false, false, false, null, null, 0L, 2147483647, 16383);
                    default:
                        return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, value, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -131073, 16383);
                }
        }
    }
}
