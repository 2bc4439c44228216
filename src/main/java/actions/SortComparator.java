/*
 * Comparator for two kinds of element, chosen by the int passed to the constructor. The kind
 * decides how each argument is cast, so a comparator must only be given elements of its own kind.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import app.mail3.MailMessage;
import app.mail3.Contact;
import java.util.Comparator;
import java.util.Locale;

// kind 0 orders contacts by name, ignoring case; otherwise messages by received time, descending
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        String secondLower;
        switch (this.kind) {
            case 0:
                // Locale.ROOT keeps lowercasing the same on every device locale.
                String lowerCase = ((Contact) first).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                secondLower = ((Contact) second).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(secondLower, "toLowerCase(...)");
                return kotlin.comparisons.ComparisonsKt.compareValues(lowerCase, secondLower);
            default:
                // The arguments are swapped to sort newest first; compareValues ranks null below
                // any value, so undated messages come last.
                return kotlin.comparisons.ComparisonsKt.compareValues(((MailMessage) second).date, ((MailMessage) first).date);
        }
    }
}
