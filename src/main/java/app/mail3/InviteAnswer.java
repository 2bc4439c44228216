/*
 * Three replies, each carrying a button label, an attendee status, the PARTSTAT to send, a
 * confirmation label and a one-line description. code and partStat hold the same text in every
 * constant, for example TENTATIVE for Maybe.
 */
package app.mail3;

import java.util.Arrays;
import java.util.List;

/** A reply to a calendar invitation. code is the attendee status it is matched against; partStat the iCalendar PARTSTAT sent. */
public enum InviteAnswer {
    Yes("Yes", "ACCEPTED", "ACCEPTED", "Accepted", "You're going"),
    Maybe("Maybe", "TENTATIVE", "TENTATIVE", "Tentatively accepted", "You might go"),
    No("No", "DECLINED", "DECLINED", "Declined", "You're not going");

    /**
     * A fixed-size list over values(), in the order Yes, Maybe, No.
     */
    public static final List<InviteAnswer> entries = Arrays.asList(values());

    public final String label;
    public final String code;
    public final String partStat;
    public final String answerLabel;
    public final String description;

    InviteAnswer(String label, String code, String partStat, String answerLabel, String description) {
        this.label = label;
        this.code = code;
        this.partStat = partStat;
        this.answerLabel = answerLabel;
        this.description = description;
    }
}
