/*
 * Runs as a function over an IMAPStore that searches the source folder for messages carrying the
 * target Message-ID, marks them deleted and expunges only those. When the ID does not normalize to
 * a non-null value the folder is never opened. invoke returns Unit in every case.
 */
package app.autoconfig

import app.mailutil.MailUtils
import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore
import javax.mail.Flags
import javax.mail.Folder

/** Expunges every copy of a draft with the given Message-ID from a folder, which requires UIDPLUS so
 *  only this draft is removed. */
class DraftRemover private constructor(
    val target: String,
    val source: String,
    val mode: Int,
) : (Any?) -> Any? {
    /**
     * converter is not stored, and mode is always 0; since the when has only an else branch, every
     * mode takes the same path.
     */
    constructor(messageId: String, folderName: String, converter: MailClient) : this(messageId, folderName, 0)

    override fun invoke(service: Any?): Any? = when (mode) {
        else -> {
            val store = service as IMAPStore
            val messageId = target
            // Normalization is only a gate; the raw target is what gets searched for.
            if (MailUtils.normalizeMessageId(messageId) != null) {
                val folder = store.getFolder(source) as IMAPFolder
                folder.open(Folder.READ_WRITE)
                try {
                    val copies = MailClient.findByMessageId(folder, messageId)
                    if (copies.isNotEmpty()) {
                        // The capability check follows the search, so a folder with no matching
                        // copies succeeds even on a server without UIDPLUS.
                        if (!store.hasCapability("UIDPLUS")) throw OAuthException("This server does not support safely removing individual draft copies.", null)
                        folder.setFlags(copies, Flags(Flags.Flag.DELETED), true)
                        // Passing the array expunges only these messages, not every message
                        // flagged deleted in the folder.
                        folder.expunge(copies)
                    }
                } finally {
                    runCatching { folder.close(false) }
                }
            }
            Unit
        }
    }
}
