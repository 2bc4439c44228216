package app.mail2;

import java.util.Comparator;
import java.util.Map;
import app.mail3.MailMessage;

// classId 0 orders messages newest first; otherwise map entries by the first value of their pair, largest first
public final class MessageComparator implements Comparator { 
    public final int classId; 
    public MessageComparator(int classId) { this.classId = classId; } 
    /**
     * Passing second before first reverses the order; in the default branch each value must be a
     * kotlin.Pair whose second is an Integer.
     */
    @Override public final int compare(Object first, Object second) { switch (classId) { case 0: return kotlin.comparisons.ComparisonsKt.compareValues(((MailMessage) second).date, ((MailMessage) first).date); default: return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((kotlin.Pair) ((Map.Entry) second).getValue()).getSecond(), (Integer) ((kotlin.Pair) ((Map.Entry) first).getValue()).getSecond()); } } 
}
