/*
 * Connects the app's accounts to their mail servers over JavaMail: it reads and changes mail on
 * IMAP and builds and sends messages over SMTP. Most IMAP work goes through withStore, which keeps
 * one connected store per account id in openStores and runs each block under that account's
 * coroutine Mutex. A fresh store is made only when none is open, the open one is disconnected, or
 * a block hits StoreClosedException. Every connection takes its secret from getAccessToken, which
 * is either a saved password or an OAuth token. Sending runs bodies, then buildMessage, then
 * sendMessage, which may then append a copy to Sent through withStore. IDLE push opens its own
 * store, tracked in idleStores, so a long wait never holds the account lock.
 */
package app.autoconfig

import android.text.Html
import core.ForegroundMonitor
import app.mail3.Account
import app.mail3.FolderRole
import app.mail3.MailFolder
import app.mail3.MessageBody
import app.mail3.Attachment
import app.mail3.AttachmentInfo
import app.mail3.MailMessage
import app.mail3.OutgoingMessage
import app.mail3.SecurityType
import app.mail3.Signature2
import app.mail3.ServerConfig
import oauth.OAuthProviders
import app.mailutil.MailUtils

import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore
import com.sun.mail.smtp.SMTPTransport

import java.io.File
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.Properties
import java.util.Timer
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext

import javax.activation.DataHandler
import javax.activation.FileDataSource
import javax.mail.FetchProfile
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.FolderClosedException
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.Multipart
import javax.mail.Part
import javax.mail.Session
import javax.mail.StoreClosedException
import javax.mail.UIDFolder
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import javax.mail.internet.MimeUtility
import javax.mail.search.BodyTerm
import javax.mail.search.FromStringTerm
import javax.mail.search.HeaderTerm
import javax.mail.search.OrTerm
import javax.mail.search.SubjectTerm

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * JavaMail client. IMAP stores are kept open per account and reused under a
 * per-account lock; a separate store per account holds IDLE for push.
 */
