package app.mail3

import accounts.AccountManager
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import app.autoconfig.AccountTokens
import client.FolderOrdering
import app.autoconfig.MailClient
import client.MailException
import client.MailFolder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import prefs.Preferences
import theme.AccentColor
import theme.Density
import theme.FontFamilyChoice
import util.errorText
import util.rulesToJson
import util.splitAddress

class MailRepository(
    val database: FolderRepository,
    val preferences: Preferences,
    val apiClient: MailClient,
    val cacheDir: File,
    val mailStore: AccountTokens,
    val accountManager: AccountManager,
) {
    lateinit var accountSnapshot: List<Account>

    /**
     * SupervisorJob keeps one failing launch from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val accounts = mutableStateListOf<Account>()
    val labels = mutableStateListOf<FolderInfo>()
    val messages = mutableStateListOf<MessageSummary>()
    val outbox = mutableStateListOf<OutboxItem>()

    // local copies of sent messages until the server's Sent folder has them
    val sentMessages = mutableStateListOf<MessageSummary>()
    val pendingBodies = HashMap<String, ComposedBody>()
    val searchResults = mutableStateListOf<MessageSummary>()
    val snoozedMessages = mutableStateListOf<MessageSummary>()
    val quickReplies = mutableStateListOf<String>()
    val rules = mutableStateListOf<MailRule>()
    val templates = mutableStateListOf<Template>()
    val recentSearches = mutableStateListOf<String>()
    val settings = mutableStateOf(AppSettings())
    val accentColor = mutableStateOf(AccentColor.System)
    val density = mutableStateOf(Density.Comfortable)
    val fontFamily = mutableStateOf(FontFamilyChoice.Figtree)
    val unreadCounts = mutableStateMapOf<String, Int>()
    val isSyncing = mutableStateOf(false)
    val accountsMutex = Mutex()

    @Volatile
    var addressBook: Any = emptyMap<String, Pair<String?, Int>>()
    val folderCache = mutableStateMapOf<String, List<MailFolder>>()
    val folderLoading = mutableStateMapOf<String, Boolean>()
    val foldersMutex = Mutex()

    // message id -> message removed from the list, kept so it can be put back
    val pendingRemovals = HashMap<String, PendingRemoval>()
    val folderJobs = HashMap<String, Job>()
    val folderErrors = mutableStateMapOf<String, String>()
    val threadJobs = HashMap<String, Job>()
    var addressBookBuiltAt = Long.MIN_VALUE
    var lastAddressBook: Any = emptyMap<String, Pair<String?, Int>>()
    val lastFetchTimes = HashMap<String, Long>()
    val threadCache = HashMap<String, List<MessageSummary>>()
    val syncingFolders = mutableStateMapOf<String, Boolean>()
    val outboxMutex = Mutex()
    val deliveryUnconfirmedMessage =
        "Delivery could not be confirmed. Check Sent or with the recipient before sending again."

    /**
     * A null or past snoozedUntil means not snoozed.
     */
    fun isSnoozed(m: MessageSummary): Boolean =
        (m.snoozedUntil ?: 0L) > System.currentTimeMillis()

    // Adds or updates an address book entry; the weight is added to the entry's count.
    private fun addContact(
        excluded: Set<String>,
        book: HashMap<String, Pair<String?, Int>>,
        name: String,
        address: String,
        weight: Int,
    ) {
        val email = address.trim().lowercase()
        // Addresses are trimmed and lowercased so case variants share one entry, which means
        // excluded must hold lowercase addresses. Empty addresses and ones without '@' are
        // skipped.
        if (email.length != 0 && !excluded.contains(email) && email.contains('@')) {
            val existing = book[email]
            var displayName = name
            if ((name.isBlank() || name == email.substringBefore('@')) && existing != null) {
                val known = existing.first
                if (known != null) {
                    displayName = known
                }
            }
            book[email] = Pair(displayName, (existing?.second ?: 0) + weight)
        }
    }

    private suspend fun syncFlaggedFolders(accountId: String) {
        val folders = loadFolders(accountId).getOrNull()
        if (folders != null) {
            // Only folders whose flags contain 's' are watched, and a failed folder load watches
            // nothing.
            folders.filter { it.flags.contains('s') }.forEach { watchFolder(accountId, it) }
        }
    }

    fun matches(r: SearchQuery, m: MessageSummary): Boolean {
        // An empty needle matches every message.
        val needle = r.text.trim().lowercase()
        return when (r.scope) {
            SearchScope.Sender -> "${m.fromName} ${m.fromEmail}".lowercase().contains(needle)
            SearchScope.Recipients -> (m.to + m.cc).joinToString(" ").lowercase().contains(needle)
            SearchScope.Subject -> m.subject.lowercase().contains(needle)
            SearchScope.All -> "${m.fromName} ${m.fromEmail} ${m.subject}".lowercase().contains(needle)
        }
    }

    // Shows a just-sent message in the account's Sent folder until the server copy arrives.
    private fun addSentCopy(account: Account, item: OutboxItem, messageId: String, body: ComposedBody?) {
        // With no Sent folder, no local copy is made.
        val sentFolder = findFolder(account.id, FolderRole.Sent) ?: return
        val folderPath = sentFolder.path
        // The "local|" prefix keeps the copy apart from server ids, and removing any earlier copy
        // first keeps a resend from adding a duplicate.
        val localId = "local|${item.id}"
        sentMessages.removeAll { it.id == localId }
        val email = account.email
        val fromName = item.fromName?.takeUnless { it.isBlank() }
            ?: account.displayName.let { if (it.isBlank()) email else it }
        val fromEmail = item.fromEmail ?: email
        val text = body?.plainText ?: item.body
        // Whitespace runs collapse to one space and the preview keeps at most 160 characters.
        val preview = text.replace(Regex("\\s+"), " ").trim().take(160)
        val message = MessageSummary(
            localId, account.id, folderPath, 0L, fromName, fromEmail, item.to, item.cc, null, item.subject,
            preview, System.currentTimeMillis(), false, false, true, 0, messageId, item.inReplyTo,
            item.references, false, 0,
        )
        sentMessages.add(message)
        if (body != null) {
            pendingBodies[localId] = body
        }
        saveLocalMessages()
        // The refresh lets the server copy arrive so the local one can give way.
        scope.launch { refreshFolder(account, folderPath) }
    }

    private fun restoreRemoved(removed: LinkedHashMap<String, *>, accountId: String) {
        for (id in removed.keys) {
            // Only entries for this account are restored. Entries without a stored message stay in
            // pendingRemovals.
            val pending = pendingRemovals[id]?.takeIf { it.accountId == accountId } ?: continue
            val message = pending.message ?: continue
            pendingRemovals.remove(id)
            // A message is not put back if its account is gone or the message is already present.
            if (account(message.accountId) != null && findMessage(id) == null) {
                messages.add(message)
            }
        }
    }

    /**
     * LinkedHashMap keeps folders in first-seen order.
     */
    fun groupByFolder(messages: List<MessageSummary>) =
        messages.groupByTo(LinkedHashMap()) { Pair(it.accountId, it.folder) }

    fun normalizeAccount(account: Account): Account {
        var result = account
        // App Suite IMAP hosts carry a region; the SMTP host is derived from it.
        val region = Regex("^imap\\.([a-z]{2})\\.appsuite\\.cloud$").find(account.incoming.host)?.groupValues?.get(1)
        if (region != null) {
            val smtp = account.smtp
            // An SMTP host already on appsuite.cloud is left as it is.
            if (!smtp.host.endsWith(".appsuite.cloud")) {
                val username = if (smtp.username.isBlank()) account.email else smtp.username
                result = account.copy(
                    smtp = ServerSettings("smtp.$region.appsuite.cloud", 465, Security.SSL, username),
                )
            }
        }
        val error = result.lastError
        // Cancellation errors are cleared, matched without regard to case.
        return if (error != null && error.contains("left the composition", true) ||
            error != null && error.contains("was cancelled", true)
        ) result.copy(lastError = null) else result
    }

    // Picks the identity the message was addressed to, or the account's first identity.
    fun replyIdentity(account: Account, message: MessageSummary): Identity {
        val recipients = (message.to + message.cc).map { splitAddress(it).second.lowercase() }
        // identities() must not be empty, or first() throws.
        return account.identities().firstOrNull { recipients.contains(it.email.lowercase()) }
            ?: account.identities().first()
    }

    /**
     * Target keys are computed once, so items duplicated within items are all added when target
     * lacks them.
     */
    private fun <T> appendMissing(target: MutableList<T>, items: List<T>, key: (T) -> Any?) {
        val existing = target.map(key).toSet()
        val missing = items.filter { !existing.contains(key(it)) }
        missing.forEach { target.add(it) }
    }

    fun failSend(item: OutboxItem, error: String): SendResult {
        updateOutboxItem(item.copy(status = OutboxStatus.Failed, error = error))
        // A failure in recordFailure is ignored, so the failed result is always returned.
        runCatching { accountManager.recordFailure(item, error) }
        return SendResult(Result.failure(MailException(error, null)), false)
    }

    fun saveQuickReplies() {
        val json = JSONArray(quickReplies.toList()).toString()
        putSetting("quickReplies", json)
    }

    suspend fun loadFolders(accountId: String): Result<List<MailFolder>> {
        val account = account(accountId) ?: return Result.failure(MailException("Account removed", null))
        // The loading flag is cleared in finally, so it resets on failure as well.
        folderLoading[accountId] = true
        try {
            // Any failure is rewrapped as a MailException carrying errorText's message.
            return runCatching {
                val folders = withContext(Dispatchers.IO) { apiClient.listFolders(account) }
                // The account is read again after the network call, since its identities or hidden
                // folders may have changed meanwhile.
                val current = account(accountId) ?: account
                val arranged = FolderOrdering.arrange(
                    current.email,
                    folders,
                    current.identities().map { it.email }.toSet(),
                    current.hiddenFolders.toSet(),
                )
                folderCache[accountId] = arranged
                arranged
            }.recoverCatching { throw MailException(errorText(it), null) }
        } finally {
            folderLoading[accountId] = false
        }
    }

    fun saveRules() {
        putSetting("rules", rulesToJson(rules.toList()))
    }

    // Items still marked as sending were interrupted; due queued items are sent again.
    suspend fun processOutbox() {
        // Items still marked Sending were cut off mid-send and may already have been delivered, so
        // they are failed with a warning rather than sent again. Due ids are collected under the
        // lock and sent only after it is released.
        val dueIds = outboxMutex.withLock {
            outbox.filter { it.status == OutboxStatus.Sending }
                .forEach { failSend(it, deliveryUnconfirmedMessage) }
            outbox.filter { it.status == OutboxStatus.Queued && it.nextAttemptAt <= System.currentTimeMillis() }
                .map { it.id }
        }
        for (id in dueIds) {
            send(id, true)
        }
    }

    companion object {
        val TEMPLATES: List<Template> = listOf(
            Template(
                "t1", "Meeting follow-up",
                "Thanks for your time today. As discussed, the next steps are:\n\n1. \n2. \n\nI'll follow up by Friday.",
                null,
            ),
            Template(
                "t2", "Out of office",
                "I'm out of the office with limited access to email and will reply when I'm back.", null,
            ),
            Template(
                "t3", "Invoice attached",
                "Please find the invoice attached. Let me know if you need anything else.", null,
            ),
        )

        val EMPTY_LIST: List<Any> = emptyList()

        val QUICK_REPLIES = listOf("Thanks!", "Sounds good.", "Let me check and get back to you.")
    }
}
