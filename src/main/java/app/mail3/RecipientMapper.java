/*
 * Single-argument function whose kind picks the job. Kinds 0 and 1 report whether a message id is
 * in the set. Any other kind turns an address string into a label: "me", the parsed name or the
 * address.
 */
package app.mail3;

import java.util.Locale;
import java.util.Set;

public final class RecipientMapper implements kotlin.jvm.functions.Function1 {
    /**
     * Holds message ids for kinds 0 and 1, and lower-case addresses for any other kind.
     */
    public final Set mine;
    public final int kind;

    public RecipientMapper(Set set, int kind) {
        this.kind = kind;
        this.mine = set;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MailMessage mailMessage = (MailMessage) obj;
                // Only kind 0 checks its argument for null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mailMessage, "it");
                return Boolean.valueOf(this.mine.contains(mailMessage.id));
            case 1:
                return Boolean.valueOf(this.mine.contains(((MailMessage) obj).id));
            default:
                String address = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(address, "a");
                // Parsed pair of (display name, e-mail address).
                kotlin.Pair parsed = MailRepository.parseAddress(address);
                String name = (String) parsed.getFirst();
                String email = (String) parsed.getSecond();
                // Lowercased with Locale.ROOT to match the set. Example: "Me@Host" gives "me" when
                // the set holds "me@host". Otherwise a blank name returns the address as written.
                String lowerEmail = email.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerEmail, "toLowerCase(...)");
                return this.mine.contains(lowerEmail) ? "me" : kotlin.text.StringsKt.isBlank(name) ? email : name;
        }
    }
}
