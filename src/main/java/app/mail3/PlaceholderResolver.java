package app.mail3;

import java.util.List;

/**
 * Turns one placeholder match into its replacement text.
 */
public final class PlaceholderResolver implements W2.c_2 {
    public final int mode;
    public final MailInfo info;

    public PlaceholderResolver(MailInfo mailInfo, int mode) {
        this.mode = mode;
        this.info = mailInfo;
    }

    // Mode 0 inserts the value as is; any other mode escapes it for HTML.
    @Override
    public final Object l(Object obj) {
        f3.f_2 match = (f3.f_2) obj;
        int mode = this.mode;
        MailInfo mailInfo = this.info;
        X2.j_2.e(match, "m");
        switch (mode) {
            case 0: {
                List list = TemplatePlaceholders.PLACEHOLDERS;
                // If the key cannot be resolved, the match's own text is returned, so the template
                // keeps it unchanged.
                String resolved = TemplatePlaceholders.resolvePlaceholder((String) ((f3.e_2) match.a()).get(1), mailInfo);
                if (resolved != null) {
                    return resolved;
                }
                return match.c();
            }
            default: {
                List list = TemplatePlaceholders.PLACEHOLDERS;
                String resolved = TemplatePlaceholders.resolvePlaceholder((String) ((f3.e_2) match.a()).get(1), mailInfo);
                if (resolved == null) {
                    return match.c();
                }
                // "&" must be replaced first, or the "&" in "&lt;" would become "&amp;lt;".
                // Example: "a<b" becomes "a&lt;b".
                return f3.s_2.i0(f3.s_2.i0(f3.s_2.i0(resolved, "&", "&amp;"), "<", "&lt;"), ">", "&gt;");
            }
        }
    }
}
