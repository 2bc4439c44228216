/*
 * Describes the two OAuth providers that a mail account can sign in with. Each carries its
 * endpoints, the scope string to request and fixed extra query parameters. Accounts store the
 * prefSuffix code, and byCode turns it back into the constant. The endpoint getters read the
 * shared static signInBase on every call, so setting it redirects both providers at once and
 * leaves the stored URLs untouched.
 */
package app.mail3;

import java.util.Collections;
import java.util.Map;

/** The OAuth sign-in providers: their authorize and token endpoints and the mail scopes. */
public enum ProviderKind {
    Google("google", "Google", "https://accounts.google.com/o/oauth2/v2/auth", "https://oauth2.googleapis.com/token",
            "https://mail.google.com/", Map.of("access_type", "offline", "prompt", "consent")),
    Microsoft("microsoft", "Microsoft", "https://login.microsoftonline.com/common/oauth2/v2.0/authorize",
            "https://login.microsoftonline.com/common/oauth2/v2.0/token",
            "https://outlook.office.com/IMAP.AccessAsUser.All https://outlook.office.com/SMTP.Send offline_access",
            Collections.singletonMap("prompt", "select_account"));

    /** The key stored in Account.oauthProvider, and the suffix of the client-ID setting. */
    public final String prefSuffix;
    public final String displayName;
    /**
     * The "signInBase" key of the "setup" preferences: when set, "https://host/path" endpoints are
     * asked of "<signInBase>/host/path" (a stand-in); null keeps the providers' own.
     */
    public static String signInBase;
    private final String authorizeUrl;
    private final String tokenUrl;
    public final String scope;
    public final Map<String, String> extraParams;

    ProviderKind(String prefSuffix, String displayName, String authorizeUrl, String tokenUrl, String scope, Map<String, String> extraParams) {
        this.prefSuffix = prefSuffix;
        this.displayName = displayName;
        this.authorizeUrl = authorizeUrl;
        this.tokenUrl = tokenUrl;
        this.scope = scope;
        this.extraParams = extraParams;
    }

    public String getAuthorizeUrl() {
        return signInBase == null ? authorizeUrl : signInBase + "/" + authorizeUrl.substring("https://".length());
    }

    public String getTokenUrl() {
        return signInBase == null ? tokenUrl : signInBase + "/" + tokenUrl.substring("https://".length());
    }

    public static ProviderKind byCode(String code) {
        // A linear search over the constants. An unknown code returns null, and so does null
        // itself, because equals never matches null.
        for (ProviderKind kind : values()) {
            if (kind.prefSuffix.equals(code)) {
                return kind;
            }
        }
        return null;
    }
}
