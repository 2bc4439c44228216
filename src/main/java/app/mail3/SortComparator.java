package app.mail3;

import java.util.Comparator;
import java.util.Map;

/**
 * Descending comparators: kinds 0 and 1 by message date, 2 by the Integer in an entry's pair value,
 * any other kind by message date.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Each element is cast to the type its kind expects, and a mismatch throws
        // ClassCastException. Kinds 0 and 1 behave identically.
        switch (this.kind) {
            case 0:
                // obj2 goes first, which gives the descending order.
                return kotlin.comparisons.ComparisonsKt.compareValues(((MailMessage) obj2).date, ((MailMessage) obj).date);
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((MailMessage) obj2).date, ((MailMessage) obj).date);
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((kotlin.Pair) ((Map.Entry) obj2).getValue()).getSecond(), (Integer) ((kotlin.Pair) ((Map.Entry) obj).getValue()).getSecond());
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((MailMessage) obj2).date, ((MailMessage) obj).date);
        }
    }
}
