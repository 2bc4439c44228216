/*
 * Connects mail accounts to IMAP and SMTP servers. Pooled IMAP stores run caller blocks one at a
 * time per account, a separate connection waits in IDLE on a folder, and SMTP sends check the
 * server's SIZE limit. Every connection path first gets a password or OAuth token from
 * getPassword, then builds JavaMail properties with imapProperties or smtpProperties. The
 * companion holds stateless helpers that build outgoing MIME messages, walk incoming MIME trees by
 * dotted part paths, produce summaries and previews, and probe candidate server settings during
 * account setup.
 */
package app.mail3

import app.auth.IntentHandler
import app.credentials.AccountStore
import app.mail.ActionFunction
import app.mail.ui.PushRegistrationTask
import app.mail2.Account
import app.mail3.AttachmentInfo
import app.mail3.SecurityType
import app.mail2.FolderCommand
import app.mail3.MailMessage
import app.mail2.MappingFunction
import app.mail2.OutgoingMessage
import app.mail2.ServerConfig
import app.util.MailUtils
import kotlinx.coroutines.sync.Mutex
import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore
import com.sun.mail.smtp.SMTPTransport
import java.io.File
import java.util.ArrayList
import java.util.Base64
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Properties
import java.util.Timer
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import javax.activation.DataHandler
import javax.activation.FileDataSource
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.FolderClosedException
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.Multipart
import javax.mail.Part
import javax.mail.Session
import javax.mail.StoreClosedException
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import javax.mail.internet.MimeUtility
import kotlin.jvm.internal.Ref

/**
 * IMAP + SMTP engine: pooled per-account IMAP stores, IDLE watching, sending and MIME parsing.
 */
