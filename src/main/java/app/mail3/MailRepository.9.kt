package app.mail3

import androidx.compose.runtime.mutableStateListOf
import app.autoconfig.MailClient
import app.autoconfig.OAuthException
import app.mailutil.MailUtils
import exceptions.AppHelpers
import java.text.DateFormat
import java.util.Date
import java.util.UUID
import javax.mail.Flags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MailRepository(private val mailClient: MailClient) {

    private val messages = mutableStateListOf<MailMessage>()
    private val contentCache = HashMap<String, FetchResult>()
    private val signatures = mutableStateListOf<Signature>()

    // Message id -> position in [messages].
    @Volatile
    private var messageIndex: Map<String, Int> = emptyMap()
    private val deleteMutex = Mutex()

    // Message id -> the batch that moved it and the message as it was before the move.
    private val pendingMoves = HashMap<String, PendingMove>()
    private val prefetchedContent = HashMap<String, FetchResult>()

    suspend fun fetchMessage(message: MailMessage): Result<FetchResult> {
        // Lookup order is memory cache, prefetched content, stored content, then the network.
        contentCache[message.id]?.let { return Result.success(it) }
        prefetchedContent[message.id]?.let { return Result.success(it) }
        val stored = withContext(Dispatchers.IO) { readCachedContent(message) }
        if (stored != null) return Result.success(stored)
        val account = findAccount(message.accountId)
            ?: return Result.failure(OAuthException("Account removed", null))
        val client = mailClient
        // Any fetch failure is rethrown as OAuthException carrying a readable message.
        return runCatching {
            withContext(Dispatchers.IO) { client.fetchContent(account, message) }
        }.recoverCatching { error -> throw OAuthException(AppHelpers.errorMessage(error), null) }
            .onSuccess { loaded ->
                // Fill in a preview for messages that were listed without one.
                if (message.preview.isEmpty()) {
                    val text = loaded.text ?: loaded.html?.let { AppHelpers.htmlToText(it) } ?: ""
                    // Whitespace runs collapse to one space and the result is capped at 300 chars,
                    // e.g. "Hi\n\n  there" becomes "Hi there".
                    val snippet = text.replace(Regex("\\s+"), " ").trim().take(300)
                    // The current copy is re-read so the save does not overwrite newer changes
                    // with the passed-in message.
                    findMessage(message.id)?.let {
                        saveMessage(it.copy(preview = snippet, attachmentCount = loaded.attachments.size))
                    }
                }
            }
    }

    fun createReply(replyToId: String, body: String): String? {
        val original = findMessage(replyToId) ?: return null
        val account = findAccount(original.accountId) ?: return null
        val sender = selectMatchingOption(account, original)
        val keepExistingSubject = getState().replyGreeting
        val replyAddress = original.replyTo
        val replyRecipient = original.fromEmail
        val replyDisplay = original.fromName
        val replyGreeting = if (keepExistingSubject) {
            GreetingBuilder.buildGreeting(
                getState().greeting,
                replyDisplay,
                replyAddress?.let { MailUtils.parseAddress(it).second } ?: replyRecipient
            )
        } else null
        val id = UUID.randomUUID().toString()
        // A blank Reply-To falls back to the sender, formatted as "Name <address>" when a display
        // name exists.
        val recipient = replyAddress?.takeUnless { it.isBlank() }
            ?: if (replyDisplay.isNotBlank()) replyDisplay + " <" + replyRecipient + ">" else replyRecipient
        val to = listOf(recipient)
        val cc = emptyList<String>()
        val bcc = if (getState().bccSelf) listOf(sender.email) else cc

        val subj = original.subject
        // The check trims and ignores case, so "RE: x" stays as is while "Fwd: x" becomes "Re:
        // Fwd: x".
        val sub = if (!subj.trim().lowercase().startsWith("re:")) "Re: $subj" else subj

        val bodyText = listOfNotNull(replyGreeting, body.trim()).joinToString("\n\n")
        val quote = if (getState().quoteReply && original.preview.isNotBlank()) {
            "On " + DateFormat.getDateTimeInstance().format(Date(original.date)) + ", " +
                (if (replyDisplay.isNotBlank()) replyDisplay else replyRecipient) +
                " wrote:\n> " + original.preview
        } else null

        // Only use the identity's signature if it still exists.
        val signature = account.signatureIdFor(sender.email, true)
            ?.takeIf { signatureId -> signatures.any { it.id == signatureId } }

        val inReplyTo = original.messageIdHeader
        // The original's References followed by its Message-ID, space-joined; null when both are
        // absent.
        val allReferences = listOfNotNull(original.references, inReplyTo)
            .joinToString(" ")
            .let { if (it.isBlank()) null else it }

        // An explicit From is set only when the identity differs from the account address,
        // ignoring case.
        val fromAddress = if (!sender.email.equals(account.email, ignoreCase = true)) sender.email else null

        val message = OutgoingMessage(
            id = id, accountId = account.id, to = to, cc = cc, bcc = bcc,
            subject = sub, body = bodyText,
            quotedText = quote,
            signatureId = signature,
            inReplyTo = inReplyTo, references = allReferences,
            replyToId = original.id,
            isReply = true,
            fromAddress = fromAddress,
            identityId = sender.id
        )
        // Seconds become milliseconds, e.g. 5 gives a 5000 ms delay.
        scheduleSend(message, getState().undoSendSeconds * 1000L)

        if (original.unread) {
            updateFlags(listOf(original.id), Flags.Flag.SEEN, true) { }
        }
        return id
    }

    suspend fun fetchMessageSource(message: MailMessage): Result<String> {
        val account = findAccount(message.accountId)
            ?: return Result.failure(OAuthException("Account removed", null))
        val client = mailClient
        return runCatching {
            withContext(Dispatchers.IO) { client.fetchSource(account, message) }
        }.recoverCatching { error -> throw OAuthException(AppHelpers.errorMessage(error), null) }
    }

    suspend fun fetchRemoteId(accountId: String, messageId: String): Result<String> {
        val account = findAccount(accountId)
            ?: return Result.failure(OAuthException("Account removed", null))
        val client = mailClient
        return runCatching {
            withContext(Dispatchers.IO) { client.fetchRemoteId(account, messageId) }
        }.recoverCatching { error -> throw OAuthException(AppHelpers.errorMessage(error), null) }
    }

    fun indexMessages() {
        val index = HashMap<String, Int>(messages.size * 2)
        messages.forEachIndexed { i, m -> index[m.id] = i }
        // The map is built first and then assigned whole, so readers never see a half-filled
        // index; with duplicate ids the last position wins.
        messageIndex = index
    }

    suspend fun deleteMessages(
        items: List<MailMessage>,
        role: FolderRole,
        title: String,
        batchId: String?,
        permanent: Boolean
    ) {
        // Deletes run one at a time, so concurrent batches cannot interleave their list changes
        // and reindexing.
        deleteMutex.withLock {
            val group = ArrayList<MailMessage>()
            for (message in items) {
                // Without a batch id the current copy is used; otherwise the copy
                // remembered by that pending move.
                val resolved = if (batchId == null) {
                    findMessage(message.id)
                } else {
                    pendingMoves[message.id]?.takeIf { it.batchId == batchId }?.message
                }
                if (resolved != null) group.add(resolved)
            }
            // An empty group returns without a server call; otherwise the whole group is deleted
            // using the first message's account and folder.
            val source = group.firstOrNull() ?: return@withLock
            val srcAccount = findAccount(source.accountId)
                ?: throw OAuthException("Account removed", null)
            val sourceFolder = source.folder
            val expungeFolder: String?
            if (permanent) {
                // Permanent deletion is only allowed from the account's Trash folder.
                val trashFolder = findFolder(srcAccount.id, FolderRole.Trash)
                // If the account has no Trash folder, the null name never matches, so permanent
                // deletion is refused.
                if (trashFolder?.displayName != sourceFolder) {
                    throw OAuthException("Only messages in Trash can be permanently deleted.", null)
                }
                expungeFolder = null
            } else {
                // A null destination ends the call silently with nothing deleted.
                expungeFolder = resolveDestination(srcAccount, sourceFolder, role, title)
                    ?: return@withLock
            }
            val client = mailClient
            val ids = group.map { it.id }.toSet()
            val uids = group.map { it.uid }
            // Once the server call has run, the local removal and reindex still happen even if the
            // caller is cancelled, so the list does not keep messages the server already deleted.
            withContext(NonCancellable) {
                client.deleteMessages(srcAccount, sourceFolder, uids, permanent, expungeFolder)
                messages.removeAll { it.id in ids }
                indexMessages()
            }
        }
    }

    // Messages whose snooze time has passed come back as unread.
    fun purgeExpired() {
        val now = System.currentTimeMillis()
        // A null snooze time counts as Long.MAX_VALUE, so unsnoozed messages are never due.
        val due = messages.filter { (it.snoozedUntil ?: Long.MAX_VALUE) <= now }
        for (m in due) {
            saveMessage(m.copy(unread = true, snoozedUntil = null))
        }
    }
}
