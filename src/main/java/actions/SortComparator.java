package actions;

import kotlin.jvm.internal.Intrinsics;
import app.mail.util.MailUtils;
import app.mail3.MailMessage;
import app.mail3.RuleRepository;
import java.util.Comparator;
import java.util.Locale;

// kind 0 orders rules by pattern, ignoring case; otherwise messages by received time, descending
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
                // Lowercasing with Locale.ROOT keeps the order the same whatever the device
                // language, e.g. for the Turkish dotted I.
                String lowerCase = ((RuleRepository) first).pattern.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                secondLower = ((RuleRepository) second).pattern.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(secondLower, "toLowerCase(...)");
                return MailUtils.compareNullable(lowerCase, secondLower);
            default:
                // The arguments are reversed so that newer messages sort first.
                return MailUtils.compareNullable(((MailMessage) second).receivedAt, ((MailMessage) first).receivedAt);
        }
    }
}
