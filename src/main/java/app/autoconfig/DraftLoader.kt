/*
 * Opens the folder named by the draft read-only, looks the message up by its UID and, depending on
 * mode, returns a RemoteDraft with recipients, subject, bodies and attachments (0), the raw
 * message source as a string (1), or a MessageBody whose HTML has its cid: links replaced (any
 * other mode). invoke expects an IMAPStore as its argument. Every branch closes the folder in a
 * finally block, so a failed lookup still releases it.
 */
package app.autoconfig

import app.mail3.MailMessage
import app.mail3.AttachmentInfo
import app.mail3.MessageBody
import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore
import java.io.ByteArrayOutputStream
import javax.mail.Folder
import javax.mail.Message
import kotlin.jvm.internal.Ref

class DraftLoader(val draft: MailMessage, val converter: MailClient, val mode: Int) : (Any?) -> Any? {
    override fun invoke(service: Any?): Any? = when (mode) {
        0 -> {
            val store = service as IMAPStore
            val folder = store.getFolder(draft.folder) as IMAPFolder
            folder.open(Folder.READ_ONLY)
            try {
                // getMessageByUID gives null when no message in the folder has this UID, and that
                // is raised as an OAuthException rather than returned as a null result.
                val message = folder.getMessageByUID(draft.uid) ?: throw OAuthException("This draft was moved or deleted on the server.", null)
                val html = Ref.ObjectRef<String?>()
                val text = Ref.ObjectRef<String?>()
                val attachments = ArrayList<AttachmentInfo>()
                // collectParts fills the html and text holders and the attachment list in place;
                // the holders start out null, so a body kind it never sets stays null.
                converter.collectParts(html, text, attachments, message, "0")
                // Subject and text fall back to empty strings, but the HTML body stays nullable.
                // The Message-ID is stripped of whitespace and angle brackets, so " <id@x> "
                // becomes "id@x", and any exception while reading it gives null.
                RemoteDraft(
                    converter.recipientList(message, Message.RecipientType.TO),
                    converter.recipientList(message, Message.RecipientType.CC),
                    converter.recipientList(message, Message.RecipientType.BCC),
                    message.subject.orEmpty(),
                    text.element.orEmpty(),
                    html.element,
                    attachments,
                    runCatching { message.getHeader("Message-ID")?.firstOrNull()?.trim()?.trim('<', '>') }.getOrNull(),
                )
            } finally {
                // Closing with false expunges nothing, and errors on close are swallowed so they
                // cannot replace the result or an exception already thrown.
                runCatching { folder.close(false) }
            }
        }
        1 -> {
            val folder = (service as IMAPStore).getFolder(draft.folder) as IMAPFolder
            folder.open(Folder.READ_ONLY)
            try {
                val message = folder.getMessageByUID(draft.uid) ?: throw OAuthException("This message was moved or deleted on the server.", null)
                val stream = ByteArrayOutputStream()
                message.writeTo(stream)
                // The whole message is serialised in memory before it is cut, so a 600,000-byte
                // message yields 524,288 decoded bytes.
                val bytes = stream.toByteArray()
                // Only the first 512 KiB of the raw source are decoded.
                String(bytes, 0, bytes.size.coerceAtMost(524_288), Charsets.UTF_8)
            } finally {
                runCatching { folder.close(false) }
            }
        }
        else -> {
            val folder = (service as IMAPStore).getFolder(draft.folder) as IMAPFolder
            folder.open(Folder.READ_ONLY)
            try {
                val message = folder.getMessageByUID(draft.uid) ?: throw OAuthException("This message was moved or deleted on the server.", null)
                val html = Ref.ObjectRef<String?>()
                val text = Ref.ObjectRef<String?>()
                val auxiliary = Ref.ObjectRef<String?>()
                val attachments = ArrayList<AttachmentInfo>()
                val cids = HashMap<String, String>()
                // This variant also fills an auxiliary text holder and a map from content IDs to
                // replacement strings in the same pass.
                converter.collectPartsWithCalendar(auxiliary, attachments, html, text, cids, message, "0")
                // The HTML body refers to inline parts as cid: links; swap each for its collected replacement.
                for ((contentId, replacement) in cids) {
                    // With cids {"img1" -> "r"}, every "cid:img1" in the HTML becomes "r"; the ?.
                    // keeps a null HTML body null.
                    html.element = html.element?.replace("cid:$contentId", replacement)
                }
                MessageBody(html.element, text.element, auxiliary.element, attachments)
            } finally {
                runCatching { folder.close(false) }
            }
        }
    }
}
