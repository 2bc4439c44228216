/*
 * Static mail helpers. They open IMAP stores, pick which servers to try, word size and error
 * messages, and derive the Message-ID keys that threading joins. normalizeMessageId feeds
 * threadKey and referenceKeys; a caller links those keys in a parent map, and findRoot resolves
 * that map to a thread root. Brackets and surrounding blanks are stripped, so "<id>" and " id "
 * give the same key. A reference list such as "<a> <b>,<a>" yields a and b once each, in
 * first-seen order.
 */
package app.mailutil

import android.text.Html
import app.autoconfig.OAuthImapStore
import app.mail3.MailMessage
import app.mail3.SecurityType
import app.mail3.ServerConfig
import com.sun.mail.imap.IMAPStore
import java.util.Locale
import javax.mail.Session

object MailUtils {
    // OAuth accounts get a store whose protocol refuses password LOGIN, so XOAUTH2 is the only way in.
    @JvmStatic
    fun createImapStore(session: Session, config: ServerConfig, oauth: Boolean): IMAPStore {
        // SSL maps to "imaps", while STARTTLS and NONE both use plain "imap". The third
        // OAuthImapStore argument is true only for SSL.
        val protocol = if (config.security == SecurityType.SSL) "imaps" else "imap"
        return if (oauth) OAuthImapStore(session, protocol, config.security == SecurityType.SSL)
        else session.getStore(protocol) as IMAPStore
    }

    // The primary server first, then the alternates; blank user names come from the primary.
    @JvmStatic
    fun candidateServers(primary: ServerConfig, alternates: List<ServerConfig>, simple: Boolean): List<ServerConfig> {
        if (simple) return listOf(primary)
        // Blank user names are filled in before the duplicate check, so an alternate equal to the
        // primary but with no user name is dropped. Host case is ignored, but port and user must
        // match, and the first of each duplicate set wins, which keeps the primary first. The
        // simple case skips both steps.
        return (listOf(primary) + alternates)
            .map { if (it.username.isBlank()) ServerConfig(it.host, it.port, it.security, primary.username) else it }
            .distinctBy { "${it.host.lowercase(Locale.ROOT)}:${it.port}:${it.username}" }
    }

    @JvmStatic
    fun messageTooLargeMessage(size: Long, limit: Long): String {
        // Sizes are printed in decimal megabytes with one decimal place: 26_500_000 bytes prints
        // as "26.5 MB". A limit of 0 or below gives the generic text with no numbers.
        val mb = { bytes: Long -> String.format(Locale.ROOT, "%.1f MB", bytes / 1_000_000.0) }
        return if (limit > 0) "This message is about ${mb(size)}, over your mail server's limit of ${mb(limit)}. Remove some attachments and try again."
        else "This message is too large for your mail server. Remove some attachments and try again."
    }

    // The id without angle brackets, or null when there is none.
    @JvmStatic
    fun normalizeMessageId(id: String?): String? =
        id?.trim()?.removePrefix("<")?.removeSuffix(">")?.trim()?.takeIf { it.isNotEmpty() }

    // A message's own thread key: its Message-ID, or its id when it has none.
    @JvmStatic
    fun threadKey(m: MailMessage): String = normalizeMessageId(m.messageId) ?: m.id

    // The Message-IDs a message refers to, from In-Reply-To and References.
    @JvmStatic
    fun referenceKeys(m: MailMessage): List<String> =
        "${m.inReplyTo.orEmpty()} ${m.references.orEmpty()}".split(Regex("[\\s,]+")).mapNotNull { normalizeMessageId(it) }.distinct()

    // The root of key's set in a union-find parent map.
    @JvmStatic
    tailrec fun findRoot(parents: Map<String, String>, key: String): String {
        // A key absent from the map, or mapped to itself, is a root. With c→b and b→a, findRoot of
        // c walks to a.
        val parent = parents[key] ?: return key
        return if (parent == key) key else findRoot(parents, parent)
    }

    @JvmStatic
    fun htmlToText(html: String): String = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()

    // The text shown to the user for a failure.
    @JvmStatic
    fun friendlyErrorMessage(error: Throwable): String = error.message?.takeIf { it.isNotBlank() } ?: error.javaClass.simpleName
}
