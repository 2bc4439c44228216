/*
 * A single comparator whose mode picks both what it sorts and how. Each branch casts both
 * arguments to the type that mode expects, so a mismatched element throws ClassCastException.
 */
package app.autoconfig;

import java.util.Comparator;
import java.util.List;

import javax.mail.BodyPart;

import app.mail3.MailMessage;
import app.mail3.SecurityType;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            case 0: {
                // Mode 0 orders lists by their first element read as an integer, ascending. A
                // non-numeric entry ranks as 99, so "5" comes before "abc".
                Integer first = StringsKt.toIntOrNull((String) ((List) a).get(0));
                Integer firstValue = first != null ? first.intValue() : 99;
                Integer second = StringsKt.toIntOrNull((String) ((List) b).get(0));
                return ComparisonsKt.compareValues(firstValue, second != null ? second.intValue() : 99);
            }
            case 1: {
                Object security = ((kotlin.Triple) a).getThird();
                int otherRank = 2;
                // Mode 1 ranks the triple's third value, lowest first: SSL 0, STARTTLS 1, anything
                // else 2.
                Integer rank = security == SecurityType.SSL ? 0 : (security == SecurityType.STARTTLS ? 1 : 2);
                Object otherSecurity = ((kotlin.Triple) b).getThird();
                if (otherSecurity == SecurityType.SSL) {
                    otherRank = 0;
                } else if (otherSecurity == SecurityType.STARTTLS) {
                    otherRank = 1;
                }
                return ComparisonsKt.compareValues(rank, otherRank);
            }
            case 2:
                // Mode 2 puts text/plain parts before all other parts.
                return ComparisonsKt.compareValues(!((BodyPart) a).isMimeType("text/plain") ? 1 : 0,
                        !((BodyPart) b).isMimeType("text/plain") ? 1 : 0);
            case 3:
                // Mode 3 sorts by d descending, since b is compared to a.
                return ComparisonsKt.compareValues(((WeightedValue) b).d, ((WeightedValue) a).d);
            default:
                // Any other mode sorts messages newest first. compareValues treats null as
                // smallest, so messages without a date go last.
                return ComparisonsKt.compareValues(((MailMessage) b).date, ((MailMessage) a).date);
        }
    }
}
