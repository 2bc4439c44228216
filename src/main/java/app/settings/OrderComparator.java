/*
 * Orders outgoing or received messages, with the sort key and direction taken from the mode.
 * compareValues puts a null key before any non-null key.
 */
package app.settings;

import app.mail3.MailMessage;
import app.mail3.OutgoingMessage;
import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public final int mode;

    public OrderComparator(int i) {
        mode = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            // Mode 0 sorts by sendAt, earliest first.
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((OutgoingMessage) first).sendAt, ((OutgoingMessage) second).sendAt);
            // Mode 1 swaps the arguments, so the latest updated time comes first.
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((OutgoingMessage) second).updated, ((OutgoingMessage) first).updated);
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues(((MailMessage) first).date, ((MailMessage) second).date);
            // Modes 3 and 4 sort by date, newest first. Mode 2 and every unlisted mode sort oldest
            // first.
            case 3:
            case 4:
                return kotlin.comparisons.ComparisonsKt.compareValues(((MailMessage) second).date, ((MailMessage) first).date);
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((MailMessage) first).date, ((MailMessage) second).date);
        }
    }
}