class MailClient(scopeHolder: ForegroundMonitor,
    val cacheDir: File,
    val tokenProvider: suspend (Account) -> String?) {

    // Looks up the saved password for an account id.
    val savedPassword: (String) -> String? = { id -> scopeHolder.get(id) }
    /**
     * One connected IMAP store per account id, created and replaced by withStore and removed by
     * closeStore. Every read and write of this plain HashMap happens inside synchronized(mutexes).
     */
    val openStores = HashMap<String, IMAPStore>()
    /**
     * One coroutine Mutex per account id, created on first use in withStore and never removed.
     * This map is also the monitor that guards openStores.
     */
    val mutexes = HashMap<String, Mutex>()
    // Stores used for IDLE push, by account id.
    val idleStores = ConcurrentHashMap<String, IMAPStore>()

    /**
     * Returns the secret passed to connect() as the password. Password accounts read
     * savedPassword, and OAuth accounts ask tokenProvider. Every failure, including a missing
     * password, surfaces as an OAuthException with a message for the user.
     */
    suspend fun getAccessToken(h: Account): String {
        if (!h.isOAuth()) {
            return savedPassword(h.id)
                ?: throw OAuthException("No saved password for ${h.email}. Sign in again from account settings.", null)
        }
        // The server check runs before tokenProvider, so no token is requested for an account
        // whose IMAP or SMTP servers don't fit its OAuth provider.
        if (!OAuthProviders.isOAuthCompatible(h.oauthProvider, h.imap, h.smtp)) {
            throw OAuthException("OAuth sign-in requires the provider's secure mail servers. Sign in again from account settings.", null)
        }
        val token = tokenProvider(h)
        // A null or blank token counts as an expired sign-in.
        if (token.isNullOrBlank()) {
            throw OAuthException("The ${h.providerLabel} sign-in for ${h.email} has expired. Open the account and tap Sign in again.", null)
        }
        return token
    }

    // Builds a list summary from the envelope, flags and MIME structure.
    fun buildSummary(
        h: Account,
        folder: String,
        uid: Long,
        msg: MimeMessage
    ): MailMessage {
        // A null or empty From header gives null here, so the name becomes "" and the address
        // stays "".
        val fromAddr = (msg.from?.firstOrNull())
        // Addresses that aren't InternetAddress take the first branch below and use their whole
        // toString() as the name.
        val from = fromAddr as? InternetAddress
        // Without a mailbox the whole address is the name; a missing name falls back to the local part.
        val (name, addr) = if (from == null) {
            (fromAddr?.toString() ?: "") to ""
        } else {
            val address = from.address ?: ""
            (from.personal?.takeUnless { it.isBlank() } ?: address.substringBefore('@')) to address
        }
        // toUnicodeString shows encoded personal names decoded. Null recipient arrays become empty
        // lists, and the same holds for CC below.
        val to = msg.getRecipients(Message.RecipientType.TO)?.map {
            (it as? InternetAddress)?.toUnicodeString() ?: it.toString()
        } ?: emptyList()
        val cc = msg.getRecipients(Message.RecipientType.CC)?.map {
            (it as? InternetAddress)?.toUnicodeString() ?: it.toString()
        } ?: emptyList()
        // Reply-To is kept only when it differs from the sender, and the comparison is
        // case-sensitive. A Reply-To equal to From yields null.
        val replyTo = msg.replyTo?.firstOrNull()?.let {
            (it as? InternetAddress)?.address
        }?.takeIf { it != addr }
        // The subject is decoded from RFC 2047 encoded words. A null or blank result shows as "(no
        // subject)".
        val subj = decodeText(msg.subject).ifBlank { "(no subject)" }
        // Received date (the server's arrival time) comes first, then the sent date, then now.
        // That way every summary has a sort time.
        val date = (msg.receivedDate ?: msg.sentDate ?: Date()).time

        // Unread is the inverse of the SEEN flag. Flags come from the message's fetched flags.
        val unread = !msg.isSet(Flags.Flag.SEEN)
        val flagged = msg.isSet(Flags.Flag.FLAGGED)
        val replied = msg.isSet(Flags.Flag.ANSWERED)

        // Attachment count from the MIME structure.
        val attachments = countAttachments(msg)
        // May be null when the message has no Message-ID header.
        val messageId = msg.messageID
        // Only the first occurrence of In-Reply-To and References is kept.
        val inReplyTo = msg.getHeader("In-Reply-To")?.firstOrNull()
        val references = msg.getHeader("References")?.firstOrNull()

        // Promotional/bulk detection from headers and the sender address.
        // A List-Unsubscribe header or Precedence: bulk|list marks bulk/list mail.
        val hasListUnsubscribe = (msg.getHeader("List-Unsubscribe")?.isNotEmpty() == true)
        // Lowercased so that "Bulk" or "LIST" also match below.
        val precedence = msg.getHeader("Precedence")?.firstOrNull()?.lowercase()
        // Secondary signal: common mass-sender address prefixes.
        val local = addr.lowercase()
        val bulkByAddr = local.startsWith("noreply") || local.startsWith("no-reply") ||
            local.startsWith("donotreply") || local.contains("newsletter") ||
            local.startsWith("notifications@")
        // Any single signal is enough to mark the message promotional.
        val isPromo = hasListUnsubscribe ||
            precedence == "bulk" || precedence == "list" || bulkByAddr
        // JavaMail returns -1 when the size is unknown.
        val size = msg.size

        // The id joins account, folder and UID, e.g. "a1|INBOX|42", so it is unique per account
        // and folder only while the folder's UIDs stay valid. The preview is left empty here.
        return MailMessage(
            "${h.id}|$folder|$uid", h.id, folder, uid,
            decodeText(name), addr, to, cc, replyTo,
            subj, "", date,
            unread, flagged, replied,
            attachments, messageId,
            inReplyTo, references, isPromo,
            size)
    }

    // A leaf part counts as an attachment if its disposition is "attachment",
    // or if it has a file name and isn't text; multipart containers themselves
    // don't count. Errors count as zero.
    fun countAttachments(part: Part): Int {
        // runCatching exists at every level of recursion, so a part whose content can't load adds
        // 0 and its siblings still count.
        return runCatching {
            if (part.isMimeType("multipart/*")) {
                val mp = part.content as Multipart
                var c = 0
                // Example: multipart/mixed holding a text/plain body and two PDFs gives 0 + 1 + 1
                // = 2.
                for (i in 0 until mp.count) c += countAttachments(mp.getBodyPart(i))
                c
            } else if (!"attachment".equals(part.disposition, ignoreCase = true) &&
                (part.fileName == null || part.isMimeType("text/*"))) {
                0
            } else {
                1
            }
        }.getOrDefault(0)
    }

    /**
     * Null becomes "". If decoding throws, the raw string is returned unchanged.
     */
    fun decodeText(s: String?): String {
        if (s == null) return ""
        return runCatching { MimeUtility.decodeText(s) }.getOrDefault(s)
    }

    /**
     * Opens a short-lived authenticated SMTP session only to read the SIZE value from the server's
     * EHLO reply. Example: "SIZE 35882577" gives 35882577. A bare "SIZE" or a non-number gives 0.
     */
    suspend fun fetchMaxSize(
        h: Account,
    ): Long {
        val token = getAccessToken(h)
        // Session.getInstance builds a new session from these properties on each call. The default
        // shared session is not used.
        val transport = Session.getInstance(smtpProperties(h.smtp, h.isOAuth()))
            .getTransport("smtp") as SMTPTransport
        try {
            val smtp = h.smtp
            transport.connect(smtp.host, smtp.port, smtp.username, token)

            // The server's SIZE extension parameter in bytes; 0 when not advertised or not a number.
            val serverMaxBytes: Long? = runCatching {
                transport.getExtensionParameter("SIZE")?.trim()?.toLongOrNull()
            }.getOrNull()
            return serverMaxBytes ?: 0
        } finally {
            // Close failures are ignored so they can't replace the result or the connect error.
            runCatching { transport.close() }
        }
    }

    // Sends the message and returns the server's size limit (0 if unknown).
    suspend fun sendMessage(h: Account, msg: MimeMessage, sentFolder: String?): Long {
        // Connects, checks the size limit, sends, and closes. If the account saves sent mail, a
        // copy is then appended to the Sent folder over IMAP. Errors before or during sending
        // propagate. The append happens only after a successful send.
        val token = getAccessToken(h)
        val smtp = h.smtp
        val transport = Session.getInstance(smtpProperties(smtp, h.isOAuth())).getTransport("smtp") as SMTPTransport
        val serverMaxBytes: Long = try {
            transport.connect(smtp.host, smtp.port, smtp.username, token)
            // Same SIZE parsing as fetchMaxSize: 0 means the server gave no usable limit.
            val serverMaxBytes: Long = runCatching {
                transport.getExtensionParameter("SIZE")?.trim()?.toLongOrNull()
            }.getOrNull() ?: 0
            // The estimate is the exact byte count of the encoded MIME message, including
            // base64-expanded attachments, got by writing it into CountingOutputStream. If writing
            // fails, the estimate is 0 and the check below passes.
            val estimate = runCatching {
                val counter = CountingOutputStream(); msg.writeTo(counter)
                counter.count
            }.getOrDefault(0L)
            // Checked only when the server stated a limit. Example: limit 10000000 and estimate
            // 12500000 throws before any message data is sent.
            if (serverMaxBytes > 0 && estimate > serverMaxBytes) {
                throw OAuthException(
                    MailUtils.messageTooLargeMessage(
                        estimate,
                        serverMaxBytes
                    ),
                    null
                )
            }
            // allRecipients gathers To, Cc and Bcc addresses as the SMTP envelope.
            try {
                transport.sendMessage(msg, msg.allRecipients)
            } catch (e: MessagingException) {
                // Convert 552 / SIZE rejections to the friendly cap message.
                val sizeRejection = generateSequence<Throwable>(e) { it.cause }.joinToString(" ") { it.message ?: "" }
                // Example: "552 5.3.4 Message size exceeds fixed limit" matches. When no limit was
                // advertised, serverMaxBytes is 0 in the friendly message.
                if (Regex("\\b552\\b|message size|size limit|too large|exceeds", RegexOption.IGNORE_CASE).containsMatchIn(
                        sizeRejection
                    )
                ) {
                    throw OAuthException(MailUtils.messageTooLargeMessage(estimate, serverMaxBytes), e)
                }
                // Every other send failure propagates unchanged.
                throw e
            }
            // The value of the try expression, returned at the end of the method.
            serverMaxBytes
        } finally {
            // Runs after success or failure, before any IMAP work.
            runCatching { transport.close() }
        }
        // No IMAP copy of sent mail for Gmail hosts.
        val skipAppend = h.imap.host.endsWith("gmail.com")
        // Appends only when the account saves sent mail and a Sent folder path is known.
        if (h.saveSent && sentFolder != null && !skipAppend) {
            // Append failures are swallowed, so a message already delivered never reports failure
            // because of its Sent copy.
            runCatching {
                withStore(h) { store ->
                    msg.setFlag(Flags.Flag.SEEN, true)
                    store.getFolder(sentFolder).appendMessages(arrayOf(msg))
                }
            }
        }
        // The server limit in bytes, or 0 when unknown.
        return serverMaxBytes
    }

    // Records the part matching the section path of the given attachment.
    fun findPartBySection(attachment: AttachmentInfo, found: Ref.ObjectRef<Part?>, part: Part, section: String) {
        // Section paths start at the root (e.g. "0"). The nth child of a multipart gets ".n" and
        // an embedded message gets ".1", so "0.2.1" is the first part inside the second child.
        // These are the same paths collectParts records. A match is stored in found and that
        // branch stops.
        if (section == attachment.part) {
            found.element = part
            return
        }
        // Other leaves that don't match end the search on this branch.
        if (part.isMimeType("multipart/*")) {
            val multipart = part.content as Multipart
            for (i in 0 until multipart.count) {
                findPartBySection(attachment, found, multipart.getBodyPart(i), "$section.${i + 1}")
            }
        } else if (part.isMimeType("message/rfc822")) {
            // The embedded message's content is the inner message, walked as a single child.
            findPartBySection(attachment, found, part.content as Part, "$section.1")
        }
    }

    // Walks the MIME tree collecting the HTML and plain bodies, the calendar data,
    // inline images (as data URLs by content id) and attachments.
    fun collectPartsWithCalendar(
        calendar: Ref.ObjectRef<String?>,
        attachments: ArrayList<AttachmentInfo>,
        html: Ref.ObjectRef<String?>,
        plain: Ref.ObjectRef<String?>,
        inlineImages: HashMap<String, String>,
        part: Part,
        section: String
    ) {
        // Same path numbering as collectParts. It also keeps the first calendar text, turns inline
        // images with a Content-ID into data URLs, and leaves those images out of the attachment
        // list.
        val disposition = part.disposition
        if (part.isMimeType("multipart/*")) {
            val multipart = part.content as Multipart
            for (i in 0 until multipart.count) {
                collectPartsWithCalendar(calendar, attachments, html, plain, inlineImages,
                    multipart.getBodyPart(i), "$section.${i + 1}")
            }
            return
        }
        // A forwarded message shown inline is walked into, and its bodies fill html or plain if
        // they are still empty. As an attachment it falls through and is listed as a file.
        if (part.isMimeType("message/rfc822") && !"attachment".equals(disposition, ignoreCase = true)) {
            collectPartsWithCalendar(calendar, attachments, html, plain, inlineImages, part.content as Part, "$section.1")
            return
        }
        // A part is calendar data by its type or by a ".ics" file name in any case.
        val isCalendar = part.isMimeType("text/calendar") || part.isMimeType("application/ics") ||
            part.fileName?.lowercase(Locale.ROOT)?.endsWith(".ics") == true
        if (!isCalendar) {
            // Only the first inline HTML part becomes the body. Later ones fall through to the
            // image or attachment handling.
            if (part.isMimeType("text/html") && !"attachment".equals(disposition, ignoreCase = true) && html.element == null) {
                html.element = part.content as? String
                return
            }
            // Plain text must also have no file name, so a named text/plain part is listed as an
            // attachment.
            if (part.isMimeType("text/plain") && !"attachment".equals(disposition, ignoreCase = true) &&
                plain.element == null && part.fileName == null) {
                // A content that isn't a String stores null, which leaves the slot open for a
                // later plain part.
                plain.element = part.content as? String
                return
            }
            // Angle brackets are trimmed, e.g. "<img1@host>" becomes "img1@host", the form used
            // after "cid:" in HTML.
            val contentId = (part as? MimeBodyPart)?.contentID?.trim('<', '>')
            if (contentId != null && part.isMimeType("image/*") && !"attachment".equals(disposition, ignoreCase = true)) {
                runCatching {
                    val bytes = part.inputStream.use { it.readBytes() }
                    // Images of 3000000 bytes or more, and images whose read fails, are dropped.
                    // They don't become attachments either, because of the return below.
                    if (bytes.size < 3000000) {
                        // Result looks like "data:image/png;base64," followed by the encoded
                        // bytes. Content-Type parameters are cut at ';'.
                        inlineImages[contentId] = "data:" + part.contentType.substringBefore(';').trim() +
                            ";base64," + Base64.getEncoder().encodeToString(bytes)
                    }
                }
                return
            }
            // Parts without a file name are listed as "attachment".
            val name = decodeText(part.fileName ?: "attachment")
            // Part size is -1 when unknown, which is shown as 0.
            val size = part.size.toLong().coerceAtLeast(0L)
            // Example: "Application/PDF; name=a.pdf" becomes "application/pdf".
            val mimeType = part.contentType.substringBefore(';').trim().lowercase(Locale.ROOT)
            attachments.add(AttachmentInfo(size, name, mimeType, section))
            return
        }
        // Only the first calendar part's text is kept, read as UTF-8 from the decoded stream.
        if (calendar.element == null) {
            calendar.element = runCatching {
                part.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
            }.getOrNull()
        }
        // Calendar parts also appear in the attachment list when they have attachment disposition
        // or a file name. Unnamed ones show as "invite.ics" with type text/calendar.
        if ("attachment".equals(disposition, ignoreCase = true) || part.fileName != null) {
            val name = decodeText(part.fileName ?: "invite.ics")
            val size = part.size.toLong().coerceAtLeast(0L)
            attachments.add(AttachmentInfo(size, name, "text/calendar", section))
        }
    }

    /**
     * Assembles the outgoing MimeMessage. With a calendar, the body is alternative(plain,
     * calendar) and htmlBody is not used. With no HTML, it is a single plain part. Otherwise it is
     * alternative(plain, html). Existing attachment files wrap the body in multipart/mixed.
     */
    fun buildMessage(a: Account, o: OutgoingMessage, htmlBody: String?, plainBody: String): MimeMessage {
        // The session only backs the message object. Transport is opened later in sendMessage with
        // the account's real settings.
        val session = Session.getInstance(smtpProperties(a.smtp, false))
        val message = MimeMessage(session)
        val email = a.email
        val alias = o.fromEmail
        // A non-blank alias replaces the account address as sender.
        val fromAddress = alias?.takeUnless { it.isBlank() } ?: email
        var fromName = a.displayName
        // The alias name replaces the display name only with a non-blank alias and a non-null
        // alias name. A blank alias name then leaves no personal name at all.
        if (alias != null && !alias.isBlank()) {
            val aliasName = o.fromName
            if (aliasName != null) {
                fromName = aliasName
            }
        }
        // The personal name is encoded as UTF-8 when needed, and a blank name is left out.
        message.setFrom(InternetAddress(fromAddress, fromName.takeUnless { it.isBlank() }, "UTF-8"))
        message.setRecipients(Message.RecipientType.TO, parseAddresses(o.to))
        if (o.cc.isNotEmpty()) {
            message.setRecipients(Message.RecipientType.CC, parseAddresses(o.cc))
        }
        if (o.bcc.isNotEmpty()) {
            message.setRecipients(Message.RecipientType.BCC, parseAddresses(o.bcc))
        }
        message.setSubject(o.subject, "UTF-8")
        message.setSentDate(Date())
        // Threading headers are copied verbatim when the draft has them.
        o.inReplyTo?.let { message.setHeader("In-Reply-To", it) }
        o.references?.let { message.setHeader("References", it) }
        // Both X-Priority and Importance are set for high priority.
        if (o.highPriority) {
            message.setHeader("X-Priority", "1")
            message.setHeader("Importance", "high")
        }
        if (o.receipt) {
            // Read receipts are requested back to the account address, even when sending from an
            // alias.
            message.setHeader("Disposition-Notification-To", email)
        }
        message.setHeader("X-Mailer", "Lettrix for Android")

        val calendar = o.calendar
        val body: MimeBodyPart
        if (calendar != null) {
            val alternative = MimeMultipart("alternative")
            val textPart = MimeBodyPart()
            textPart.setText(plainBody, "UTF-8")
            alternative.addBodyPart(textPart)
            val calendarPart = MimeBodyPart()
            // The method defaults to REPLY. Example: calendarMethod "REQUEST" gives
            // "text/calendar; charset=UTF-8; method=REQUEST".
            calendarPart.setContent(calendar, "text/calendar; charset=UTF-8; method=" + (o.calendarMethod ?: "REPLY"))
            // The calendar text is sent with 8bit transfer encoding, not base64 or
            // quoted-printable.
            calendarPart.setHeader("Content-Transfer-Encoding", "8bit")
            alternative.addBodyPart(calendarPart)
            body = MimeBodyPart()
            body.setContent(alternative)
        } else if (htmlBody == null) {
            body = MimeBodyPart()
            body.setText(plainBody, "UTF-8")
        } else {
            val alternative = MimeMultipart("alternative")
            val textPart = MimeBodyPart()
            textPart.setText(plainBody, "UTF-8")
            alternative.addBodyPart(textPart)
            val htmlPart = MimeBodyPart()
            htmlPart.setContent(htmlBody, "text/html; charset=UTF-8")
            alternative.addBodyPart(htmlPart)
            body = MimeBodyPart()
            body.setContent(alternative)
        }

        // Attachments whose file no longer exists are left out.
        val files = (o.attachments as List<Attachment>).mapNotNull { attachment ->
            attachment.path?.let { File(it) }?.takeIf { it.exists() }?.let { attachment to it }
        }
        // Without attachment files, no mixed wrapper is used. A plain-only message becomes a
        // single text body, and otherwise the alternative multipart itself becomes the message
        // content.
        if (files.isEmpty()) {
            if (htmlBody == null && calendar == null) {
                message.setText(plainBody, "UTF-8")
            } else {
                // body.content returns the alternative multipart set above, moved up to be the
                // top-level content.
                message.setContent(body.content as MimeMultipart)
            }
        } else {
            val mixed = MimeMultipart("mixed")
            mixed.addBodyPart(body)
            for ((attachment, file) in files) {
                val attachmentPart = MimeBodyPart()
                // FileDataSource reads the file when the message is written, so the file must
                // still exist at send time.
                attachmentPart.setDataHandler(DataHandler(FileDataSource(file)))
                // RFC 2047 encoding leaves ASCII names unchanged and encodes others as UTF-8
                // encoded words.
                attachmentPart.setFileName(MimeUtility.encodeText(attachment.name, "UTF-8", null))
                attachmentPart.setDisposition("attachment")
                // A blank MIME type falls back to application/octet-stream.
                val mimeType = attachment.mime.ifBlank { "application/octet-stream" }
                val encodedName = MimeUtility.encodeText(attachment.name, "UTF-8", null)
                // Overwrites the Content-Type that setDataHandler implied, adding the encoded name
                // parameter.
                attachmentPart.setHeader("Content-Type", "$mimeType; name=\"$encodedName\"")
                mixed.addBodyPart(attachmentPart)
            }
            message.setContent(mixed)
        }
        // Fills in derived headers such as Message-ID, MIME-Version and the parts' content types
        // before the message is returned.
        message.saveChanges()
        return message
    }

    // Unparseable entries are skipped.
    fun parseAddresses(list: List<String>): Array<InternetAddress> {
        val addresses = ArrayList<InternetAddress>()
        for (s in list) {
            addresses.addAll(runCatching { InternetAddress.parse(s, false).toList() }.getOrDefault(emptyList()))
        }
        return addresses.toTypedArray()
    }

    // Returns the first body text found and whether it is HTML.
    fun findBodyText(part: Part): Pair<String, Boolean>? {
        // Depth-first search for the first inline text. A text part whose content isn't a String
        // returns null, and a multipart parent then moves on to its next child.
        if (part.isMimeType("text/plain") && !"attachment".equals(part.disposition, ignoreCase = true)) {
            val text = part.content as? String ?: return null
            return text to false
        }
        if (part.isMimeType("text/html") && !"attachment".equals(part.disposition, ignoreCase = true)) {
            val text = part.content as? String ?: return null
            return text to true
        }
        if (part.isMimeType("multipart/alternative")) {
            val multipart = part.content as Multipart
            val parts = (0 until multipart.count).map { multipart.getBodyPart(it) }
            // sortedBy is stable, so plain text comes first and the rest keep their order.
            // Example: alternative(html, plain) returns the plain text with false.
            for (bodyPart in parts.sortedBy { if (it.isMimeType("text/plain")) 0 else 1 }) {
                val found = findBodyText(bodyPart)
                if (found != null) {
                    return found
                }
            }
            return null
        }
        // Alternative parts returned above, so this covers mixed, related and other multiparts in
        // part order.
        if (part.isMimeType("multipart/*")) {
            val multipart = part.content as Multipart
            for (i in 0 until multipart.count) {
                val found = findBodyText(multipart.getBodyPart(i))
                if (found != null) {
                    return found
                }
            }
        }
        // An embedded message is searched as a whole.
        if (part.isMimeType("message/rfc822")) {
            return findBodyText(part.content as Part)
        }
        return null
    }

    /**
     * The protocol name is "imaps" for SSL and "imap" otherwise, and every key uses it, e.g.
     * "mail.imaps.host". Timeouts are milliseconds: 15 s to connect, 30 s per read or write. peek
     * keeps SEEN unset when content is read. partialfetch off with a 1 MiB fetch size loads bodies
     * in large chunks.
     */
    fun imapProperties(config: ServerConfig, oauth: Boolean): Properties {
        val properties = Properties()
        val protocol = if (config.security == SecurityType.SSL) "imaps" else "imap"
        properties.put("mail.store.protocol", protocol)
        properties.put("mail.$protocol.host", config.host)
        properties.put("mail.$protocol.port", config.port.toString())
        properties.put("mail.$protocol.connectiontimeout", "15000")
        properties.put("mail.$protocol.timeout", "30000")
        properties.put("mail.$protocol.writetimeout", "30000")
        properties.put("mail.$protocol.partialfetch", "false")
        properties.put("mail.$protocol.peek", "true")
        properties.put("mail.$protocol.fetchsize", "1048576")
        properties.put("mail.$protocol.ssl.checkserveridentity", "true")
        // STARTTLS is required, so the connection fails rather than continue unencrypted.
        if (config.security == SecurityType.STARTTLS) {
            properties.put("mail.$protocol.starttls.enable", "true")
            properties.put("mail.$protocol.starttls.required", "true")
        }
        if (oauth) {
            // OAuth accounts allow only the XOAUTH2 mechanism, so the token is never sent as a
            // plain password.
            properties.put("mail.$protocol.auth.mechanisms", "XOAUTH2")
        }
        properties.put("mail.mime.address.strict", "false")
        return properties
    }

    /**
     * Builds the store through MailUtils for this config and connects it. Failures throw, and the
     * caller owns and must close the returned store.
     */
    fun connectImap(config: ServerConfig, secret: String, user: String, oauth: Boolean): IMAPStore {
        val session = Session.getInstance(imapProperties(config, oauth))
        val store = MailUtils.createImapStore(session, config, oauth)
        store.connect(config.host, config.port, user, secret)
        return store
    }

    // Adds or updates a contact entry; bounce, no-reply, relay and machine-generated addresses are skipped.
    fun collectContact(
        contacts: LinkedHashMap<String, OwnAddress>,
        address: String?,
        name: String?,
        kind: String,
        time: Long
    ) {
        // Null addresses are ignored.
        if (address == null) return
        val normalized = address.trim().trim('<', '>').lowercase(Locale.ROOT)
        val local = normalized.substringBefore('@')
        // An address without '@' gets an empty domain and is rejected below.
        val domain = normalized.substringAfter('@', "")
        var email: String? = normalized
        // Kept only with a dotted domain outside the relay domain and a local part not starting
        // with a bounce, no-reply, mailer-daemon or postmaster prefix.
        if (domain.isNotEmpty() && domain.contains('.') && !domain.endsWith("privaterelay.appleid.com") &&
            !local.startsWith("bounce") && !local.startsWith("noreply") && !local.startsWith("no-reply") &&
            !local.startsWith("mailer-daemon") && !local.startsWith("postmaster")) {
            // Example: a 45-character local part with 14 digits is treated as machine-generated
            // and skipped.
            if (local.length > 40 && local.count { it.isDigit() } > 12) {
                email = null
            }
        } else {
            email = null
        }
        if (email == null) return
        val existing = contacts[email]
        // A new non-blank name wins, then the stored name, then "".
        val displayName = name?.takeUnless { it.isBlank() } ?: existing?.name ?: ""
        // Kinds merge as a sorted set of letters: stored "s" plus new "r" gives "rs", and "s" plus
        // "s" stays "s".
        val kinds = ((existing?.how ?: "") + kind).toSortedSet().joinToString("")
        // The newest time is kept and the count grows by one per sighting.
        val lastSeen = maxOf(time, existing?.lastSeen ?: 0L)
        val count = existing?.count ?: 0
        contacts[email] = OwnAddress(count + 1, lastSeen, email, displayName, kinds)
    }

    // "Find my addresses": the senders of the newest 200 messages in Sent ("s") and the delivery headers of the newest
    // 200 in the inbox ("r"), each address once with how often and when it was last seen.
    suspend fun findOwnAddresses(account: Account, sentFolder: String?): List<OwnAddress> = withStore(account) { store ->
        val contacts = LinkedHashMap<String, OwnAddress>()
        // Sent is read before INBOX, and a null sentFolder leaves only INBOX. The LinkedHashMap
        // keeps addresses in order of first sighting.
        for ((path, kind) in listOfNotNull(sentFolder?.let { it to "s" }, "INBOX" to "r")) {
            val folder = store.getFolder(path)
            // Folders that don't exist are skipped without opening.
            if (!folder.exists()) continue
            folder.open(Folder.READ_ONLY)
            try {
                val count = folder.messageCount
                // continue still runs the finally block, so the opened folder is closed.
                if (count == 0) continue
                // The newest 200 by sequence number. Example: 350 messages give 151..350, and 50
                // give 1..50.
                val messages = folder.getMessages(maxOf(1, count - 199), count)
                // Prefetches envelopes and the headers named by AddressFilter.deliveryHeaders in
                // one round trip, so the loop reads from cache.
                folder.fetch(messages, FetchProfile().apply {
                    add(FetchProfile.Item.ENVELOPE)
                    AddressFilter.deliveryHeaders.forEach { add(it as String) }
                })
                for (message in messages) {
                    // Sent date is preferred here, unlike buildSummary, and the time is 0 when
                    // neither date exists.
                    val time = (message.sentDate ?: message.receivedDate)?.time ?: 0L
                    if (kind == "s") {
                        // Sent mail contributes its From addresses with their personal names.
                        message.from?.forEach { (it as? InternetAddress)?.let { a -> collectContact(contacts, a.address, a.personal, kind, time) } }
                    } else {
                        // Inbox mail contributes the raw values of each delivery header, without
                        // names.
                        AddressFilter.deliveryHeaders.forEach { header ->
                            message.getHeader(header as String)?.forEach { collectContact(contacts, it, null, kind, time) }
                        }
                    }
                }
            } finally {
                // Read-only folders are closed without expunging, and close errors are ignored.
                runCatching { folder.close(false) }
            }
        }
        contacts.values.toList()
    }

    // Up to 300 characters of body text, without quoted lines.
    fun buildPreview(message: Message): String {
        // Messages with no inline text give "".
        val (text, isHtml) = findBodyText(message) ?: return ""
        // HTML is converted to text first. Lines starting with '>' after leading spaces are
        // dropped as quotes.
        val lines = (if (isHtml) MailUtils.htmlToText(text) else text).lines()
            .filterNot { it.trimStart().startsWith(">") }
        // Whitespace runs collapse to single spaces. Example: "Hi\n\n  there" gives "Hi there",
        // cut to 300 characters.
        return lines.joinToString(" ").replace(Regex("\\s+"), " ").trim().take(300)
    }

    // Recipients as "Name <address>" or plain address; empty on error.
    fun recipientList(message: Message, type: Message.RecipientType): List<String> {
        // Addresses that aren't InternetAddress or have no address part are dropped. Any exception
        // gives an empty list.
        return runCatching {
            message.getRecipients(type)?.mapNotNull { address ->
                val internetAddress = address as? InternetAddress
                val email = internetAddress?.address
                if (internetAddress != null && email != null) {
                    val personal = internetAddress.personal
                    if (personal != null && !personal.isBlank()) "${internetAddress.personal} <$email>" else email
                } else {
                    null
                }
            } ?: emptyList()
        }.getOrDefault(emptyList())
    }

    // Walks the MIME tree collecting the HTML and plain bodies and attachments.
    fun collectParts(
        html: Ref.ObjectRef<String?>,
        plain: Ref.ObjectRef<String?>,
        attachments: ArrayList<AttachmentInfo>,
        part: Part,
        section: String
    ) {
        // Same path numbering as findPartBySection, so each AttachmentInfo.part can be located
        // again for download. Unlike collectPartsWithCalendar, every other leaf, including inline
        // images and extra HTML parts, is listed as an attachment.
        val disposition = part.disposition
        if (part.isMimeType("multipart/*")) {
            val multipart = part.content as Multipart
            for (i in 0 until multipart.count) {
                collectParts(html, plain, attachments, multipart.getBodyPart(i), "$section.${i + 1}")
            }
        } else if (part.isMimeType("message/rfc822") && !"attachment".equals(disposition, ignoreCase = true)) {
            collectParts(html, plain, attachments, part.content as Part, "$section.1")
        } else if (part.isMimeType("text/html") && !"attachment".equals(disposition, ignoreCase = true) &&
            html.element == null) {
            html.element = part.content as? String
        } else if (part.isMimeType("text/plain") && !"attachment".equals(disposition, ignoreCase = true) &&
            plain.element == null && part.fileName == null) {
            plain.element = part.content as? String
        } else {
            val name = decodeText(part.fileName ?: "attachment")
            val size = part.size.toLong().coerceAtLeast(0L)
            val mimeType = part.contentType.substringBefore(';').trim().lowercase(Locale.ROOT)
            attachments.add(AttachmentInfo(size, name, mimeType, section))
        }
    }

    /**
     * The protocol is always "smtp". SSL is turned on through ssl.enable rather than an "smtps"
     * protocol. Authentication is always on, and the 60 s write timeout allows slow uploads of
     * large messages.
     */
    fun smtpProperties(config: ServerConfig, oauth: Boolean): Properties {
        val properties = Properties()
        properties.put("mail.transport.protocol", "smtp")
        properties.put("mail.smtp.host", config.host)
        properties.put("mail.smtp.port", config.port.toString())
        properties.put("mail.smtp.auth", "true")
        properties.put("mail.smtp.connectiontimeout", "15000")
        properties.put("mail.smtp.timeout", "30000")
        properties.put("mail.smtp.writetimeout", "60000")
        properties.put("mail.smtp.ssl.checkserveridentity", "true")
        // Security types other than SSL and STARTTLS add no TLS settings.
        when (config.security) {
            SecurityType.SSL -> properties.put("mail.smtp.ssl.enable", "true")
            SecurityType.STARTTLS -> {
                properties.put("mail.smtp.starttls.enable", "true")
                properties.put("mail.smtp.starttls.required", "true")
            }
            else -> {}
        }
        if (oauth) {
            properties.put("mail.smtp.auth.mechanisms", "XOAUTH2")
        }
        return properties
    }

    // Tries the candidate servers in order and returns the first IMAP and SMTP
    // servers that accept the credentials.
    fun verifyServers(
        imap: ServerConfig,
        smtp: ServerConfig,
        password: String,
        altUser: String?,
        oauth: Boolean,
        altImap: List<ServerConfig>,
        altSmtp: List<ServerConfig>
    ): VerifiedServers {
        // True only for a password sign-in with no alternative servers or user name, and passed on
        // to MailUtils.candidateServers.
        val simpleSetup = !oauth && altImap.isEmpty() && altSmtp.isEmpty() && altUser == null
        val imapCandidates = MailUtils.candidateServers(imap, altImap, simpleSetup)
        val smtpCandidates = MailUtils.candidateServers(smtp, altSmtp, simpleSetup)
        // OAuth is accepted only with no alternatives and servers compatible with one of the two
        // providers, checked before any connection.
        if (oauth) {
            val providerServers = altImap.isEmpty() && altSmtp.isEmpty() && altUser == null &&
                listOf("google", "microsoft").any { OAuthProviders.isOAuthCompatible(it, imap, smtp) }
            if (!providerServers) {
                throw OAuthException("OAuth sign-in requires the provider's secure mail servers.", null)
            }
        }
        // An empty candidate list on either side stops before any network work.
        if (imapCandidates.isEmpty() || smtpCandidates.isEmpty()) {
            throw OAuthException("Enter valid incoming and outgoing server settings.", null)
        }
        var lastError: Throwable? = null
        var verifiedImap: ServerConfig? = null
        // IMAP is verified first, and SMTP is tried only once some IMAP candidate accepted the
        // credentials.
        for (candidate in imapCandidates) {
            // The last candidate is also tried with the alternative user name.
            val attempts = if (candidate == imapCandidates.last() && altUser != null) {
                listOf(candidate, ServerConfig(candidate.host, candidate.port, candidate.security, altUser))
            } else {
                listOf(candidate)
            }
            for (attempt in attempts) {
                val store = try {
                    connectImap(attempt, password, attempt.username, oauth)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    lastError = e
                    null
                }
                if (store == null) continue
                // The store only proved the credentials and is closed right away.
                runCatching { store.close() }
                verifiedImap = attempt
                break
            }
            if (verifiedImap != null) break
        }
        if (verifiedImap == null) {
            // The user sees the error from the last failed attempt, or a generic message when none
            // was recorded.
            throw lastError ?: OAuthException("Couldn't sign in to any of the server names Lettrix tried.", null)
        }
        var smtpError: Throwable? = null
        var verifiedSmtp: ServerConfig? = null
        for (candidate in smtpCandidates) {
            // SMTP candidates use their own username, even when IMAP only worked with altUser.
            val transport = Session.getInstance(smtpProperties(candidate, oauth)).getTransport("smtp")
            var connected = false
            try {
                transport.connect(candidate.host, candidate.port, candidate.username, password)
                connected = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                smtpError = e
            }
            // Closed whether or not the connection succeeded.
            runCatching { transport.close() }
            if (connected) {
                verifiedSmtp = candidate
                break
            }
        }
        if (verifiedSmtp == null) {
            throw smtpError ?: OAuthException("Couldn't reach the outgoing server.", null)
        }
        // The first IMAP and SMTP configurations that accepted the secret.
        return VerifiedServers(verifiedImap, verifiedSmtp)
    }

    // Asks the SMTP server whether it accepts the address as sender; returns the
    // server's refusal, or null when accepted.
    suspend fun checkSender(account: Account, address: String): String? {
        // Opens its own authenticated SMTP session and sends MAIL FROM without any message data.
        val secret = getAccessToken(account)
        val transport = Session.getInstance(smtpProperties(account.smtp, account.isOAuth()))
            .getTransport("smtp") as SMTPTransport
        var error: String? = null
        try {
            val smtp = account.smtp
            transport.connect(smtp.host, smtp.port, smtp.username, secret)
            // Line breaks would let the address inject further SMTP commands.
            val safeAddress = address.replace("\r", "").replace("\n", "")
            // simpleCommand returns the numeric SMTP reply code.
            val code = transport.simpleCommand("MAIL FROM:<$safeAddress>")
            val response = transport.lastServerResponse?.trim()
            // RSET ends the open transaction, and its failure is ignored.
            runCatching { transport.simpleCommand("RSET") }
            // Any code outside 2xx is a refusal. Example: 550 with no reply text gives "Refused
            // (550)".
            if (code < 200 || code >= 300) {
                error = response ?: "Refused ($code)"
            }
        } finally {
            runCatching { transport.close() }
        }
        return error
    }

    /**
     * Fetches the Folder object under the account lock and returns it unopened. The caller then
     * uses it after the lock is released.
     */
    suspend fun getFolder(account: Account, path: String): Folder =
        withStore(account) { store -> store.getFolder(path) }

    /**
     * Takes the map monitor but not the account Mutex. The next withStore for this id finds no
     * store and reconnects. Close errors are ignored.
     */
    fun closeStore(id: String) {
        synchronized(mutexes) {
            runCatching { openStores.remove(id)?.close() }
        }
    }

    // Holds IDLE on the folder while active() is true, calling onChange on new
    // messages. Returns false when the server has no IDLE support.
    suspend fun idle(account: Account, path: String, active: () -> Boolean, onChange: () -> Unit): Boolean {
        // Uses a dedicated store outside openStores and the account Mutex, so IDLE blocking for
        // minutes never stalls other work on the account.
        val secret = getAccessToken(account)
        val properties = imapProperties(account.imap, account.isOAuth())
        val config = account.imap
        val user = config.username
        val oauth = account.isOAuth()
        val session = Session.getInstance(properties)
        val store = MailUtils.createImapStore(session, config, oauth)
        store.connect(config.host, config.port, user, secret)
        // Registered before IDLE starts, and the entry replaces any earlier one for the same
        // account.
        idleStores[account.id] = store
        val idleSupported = try {
            // Servers without IDLE return false after the store is closed below.
            if (store.hasCapability("IDLE")) {
                val folder = store.getFolder(path) as IMAPFolder
                folder.open(Folder.READ_ONLY)
                // MessageCountHandler receives the folder's message-count events and is given
                // onChange.
                folder.addMessageCountListener(MessageCountHandler(onChange))
                // Re-arms IDLE every nine minutes.
                val timer = Timer("idle-rearm", true)
                // FolderPollTask runs on the folder first after 540000 ms (9 minutes) and then
                // every 9 minutes. The timer thread is a daemon.
                timer.schedule(FolderPollTask(folder), 540000L, 540000L)
                try {
                    // Each idle(false) call returns only when IDLE ends, for example through
                    // another command on the folder or a dropped connection. active() is checked
                    // only before each re-entry.
                    while (active() && folder.isOpen) {
                        folder.idle(false)
                    }
                } finally {
                    // Runs on normal exit and on exceptions, so no rearm task outlives the loop.
                    timer.cancel()
                    runCatching { folder.close(false) }
                }
                true
            } else {
                false
            }
        } catch (e: Throwable) {
            // Any failure closes the store and propagates.
            runCatching { store.close() }
            throw e
        }
        runCatching { store.close() }
        return idleSupported
    }

    // Push for the account's inbox: onChange on new mail, onLive once IDLE holds; ends with the caller's job.
    suspend fun idle(account: Account, onChange: () -> Unit, onLive: () -> Unit): Boolean {
        // The caller's Job, or null when the context has none.
        val job = coroutineContext[Job]
        // A missing Job counts as active. onLive runs at every check, that is, before each IDLE
        // entry.
        return idle(account, "INBOX", { onLive(); job?.isActive != false }, onChange)
    }

    /**
     * The access token acts as the password with OAuth on and no alternatives. Every exception
     * comes back inside the Result.
     */
    fun verifyOAuthAccount(cfg: DiscoveredConfig, tokens: OAuthTokens): Result<VerifiedServers> = runCatching {
        verifyServers(cfg.imap, cfg.smtp, tokens.accessToken, null, true, emptyList(), emptyList())
    }

    suspend fun setFlags(account: Account, folder: String, messages: List<MailMessage>, flag: Flags.Flag, value: Boolean) {
        // Passes the UIDs, flag and value to MessageFlagSetter, which runs as the withStore block.
        withStore(account, MessageFlagSetter(folder, messages.map { it.uid }, flag, value, this))
    }

    /**
     * FolderSync runs as the withStore block, and its result is cast to SyncResult.
     */
    suspend fun syncFolder(account: Account, folder: String, known: Map<Long, MailMessage>, uidValidity: Long, window: Int): SyncResult =
        withStore(account, FolderSync(folder, uidValidity, known, this, window, account)) as SyncResult

    // Selectable folders with their roles, from the server's special-use attributes or well-known names.
    suspend fun listFolders(account: Account): List<MailFolder> = withStore(account) { store ->
        runCatching {
            // If the separator can't be read, '/' is used for depth counting.
            store.defaultFolder.separator
        }
        .getOrElse { '/' }
        .let { separator ->
            store.defaultFolder.list("*")
                .mapNotNull { folder ->
                    val imapFolder = folder as IMAPFolder
                    // Attribute errors count as no attributes. Attributes are lowercased so
                    // "\\Sent" and "\\sent" compare equal.
                    runCatching {
                        imapFolder.attributes.toList()
                    }
                    .getOrElse { emptyList() }
                    .map { it.lowercase(Locale.ROOT) }
                    .let { attrs ->
                        if (
                            "\\noselect" in attrs
                            ||
                            "\\nonexistent" in attrs
                            ||
                            imapFolder.fullName == "Postvane"
                        ) null
                        else
                        with (imapFolder) {
                            val f = fullName
                            val n = name
                            val fl = f.lowercase(Locale.ROOT)
                            // server-flagged special folders first, then well-known folder names
                            val role = when {
                                // INBOX matches in any case and is checked before any attribute.
                                f.equals("INBOX", true) -> FolderRole.Inbox
                                "\\sent" in attrs -> FolderRole.Sent
                                "\\drafts" in attrs -> FolderRole.Drafts
                                "\\trash" in attrs -> FolderRole.Trash
                                "\\junk" in attrs -> FolderRole.Junk
                                "\\archive" in attrs -> FolderRole.Archive
                                "\\all" in attrs -> FolderRole.All
                                "\\flagged" in attrs -> FolderRole.Flagged
                                // Name rules apply only without special-use attributes and test
                                // the lowercased full path. Example: "Sent Items" is Sent, while
                                // "INBOX.Sent" starts with "inbox." and stays Other.
                                fl.startsWith("sent") || fl.startsWith("sent items")
                                    || fl.startsWith("sent mail") || fl.startsWith("sent messages") -> FolderRole.Sent
                                fl.startsWith("drafts") -> FolderRole.Drafts
                                fl.startsWith("trash") || fl.startsWith("deleted items")
                                    || fl.startsWith("deleted messages") || fl.startsWith("bin") -> FolderRole.Trash
                                fl.startsWith("spam") || fl.startsWith("junk")
                                    || fl.startsWith("junk e-mail") || fl.startsWith("bulk mail") -> FolderRole.Junk
                                fl.startsWith("archive") || fl.startsWith("archives") -> FolderRole.Archive
                                else -> FolderRole.Other
                            }
                            // Role folders get fixed display names, and ordinary folders keep the
                            // server's last path segment.
                            val name = when (role) {
                                FolderRole.Inbox -> "Inbox"
                                FolderRole.Sent -> "Sent"
                                FolderRole.Drafts -> "Drafts"
                                FolderRole.Trash -> "Trash"
                                FolderRole.Junk -> "Junk"
                                FolderRole.Archive -> "Archive"
                                FolderRole.All -> "All Mail"
                                FolderRole.Flagged -> "Starred"
                                else -> n
                            }
                            // nesting depth of ordinary folders, counted by hierarchy separators
                            val depth = if (role == FolderRole.Other) f.count { it == separator } else 0
                            MailFolder(
                                account.id,
                                f,
                                name,
                                role,
                                0,
                                0,
                                depth
                            )
                        }
                    }
                }
                .sortedWith(
                    compareBy(
                        { it.role.sortOrder },
                        { it.path.lowercase(Locale.ROOT) }
                    )
                )
        }
    }

    /**
     * The last DraftLoader argument selects what the block returns, and 0 is read here as a
     * RemoteDraft.
     */
    suspend fun fetchDraftFromServer(account: Account, message: MailMessage): RemoteDraft =
        withStore(account, DraftLoader(message, this, 0)) as RemoteDraft

    /**
     * Mode 1 is read back as the message source text.
     */
    suspend fun fetchSource(account: Account, message: MailMessage): String =
        withStore(account, DraftLoader(message, this, 1)) as String

    /**
     * Mode 2 is read back as the parsed MessageBody.
     */
    suspend fun fetchContent(account: Account, message: MailMessage): MessageBody =
        withStore(account, DraftLoader(message, this, 2)) as MessageBody

    // Caches the attachment's part under cacheDir/attachments and returns the file.
    suspend fun downloadAttachment(account: Account, message: MailMessage, attachment: AttachmentInfo): File = withStore(account) { store ->
        val folder = store.getFolder(message.folder) as IMAPFolder
        // Read-only, so fetching the part sets no flags.
        folder.open(Folder.READ_ONLY)
        try {
            // UID lookup. A message no longer on the server ends with a user-facing error.
            val found = folder.getMessageByUID(message.uid)
                ?: throw OAuthException("This message was moved or deleted on the server.", null)
            // Out-parameter for the recursive search. The root path "0" matches the numbering
            // collectParts records, e.g. "0.2".
            val partRef = Ref.ObjectRef<Part?>()
            findPartBySection(attachment, partRef, found, "0")
            // An empty partRef after findPartBySection means no part matched the attachment.
            val part = partRef.element ?: throw OAuthException("Attachment not found", null)
            // The cache key includes uidValidity, so a reset folder can't serve a stale file for a
            // reused UID. The lambda gives the part's decoded stream while the folder is still
            // open.
            AttachmentCache.fetchAttachment(
                cacheDir,
                account.email,
                message.folder,
                message.uid,
                folder.uidValidity,
                attachment.part,
                attachment.name
            ) { part.inputStream }
        } finally {
            // The folder closes only after AttachmentCache returns, since reading the part needs
            // it open.
            runCatching { folder.close(false) }
        }
    }

    // Server-side search of one folder by sender, subject or body text.
    suspend fun fetchMessages(account: Account, folderName: String, query: String): List<MailMessage> = withStore(account) { store ->
        val folder = store.getFolder(folderName) as IMAPFolder
        // Read-only, so search and fetch leave flags unchanged.
        folder.open(Folder.READ_ONLY)
        try {
            // One server-side SEARCH matching the query in the sender, the subject or the body.
            val matches = folder.search(OrTerm(arrayOf(FromStringTerm(query), SubjectTerm(query), BodyTerm(query))))
            // Only the first 100 matches, in the order the server returned them, are summarized.
            val messages = matches.take(100).toTypedArray()
            val profile = FetchProfile()
            // Prefetches UID, flags, envelope, structure, size and the two bulk headers that
            // buildSummary reads, in one round trip.
            profile.add(UIDFolder.FetchProfileItem.UID)
            profile.add(FetchProfile.Item.FLAGS)
            profile.add(FetchProfile.Item.ENVELOPE)
            profile.add(FetchProfile.Item.CONTENT_INFO)
            profile.add(FetchProfile.Item.SIZE)
            profile.add("List-Unsubscribe")
            profile.add("Precedence")
            folder.fetch(messages, profile)
            val list = ArrayList<MailMessage>()
            for (message in messages) {
                // A message whose UID or summary fails is skipped, not failing the search.
                val parsed = runCatching {
                    val uid = folder.getUID(message)
                    buildSummary(account, folderName, uid, message as MimeMessage)
                }.getOrNull()
                if (parsed != null) {
                    list.add(parsed)
                }
            }
            list
        } finally {
            runCatching { folder.close(false) }
        }
    }

    // Writes the full message source to dir/name.
    suspend fun writeFile(account: Account, msg: MailMessage, dir: File, name: String): File = withStore(account) { store ->
        val dest = File(dir, name)
        // Read-only. writeTo copies the raw RFC 822 source as the server holds it.
        val p = store.getFolder(msg.folder) as IMAPFolder
        p.open(Folder.READ_ONLY)
        try {
            val m = p.getMessageByUID(msg.uid)
            // Moved or deleted messages give a user-facing error, and no file is created.
            if (m == null) throw OAuthException("This message was moved or deleted on the server.", null)
            // Creates missing directories. An existing file with that name is overwritten.
            dest.parentFile?.mkdirs()
            // use closes the stream even when writing fails.
            dest.outputStream().buffered().use { m.writeTo(it) }
            dest
        } finally {
            runCatching { p.close(false) }
        }
    }

    // Deletes the messages for good, or moves them to the destination folder.
    suspend fun deleteMessages(account: Account, folder: String, uids: List<Long>, permanent: Boolean, destination: String?) {
        // Read-write because deleting sets flags and expunges.
        withStore(account) { store ->
            val p = store.getFolder(folder) as IMAPFolder
            p.open(Folder.READ_WRITE)
            try {
                // UIDs no longer on the server come back null and are dropped. If none remain,
                // nothing changes.
                val msgs = p.getMessagesByUID(uids.toLongArray()).filterNotNull().toTypedArray()
                when {
                    // UIDs no longer on the server leave an empty array, and then nothing is
                    // changed.
                    msgs.isEmpty() -> {}
                    // Without a destination, even a non-permanent delete removes the messages
                    // outright.
                    permanent || destination == null -> {
                        p.setFlags(msgs, Flags(Flags.Flag.DELETED), true)
                        p.expunge(msgs)
                    }
                    // MOVE moves the messages in one step.
                    store.hasCapability("MOVE") -> p.moveMessages(msgs, store.getFolder(destination))
                    else -> {
                        // Without MOVE, a copy followed by delete needs UIDPLUS. Otherwise the
                        // method stops before changing anything.
                        if (!store.hasCapability("UIDPLUS")) {
                            throw OAuthException("This server does not support safely removing individual messages.", null)
                        }
                        // Copy first, so messages are flagged and expunged only once the copy
                        // succeeded.
                        p.copyMessages(msgs, store.getFolder(destination))
                        p.setFlags(msgs, Flags(Flags.Flag.DELETED), true)
                        p.expunge(msgs)
                    }
                }
            } finally {
                // Closes without a further expunge, since the selected messages were already
                // expunged.
                runCatching { p.close(false) }
            }
        }
    }

    // Expunges the server copies of the draft with this Message-ID from the folder.
    suspend fun updateDraft(account: Account, folder: String, messageId: String) {
        // The id is wrapped in angle brackets, e.g. "abc@host" becomes "<abc@host>", the form
        // stored in the header.
        withStore(account, DraftRemover("<$messageId>", folder, this))
    }

    // Signs in to both servers: whether IMAP offers IDLE, and the SMTP size limit.
    suspend fun probe(account: Account): Pair<Boolean, Long> =
        withStore(account) { it.hasCapability("IDLE") } to fetchMaxSize(account)

    // The HTML (null for plain drafts) and plain bodies: text, then signature, then the quoted original (plain text, as the
    // composer quotes it).
    private fun bodies(o: OutgoingMessage, signature: Signature2?): Pair<String?, String> {
        // Parts are body, signature after the "-- " separator line, then quote, with blanks
        // dropped and blank lines between. Example: body "Hi" and signature "Team" give "Hi\n\n--
        // \nTeam".
        val plain = listOfNotNull(o.body, signature?.text?.let { "-- \n$it" }, o.quoted)
            .filter { it.isNotBlank() }.joinToString("\n\n")
        // Plain drafts return a null HTML body, so buildMessage makes a single text part.
        if (o.plain) return null to plain
        // HTML parts are bodyHtml (or the escaped plain body), the signature HTML, then each
        // quoted line escaped and joined by <br>.
        val html = listOfNotNull(o.bodyHtml ?: Html.escapeHtml(o.body), signature?.html, o.quoted?.lines()?.joinToString("<br>") { Html.escapeHtml(it) })
            .filter { it.isNotBlank() }.joinToString("<br>")
        return html to plain
    }

    /**
     * Returns the server's size limit from sendMessage, or 0 when unknown.
     */
    suspend fun send(account: Account, message: OutgoingMessage, signature: Signature2?, sentFolder: String?): Long {
        val (html, plain) = bodies(message, signature)
        return sendMessage(account, buildMessage(account, message, html, plain), sentFolder)
    }

    // Stores the draft under messageId in the folder, replacing the server copies with that id.
    suspend fun saveDraft(account: Account, folder: String, draft: OutgoingMessage, existing: MailMessage?, messageId: String) {
        // Drafts are built without a signature.
        val (html, plain) = bodies(draft, null)
        val message = buildMessage(account, draft, html, plain)
        // Overrides the generated Message-ID with the caller's stable id, so the next save finds
        // and replaces this copy.
        message.setHeader("Message-ID", "<$messageId>")
        withStore(account) { store ->
            val copiedFolder = store.getFolder(folder) as IMAPFolder
            // Read-write, needed to delete old copies and append the new one.
            copiedFolder.open(Folder.READ_WRITE)
            try {
                try {
                    // Flags every message whose Message-ID header matches.
                    for (m in copiedFolder.search(HeaderTerm("Message-ID", "<$messageId>"))) {
                        m.setFlag(Flags.Flag.DELETED, true)
                    }
                    // expunge() without arguments removes every message in this folder flagged
                    // deleted, not only these.
                    copiedFolder.expunge()
                } catch (inner: Throwable) {}
                // Errors while removing old copies are ignored, so the new copy is appended
                // regardless.
                message.setFlag(Flags.Flag.DRAFT, true)
                // The DRAFT flag is stored with the appended message.
                copiedFolder.appendMessages(arrayOf(message))
            } finally {
                // close(true) expunges again, and close errors are ignored.
                try { copiedFolder.close(true) } catch (e: Throwable) {}
            }
        }
    }

    // Creates the folder unless it exists; returns its full name.
    suspend fun createFolder(account: Account, name: String): String = withStore(account) { st ->
        val folder = st.getFolder(name)
        // Existing folders are left alone. A refused create gives a user-facing error.
        if (!folder.exists() && !folder.create(Folder.HOLDS_MESSAGES)) {
            throw OAuthException("The server didn't allow creating \"$name\".", null)
        }
        // The server's full path, which can differ from the requested name.
        folder.fullName
    }

    // Runs block on the account's shared IMAP store under the account's lock,
    // reconnecting when the store is missing, disconnected or closed by the server.
    suspend fun <T> withStore(account: Account, block: (IMAPStore) -> T): T {
        // Get-or-create under the map monitor, so concurrent callers for one account always share
        // one Mutex.
        val mutex = synchronized(mutexes) {
            mutexes.getOrPut(account.id) { Mutex() }
        }
        return mutex.withLock {
            // The secret is fetched on every call, under the lock, before it is known whether a
            // reconnect is needed.
            val secret = getAccessToken(account)
            val existing = synchronized(mutexes) { openStores[account.id] }
            // A missing or disconnected store is replaced. The old one is closed quietly and the
            // new one stored for later calls.
            val store = if (existing == null || !existing.isConnected) {
                runCatching { existing?.close() }
                val config = account.imap
                val connected = connectImap(config, secret, config.username, account.isOAuth())
                synchronized(mutexes) { openStores[account.id] = connected }
                connected
            } else {
                existing
            }
            // The block may run twice, so blocks must tolerate a second run after a partial first
            // one.
            try {
                block(store)
            } catch (e: StoreClosedException) {
                // StoreClosedException: reconnect with a freshly fetched secret, record the new
                // store, and run the block once more. A second failure propagates.
                runCatching { store.close() }
                val config = account.imap
                val freshSecret = getAccessToken(account)
                val fresh = connectImap(config, freshSecret, account.imap.username, account.isOAuth())
                synchronized(mutexes) { openStores[account.id] = fresh }
                block(fresh)
            } catch (e: FolderClosedException) {
                // FolderClosedException: the block runs once more on the same store, and a second
                // failure propagates.
                block(store)
            }
        }
    }

    companion object {
        /**
         * Normalizes the id with MailUtils and returns an empty array when that gives null. The
         * server search is narrowed to messages with exactly one Message-ID header whose
         * normalized value equals the normalized id.
         */
        @JvmStatic
        fun findByMessageId(folder: IMAPFolder, messageId: String?): Array<Message> {
            val normalized = MailUtils.normalizeMessageId(messageId) ?: return emptyArray()
            val messages = folder.search(HeaderTerm("Message-ID", normalized))
            // The server search may be loose; keep only exact single-header matches.
            val result = ArrayList<Message>()
            for (message in messages) {
                val header = message.getHeader("Message-ID")
                val id = if (header != null && header.size == 1) header[0] else null
                if (MailUtils.normalizeMessageId(id) == normalized) {
                    result.add(message)
                }
            }
            return result.toTypedArray()
        }
    }
}
