/*
 * The id passed to the constructor selects one of four comparisons, and each expects a different
 * argument type. An instance must therefore only sort elements of the type its id expects, or the
 * cast fails.
 */
package app.mail3;

import java.util.Comparator;
import java.util.List;

import javax.mail.BodyPart;

import app.mail3.SecurityType;
import app.mail3.MailMessage;
import app.util.MailUtils;
import kotlin.text.StringsKt;
import kotlin.Triple;

/**
 * Several orderings in one class, chosen by the id given to the constructor.
 */
public final class ServerComparator implements Comparator {
    public final int classId;

    public ServerComparator(int i) {
        this.classId = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Ranks lists by their first element read as an integer, and a non-numeric element
                // ranks as 99. For example, ["2"] ranks 2 and ["x"] ranks 99.
                Integer leftNumber = StringsKt.toIntOrNull((String) ((List) obj).get(0));
                int iIntValue = leftNumber != null ? leftNumber.intValue() : 99;
                Integer rightNumber = StringsKt.toIntOrNull((String) ((List) obj2).get(0));
                return MailUtils.compareNullable(iIntValue, rightNumber != null ? rightNumber.intValue() : 99);
            case 1:
                Object obj3 = ((Triple) obj).getThird();
                // Ranks server triples by their third element: SSL is 0, STARTTLS is 1, and
                // anything else is 2.
                Integer numValueOf = obj3 == SecurityType.SSL ? 0 : obj3 == SecurityType.STARTTLS ? 1 : 2;
                Object obj4 = ((Triple) obj2).getThird();
                return MailUtils.compareNullable(numValueOf, obj4 == SecurityType.SSL ? 0 : obj4 == SecurityType.STARTTLS ? 1 : 2);
            case 2:
                BodyPart bodyPart = (BodyPart) obj2;
                // Plain-text parts rank 0 and every other part ranks 1.
                return MailUtils.compareNullable(!((BodyPart) obj).isMimeType("text/plain") ? 1 : 0, !bodyPart.isMimeType("text/plain") ? 1 : 0);
            default:
                // The arguments are passed in swapped order, so uids compare the opposite way to
                // the other cases.
                return MailUtils.compareNullable(((MailMessage) obj2).uid, ((MailMessage) obj).uid);
        }
    }
}