class MailClient(
    private val credentialStore: AccountStore,
    private val cacheDir: File,
    private val tokenProvider: IntentHandler
) {

    /**
     * Holds at most one IMAP store per account id. Every read and write happens inside
     * synchronized(mutexes), so the mutexes map is also this map's lock.
     */
    private val openStores = HashMap<String, IMAPStore>()
    /**
     * One coroutine Mutex per account id, created on first use by withStore and never removed.
     * Blocks for the same account run one after another, while different accounts proceed in
     * parallel.
     */
    private val mutexes = HashMap<String, Mutex>()

    /**
     * Runs the folder command through withStore, so it shares the account's pooled connection and
     * waits for any other block on that account to finish.
     */
    suspend fun listFolder(account: Account, folder: String): Any? = withStore(account, FolderCommand(folder, 9))

    /**
     * Drops the account's pooled store and closes it, ignoring close errors. The next withStore
     * call finds no entry and opens a new connection.
     */
    fun closeStore(id: String) {
        synchronized(mutexes) {
            val store = openStores.remove(id)
            try { store?.close() } catch (e: Throwable) {}
        }
    }

    /**
     * Opens its own IMAP connection outside the pool, records it in idleStores under the account
     * id, and blocks in IDLE on one folder until active returns false or the folder closes.
     * Returns false without watching when the server lacks IDLE, and true after a normal end. Any
     * exception closes the store and is rethrown.
     */
    suspend fun idleWatch(
        account: Account,
        path: String,
        active: PushRegistrationTask,
        onChange: PushRegistrationTask
    ): Boolean {
        val pass = getPassword(account)
        val server = account.imapServer
        val props = imapProperties(server, account.isOAuth)
        val session = Session.getInstance(props)
        val store = session.getStore(if (server.security == SecurityType.SSL) "imaps" else "imap") as IMAPStore
        store.connect(server.host, server.port, server.username, pass)
        idleStores[account.accountId] = store
        var supported = true
        try {
            // Capability is checked after connecting. Without IDLE the folder is skipped and
            // control falls through to close the store and return false.
            if (!store.hasCapability("IDLE")) {
                supported = false
            } else {
                val folder = store.getFolder(path) as IMAPFolder
                // Opened read-only; nothing in this method changes messages in the folder.
                folder.open(Folder.READ_ONLY)
                // Message-count events reach onChange through this listener while idle() is
                // blocked below.
                folder.addMessageCountListener(FolderChangeListener(onChange))
                // Re-arms the IDLE connection every 9 minutes.
                val timer = Timer("idle-rearm", true)
                // Both the first delay and the period are 540,000 ms (9 × 60 × 1000). The timer
                // thread is a daemon, so it does not keep the process alive.
                timer.schedule(FolderKeepAliveTask(folder), 9 * 60 * 1000L, 9 * 60 * 1000L)
                try {
                    // active is checked only between idle() returns, so a stop request takes
                    // effect after the current IDLE ends.
                    while (active.invoke() && folder.isOpen) {
                        folder.idle(false)
                    }
                } finally {
                    // Cancelling the timer before closing the folder stops further keep-alive runs
                    // against a closed folder.
                    timer.cancel()
                    try { folder.close(false) } catch (ignored: Throwable) {}
                }
            }
        } catch (e: Throwable) {
            try { store.close() } catch (ignored: Throwable) {}
            throw e
        }
        try { store.close() } catch (ignored: Throwable) {}
        return supported
    }

    private val idleStores = ConcurrentHashMap<String, IMAPStore>()
    /**
     * Non-OAuth accounts use the saved password. OAuth accounts ask tokenProvider for a token,
     * which the connect calls pass in the password slot under the XOAUTH2 mechanism. A missing
     * password, or a null or blank token, throws DiscoveryException with a message for the user.
     */
    suspend fun getPassword(account: Account): String {
        if (!account.isOAuth) {
            return credentialStore.getPassword(account.accountId)
                ?: throw DiscoveryException("No saved password for ${account.email}. Sign in again from account settings.")
        }
        val token = tokenProvider.authenticate(account)
        if (token.isNullOrBlank()) {
            throw DiscoveryException("The ${account.providerLabel()} sign-in for ${account.email} has expired. Open the account and tap Sign in again.")
        }
        return token
    }

    /**
     * Sends over a new SMTP connection per call. Returns the server's advertised SIZE limit, or 0
     * when none was advertised or it could not be parsed.
     */
    suspend fun sendMessage(account: Account, message: MimeMessage, sentFolder: String?): Long {
        val pass = getPassword(account)
        val server = account.smtpServer
        val props = smtpProperties(server, account.isOAuth)
        val session = Session.getInstance(props)
        val transport = session.getTransport("smtp") as SMTPTransport
        val limit = try {
            transport.connect(server.host, server.port, server.username, pass)
            // SIZE is read as a decimal byte count; 0 disables the pre-send size check below.
            val sizeLimit = transport.getExtensionParameter("SIZE")?.trim()?.toLongOrNull() ?: 0L
            // The message is serialized once into a counting stream only to measure its encoded
            // size. If that fails the size becomes 0 and the pre-check cannot trigger.
            val messageBytes = runCatching { CountingOutputStream().also { counter ->
                message.writeTo(counter)
            }.count }.getOrDefault(0L)
            // Example: with SIZE 10485760, a 12,000,000-byte message throws before any data is
            // sent. With SIZE absent, only the server decides.
            if (sizeLimit > 0L && messageBytes > sizeLimit) {
                throw DiscoveryException(MailUtils.messageTooLargeText(messageBytes, sizeLimit))
            }
            try {
                transport.sendMessage(message, message.allRecipients)
            } catch (se: MessagingException) {
                // Joins into one string the messages of se and of every further throwable the
                // sequence yields, using an empty string for null messages.
                val text = generateSequence<Throwable>(se, MappingFunction(12)).joinToString(" ") { it.message ?: "" }
                // A rejection mentioning code 552 or size wording is reported with the same
                // too-large text as the pre-check, keeping se as the cause. Other failures are
                // rethrown unchanged.
                if (Pattern.compile("\\b552\\b|message size|size limit|too large|exceeds", 66).matcher(text).find()) {
                    throw DiscoveryException(MailUtils.messageTooLargeText(messageBytes, sizeLimit), se)
                }
                throw se
            }
            sizeLimit
        } finally {
            // Runs on success and on each error above, including the size errors, so the SMTP
            // connection is closed either way.
            try { transport.close() } catch (ignored: Throwable) {}
        }
        // Accounts whose IMAP host ends with gmail.com get no sent-folder copy from this method.
        val skipSentFolderSync = account.imapServer.host.endsWith("gmail.com")
        if (account.saveSent && sentFolder != null && !skipSentFolderSync) {
            // Saving to the sent folder runs after the SMTP connection is closed, and any failure
            // is swallowed, so a delivered message is still reported as sent.
            try { withStore(account, ActionFunction(sentFolder, 3, message)) } catch (ignored: Throwable) {}
        }
        return limit
    }

    /**
     * Connects to SMTP only to read the SIZE extension and sends nothing. Returns 0 when SIZE is
     * missing or not a number.
     */
    suspend fun getServerSizeLimit(account: Account): Long {
        val pass = getPassword(account)
        val server = account.smtpServer
        val props = smtpProperties(server, account.isOAuth)
        val session = Session.getInstance(props)
        val transport = session.getTransport("smtp") as SMTPTransport
        try {
            transport.connect(server.host, server.port, server.username, pass)
            return transport.getExtensionParameter("SIZE")?.trim()?.toLongOrNull() ?: 0L
        } finally {
            try { transport.close() } catch (ignored: Throwable) {}
        }
    }

    // -- Store pool --

    suspend fun withStore(account: Account, block: (IMAPStore) -> Any?): Any? {
        // The map lookup is synchronized, but the Mutex is awaited outside the monitor. Waiting
        // for one account therefore never blocks the monitor other accounts need.
        val lock = synchronized(mutexes) {
            mutexes.getOrPut(account.accountId) { Mutex() }
        }
        lock.lock(null)
        try {
            // The password or token is fetched on every call, even when a pooled store is reused.
            val pass = getPassword(account)
            val currentStore = synchronized(mutexes) { openStores[account.accountId] }
            // A store that exists but has disconnected is closed and replaced before the block
            // runs.
            val active = if (currentStore == null || !currentStore.isConnected) {
                try { currentStore?.close() } catch (e: Throwable) {}
                val server = account.imapServer
                val store = connectImap(server, pass, server.username, account.isOAuth)
                synchronized(mutexes) { openStores[account.accountId] = store }
                store
            } else currentStore
            try {
                return block.invoke(active)
            } catch (closed: StoreClosedException) {
                try { active.close() } catch (e: Throwable) {}
                val server = account.imapServer
                val fresh = connectImap(server, getPassword(account), server.username, account.isOAuth)
                synchronized(mutexes) { openStores[account.accountId] = fresh }
                return block.invoke(fresh)
            } catch (fcl: FolderClosedException) {
                return block.invoke(active)
            }
        } finally {
            // Released in finally, so an exception from getPassword, connecting or the block
            // cannot leave the account locked.
            lock.unlock(null)
        }
    }

    companion object {
        /**
         * Builds a ready-to-send MimeMessage. Headers are set first, then one body part chosen
         * from calendar, HTML or plain text, wrapped in multipart/mixed only when attachment files
         * exist.
         */
        fun buildMimeMessage(account: Account, outgoing: OutgoingMessage, htmlBody: String?, plainBody: String): MimeMessage {
            // This session only backs message creation; it is built with isOAuth false and never
            // connects.
            val session = Session.getInstance(smtpProperties(account.smtpServer, false))
            val msg = MimeMessage(session)

            val senderEmail = outgoing.fromEmail?.takeIf { it.isNotBlank() } ?: account.email
            // fromName is used only together with a non-blank fromEmail. Otherwise, or when
            // fromName is null, the account display name is used. A blank name becomes null, so no
            // display-name part is written.
            val senderName = outgoing.fromName?.takeIf { !outgoing.fromEmail.isNullOrBlank() } ?: account.displayName
            msg.setFrom(InternetAddress(senderEmail, senderName.ifBlank { null }, "UTF-8"))

            msg.setRecipients(Message.RecipientType.TO, toInternetAddresses(outgoing.to))
            if (outgoing.cc.isNotEmpty()) msg.setRecipients(Message.RecipientType.CC, toInternetAddresses(outgoing.cc))
            if (outgoing.bcc.isNotEmpty()) msg.setRecipients(Message.RecipientType.BCC, toInternetAddresses(outgoing.bcc))
            msg.setSubject(outgoing.subject, "UTF-8")
            msg.sentDate = Date()
            outgoing.inReplyTo?.let { msg.setHeader("In-Reply-To", it) }
            outgoing.references?.let { msg.setHeader("References", it) }
            // High priority sets both the X-Priority and the Importance header.
            if (outgoing.highPriority) { msg.setHeader("X-Priority", "1"); msg.setHeader("Importance", "high") }
            if (outgoing.receipt) msg.setHeader("Disposition-Notification-To", account.email)
            msg.setHeader("X-Mailer", "Postmill for Android")

            // Calendar content wins over HTML. When both are present, the HTML body is left out
            // and the alternative holds plain text plus the calendar part, whose method defaults
            // to REPLY.
            val bodyPart = if (outgoing.calendar != null) {
                val alt = MimeMultipart("alternative")
                val text = MimeBodyPart().apply { setText(plainBody, "UTF-8") }
                alt.addBodyPart(text)
                val cal = MimeBodyPart().apply {
                    setContent(outgoing.calendar, "text/calendar; charset=UTF-8; method=${outgoing.calendarMethod ?: "REPLY"}")
                    setHeader("Content-Transfer-Encoding", "8bit")
                }
                alt.addBodyPart(cal)
                MimeBodyPart().apply { setContent(alt) }
            } else if (htmlBody != null) {
                val alt = MimeMultipart("alternative")
                val text = MimeBodyPart().apply { setText(plainBody, "UTF-8") }
                alt.addBodyPart(text)
                val htmlPart = MimeBodyPart().apply { setContent(htmlBody, "text/html; charset=UTF-8") }
                alt.addBodyPart(htmlPart)
                MimeBodyPart().apply { setContent(alt) }
            } else {
                MimeBodyPart().apply { setText(plainBody, "UTF-8") }
            }

            // Attachments without a path, or whose file no longer exists, are dropped without
            // error.
            val attached = outgoing.attachments.mapNotNull { attachment ->
                attachment.path?.let { path -> File(path).takeIf { it.exists() } }?.let { attachment to it }
            }
            if (attached.isEmpty()) {
                // With no attachments, the multipart is taken out of its wrapper part and set
                // directly on the message. The top-level type is then multipart/alternative
                // instead of a mixed container holding one part.
                if (htmlBody != null || outgoing.calendar != null) msg.setContent(bodyPart.content as MimeMultipart)
                else msg.setText(plainBody, "UTF-8")
            } else {
                val mixed = MimeMultipart("mixed")
                mixed.addBodyPart(bodyPart)
                for ((attachment, file) in attached) {
                    val part = MimeBodyPart().apply {
                        dataHandler = DataHandler(FileDataSource(file))
                        fileName = MimeUtility.encodeText(attachment.name, "UTF-8", null)
                        disposition = "attachment"
                        val mime = attachment.mime.ifBlank { "application/octet-stream" }
                        val encodedName = MimeUtility.encodeText(attachment.name, "UTF-8", null)
                        // Replaces the Content-Type derived from the file data source. The
                        // declared MIME type is used (application/octet-stream when blank), and
                        // the encoded file name is repeated as the name parameter.
                        setHeader("Content-Type", "$mime; name=\"$encodedName\"")
                    }
                    mixed.addBodyPart(part)
                }
                msg.setContent(mixed)
            }

            // saveChanges updates the headers derived from the content, such as Content-Type and
            // Message-ID, before the message is written or sent.
            msg.saveChanges()
            return msg
        }

        fun toInternetAddresses(list: List<String>): Array<InternetAddress> {
            val addrs = mutableListOf<InternetAddress>()
            for (address in list) {
                val parsed = runCatching { InternetAddress.parse(address, false).toList() }.getOrDefault(emptyList())
                addrs.addAll(parsed)
            }
            return addrs.toTypedArray()
        }

        /**
         * Counts parts marked as attachments, or that carry a file name and are not text,
         * recursing through multiparts. A multipart/mixed with a text body and a named PDF gives
         * 1. Any exception while reading a part counts that part as 0.
         */
        fun countAttachments(part: Part): Int = runCatching {
            when {
                part.isMimeType("multipart/*") -> {
                    val mp = part.content as Multipart
                    var count = 0
                    for (i in 0 until mp.count) count += countAttachments(mp.getBodyPart(i))
                    count
                }
                "attachment".equals(part.disposition, true) || (part.fileName != null && !part.isMimeType("text/*")) -> 1
                else -> 0
            }
        }.getOrDefault(0)

        /**
         * Decodes RFC 2047 encoded words. Null gives an empty string, and a decoding failure
         * returns the input unchanged.
         */
        fun decodeHeader(text: String?): String {
            if (text == null) return ""
            return runCatching { MimeUtility.decodeText(text) }.getOrDefault(text)
        }

        /**
         * Returns the first readable text body, paired with true for HTML and false for plain
         * text, or null when none exists. Parts marked as attachments are skipped, and a text part
         * whose content is not a String gives null for that part.
         */
        fun extractBody(part: Part): Pair<Any, Boolean>? {
            when {
                part.isMimeType("text/plain") && !"attachment".equals(part.disposition, true) -> {
                    val c = part.content as? String ?: return null
                    return c to false
                }
                part.isMimeType("text/html") && !"attachment".equals(part.disposition, true) -> {
                    val c = part.content as? String ?: return null
                    return c to true
                }
                part.isMimeType("multipart/alternative") -> {
                    val mp = part.content as Multipart
                    val bodyParts = (0 until mp.count).map { mp.getBodyPart(it) }
                    // Alternatives are tried in the order set by ServerComparator(2), not in the
                    // order they appear; the first that yields a body wins.
                    for (bp in bodyParts.sortedWith(ServerComparator(2))) {
                        val b = extractBody(bp)
                        if (b != null) return b
                    }
                    return null
                }
                part.isMimeType("multipart/*") -> {
                    val mp = part.content as Multipart
                    for (i in 0 until mp.count) {
                        val b = extractBody(mp.getBodyPart(i))
                        if (b != null) return b
                    }
                }
                // The embedded message is searched as a whole part.
                part.isMimeType("message/rfc822") -> return extractBody(part.content as Part)
            }
            return null
        }

        fun smtpProperties(server: ServerConfig, isOAuth: Boolean): Properties = Properties().apply {
            put("mail.transport.protocol", "smtp")
            put("mail.smtp.host", server.host)
            put("mail.smtp.port", server.port.toString())
            put("mail.smtp.auth", "true")
            // Timeouts are in milliseconds: 15 s to connect, 30 s per read and 60 s per write.
            put("mail.smtp.connectiontimeout", "15000")
            put("mail.smtp.timeout", "30000")
            put("mail.smtp.writetimeout", "60000")
            put("mail.smtp.ssl.checkserveridentity", "true")
            when (server.security) {
                SecurityType.SSL -> put("mail.smtp.ssl.enable", "true")
                // STARTTLS is required, so the connection fails instead of continuing unencrypted
                // when the server does not offer it. Any other security type sets neither TLS
                // option.
                SecurityType.STARTTLS -> { put("mail.smtp.starttls.enable", "true"); put("mail.smtp.starttls.required", "true") }
                else -> {}
            }
            // OAuth accounts restrict SMTP authentication to XOAUTH2, which receives the token
            // passed as the password.
            if (isOAuth) put("mail.smtp.auth.mechanisms", "XOAUTH2")
        }

        /**
         * Tries IMAP candidates, then SMTP candidates, and returns the first working configuration
         * of each. SMTP is only tried after IMAP succeeds.
         */
        fun findWorkingServers(
            imap: ServerConfig,
            smtp: ServerConfig,
            password: String,
            username: String?,
            isOAuth: Boolean,
            altImap: List<ServerConfig>,
            altSmtp: List<ServerConfig>
        ): VerifiedServers {
            var lastImapError: Throwable? = null
            // Candidates are the primary followed by the alternatives. Blank usernames take the
            // primary's, and duplicates by host, port and username keep their first position.
            val imapCandidates = buildList {
                add(imap)
                addAll(altImap)
            }.map { config -> if (config.username.isBlank()) config.withUsername(imap.username) else config }
                .distinctBy { "${it.host}:${it.port}:${it.username}" }
            var imapPick: ServerConfig? = null
            outer@ for (candidate in imapCandidates) {
                // Only the first candidate is also retried with the caller's username, after its
                // configured one.
                val attempts = if (candidate == imapCandidates.first() && username != null) listOf(candidate, candidate.withUsername(username)) else listOf(candidate)
                for (attempt in attempts) {
                    // Cancellation is rethrown so an aborted coroutine is not treated as a failed
                    // login. Other errors are kept as the last error, and the next attempt runs.
                    val store = try { connectImap(attempt, password, attempt.username, isOAuth) } catch (ce: CancellationException) { throw ce } catch (e: Throwable) { lastImapError = e; null }
                    // A successful connection is closed at once; only its configuration is kept.
                    if (store != null) { try { store.close() } catch (ignored: Throwable) {}; imapPick = attempt; break@outer }
                }
            }
            // Throws the error from the last failed attempt.
            imapPick ?: throw (lastImapError ?: DiscoveryException("Couldn't sign in to any of the server names Postmill tried."))

            var lastSmtpError: Throwable? = null
            // SMTP candidates are built the same way but get no alternate-username attempt.
            val smtpCandidates = buildList { add(smtp); addAll(altSmtp) }
                .map { config -> if (config.username.isBlank()) config.withUsername(smtp.username) else config }
                .distinctBy { "${it.host}:${it.port}:${it.username}" }
            var smtpPick: ServerConfig? = null
            for (candidate in smtpCandidates) {
                val session = Session.getInstance(smtpProperties(candidate, isOAuth))
                val transport = session.getTransport("smtp")
                val ok = try { transport.connect(candidate.host, candidate.port, candidate.username, password); true } catch (ce: CancellationException) { throw ce } catch (e: Throwable) { lastSmtpError = e; false }
                try { transport.close() } catch (ignored: Throwable) {}
                if (ok) { smtpPick = candidate; break }
            }
            smtpPick ?: throw (lastSmtpError ?: DiscoveryException("Couldn't reach the outgoing server."))
            return VerifiedServers(imapPick, smtpPick)
        }

        /** Stores in [found] the part whose dotted MIME path equals the attachment's part path. */
        fun findPart(attachment: AttachmentInfo, found: Ref.ObjectRef<Part?>, part: Part, path: String) {
            // A matching path stops descent in this branch. Children of a multipart at path p are
            // numbered p.1, p.2 and so on, and an embedded message's content gets p.1. Example:
            // starting at "1", the second child of the root multipart is "1.2".
            if (path == attachment.part) { found.element = part; return }
            when {
                part.isMimeType("multipart/*") -> {
                    val mp = part.content as Multipart
                    for (i in 0 until mp.count) {
                        findPart(attachment, found, mp.getBodyPart(i), "$path.${i + 1}")
                    }
                }
                part.isMimeType("message/rfc822") -> findPart(attachment, found, part.content as Part, "$path.1")
            }
        }

        /**
         * Walks the MIME tree collecting the calendar, HTML and plain bodies, inline images keyed by
         * Content-ID (as data URIs) and attachments.
         */
        fun collectParts(
            calendar: Ref.ObjectRef<String?>,
            attachments: ArrayList<AttachmentInfo>,
            html: Ref.ObjectRef<String?>,
            plain: Ref.ObjectRef<String?>,
            inlineImages: HashMap<String, String>,
            part: Part,
            path: String
        ) {
            val disposition = part.disposition
            // Branch order matters. Containers are walked first, and calendar data is checked
            // before the text branches. An attached message/rfc822 is not descended and falls
            // through to the attachment branch.
            when {
                part.isMimeType("multipart/*") -> {
                    val mp = part.content as Multipart
                    for (i in 0 until mp.count) { collectParts(calendar, attachments, html, plain, inlineImages, mp.getBodyPart(i), "$path.${i + 1}") }
                }
                part.isMimeType("message/rfc822") && !"attachment".equals(disposition, true) -> {
                    collectParts(calendar, attachments, html, plain, inlineImages, part.content as Part, "$path.1")
                }
                part.isMimeType("text/calendar") || part.isMimeType("application/ics") || part.fileName?.lowercase()?.endsWith(".ics") == true -> {
                    // Only the first calendar body is kept, read as UTF-8. A read failure leaves
                    // it null for a later part to fill.
                    if (calendar.element == null) calendar.element = runCatching { String(part.inputStream.use { it.readBytes() }, Charsets.UTF_8) }.getOrNull()
                    // The calendar is listed as an attachment only when it is marked as one or
                    // named. An unknown size of -1 is clamped to 0.
                    if ("attachment".equals(disposition, true) || part.fileName != null) {
                        val name = decodeHeader(part.fileName ?: "invite.ics")
                        attachments.add(AttachmentInfo(maxOf(part.size.toLong(), 0), name, "text/calendar", path))
                    }
                }
                // Only the first HTML part and the first unnamed plain-text part become bodies.
                // Later ones fall to the else branch and are listed as attachments.
                part.isMimeType("text/html") && !"attachment".equals(disposition, true) && html.element == null -> html.element = part.content as? String
                part.isMimeType("text/plain") && !"attachment".equals(disposition, true) && plain.element == null && part.fileName == null -> plain.element = part.content as? String
                else -> {
                    // Angle brackets are trimmed so the Content-ID is stored bare; <img1@x>
                    // becomes img1@x.
                    val cid = (part as? MimeBodyPart)?.contentID?.trim('<', '>')
                    if (cid != null && part.isMimeType("image/*") && !"attachment".equals(disposition, true)) {
                        runCatching {
                            val bytes = part.inputStream.use { it.readBytes() }
                            // Images of 3,000,000 bytes or more, and any that fail to read, are
                            // dropped. Because of the return below, they are not listed as
                            // attachments either.
                            if (bytes.size < 3_000_000) inlineImages[cid] = "data:${part.contentType.substringBefore(';').trim()};base64,${Base64.getEncoder().encodeToString(bytes)}"
                        }
                        return
                    }
                    val name = decodeHeader(part.fileName ?: "attachment")
                    // MIME type parameters are stripped and the type is lowercased, so "Image/PNG;
                    // name=a.png" becomes image/png.
                    attachments.add(AttachmentInfo(maxOf(part.size.toLong(), 0), name, part.contentType.substringBefore(';').trim().lowercase(), path))
                }
            }
        }

        /**
         * Builds a list summary from headers and flags, leaving preview empty. countAttachments
         * still walks the MIME structure.
         */
        fun toMessageSummary(account: Account, folder: String, uid: Long, message: MimeMessage): MailMessage {
            val from = message.from
            val firstAddr = from?.firstOrNull() as? InternetAddress
            val displayName: String
            val displayEmail: String
            if (firstAddr == null) {
                // A sender that is not an InternetAddress is shown by its string form, with an
                // empty email.
                val str = from?.firstOrNull()?.toString() ?: ""
                displayName = str
                displayEmail = ""
            } else {
                val email = firstAddr.address ?: ""
                displayName = firstAddr.personal?.takeIf { it.isNotBlank() } ?: email.substringBefore('@')
                displayEmail = email
            }

            val to = message.getRecipients(Message.RecipientType.TO)?.map { (it as? InternetAddress)?.toUnicodeString() ?: it.toString() } ?: emptyList()
            val cc = message.getRecipients(Message.RecipientType.CC)?.map { (it as? InternetAddress)?.toUnicodeString() ?: it.toString() } ?: emptyList()

            // listId is true when a List-Unsubscribe header is present.
            val listId = message.getHeader("List-Unsubscribe")?.isNotEmpty() == true
            val precedence = message.getHeader("Precedence")?.firstOrNull()?.lowercase(Locale.ROOT)
            val lcAddr = displayEmail.lowercase(Locale.ROOT)
            val senderNoreply = lcAddr.startsWith("noreply") || lcAddr.startsWith("no-reply") || lcAddr.startsWith("donotreply") || lcAddr.contains("newsletter") || lcAddr.startsWith("notifications@")
            val bulk = listId || precedence == "bulk" || precedence == "list" || senderNoreply

            // The id joins account id, folder and UID with '|'. replyTo is kept only when it
            // differs from the sender address. The date falls back from received to sent to the
            // current time.
            return MailMessage(
                id = "${account.accountId}|$folder|$uid",
                accountId = account.accountId,
                folder = folder,
                uid = uid,
                from = decodeHeader(displayName), fromEmail = displayEmail, to = to, cc = cc,
                replyTo = (message.replyTo?.firstOrNull() as? InternetAddress)?.address?.takeIf { it != displayEmail },
                subject = decodeHeader(message.subject).ifBlank { "(no subject)" },
                preview = "",
                date = (message.receivedDate ?: message.sentDate ?: Date()).time,
                unread = !message.isSet(Flags.Flag.SEEN), starred = message.isSet(Flags.Flag.FLAGGED),
                answered = message.isSet(Flags.Flag.ANSWERED), attachmentCount = countAttachments(message),
                messageId = message.messageID, inReplyTo = message.getHeader("In-Reply-To")?.firstOrNull(),
                references = message.getHeader("References")?.firstOrNull(),
                isBulk = bulk, sizeBytes = message.size
            )
        }

        /**
         * Property keys use the protocol name (imaps for SSL, imap otherwise) so the settings
         * reach the store type connectImap opens. Partial fetch is off, with a 1,048,576-byte
         * fetch size.
         */
        fun imapProperties(server: ServerConfig, isOAuth: Boolean): Properties = Properties().apply {
            val proto = if (server.security == SecurityType.SSL) "imaps" else "imap"
            put("mail.store.protocol", proto)
            put("mail.$proto.host", server.host)
            put("mail.$proto.port", server.port.toString())
            put("mail.$proto.connectiontimeout", "15000")
            put("mail.$proto.timeout", "30000")
            put("mail.$proto.writetimeout", "30000")
            put("mail.$proto.partialfetch", "false")
            put("mail.$proto.fetchsize", "1048576")
            put("mail.$proto.ssl.checkserveridentity", "true")
            // The STARTTLS keys use the imap prefix, which matches because STARTTLS never selects
            // imaps.
            if (server.security == SecurityType.STARTTLS) { put("mail.imap.starttls.enable", "true"); put("mail.imap.starttls.required", "true") }
            // For OAuth, LOGIN and PLAIN are disabled, so only XOAUTH2 is attempted.
            if (isOAuth) { put("mail.$proto.auth.mechanisms", "XOAUTH2"); put("mail.$proto.auth.login.disable", "true"); put("mail.$proto.auth.plain.disable", "true") }
            // Non-strict address parsing accepts malformed address headers instead of throwing.
            put("mail.mime.address.strict", "false")
        }

        /**
         * Opens a new store on each call and throws if the connection or login fails. The caller
         * owns the returned store and must close it.
         */
        fun connectImap(server: ServerConfig, pass: String, username: String, isOAuth: Boolean): IMAPStore {
            val props = imapProperties(server, isOAuth)
            val session = Session.getInstance(props)
            val store = session.getStore(if (server.security == SecurityType.SSL) "imaps" else "imap") as IMAPStore
            store.connect(server.host, server.port, username, pass)
            return store
        }

        /**
         * Makes a preview of at most 300 characters from the first body. HTML is converted to
         * text, lines starting with '>' after indentation are dropped, and whitespace runs
         * collapse to one space. Example: lines "Hi", "> old" and "there" become "Hi there".
         */
        fun getPreview(message: Message): String {
            val extracted = extractBody(message) ?: return ""
            val (body, isHtml) = extracted
            val text = if (isHtml) MailUtils.htmlToPlainText(body as String) else body as String
            val joined = text.lines().filter { !it.trimStart().startsWith(">") }.joinToString(" ")
            val filtered = Pattern.compile("\\s+").matcher(joined).replaceAll(" ")
            return filtered.trim().take(300)
        }

        /**
         * Formats each recipient as "Name <email>", or just the email when the name is blank.
         * Non-InternetAddress entries and null addresses are skipped, and any error gives an empty
         * list.
         */
        fun getRecipientList(message: Message, type: Message.RecipientType) = runCatching {
            message.getRecipients(type)?.mapNotNull { addr ->
                val internet = addr as? InternetAddress ?: return@mapNotNull null
                val email = internet.address ?: return@mapNotNull null
                internet.personal?.takeIf { it.isNotBlank() }?.let { "$it <${email}>" } ?: email
            } ?: emptyList()
        }.getOrDefault(emptyList())

        /**
         * Uses the same walk and path numbering as collectParts, without calendar or inline-image
         * handling. Every part that is not a container, an unattached embedded message, or the
         * first usable HTML or plain body is listed as an attachment.
         */
        fun collectBodies(html: Ref.ObjectRef<String?>, plain: Ref.ObjectRef<String?>, list: ArrayList<AttachmentInfo>, part: Part, path: String) {
            val disposition = part.disposition
            when {
                part.isMimeType("multipart/*") -> { val mp = part.content as Multipart; for (i in 0 until mp.count) collectBodies(html, plain, list, mp.getBodyPart(i), "$path.${i + 1}") }
                part.isMimeType("message/rfc822") && !"attachment".equals(disposition, true) -> collectBodies(html, plain, list, part.content as Part, "$path.1")
                part.isMimeType("text/html") && !"attachment".equals(disposition, true) && html.element == null -> html.element = part.content as? String
                part.isMimeType("text/plain") && !"attachment".equals(disposition, true) && plain.element == null && part.fileName == null -> plain.element = part.content as? String
                else -> list.add(AttachmentInfo(maxOf(part.size.toLong(), 0), decodeHeader(part.fileName ?: "attachment"), part.contentType.substringBefore(';').trim().lowercase(), path))
            }
        }
    }
}
