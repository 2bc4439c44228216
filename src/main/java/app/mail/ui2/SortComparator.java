/*
 * Comparator whose kind picks the field and the direction. Kind 0 orders OutgoingMessage by sendAt
 * ascending and kind 1 by updated descending. Every other kind orders MailMessage by date,
 * descending for kinds 3 and 5 and ascending otherwise.
 */
package app.mail.ui2;

import java.util.Comparator;

import app.mail3.MailMessage;
import app.mail3.OutgoingMessage;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Where nulls land is up to compareValues. An element of the wrong type throws
                // ClassCastException.
                return kotlin.comparisons.ComparisonsKt.compareValues(((OutgoingMessage) obj).sendAt,
                        ((OutgoingMessage) obj2).sendAt);
            case 1:
                // Descending order comes from swapping the arguments rather than negating the
                // result. For example, updated values 5 and 9 are compared as 9 against 5, giving
                // a positive result, so the later one sorts first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((OutgoingMessage) obj2).updated,
                        ((OutgoingMessage) obj).updated);
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues(((MailMessage) obj).date,
                        ((MailMessage) obj2).date);
            case 3:
                return kotlin.comparisons.ComparisonsKt.compareValues(((MailMessage) obj2).date,
                        ((MailMessage) obj).date);
            case 4:
                return kotlin.comparisons.ComparisonsKt.compareValues(((MailMessage) obj).date,
                        ((MailMessage) obj2).date);
            case 5:
                return kotlin.comparisons.ComparisonsKt.compareValues(((MailMessage) obj2).date,
                        ((MailMessage) obj).date);
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((MailMessage) obj).date,
                        ((MailMessage) obj2).date);
        }
    }
}
