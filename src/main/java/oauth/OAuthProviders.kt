/*
 * Checks both server settings against per-provider host lists. Any security other than NONE
 * passes, and a null or unknown provider finds empty sets and returns false.
 */
package oauth

import app.mail3.SecurityType
import app.mail3.ServerConfig

object OAuthProviders {
    /**
     * The configured host is lowercased and then matched exactly, so a subdomain of a listed host
     * fails.
     */
    private val imapHosts = mapOf("google" to setOf("imap.gmail.com"), "microsoft" to setOf("outlook.office365.com"))
    private val smtpHosts = mapOf(
        "google" to setOf("smtp.gmail.com"),
        "microsoft" to setOf("smtp.office365.com", "smtp-mail.outlook.com"),
    )

    // True when both servers are the provider's own, reached over TLS, so a token never goes elsewhere.
    @JvmStatic
    fun isOAuthCompatible(provider: String?, imap: ServerConfig, smtp: ServerConfig): Boolean =
        imap.security != SecurityType.NONE && smtp.security != SecurityType.NONE &&
            imap.host.lowercase() in imapHosts[provider].orEmpty() &&
            smtp.host.lowercase() in smtpHosts[provider].orEmpty()
}
