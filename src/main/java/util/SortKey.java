/*
 * Gives a message's sort key. Kind 14 yields the lower-cased from field, and any other kind yields
 * the negated date, so an ascending sort puts the newest first.
 */
package util;

import app.mail3.MailMessage;
import java.util.Locale;

/** Sort key of a message for the sender order: kind 14 the sender name in lower case, any other kind newest first. */
public final class SortKey implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        MailMessage message = (MailMessage) obj;
        // Example: dates 100 and 200 give keys -100 and -200, so the later message sorts ahead.
        return this.kind == 14 ? message.from.toLowerCase(Locale.ROOT) : Long.valueOf(-message.date);
    }
}
