/*
 * Acts as a one-argument function whose behaviour the constructor fixes: a predicate over
 * MailMessage, or an action on an IMAPStore that saves a settings message. invoke casts its
 * argument to match the mode, so callers must pass the type that fits the constructor they used.
 * The store branch makes sure the folder exists, opens it read-write, appends a new two-part MIME
 * message, and removes earlier tagged copies before closing.
 */
package app.mail3

import app.autoconfig.MailClient
import kotlin.jvm.functions.Function1
import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore
import java.util.Date
import java.util.Properties
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Session
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import javax.mail.search.HeaderTerm

/**
 * Mode 0 matches messages of [account] in the folder named by [text];
 * mode 1 stores [text] as the settings copy in the account's IMAP folder, replacing older copies.
 */
class ImapSettingsTask : Function1<Any?, Any?> {
    /**
     * Set to 0 by the predicate constructor and 1 by the store constructor; any value other than 0
     * takes the store branch.
     */
    val mode: Int
    val account: Account
    val text: String

    constructor(account: Account, text: String) {
        mode = 0
        this.account = account
        this.text = text
    }

    constructor(client: MailClient, account: Account, text: String) {
        mode = 1
        this.account = account
        this.text = text
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val message = p1 as MailMessage
                // True only when both the account id and the folder name equal the stored values;
                // an argument that is not a MailMessage throws ClassCastException.
                return message.accountId == account.id && message.folder == text
            }
            else -> {
                val email = account.email
                val settingsJson = text
                val store = p1 as IMAPStore
                val folder = store.getFolder("Lorlaro") as IMAPFolder
                // Created on first use, so the later open and append have a folder to work on.
                if (!folder.exists()) {
                    folder.create(Folder.HOLDS_MESSAGES)
                }
                // Any failure while unsubscribing is ignored, so the upload still goes ahead.
                runCatching {
                    folder.setSubscribed(false)
                }
                folder.open(Folder.READ_WRITE)
                try {
                    val message = MimeMessage(Session.getInstance(Properties()))
                    message.setFrom(InternetAddress(email))
                    message.setRecipients(Message.RecipientType.TO, email)
                    message.setSubject("Lorlaro settings (encrypted)", "UTF-8")
                    message.setSentDate(Date())
                    message.setHeader("X-Lorlaro-Settings", "1")
                    // The first part holds the readable notice, and the second carries the
                    // settings text as a JSON attachment.
                    val part = MimeBodyPart()
                    part.setText(
                        "Lorlaro keeps an encrypted copy of your settings here so a new phone or computer can restore them. Only your passphrase can open it. You can delete this folder to remove it.",
                        "UTF-8",
                    )
                    val attachmentPart = MimeBodyPart()
                    attachmentPart.setText(settingsJson, "UTF-8")
                    attachmentPart.setFileName("lorlaro-settings.json")
                    attachmentPart.setHeader("Content-Type", "application/json; charset=UTF-8")
                    val multipart = MimeMultipart()
                    multipart.addBodyPart(part)
                    multipart.addBodyPart(attachmentPart)
                    message.setContent(multipart)
                    // Marked seen before the append, so the stored copy carries the seen flag.
                    message.setFlag(Flags.Flag.SEEN, true)
                    // Older copies are looked up before the new one is appended, then removed.
                    val oldMessages = folder.search(HeaderTerm("X-Lorlaro-Settings", "1"))
                    // The search ran first, so the new message is not in oldMessages and survives
                    // the expunge.
                    folder.appendMessages(arrayOf(message))
                    if (oldMessages.isNotEmpty()) {
                        for (oldMessage in oldMessages) {
                            oldMessage.setFlag(Flags.Flag.DELETED, true)
                        }
                        folder.expunge()
                    }
                } finally {
                    runCatching {
                        // Closing with true also expunges messages flagged deleted; a failure here
                        // is swallowed so it cannot replace an exception thrown in the try block.
                        folder.close(true)
                    }
                }
                return Unit
            }
        }
    }
}
