/*
 * Replacement function for a single regex match. It takes capture group 1 as a placeholder key,
 * resolves it against the stored MailInfo through TemplatePlaceholders.resolvePlaceholder, and
 * returns the replacement string. A key that resolves to null leaves the full match text
 * untouched, so "{foo}" stays "{foo}".
 */
package app.mail3;

import java.util.List;

public final class PlaceholderResolver implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final MailInfo info;

    public PlaceholderResolver(MailInfo mailInfo, int mode) {
        this.mode = mode;
        this.info = mailInfo;
    }

    // Mode 0 inserts the value as is; any other mode escapes it for HTML.
    @Override
    public final Object invoke(Object obj) {
        kotlin.text.MatchResult match = (kotlin.text.MatchResult) obj;
        int mode = this.mode;
        MailInfo mailInfo = this.info;
        // checkNotNullParameter throws on a null match before any lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(match, "m");
        switch (mode) {
            case 0: {
                List list = TemplatePlaceholders.PLACEHOLDERS;
                // The match must have a group 1; with PLACEHOLDER_PATTERN, a match of "{Name}"
                // gives the key "Name", which resolvePlaceholder lowercases.
                String resolved = TemplatePlaceholders.resolvePlaceholder((String) ((java.util.List) match.getGroupValues()).get(1), mailInfo);
                if (resolved != null) {
                    return resolved;
                }
                return match.getValue();
            }
            default: {
                List list = TemplatePlaceholders.PLACEHOLDERS;
                String resolved = TemplatePlaceholders.resolvePlaceholder((String) ((java.util.List) match.getGroupValues()).get(1), mailInfo);
                if (resolved == null) {
                    return match.getValue();
                }
                // "&" must be replaced first, or the "&" in "&lt;" would become "&amp;lt;".
                // Example: "a<b" becomes "a&lt;b".
                return kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(resolved, "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false);
            }
        }
    }
}
