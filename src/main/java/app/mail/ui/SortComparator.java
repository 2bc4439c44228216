package app.mail.ui;

import java.util.Comparator;
import java.util.Locale;

import app.mail3.Contact;
import app.mail3.MailMessage;

public final class SortComparator implements Comparator {
    // 0: contacts by name, ignoring case; otherwise messages by date, descending
    public final int mode;

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.mode) {
            case 0:
                {
                    String name = ((Contact) o1).name;
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps lowercasing independent of the device locale, for example
                    // the Turkish dotted I.
                    String first = name.toLowerCase(locale);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "toLowerCase(...)");
                    String second = ((Contact) o2).name.toLowerCase(locale);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(second, "toLowerCase(...)");
                    return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
                }
            default:
                // The operands are swapped so that newer dates sort first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((MailMessage) o2).date, ((MailMessage) o1).date);
        }
    }

    /**
     * Any mode other than 0 casts to MailMessage, so a list of another type throws
     * ClassCastException.
     */
    public SortComparator(int mode) {
        this.mode = mode;
    }
}
