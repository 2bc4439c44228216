package app.mail3;

import address.AddressParser;
import java.util.Locale;
import java.util.Set;

/**
 * Kinds 0 and 1 test whether a message id is in mine. Every other kind turns an address string
 * into "me", the bare email, or the display name.
 */
public final class RecipientMapper implements W2.c_2 {
    public final Set mine;
    public final int kind;

    public RecipientMapper(Set set, int kind) {
        this.kind = kind;
        this.mine = set;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                MailMessage mailMessage = (MailMessage) obj;
                X2.j_2.e(mailMessage, "it");
                return Boolean.valueOf(this.mine.contains(mailMessage.id));
            case 1:
                return Boolean.valueOf(this.mine.contains(((MailMessage) obj).id));
            default:
                String address = (String) obj;
                X2.j_2.e(address, "a");
                // Parsed pair of (display name, e-mail address).
                J2.h_2 parsed = AddressParser.parseAddress(address);
                String name = (String) parsed.e;
                String email = (String) parsed.f;
                // Lowercasing with Locale.ROOT means mine must hold lowercase addresses. The
                // returned email keeps its original case.
                String lowerEmail = email.toLowerCase(Locale.ROOT);
                X2.j_2.d(lowerEmail, "toLowerCase(...)");
                return this.mine.contains(lowerEmail) ? "me" : f3.l_2.w0(name) ? email : name;
        }
    }
}
