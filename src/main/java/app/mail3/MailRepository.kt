/*
 * Holds the app's mail state as Compose snapshot lists and maps: accounts, folders, messages,
 * outgoing drafts, rules and display preferences. It keeps that state in step with the server
 * through MailClient and with local storage through MailDatabase. Syncs go through syncMessages or
 * sendDraft into filterNewMessages, which merges server changes under fetchLock with
 * replaceMessages; refreshMessages then applies rules. Outgoing mail moves through DraftState:
 * saveMessage stores it, scheduleSend queues it and hands its id to WorkManager, and sendMessage
 * delivers it under sendMutex. Moves and deletes take messages out of the list at once and park
 * them in pendingMoves until the server confirms. restore appends the stored state to the lists,
 * so it has to run once, on empty lists.
 */
package app.mail3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.toArgb
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import core.ForegroundMonitor
import app.autoconfig.DiscoveredConfig
import app.autoconfig.MailClient
import app.autoconfig.OAuthException
import app.autoconfig.OAuthTokens
import app.autoconfig.OwnAddress
import app.autoconfig.AddressFilter
import app.autoconfig.RemoteDraft
import app.lorlaro.mail.MailApp
import app.lorlaro.mail.PushService
import app.lorlaro.mail.SendWorker
import app.mail.work.MailHelper
import app.mailutil.MailUtils
import oauth.OAuthProviders
import app.util2.MailCodec
import app.theme.ErrorDetail
import app.util2.MailCodec.accountToJson
import app.util2.MailCodec.filtersToJson
import app.util2.MailCodec.settingsToJson
import app.util2.MailCodec.signaturesToJson
import app.util2.MailCodec.templatesToJson
import java.io.File
import java.security.SecureRandom
import java.text.DateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.mail.Flags
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import app.theme.AccentColor
import app.theme.AccountInfo
import app.theme.FontSize
import app.theme.ColorPalette
import androidx.compose.ui.graphics.Color
import app.lorlaro.mail.MailWidget
import app.autoconfig.AccountAutoconfig
import util.SizeUtils

/**
 * Constructor dependencies: database handles persistence, and preferences stores secrets keyed by
 * account id or "oauth_<id>". apiClient makes every server call, and cacheDir bounds which
 * attachment files deleteAttachments may remove. mailStore holds OAuth tokens. accountManager
 * covers notifications, contacts and work scheduling, and its target is cast to MailApp wherever
 * an app instance is needed.
 */
class MailRepository(
    @JvmField val database: MailDatabase,
    @JvmField val preferences: ForegroundMonitor,
    @JvmField val apiClient: MailClient,
    @JvmField val cacheDir: File,
    @JvmField val mailStore: TokenManager,
    @JvmField val accountManager: MailHelper,
) {
    lateinit var accountSnapshot: List<Account>

    /**
     * Main.immediate runs launched blocks on the main thread, so most list changes happen there.
     * SupervisorJob keeps one failing child from cancelling the others. Blocks that need disk or
     * network switch to Dispatchers.IO themselves.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    // One write at a time, in call order, so a key saved twice keeps the later value.
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private val keyValueWrites = Dispatchers.IO.limitedParallelism(1)

    /** All registered accounts as a live list. */
    @JvmField
    val accounts = mutableStateListOf<Account>()
    @JvmField val folders = mutableStateListOf<MailFolder>()
    @JvmField
    val messages = mutableStateListOf<MailMessage>()
    /** All locally saved outgoing messages as a live list. */
    @JvmField val drafts = mutableStateListOf<OutgoingMessage>()
    /**
     * This is the same list object as drafts, not a copy. processOutbox and deleteOutboxItem use
     * this name, and the other methods use drafts.
     */
    @JvmField
    val outbox = drafts
    @JvmField
    val threads = mutableStateListOf<MailMessage>()

    // local copies of sent messages until the server's Sent folder has them
    val sentMessages = mutableStateListOf<MailMessage>()
    /**
     * Holds the bodies of local sent copies, keyed by the "local|<draft id>" ids that addSentCopy
     * gives them. saveSentCopies writes each body with its copy, and restore reads them back.
     */
    val pendingBodies = HashMap<String, MessageBody>()
    val searchResults = mutableStateListOf<MailMessage>()
    val snoozedMessages = mutableStateListOf<MailMessage>()
    val selectedMessageIds = mutableStateListOf<String>()
    @JvmField val quickReplies = mutableStateListOf<String>()
    @JvmField val rules = mutableStateListOf<Rule>()
    @JvmField val templates = mutableStateListOf<Template>()
    @JvmField val signatures = mutableStateListOf<Signature2>()
    @JvmField val recentSearches = mutableStateListOf<String>()
    /** Sender identities of the accounts. */
    val identities = mutableStateListOf<Identity>()
    @JvmField val contacts = mutableStateListOf<Contact>()
    /**
     * contactSuggestions fills this once from accountManager.loadContacts and reuses it after
     * that. A failed load caches an empty list, so the load is not retried while this value stays
     * set.
     */
    var deviceContacts: List<Contact>? = null
    @JvmField val vips = mutableStateListOf<String>()
    @JvmField val blockedSenders = mutableStateListOf<String>()
    val allowedSenders = mutableStateListOf<String>()
    val senders = mutableStateListOf<Any>()
    @JvmField val aliases = mutableStateListOf<Any>()
    @JvmField
    val activeAccount = mutableStateListOf<Any>()
    val drafts2 = mutableStateListOf<Any>()
    val pendingItems = mutableStateListOf<Any>()
    private val remoteFolders = mutableStateListOf<MailFolder>()
    private val folderBackfill = mutableStateListOf<MailFolder>()

    val settingsState = mutableStateOf(MailSettings())
    val accentColor = mutableStateOf(AccentColor.System)
    @JvmField
    val density = mutableStateOf(AccountInfo.Comfortable)
    val fontFamily = mutableStateOf(FontSize.Figtree)
    /** The same state under the name the font setting writes. */
    @JvmField val fontScale = fontFamily
    val themeMode: MutableState<ErrorDetail> = mutableStateOf(ErrorDetail.System)
    /** Whether the message list groups conversations into threads. */
    val threadingEnabled = mutableStateOf(settings.threading)
    /**
     * Becomes true only at the end of restore, after every list and preference has been filled.
     */
    val loaded: MutableState<Boolean> = mutableStateOf(false)
    val loadingState = mutableStateOf(false)
    val selectedAccountId = mutableStateOf<String?>(null)
    val selectedThreadId = mutableStateOf<String?>(null)
    val selectedFolderState = mutableStateOf<String?>(null)
    val unreadCounts = mutableStateMapOf<String, Int>()
    val pendingCounts = mutableStateMapOf<String, Int>()
    val isSyncing = mutableStateOf(false)
    /** Whether a sync is currently running, keyed by account id. */
    val lastSynced = mutableStateMapOf<String, Boolean>()
    val syncStates = mutableStateMapOf<String, Any>()
    val accountsMutex = Mutex()

    /**
     * isKnownSender reads this as a map from a lower-cased address to (name, count). Because the
     * type is Any, anything stored here must be a Map, or the cast there throws.
     */
    @Volatile
    var addressBook: Any = emptyMap<String, Pair<String?, Int>>()
    val folderCache = mutableStateMapOf<String, List<MailFolder>>()
    val folderLoading = mutableStateMapOf<String, Boolean>()
    val foldersMutex = Mutex()

    // Message id -> the batch that moved it and the message as it was before the move.
    @JvmField
    val pendingMoves = HashMap<String, PendingMove>()
    @JvmField
    val pendingMessages = mutableStateMapOf<String, List<OwnAddress>>()
    /** The accounts whose mail sendAccountMessages is looking through now. */
    val addressLookups = mutableStateMapOf<String, Boolean>()
    val folderJobs = HashMap<String, Job>()
    val folderErrors = mutableStateMapOf<String, String>()
    val syncErrors = HashMap<String, String>()
    val failures = mutableStateMapOf<String, String>()
    val threadJobs = HashMap<String, Job>()
    /**
     * Keyed by the batch id from startMessageAction. The value is that batch's delayed move job,
     * and the undo lambda can act only while the entry is present.
     */
    @JvmField
    val searchJobs = HashMap<String, Job>()
    /**
     * Holds the latest job per key from loadAsync. Each new job waits for the one it replaces, so
     * blocks with the same key run one after another.
     */
    @JvmField
    val activeSenders = HashMap<String, Job>()
    private val sendJobs = HashMap<String, Job>()
    // Draft id -> the pending delayed server sync of its last edit.
    private val lastSeen = HashMap<String, Job>()
    var addressBookBuiltAt = Long.MIN_VALUE
    var lastAddressBook: Any = emptyMap<String, Pair<String?, Int>>()
    val lastFetchTimes = HashMap<String, Long>()
    val threadCache = HashMap<String, List<MailMessage>>()
    val syncingFolders = mutableStateMapOf<String, Boolean>()
    val outboxMutex = Mutex()
    /**
     * Used as the error for drafts that processOutbox or sendMessage find still in the Sending
     * state. Such a send started but its outcome was never recorded, so the message may or may not
     * have gone out.
     */
    val deliveryUnconfirmedMessage =
        "Delivery could not be confirmed. Check Sent or with the recipient before sending again."

    /**
     * fetchMessage checks contentCache and then prefetchedContent before it asks the database or
     * the server.
     */
    private val contentCache = HashMap<String, MessageBody>()
    private val prefetchedContent = HashMap<String, MessageBody>()
    private val memoryAttachments = HashMap<String, ByteArray>()
    private val memoryBundles = HashMap<String, ByteArray>()
    val attachmentsById = HashMap<String, Any>()
    val attachmentCache = HashMap<String, Any>()
    /**
     * replaceMessages and purgeFolderJob clear the entries for message ids they drop.
     */
    @JvmField
    val keyStates = hashMapOf<String, Any>()
    private val pendingOps = HashMap<String, Any>()

    // Message id -> position in [messages].
    @Volatile
    var messageIndex: Map<String, Int> = emptyMap()
    /**
     * updateSettings sets this to null when the threading setting changes.
     */
    var conversationCache: List<*>? = null
    // Signature of the message set the cached thread map was built from.
    private var threadMapSignature = 0L
    private var threadMapCache: Map<String, String> = emptyMap()

    /** Lets only one sync pass run at a time. */
    private val syncMutex = Mutex()
    /** Serializes message fetches so that folders are never fetched in parallel. */
    val fetchLock = Mutex()
    val stateMutex = Mutex()
    private val cacheMutex = Mutex()
    val saveMutex = Mutex()
    private val storeMutex = Mutex()
    private val sendMutex = Mutex()
    private val deleteMutex = Mutex()
    val dispatcher = Mutex()
    val backgroundDispatcher = Mutex()

    @Volatile
    var cachedState: Any? = null
    @Volatile
    var pendingSave: Any? = null
    @Volatile
    var currentJob: Any? = null
    @Volatile
    var activeSync: Any? = null
    var lastSyncAt = 0L
    var lastSyncResult: Any? = null

    // Adds or updates an address book entry; the weight is added to the entry's count.
    private fun addContact(
        excluded: Set<String>,
        book: HashMap<String, Pair<String?, Int>>,
        name: String,
        address: String,
        weight: Int,
    ) {
        val email = address.trim().lowercase()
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

    /**
     * The loadFolders result is dropped, whether it succeeds or fails.
     */
    private suspend fun syncFlaggedFolders(accountId: String) {
        // Only folders flagged 's' would be watched; no folder carries flags, so none is.
        loadFolders(accountId)
    }

    /**
     * Both sides are lower-cased for a substring test. Unlike matchesSearch, an empty or blank
     * query is not rejected: contains("") is true, so it matches every message.
     */
    fun matches(r: SearchQuery, m: MailMessage): Boolean {
        val needle = r.text.trim().lowercase()
        return when (r.scope) {
            SearchScope.Sender -> "${m.from} ${m.email}".lowercase().contains(needle)
            SearchScope.Recipients -> (m.to + m.cc).joinToString(" ").lowercase().contains(needle)
            SearchScope.Subject -> m.subject.lowercase().contains(needle)
            SearchScope.All -> "${m.from} ${m.email} ${m.subject}".lowercase().contains(needle)
        }
    }

    // Shows a just-sent message in the account's Sent folder until the server copy arrives.
    private fun addSentCopy(account: Account, item: OutgoingMessage, messageId: String, body: MessageBody?) {
        // Without a Sent folder for the account, no local copy is shown at all.
        val sentFolder = findFolder(account.id, FolderRole.Sent) ?: return
        val folderPath = sentFolder.path
        val localId = "local|${item.id}"
        // Any earlier copy of the same draft is removed first, so sending one draft id again still
        // leaves a single local copy.
        sentMessages.removeAll { it.id == localId }
        val email = account.email
        // The sender name falls back from the draft's own name to the account's display name, and
        // then to the bare address.
        val fromName = item.fromName?.takeUnless { it.isBlank() }
            ?: account.displayName.let { if (it.isBlank()) email else it }
        val fromEmail = item.fromEmail ?: email
        val text = body?.text ?: item.body
        // Uses the delivered body when one is given, otherwise the draft's text. Runs of
        // whitespace become one space, and 160 characters are kept for the preview.
        val preview = text.replace(Regex("\\s+"), " ").trim().take(160)
        // The local copy has uid 0 and the current time as its date, so it sorts as the newest
        // message.
        val message = MailMessage(
            localId, account.id, folderPath, 0L, fromName, fromEmail, item.to, item.cc, null, item.subject,
            preview, System.currentTimeMillis(), false, false, true, 0, messageId, item.inReplyTo,
            item.references, false, 0,
        )
        sentMessages.add(message)
        if (body != null) {
            pendingBodies[localId] = body
        }
        // The copy list is persisted before the Sent folder sync starts.
        saveSentCopies()
        // Syncing the Sent folder runs filterNewMessages, and its call to removeMessages drops
        // this copy once the server's copy appears. A match needs the same Message-ID, or the same
        // subject with a close date.
        scope.launch { sendDraft(account.id, folderPath) }
    }

    /**
     * Puts messages parked in pendingMoves back into messages for the ids in removed; only the
     * map's keys are read. A message comes back only if its account still exists and no message
     * with that id is already listed, so a second call adds nothing twice.
     */
    fun restoreRemoved(removed: LinkedHashMap<String, *>, accountId: String) {
        for (id in removed.keys) {
            // Only entries for this account are restored. Entries without a stored message stay in
            // pendingMoves.
            val pending = pendingMoves[id]?.takeIf { it.message.accountId == accountId } ?: continue
            val message = pending.message ?: continue
            pendingMoves.remove(id)
            if (findAccount(message.accountId) != null && findMessage(id) == null) {
                messages.add(message)
            }
        }
    }

    /**
     * restore runs this on every stored account. Example: an IMAP host imap.de.<domain> with an
     * SMTP host outside <domain> gets SMTP host smtp.de.<domain> on port 465 with SSL. It keeps a
     * non-blank SMTP username, or uses the address otherwise.
     */
    fun normalizeAccount(account: Account): Account {
        var result = account
        // App Suite IMAP hosts carry a region; the SMTP host is derived from it.
        val region = Regex("^imap\\.([a-z]{2})\\.appsuite\\.cloud$").find(account.imap.host)?.groupValues?.get(1)
        if (region != null) {
            val smtp = account.smtp
            if (!smtp.host.endsWith(".appsuite.cloud")) {
                val username = if (smtp.username.isBlank()) account.email else smtp.username
                result = account.copy(
                    smtp = ServerConfig("smtp.$region.appsuite.cloud", 465, SecurityType.SSL, username),
                )
            }
        }
        // A sync error containing either phrase, with case ignored, is cleared, so the account
        // shows no error for it on start.
        val error = result.syncError
        return if (error != null && error.contains("left the composition", true) ||
            error != null && error.contains("was cancelled", true)
        ) result.copy(syncError = null) else result
    }


    /**
     * Appends, in order, the items whose key is not already among target's keys, and leaves
     * existing entries alone. The keys are read once before adding, so two new items with the same
     * key are both appended.
     */
    internal fun <T> appendMissing(target: MutableList<T>, items: List<T>, key: (T) -> Any?) {
        val existing = target.map(key).toSet()
        val missing = items.filter { !existing.contains(key(it)) }
        missing.forEach { target.add(it) }
    }

    /**
     * Saves the draft as Failed with the error and tries to notify, ignoring a notifier that
     * throws. Returns a failed attempt whose second value is false.
     */
    fun failSend(item: OutgoingMessage, error: String): SendAttempt {
        saveMessage(item.copy(state = DraftState.Failed, error = error))
        runCatching { accountManager.notifySendFailure(item, error) }
        return SendAttempt(Result.failure<Unit>(DiscoveryException(error, null)), false)
    }

    fun saveQuickReplies() {
        val json = JSONArray(quickReplies.toList()).toString()
        queueAction("quickReplies", json)
    }

    suspend fun loadFolders(accountId: String): Result<List<MailFolder>> {
        val account = findAccount(accountId) ?: return Result.failure(DiscoveryException("Account removed", null))
        folderLoading[accountId] = true
        try {
            // Any failure is rewrapped as a DiscoveryException carrying errorText's message.
            return runCatching {
                val folders = withContext(Dispatchers.IO) { apiClient.listFolders(account) }
                val current = findAccount(accountId) ?: account
                // The client returns them in order; no account hides folders.
                val arranged = folders
                folderCache[accountId] = arranged
                arranged
            }.recoverCatching { throw DiscoveryException(MailUtils.friendlyErrorMessage(it), null) }
        } finally {
            folderLoading[accountId] = false
        }
    }

    /**
     * Writes the rules and the blocked senders as two separate key-value entries, which is why
     * addBlockedSender calls this as well.
     */
    fun saveRules() {
        queueAction("rules", filtersToJson(rules.toList()))
        queueAction("blockedSenders", JSONArray(blockedSenders.toList()).toString())
    }

    // Items still marked as sending were interrupted; due queued items are sent again.
    suspend fun processOutbox() {
        // Both scans happen under outboxMutex. The sends themselves run after the lock is
        // released, one at a time in list order.
        val dueIds = outboxMutex.withLock {
            outbox.filter { it.state == DraftState.Sending }
                .forEach { failSend(it, deliveryUnconfirmedMessage) }
            outbox.filter { it.state == DraftState.Queued && it.sendAt <= System.currentTimeMillis() }
                .map { it.id }
        }
        // An item can change state between the scan and its send. sendMessage checks the state and
        // due time again under its own lock.
        for (id in dueIds) {
            sendMessage(id, true)
        }
    }

    fun saveSignatures() {
        queueAction("signatures", signaturesToJson(signatures.toList()))
    }

    fun isMessageAllowed(message: MailMessage): Boolean {
        // Messages that need no sender check are always allowed.
        // No message is marked as needing one.
        return true
    }

    fun saveTemplates() {
        queueAction("templates", templatesToJson(templates.toList()))
    }

    /**
     * Returns the first folder in list order that has the role, so when several folders share a
     * role, the later ones are never picked.
     */
    fun findFolder(accountId: String, role: FolderRole): MailFolder? {
        return folders.firstOrNull { it.accountId == accountId && it.role == role }
    }

    fun saveVips() {
        val json = JSONArray(vips.toList()).toString()
        queueAction("vips", json)
    }

    fun foldersOf(accountId: String): List<MailFolder> {
        return folders.filter { it.accountId == accountId }
    }

    /**
     * Fetches new messages for every account, or only for [accountId] when it is set, and
     * returns how many were added. Fails only when no account could be updated and an error occurred.
     */
    suspend fun fetchNewMessages(accountId: String?, query: String?): Result<Int> {
        val client = apiClient
        // A null accountId selects every account. An unknown id selects none, and the result is
        // success with 0.
        val targets = accounts.filter { accountId == null || it.id == accountId }
        var added = 0
        var firstError: Throwable? = null
        var anySucceeded = false
        for (account in targets) {
            val allFolder = findFolder(account.id, FolderRole.All)
            // An All-mail folder replaces the separate folders. Otherwise the inbox, Archive and
            // Sent are fetched, with duplicate paths dropped; the inbox falls back to "INBOX".
            val paths: Iterable<String> = if (allFolder != null) {
                listOf(allFolder.path)
            } else {
                val id = account.id
                listOfNotNull(
                    inboxFolder(id),
                    findFolder(id, FolderRole.Archive)?.path,
                    findFolder(id, FolderRole.Sent)?.path
                ).distinct()
            }
            for (path in paths) {
                val error = runCatching {
                    // Holding fetchLock keeps this merge from running at the same time as
                    // filterNewMessages.
                    fetchLock.withLock {
                        val fetched = withContext(Dispatchers.IO) {
                            client.fetchMessages(account, path, query.orEmpty())
                        }
                        // The account may have been removed while the fetch was running.
                        if (findAccount(account.id) != null) {
                            anySucceeded = true
                            // Messages already listed or parked in a pending move are skipped, so
                            // a message moved away but not yet confirmed does not reappear.
                            val fresh = fetched.filter {
                                findMessage(it.id) == null && !pendingMoves.containsKey(it.id)
                            }
                            messages.addAll(fresh)
                            added += fresh.size
                            withContext(Dispatchers.IO) {
                                database.insertMessages(fresh)
                            }
                        }
                    }
                }.exceptionOrNull()
                // Cancellation is rethrown. Other errors are kept, and the loop continues with the
                // next folder and account.
                if (error != null) {
                    if (error is CancellationException) {
                        throw error
                    }
                    if (firstError == null) {
                        firstError = error
                    }
                }
            }
        }
        val failure = firstError
        // Example: with two accounts, if the first fails and the second adds 4 messages, the
        // result is success with 4 and the error is dropped. If both fail, the first error is
        // returned in readable form.
        return if (!anySucceeded && failure != null) {
            Result.failure(DiscoveryException(MailUtils.friendlyErrorMessage(failure), null))
        } else {
            Result.success(added)
        }
    }

    /** Messages from [email] that sit in their account's inbox and are not filtered out. */
    fun messagesFrom(email: String): List<MailMessage> {
        // Each account's inbox name comes from inboxFolder, so an account without an Inbox-role
        // folder matches "INBOX". The address comparison ignores case, and results are newest
        // first.
        val inboxes = accounts.associate { it.id to inboxFolder(it.id) }
        return messages.filter {
            it.email.equals(email, ignoreCase = true) &&
                inboxes[it.accountId] == it.folder &&
                isMessageAllowed(it)
        }.sortedByDescending { it.date }
    }

    /**
     * Calls sendMessage with failFirst false and returns only the Result from its attempt.
     */
    suspend fun send(id: String): Any? {
        return sendMessage(id, false).result
    }

    /**
     * The targets are looked up now, before the launch, and ids that are not found are dropped.
     */
    fun updateFlags(ids: List<String>, flag: Flags.Flag, value: Boolean, onError: (String) -> Unit) {
        val targets = ids.mapNotNull { findMessage(it) }
        // The captured targets still hold their values from before the optimistic change in
        // updateFlags. On failure, writing them back through updateEmail restores the local state,
        // including groups the server had already changed.
        scope.launch {
            // On failure every message goes through updateEmail, then the callback gets a readable error.
            runCatching { updateFlags(targets, flag, value) }.onFailure { cause ->
                targets.forEach { message -> updateEmail(message) }
                onError(MailUtils.friendlyErrorMessage(cause))
            }
        }
    }

    val isLoading: Boolean
        get() = loadingState.value

    /**
     * Local copies change first through updateEmail, then the server gets one setFlags call per
     * (account, folder) group. Only SEEN and FLAGGED change local fields, and SEEN set to true
     * means unread becomes false. Other flags go to the server with no local change. A group whose
     * account is gone is skipped, and a server error stops the loop, leaving later groups unsent.
     */
    suspend fun updateFlags(p: List<MailMessage>, flag: Flags.Flag, setTrue: Boolean) {
        // Optimistic local update.
        p.forEach { updateEmail(it.copy(
            unread  = if (flag == Flags.Flag.SEEN)    !setTrue else it.unread,
            flagged = if (flag == Flags.Flag.FLAGGED) setTrue   else it.flagged,
        )) }

        // Group by account/folder and issue one batch command per group.
        for ((key, msgs) in groupByFolder(p)) {
            val account = findAccount(key.first) ?: continue
            withContext(Dispatchers.IO) {
                apiClient.setFlags(
                    account  = account,
                    folder   = key.second,
                    messages = msgs,
                    flag     = flag,
                    value    = setTrue,
                )
            }
        }
    }

    /** Sets (or clears, with null) the snooze deadline on the messages with [ids]. */
    fun setSnoozeUntil(ids: List<String>, at: Long?) {
        // Only the snooze field changes. updateEmail also cancels the message's notification when
        // a snooze is newly set.
        ids.mapNotNull { id -> findMessage(id) }.forEach { updateEmail(it.copy(snoozedUntil = at)) }
    }

    val settings: MailSettings
        get() = settingsState.value

    /** Stores the trimmed client value for [p] in the token store's preferences. */
    fun saveClientValue(p: ProviderKind, value: String) {
        val tokens = mailStore
        // Example: a provider whose prefSuffix is "x" is stored under "client_x". The value is
        // trimmed and written with apply, which returns before the disk write finishes.
        val key = "client_${p.prefSuffix}"
        (tokens.store.target as android.content.SharedPreferences).edit().putString(key, value.trim()).apply()
    }

    /**
     * Builds a local draft for [msg]. Prefers an existing outgoing draft of the same account
     * with the same Message-ID; otherwise fetches the draft from the server and downloads its
     * attachments to local files.
     */
    suspend fun loadAccountMessages(msg: MailMessage): Result<OutgoingMessage> = runCatching {
        // This throws inside runCatching, so a removed account comes back as a failed Result.
        val acct = findAccount(msg.accountId)
            ?: throw OAuthException("Account removed", null)
        // Both Message-IDs go through normalizeMessageId. The null check keeps two missing ids
        // from matching each other.
        drafts.firstOrNull {
            it.accountId == acct.id &&
                MailUtils.normalizeMessageId(it.draftMessageId) != null &&
                MailUtils.normalizeMessageId(it.draftMessageId) == MailUtils.normalizeMessageId(msg.messageId)
        }?.let { return@runCatching it }

        val remote: RemoteDraft = withContext(Dispatchers.IO) { apiClient.fetchDraftFromServer(acct, msg) }

        // Attachments that fail to download are left out.
        val atts = (remote.attachments as List<AttachmentInfo>).mapNotNull { att ->
            val file = runCatching {
                withContext(Dispatchers.IO) { apiClient.downloadAttachment(acct, msg, att) }
            }.getOrNull() ?: return@mapNotNull null
            // The size shown is formatted from the downloaded file's length, not from a size the
            // server reported.
            Attachment(
                att.name,
                SizeUtils.formatSize(file.length()),
                ThreadJsonParser.attachmentType(att.name, att.mime),
                file.absolutePath,
                att.mime,
                file.length(),
            )
        }

        // The draft gets a fresh random id. It keeps the server's Message-ID, or the listed one,
        // as draftMessageId, so loading the same message again finds this draft in the check
        // above.
        val draft = OutgoingMessage(
            UUID.randomUUID().toString(),
            acct.id,
            remote.to,
            remote.cc,
            remote.bcc,
            remote.subject,
            remote.text.ifBlank {
                // A blank plain-text part falls back to text converted from the HTML part, and to
                // empty text when there is no HTML either.
                remote.html?.let { MailUtils.htmlToText(it) } ?: ""
            },
            remote.html,
            null, null,
            atts,
            null, null, null, false, false,
            remote.html == null,
            null, null, null, null,
            DraftState.Draft,
            remote.messageId ?: msg.messageId,
            0,
        )
        // saveMessage stamps the time, adds the draft to drafts and writes it on the IO dispatcher
        // before the draft is returned.
        saveMessage(draft)
        draft
    }

    /** Sets (or clears, with null) the scheduled-send time on the messages with [ids]. */
    fun setScheduledSendAt(ids: Collection<String>, at: Long?) {
        // The time is written to the message's followUp field, which replaceMessages keeps across
        // server syncs.
        ids.mapNotNull { id -> findMessage(id) }.forEach { updateEmail(it.copy(followUp = at)) }
    }

    /** The configured Inbox folder for [accountId], defaulting to "INBOX". Matches by role. */
    fun inboxFolder(accountId: String): String =
        findFolder(accountId, FolderRole.Inbox)?.path ?: "INBOX"

    /**
     * Builds an OAuth account from sign-in tokens, checks that the login works, stores the tokens,
     * and adds or replaces the account. With existingId, the account keeps its id, names, colour
     * and flags. It returns a failure without saving anything when the address has no '@' or the
     * login check fails.
     */
    suspend fun addAccountFromSignIn(
        p: ProviderKind,
        tokens: OAuthTokens,
        emailHint: String,
        name: String,
        existingId: String?,
    ): Result<Account> {
        // On re-auth the existing account's address wins over the hint.
        val discovered = (existingId?.let { findAccount(it)?.email } ?: emailHint).trim()
        if (!discovered.contains('@')) {
            return Result.failure(
                OAuthException("Postmere couldn't read the address from the sign-in. Please try again.", null)
            )
        }

        val cfg: DiscoveredConfig = when (p) {
            ProviderKind.Google -> DiscoveredConfig(
                ServerConfig("imap.gmail.com", 993, SecurityType.SSL, discovered),
                ServerConfig("smtp.gmail.com", 465, SecurityType.SSL, discovered),
                "Gmail",
                "Google sign-in",
                null, null, null, 7,
            )
            ProviderKind.Microsoft -> {
                // Consumer domains submit via smtp-mail.outlook.com, all others via smtp.office365.com.
                val consumerDomains = setOf(
                    "outlook.com", "hotmail.com", "live.com", "msn.com",
                    "outlook.co.uk", "hotmail.co.uk", "live.ca", "live.co.uk",
                    "hotmail.fr", "live.fr", "outlook.de", "hotmail.de",
                )
                val emailDomain = discovered.substringAfter('@', "").lowercase()
                val isConsumer = emailDomain in consumerDomains
                val smtpHost = if (isConsumer) "smtp-mail.outlook.com" else "smtp.office365.com"
                DiscoveredConfig(
                    ServerConfig("outlook.office365.com", 993, SecurityType.SSL, discovered),
                    ServerConfig(smtpHost, 587, SecurityType.STARTTLS, discovered),
                    "Outlook.com / Microsoft 365",
                    "Microsoft sign-in",
                    null, null, null, 7,
                )
            }
        }

        // Verify the token actually logs in before persisting.
        val verified = withContext(Dispatchers.IO) { apiClient.verifyOAuthAccount(cfg, tokens) }
        // verifyOAuthAccount returns a Result. Its error is reworded and returned before any token
        // is saved.
        verified.exceptionOrNull()?.let { raw ->
            return Result.failure(OAuthException(MailUtils.friendlyErrorMessage(raw), null))
        }

        val existing = existingId?.let { findAccount(it) }
        // Persist the tokens under the target slot.
        val id = existing?.id
            ?: UUID.randomUUID().toString().take(12)
        // A new account's id is the first 12 characters of a random UUID. The tokens are saved
        // under that id, and any open store for it is closed so the next connection uses them.
        mailStore.saveTokens(id, tokens)
        apiClient.closeStore(id)

        // There are six colours, and a new account takes the one at accounts.size modulo 6.
        // Example: with six accounts already listed, the seventh gets the first colour again.
        val palette = listOf(ColorPalette.swatch01,
            ColorPalette.swatch02, ColorPalette.swatch03,
            ColorPalette.swatch04, (ColorPalette.swatches[2] as Color).value.toLong(),
            (ColorPalette.swatches[0] as Color).value.toLong())

        val acct = Account(
            id,
            discovered,
            existing?.displayName ?: name.trim(),
            existing?.name ?: cfg.provider ?: "Mail",
            existing?.colorArgb
                ?: Color(palette[accounts.size % palette.size].toULong()).toArgb(),
            cfg.imap,
            cfg.smtp,
            cfg.provider,
            AuthType.OAuth,
            p.prefSuffix,
            // Sync on by default when adding. Preserve an existing account's flags
            // on re-auth.
            existing?.includeInAll ?: true,
            existing?.notify ?: true,
            existing?.saveSent ?: true,
            existing?.sigNew,
            existing?.sigReply,
            existing?.lastSync ?: 0L,
            0,
        )

        // Replacing an account keeps its position in the list.
        if (existing != null) {
            accounts[accounts.indexOf(existing)] = acct
        } else {
            accounts += acct
        }

        // The first account added becomes the default account when none is set.
        if (settings.defaultAccount.isEmpty())
            updateSettings { it.copy(defaultAccount = acct.id) }
        // Saves the account list on the IO dispatcher.
        scheduleSync()
        return Result.success(acct)
    }

    /** Runs [block] on the IO dispatcher in [scope]. */
    fun launchSync(block: suspend () -> Unit) {
        scope.launch(Dispatchers.IO) { block() }
    }

    /**
     * Syncs every account, or only [onlyForAccountId], one after another and returns the
     * inbox messages fetched per account id.
     */
    suspend fun syncMessages(
        onlyForAccountId: String? = null,
        removeMissing: Boolean = true,
    ): Map<String, List<MailMessage>> {
        // syncMutex makes overlapping calls wait, so two passes never run at once.
        return syncMutex.withLock {
            val result = HashMap<String, List<MailMessage>>()
            val selected = accounts.filter { onlyForAccountId == null || it.id == onlyForAccountId }
            for (account in selected) {
                // lastSynced marks the account as busy for its whole pass, and the finally block
                // clears it on every exit.
                lastSynced[account.id] = true
                try {
                    // refreshLocalDrafts reloads the folder list first, so inboxFolder and
                    // findFolder below see the server's current folders.
                    refreshLocalDrafts(account)
                    // Only the inbox result is used for rules, notifications and the returned map.
                    // An inbox failure jumps to the catch and records the error.
                    val messages = filterNewMessages(account, inboxFolder(account.id))
                    // Sent and drafts folders are fetched too; their failures don't fail the sync.
                    val sentFolder = findFolder(account.id, FolderRole.Sent)
                    if (sentFolder != null) {
                        // A Sent folder that is also the inbox is not synced a second time.
                        val sentId = sentFolder.path.takeUnless { it == inboxFolder(account.id) }
                        if (sentId != null) {
                            runCatching { filterNewMessages(account, sentId) }
                        }
                    }
                    if (settings.syncDrafts) {
                        val draftsFolder = findFolder(account.id, FolderRole.Drafts)
                        if (draftsFolder != null) {
                            val draftsId = draftsFolder.path.takeUnless { it == inboxFolder(account.id) }
                            if (draftsId != null) {
                                runCatching { filterNewMessages(account, draftsId) }
                            }
                        }
                    }
                    // Rules run before notifications, so a rule that moves, reads or blocks a
                    // message acts first. The notification step then reads each message again
                    // through findMessage.
                    refreshMessages(account, messages)
                    result[account.id] = messages
                    recordSyncResult(account.id, null)
                    // The outbox is processed after a successful sync of the default account, and
                    // only while pendingCounts has no entry for that account.
                    if (account.id == settings.defaultAccount && pendingCounts[account.id] == null) {
                        scope.launch {
                            processOutbox()
                        }
                    }
                    // Notifications need removeMissing, the account's notify flag and at least one
                    // new message. Only messages that are still unread and still in the inbox
                    // after the rules are shown.
                    if (removeMissing && account.notify && messages.isNotEmpty()) {
                        val localDrafts = messages.mapNotNull { findMessage(it.id) }
                            .filter { it.unread && it.folder == inboxFolder(account.id) }
                        if (localDrafts.isNotEmpty()) {
                            val author = findAccount(account.id) ?: account
                            accountManager.notifyNewMail(author, ArrayList(localDrafts))
                        }
                    }
                } catch (cause: CancellationException) {
                    throw cause
                } catch (error: Throwable) {
                    // Any other error is stored as the account's syncError, and the loop continues
                    // with the next account. This account is then left out of the result map.
                    recordSyncResult(account.id, MailUtils.friendlyErrorMessage(error))
                } finally {
                    lastSynced[account.id] = false
                }
            }
            // Snoozes that have run out are ended after every account is done, and then the
            // widgets redraw.
            purgeExpired()
            MailWidget.updateAll(accountManager.target as MailApp)
            result
        }
    }

    /** Whether [email] is the address of a sender identity. */
    fun hasIdentity(email: String): Boolean {
        if (email.isBlank()) return false
        return identities.any {
            it.email.equals(email, ignoreCase = true)
        }
    }

    /**
     * Whether [message] matches one of the saved drafts, compared trimmed, without
     * surrounding angle brackets and ignoring case.
     */
    fun isDraftOfMessage(message: MailMessage): Boolean {
        val sentIds = drafts
            .filter { it.state == DraftState.Draft }
            .map { it.draftMessageId }
        // Example: " <ABC@Host> " becomes "abc@host". A null or empty id gives null, which matches
        // nothing.
        fun normalize(address: String?) = address
            ?.let { it.trim().trim('<', '>').trim() }
            ?.takeIf { it.isNotEmpty() }
            ?.lowercase(Locale.ROOT)
        return normalize(message.messageId)?.let { sender ->
            sentIds.any { normalize(it) == sender }
        } == true
    }

    /**
     * Compares the folder's name, not its path, with the message's folder.
     */
    fun isDraft(message: MailMessage): Boolean =
        folders.any { it.accountId == message.accountId && it.name == message.folder && it.role == FolderRole.Drafts }

    /**
     * The whole sync runs under fetchLock, so two syncs never merge results into the shared lists
     * at the same time.
     */
    suspend fun filterNewMessages(account: Account, label: String): List<MailMessage> = fetchLock.withLock {
        // fetchLock is a kotlinx Mutex, which is not reentrant, so calling this while already
        // holding fetchLock would suspend forever. An account removed before or during the server
        // call gives an empty list.
        if (findAccount(account.id) == null) return@withLock emptyList()
        // Collects this folder's local messages, including those parked in pending moves, keyed by
        // UID, for syncFolder to compare against the server.
        val localByUid = sequenceOf(messages.asSequence(), pendingMoves.values.asSequence().map { it.message })
            .flatten()
            .filter { it.accountId == account.id && it.folder == label }
            .associateBy { it.uid }
        val uidValidity = withContext(Dispatchers.IO) { database.getUidValidity(account, label) }
        val syncResult = withContext(Dispatchers.IO) {
            apiClient.syncFolder(account, label, localByUid, uidValidity, settings.perFolder)
        }
        if (findAccount(account.id) == null) return@withLock emptyList()
        // A changed UIDVALIDITY invalidates every locally known UID.
        val removedUids = if (syncResult.uidValidity != uidValidity && uidValidity != 0L) localByUid.keys else syncResult.removedUids
        // Example: a stored validity of 5 and a server validity of 7 remove every local UID. A
        // stored 0 uses only syncResult.removedUids. The removed UIDs are turned into message ids
        // through the local map.
        val removedIds = removedUids.mapNotNull { localByUid[it]?.id }.toSet()
        // replaceMessages drops the removed ids, then inserts or updates the upserts and returns
        // them.
        val added = replaceMessages(account.id, removedIds, syncResult.upserts as List<MailMessage>)
        if (added.isNotEmpty()) {
            // Local sent copies that now exist on the server in this folder are dropped.
            removeMessages(account.id, label, added)
        }
        // The counts are updated only for a folder whose name equals the label.
        val index = folders.indexOfFirst { it.accountId == account.id && it.name == label }
        if (index >= 0) {
            folders[index] = folders[index].copy(unreadCount = syncResult.unread, totalCount = syncResult.total)
        }
        // After the lists have changed, one database call writes the removals, the upserts and the
        // new sync state.
        withContext(Dispatchers.IO) {
            database.saveSyncResult(removedIds, added, account, label, syncResult)
        }
        // Only UIDs the server marks as new are returned, minus messages in a pending move.
        // Callers run rules and notifications on this list.
        added.filter { syncResult.newUids.contains(it.uid) && !pendingMoves.containsKey(it.id) }
    }

    /**
     * Replaces the account's folders with the server's list. Folders already known by name keep
     * their local unread and total counts until a folder sync sets new ones, and folders gone from
     * the server disappear. A listFolders failure propagates and leaves folders unchanged.
     */
    suspend fun refreshLocalDrafts(account: Account) {
        val l = withContext(Dispatchers.IO) {
            apiClient.listFolders(account)
        }
        val existingLabels = foldersOf(account.id).associateBy { it.name }
        // Keep the locally tracked state of folders that are already known.
        val withValidity = l.map { folder ->
            existingLabels[folder.name]?.let { existingLabel ->
                folder.copy(unreadCount = existingLabel.unreadCount, totalCount = existingLabel.totalCount)
            } ?: folder
        }
        folders.removeAll { it.accountId == account.id }
        folders.addAll(withValidity)
        withContext(Dispatchers.IO) { database.insertFolders(account, withValidity) }
    }

    /**
     * Syncs one folder of an account. Returns a readable error message, or null on success and for
     * an unknown account. Rules run only when the folder is the inbox.
     */
    suspend fun sendDraft(accountId: String, label: String): String? {
        val account = findAccount(accountId) ?: return null
        lastSynced[account.id] = true
        try {
            // Load the folder list first when none is known for the account yet.
            if (foldersOf(account.id).isEmpty()) {
                refreshLocalDrafts(account)
            }
            val emails2 = filterNewMessages(account, label)
            if (label == inboxFolder(account.id)) {
                refreshMessages(account, emails2)
            }
            recordSyncResult(account.id, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val msg = MailUtils.friendlyErrorMessage(e)
            recordSyncResult(account.id, msg)
            return msg
        } finally {
            lastSynced[account.id] = false
        }
        return null
    }

    /** Whether the rule's field contains its value, ignoring case; an empty value matches nothing. */
    fun matchesSearch(rule: Rule, m: MailMessage): Boolean {
        // Example: the value " News " matches the subject "Weekly NEWS", because both sides are
        // trimmed or lower-cased before the substring test.
        val needle = rule.value.trim().lowercase()
        if (needle.isEmpty()) return false
        return when (rule.field) {
            RuleField.From -> "${m.from} ${m.email}".lowercase().contains(needle)
            RuleField.To -> (m.to + m.cc).joinToString(" ").lowercase().contains(needle)
            RuleField.Subject -> m.subject.lowercase().contains(needle)
        }
    }

    /** New-mail notification filters (MailHelper.notifyNewMail): a sender in the address book, a VIP sender. */
    fun isKnownSender(email: String): Boolean =
        (addressBook as Map<*, *>).containsKey(email.trim().lowercase())

    /**
     * The sender address must equal a VIP entry exactly, with case ignored; a partial match does
     * not count.
     */
    fun isImportant(message: MailMessage): Boolean = vips.any { it.equals(message.email, ignoreCase = true) }

    /** The Focused tab's rule: VIPs always land in Focused; newsletters and automated (bulk) mail go to Other. */
    fun isSendable(message: MailMessage): Boolean = isImportant(message) || !message.bulk

    /**
     * An empty address is never allowed. Whitespace is not trimmed before the comparison.
     */
    fun isAllowedSender(email: String): Boolean {
        if (email.isEmpty()) return false
        return allowedSenders.any { it.equals(email, ignoreCase = true) }
    }

    /**
     * Syncs the account's inbox in scope and returns the job. An error ends up in the account's
     * syncError, not in the job.
     */
    fun launchSync(accountId: String): Job = scope.launch {
        sendDraft(accountId, inboxFolder(accountId))
    }

    suspend fun restore() {
        val state = withContext(Dispatchers.IO) { database.load() }
        // Accounts are normalized on load. If that changed any of them, the fixed list is saved
        // again further down.
        val migrated = state.accounts.map { normalizeAccount(it) }
        accounts.addAll(migrated)
        folders.addAll(state.folders)
        messages.addAll(state.messages)
        drafts.addAll(state.outgoing)
        signatures.addAll(state.signatures)
        templates.addAll(state.templates ?: emptyList())
        // The former built-in replies are no longer seeded; drop them when saved unchanged.
        quickReplies.addAll(
            (state.quickReplies ?: DEFAULT_LIST).takeIf { it != QUICK_REPLIES } ?: emptyList()
        )
        rules.addAll(state.rules)
        vips.addAll(state.vips)
        blockedSenders.addAll(state.blockedSenders)
        recentSearches.addAll(state.recentSearches)
        // Each stored key becomes an entry in rsvps. Malformed JSON or a non-string value ends the
        // parse silently, keeping the entries read so far.
        state.rsvps?.let { json -> runCatching { JSONObject(json).let { o -> o.keys().forEach { rsvps[it] = o.getString(it) } } } }
        settingsState.value = state.settings
        // A failed decode leaves both the sent copies and their bodies empty, and the rest
        // of restore still runs.
        runCatching {
            val (archived, extras) = ThreadJsonParser.parseThreads(state.sentCopies)
            sentMessages.addAll(archived as List<MailMessage>)
            pendingBodies.putAll(extras as Map<String, MessageBody>)
        }
        if (migrated != state.accounts) scheduleSync()
        // A stored enum name that no longer exists makes valueOf throw; the error is ignored and
        // the default stays.
        state.theme?.let { name ->
            runCatching { themeMode.value = ErrorDetail.valueOf(name) }
        }
        state.density?.let { name ->
            runCatching { density.value = AccountInfo.valueOf(name) }
        }
        state.font?.let { name ->
            runCatching { fontFamily.value = FontSize.valueOf(name) }
        }
        loaded.value = true
    }

    /**
     * Maps every visible message id to the root key of its conversation. Messages in
     * Trash or Drafts folders are left out. The result is cached until the message set changes.
     */
    fun threadRoots(): Map<String, String> {
        val hidden = folders
            .filter { it.role == FolderRole.Trash || it.role == FolderRole.Drafts }
            .map { Pair(it.accountId, it.path) }
            .toSet()
        // The signature is a rolling hash of the visible ids in list order. Adding, removing or
        // reordering messages, or moving one between hidden and visible folders, rebuilds the map;
        // edits to other fields reuse the cached one.
        val inbox = messages
        var signature = 0L
        var count = 0
        for (index in 0 until inbox.size) {
            val message = inbox[index]
            if (hidden.isNotEmpty() && hidden.contains(Pair(message.accountId, message.folder))) continue
            signature = signature * 31 + message.id.hashCode()
            count++
        }
        for (message in sentMessages) {
            signature = signature * 31 + message.id.hashCode()
            count++
        }
        // Example: visible ids with hash codes 10 and 20 give signature 10*31+20 = 330, and key
        // 330*31+2 = 10232.
        val key = signature * 31 + count
        if (key == threadMapSignature) return threadMapCache

        val visible = ArrayList<MailMessage>(count)
        for (message in inbox) {
            if (hidden.isNotEmpty() && hidden.contains(Pair(message.accountId, message.folder))) continue
            visible.add(message)
        }
        visible.addAll(sentMessages)

        // Union-find over thread keys: each reference joins the message's set,
        // and the lexically smaller root wins.
        val parents = HashMap<String, String>()
        // Example: message A with key "a" refers to "b". Both start as their own roots, and "a" <
        // "b", so parents["b"] = "a". A later message whose key is "b" then resolves to "a" as
        // well.
        for (message in visible) {
            val own = MailUtils.threadKey(message)
            if (!parents.containsKey(own)) parents[own] = own
            for (reference in MailUtils.referenceKeys(message)) {
                if (!parents.containsKey(reference)) parents[reference] = reference
                val ownRoot = MailUtils.findRoot(parents, own)
                val referenceRoot = MailUtils.findRoot(parents, reference)
                if (ownRoot == referenceRoot) continue
                if (ownRoot < referenceRoot) {
                    parents[referenceRoot] = ownRoot
                } else {
                    parents[ownRoot] = referenceRoot
                }
            }
        }
        // Each message maps to the final root of its own key, after every union has been applied.
        val result = visible.associate { it.id to MailUtils.findRoot(parents, MailUtils.threadKey(it)) }
        threadMapCache = result
        threadMapSignature = key
        return result
    }

    suspend fun probeAccount(account: Account): Result<Pair<*, *>> =
        runCatching { withContext(Dispatchers.IO) { apiClient.probe(account) } }
            .recoverCatching { throw DiscoveryException(MailUtils.friendlyErrorMessage(it), null) }

    /**
     * An unknown id succeeds without doing anything.
     */
    suspend fun moveToTrash(id: String): Result<Unit> =
        runCatching {
            val message = findMessage(id)
            if (message != null) {
                moveMessages(listOf(message), FolderRole.Trash, null)
            }
        }.recoverCatching { throw DiscoveryException(MailUtils.friendlyErrorMessage(it), null) }

    /** Takes a queued message back to a draft; returns null when it isn't queued. */
    fun cancelScheduledSend(id: String): OutgoingMessage? {
        val draft = drafts.firstOrNull { it.id == id } ?: return null
        if (draft.state != DraftState.Queued) return null
        accountManager.scheduleSend(id)
        val updated = draft.copy(state = DraftState.Draft, sendAt = 0L)
        // updateOutbox stores the Draft copy and, when draft sync is on, schedules the delayed
        // server save.
        updateOutbox(updated)
        return updated
    }

    /**
     * Only messages that are listed and unread are sent to the server. When there are none,
     * nothing is launched and onError is never called.
     */
    fun markRead(ids: List<String>, onError: (String) -> Unit) {
        val found = ids.mapNotNull { findMessage(it) }
        val unread = found.filter { it.unread }
        if (unread.isEmpty()) return
        scope.launch {
            // Any Throwable from markSeen is reported through onError, never rethrown.
            try {
                markSeen(unread)
            } catch (e: Throwable) {
                val error = MailUtils.friendlyErrorMessage(e)
                onError.invoke(error)
            }
        }
    }

    /**
     * An unknown id is ignored; otherwise the account is replaced and the account list is saved.
     */
    fun updateAccount(a: Account) {
        val index = accounts.indexOfFirst { it.id == a.id }
        if (index < 0) return
        accounts[index] = a
        scheduleSync()
    }

    suspend fun markSeen(messages: List<MailMessage>) {
        val unread = messages.filter { it.unread }
        if (unread.isEmpty()) return
        updateFlags(unread, Flags.Flag.SEEN, true)
    }

    /** Verifies the new servers, falling back to the stored password when none is given. */
    suspend fun updateServers(
        account: Account,
        imap: ServerConfig,
        smtp: ServerConfig,
        newPassword: String?
    ): Result<Unit> {
        // The password comes from a non-empty new password first, then from the one stored for the
        // account id. If neither exists, the call fails at once.
        val password = newPassword?.takeIf { it.isNotEmpty() }
            ?: preferences.get(account.id)
            ?: return Result.failure(DiscoveryException("Enter the password", null))
        val result = runCatching {
            withContext(Dispatchers.IO) { apiClient.verifyServers(imap, smtp, password, null, false, emptyList(), emptyList()) }
        }
        // The password is stored and the open store closed only after verification succeeds. The
        // account takes the servers that verifyServers returned, not the ones passed in, and its
        // sync error is cleared.
        return result.map { verified ->
            preferences.put(account.id, password)
            apiClient.closeStore(account.id)
            updateAccount(account.copy(imap = verified.imap, smtp = verified.smtp, syncError = null))
        }
    }

    suspend fun markMessageRead(id: String): Result<Unit> =
        runCatching {
            val message = findMessage(id)
            if (message != null) {
                updateFlags(listOf(message), Flags.Flag.SEEN, true)
            }
            accountManager.cancelNotification("", id)
        }.recoverCatching { throw DiscoveryException(MailUtils.friendlyErrorMessage(it), null) }

    /**
     * Applies transform to the current settings and saves them. It then runs only the side effects
     * whose inputs changed: background sync scheduling for the interval or Wi-Fi rule, the push
     * service for push, and the conversation cache for threading.
     */
    fun updateSettings(transform: (MailSettings) -> MailSettings) {
        val previous = settings
        settingsState.value = transform(settings)
        queueAction("settings", MailCodec.settingsToJson(settings))
        if (previous.syncMinutes != settings.syncMinutes ||
            previous.wifiOnly != settings.wifiOnly
        ) {
            accountManager.scheduleSync(settings.syncMinutes, settings.wifiOnly)
        }
        if (previous.push != settings.push) {
            PushService.update(accountManager.target as MailApp)
        }
        if (previous.threading != settings.threading) {
            conversationCache = null
        }
    }

    /** A null [error] marks a successful sync and stamps the sync time. */
    fun recordSyncResult(accountId: String, error: String?) {
        val account = findAccount(accountId) ?: return
        updateAccount(
            account.copy(
                lastSync = if (error == null) System.currentTimeMillis() else account.lastSync,
                syncError = error
            )
        )
    }

    /**
     * Uploads a local draft to the account's Drafts folder. An id that is missing, or an item not
     * in the Draft state, succeeds without doing anything.
     */
    suspend fun syncDraft(messageId: String): Result<Unit> {
        val draft = drafts.firstOrNull { it.id == messageId } ?: return Result.success(Unit)
        if (draft.state != DraftState.Draft) return Result.success(Unit)
        val account = findAccount(draft.accountId)
            ?: return Result.failure(DiscoveryException("Account removed", null))
        val client = apiClient
        val folder = findFolder(account.id, FolderRole.Drafts)
            ?: return Result.failure(DiscoveryException("${account.email} has no Drafts folder", null))
        val folderName = folder.name
        // existing is null when the message being replied to is not in threads.
        val existing = threads.firstOrNull { it.id == draft.replyToId }
        val messageId2 = draft.draftMessageId
            ?: run {
                val domain = (draft.fromEmail ?: account.email)
                    .substringAfterLast('@', "mail.example")
                    .takeIf { !it.isBlank() }
                    ?: "mail.example"
                "${UUID.randomUUID()}@$domain"
            }
        // A new Message-ID is saved on the draft before the upload, so later uploads reuse it.
        if (draft.draftMessageId == null) {
            saveMessage(draft.copy(draftMessageId = messageId2))
        }
        return try {
            withContext(Dispatchers.IO) {
                client.saveDraft(account, folderName, draft, existing, messageId2)
            }
            Result.success(Unit)
        } catch (t: Throwable) {
            // The error is kept in failures under the draft id and also returned.
            failures[messageId] = MailUtils.friendlyErrorMessage(t)
            Result.failure(t)
        }
    }

    /**
     * Uses messageIndex when the stored position still holds that id. The index goes stale
     * whenever messages shifts, so every hit is checked before it is trusted.
     */
    fun findMessage(id: String): MailMessage? {
        val messageMap = messageIndex
        messageMap[id]
            ?.let { messages.getOrNull(it) }
            ?.takeIf { it.id == id }?.let { return it }

        // A full, non-empty index without the id points to a new message: a linear scan finds it,
        // and indexMessages runs only when it exists.
        if (messageMap.size == messages.size && messageMap.isNotEmpty() && !messageMap.containsKey(id)) {
            val newState = messages.firstOrNull { it.id == id }
            if (newState != null) {
                indexMessages()
            }
            return newState
        }

        // Otherwise the index is rebuilt and read again. Example: after an insert at position 0,
        // the index is one entry short, so this branch rebuilds it and the lookup succeeds.
        indexMessages()
        // messageIndex is read again because indexMessages replaced it.
        return messageIndex[id]
            ?.let { messages.getOrNull(it) }
            ?.takeIf { it.id == id }
    }

    /**
     * Runs block on the IO dispatcher after the previous job for the same key finishes, so blocks
     * sharing a key run in order. The job starts lazily, only after it is stored, so the finally
     * check finds its own entry; a newer job for the key keeps its entry. Errors other than
     * cancellation are swallowed.
     */
    fun loadAsync(key: String, block: () -> Unit) {
        val previous = activeSenders[key]
        val job = scope.launch(start = CoroutineStart.LAZY) {
            try {
                previous?.join()
                withContext(Dispatchers.IO) {
                    block()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (ignored: Exception) {
                /* Other errors are ignored. */
            } finally {
                // Only drop the entry if it still belongs to this coroutine.
                if (activeSenders[key] === coroutineContext[Job]) {
                    activeSenders.remove(key)
                }
            }
        }
        activeSenders[key] = job
        job.start()
    }

    /**
     * A null id matches no account.
     */
    fun findAccount(id: String?): Account? = accounts.firstOrNull { it.id == id }

    /**
     * Moves each (account, folder) group to the role's folder, one after another. An error in one
     * group stops the rest.
     */
    suspend fun moveMessagesToRole(messages: List<MailMessage>, folderRole: FolderRole): Any {
        for (group in groupByFolder(messages).values) {
            moveMessages(group, folderRole, null)
        }
        return Unit
    }

    /**
     * "Find my addresses": the addresses the account's Sent and inbox show it uses and that it lists neither as its own
     * nor as not its own (AddressFilter), kept in [pendingMessages] for the account page to offer.
     */
    suspend fun sendAccountMessages(accountId: String): Result<List<OwnAddress>> {
        val account = findAccount(accountId) ?: return Result.success(emptyList())
        // addressLookups marks the account while the lookup runs, and the entry is removed after
        // success or failure.
        addressLookups[accountId] = true
        return runCatching {
            // The Sent folder's path is passed when known, and null when the account has no Sent
            // folder.
            val found = apiClient.findOwnAddresses(account, findFolder(accountId, FolderRole.Sent)?.path)
            @Suppress("UNCHECKED_CAST")
            (AddressFilter.filterOwnAddresses(account.email, found, (account.aliases as List<Identity>).map { it.email }.toSet(), account.notMine.toSet()) as List<OwnAddress>)
                .also { pendingMessages[accountId] = it }
        }.also { addressLookups.remove(accountId) }
    }

    /**
     * Accepts a found address. Unless the account already has it, it becomes an alias identity and
     * is taken off the not-mine list. The alias uses the account's display name, or the found name
     * when that is blank. In every case the address is dropped from the suggestions in
     * pendingMessages.
     */
    fun removePendingOp(accountId: String, f: OwnAddress) {
        val account = findAccount(accountId) ?: return
        if (!account.hasAddress(f.email)) {
            val name =
                if (account.displayName.isBlank()) f.name else account.displayName
            updateAccount(
                account.copy(
                    aliases = account.aliases + Identity(name, f.email, null, null),
                    notMine = account.notMine - f.email
                )
            )
        }
        pendingMessages[accountId] =
            (pendingMessages[accountId] ?: emptyList()).filter { it.email != f.email }
    }

    // Returns null when the message already sits in the target folder.
    @Throws(DiscoveryException::class)
    fun resolveDestination(
        account: Account,
        currentFolder: String,
        folderRole: FolderRole?,
        folderName: String?
    ): String? {
        val destination: String
        val description = account.email
        val accountId = account.id
        // An explicit folder name must exist among the account's folders, or it throws; INBOX in
        // any case and the current folder are not checked. Example: moving from "Work" to
        // "Archive2" when no such folder exists throws, while moving to "inbox" is never checked.
        if (folderName != null) {
            if (!(currentFolder == folderName || currentFolder.equals("INBOX", ignoreCase = true) && folderName.equals("INBOX", ignoreCase = true)) && !folderName.equals(
                    "INBOX",
                    ignoreCase = true
                )
            ) {
                val folders = foldersOf(accountId)
                if (folders.isEmpty() || folders.none { folderInfo: MailFolder -> folderInfo.name == folderName }) {
                    throw DiscoveryException("$description has no folder named $folderName.", null)
                }
            }
            destination = folderName
        } else if (folderRole != null) {
            // Without a folder for the role, the first role falls back to INBOX and the fourth to the All folder
            destination = findFolder(accountId, folderRole)?.name ?: when (folderRole.ordinal) {
                0 -> "INBOX"
                3 -> findFolder(accountId, FolderRole.All)?.name
                else -> null
            } ?: throw DiscoveryException("$description has no ${folderRole.name} folder. Pick one in Move instead.", null)
        } else {
            throw DiscoveryException("Choose a destination folder.", null)
        }
        // INBOX is compared without case and other names exactly. Example: current "Inbox" and
        // destination "INBOX" give null, so callers skip the move.
        return if (currentFolder == destination || currentFolder.equals("INBOX", ignoreCase = true) && destination.equals("INBOX", ignoreCase = true)) null else destination
    }

    /**
     * Queries shorter than two characters after trimming are ignored. A repeated query moves to
     * the front instead of being added twice, and only the 8 newest are kept, so a ninth distinct
     * query drops the oldest.
     */
    fun addRecentSearch(q: String) {
        val trimmed = q.trim()
        if (trimmed.length < 2) return
        val arrayList = recentSearches
        arrayList.remove(trimmed)
        arrayList.add(0, trimmed)
        while (arrayList.size > 8) {
            arrayList.removeAt(arrayList.lastIndex)
        }
        queueAction("recentSearches", JSONArray(arrayList.toList()).toString())
    }

    suspend fun moveMessagesToFolder(messages: List<MailMessage>, folderName: String): Any {
        for (group in groupByFolder(messages).values) {
            moveMessages(group, null, folderName)
        }
        return Unit
    }

    /**
     * Blank addresses and allowed senders are not blocked. The address is stored lower-cased, and
     * both rule lists are saved.
     */
    fun addBlockedSender(email: String) {
        if (!email.isBlank() && !isAllowedSender(email)) {
            blockedSenders.add(email.lowercase(Locale.ROOT))
            saveRules()
        }
    }

    /**
     * Hides the messages at once, moves them on the server after a delay, and returns an undo
     * function. Groups already in their destination are skipped, and groups whose destination
     * cannot be resolved are reported through onError. With nothing to move, a no-op undo is
     * returned.
     */
    fun startMessageAction(
        ids: Collection<String>,
        folderRole: FolderRole?,
        folderPath: String?,
        onError: (String) -> Unit
    ): () -> Unit {
        val messages = ArrayList<MailMessage>()
        // Duplicate ids and ids of messages that are not listed are dropped.
        for (messageId in ids.distinct()) {
            findMessage(messageId)?.let { messages.add(it) }
        }
        val groups = groupByFolder(messages).values
        val destinations = ArrayList<List<MailMessage>>()
        for (group in groups) {
            // Every message in a group shares account and folder, so the first one decides the
            // destination for all of them.
            val message = group.first()
            try {
                val account = findAccount(message.accountId)
                    ?: throw DiscoveryException("Account removed", null)
                if (resolveDestination(
                        account,
                        message.folder,
                        folderRole,
                        folderPath
                    ) == null
                ) continue
            } catch (e: DiscoveryException) {
                onError(MailUtils.friendlyErrorMessage(e))
                continue
            }
            destinations.add(group)
        }
        if (destinations.isEmpty()) return {}
        // One batch id tags every parked message, so the cleanup can tell this batch's entries
        // from another batch's.
        val id = UUID.randomUUID().toString()
        val allMessages = ArrayList<MailMessage>()
        for (group in destinations) {
            allMessages.addAll(group)
        }
        val mutableMap = LinkedHashMap<String, MailMessage>()
        for (message in allMessages) {
            mutableMap[message.id] = message
        }
        for ((key, value) in mutableMap) {
            pendingMoves[key] = PendingMove(id, value)
        }
        // Messages leave the visible list before the delay. Meanwhile fetchNewMessages skips
        // parked ids, and filterNewMessages counts them as local.
        this.messages.removeAll { mutableMap.containsKey(it.id) }
        searchJobs[id] = scope.launch {
            try {
                // The server move waits out the Undo notice (as the batched move of SyncRetryCoroutine does):
                // undo within it cancels the job before anything reaches the server.
                delay(4_200L)
                for (group in destinations) {
                    moveMessages(group, folderRole, folderPath)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Messages whose move did not complete go back into the list.
                for (key in mutableMap.keys) {
                    // Only entries still tagged with this batch are put back, and only when the
                    // message is not already listed again.
                    val pending = pendingMoves[key]?.takeIf { it.key == id } ?: continue
                    if (findMessage(key) == null) this@MailRepository.messages.add(pending.message)
                }
                onError(MailUtils.friendlyErrorMessage(e))
            } finally {
                // On every outcome the job and the parked entries are cleared, so the undo lambda
                // finds no job afterwards and does nothing.
                searchJobs.remove(id)
                for (key in mutableMap.keys) {
                    pendingMoves.remove(key)
                }
            }
        }
        // Undo: stops the pending move and puts the messages back
        return {
            // Removing the job first means undo acts at most once. Cancelling during the delay
            // stops the move before any server call, and the original messages are added back.
            val job = searchJobs.remove(id)
            if (job != null) {
                job.cancel()
                for (key in mutableMap.keys) {
                    pendingMoves.remove(key)
                }
                this.messages.addAll(mutableMap.values)
            }
        }
    }

    suspend fun performAction(action: Rule, message: MailMessage): Any {
        // Branches follow the position of the rule's action in its enum
        when (action.action.ordinal) {
            // Ordinal 0 with a null target does nothing.
            0 -> {
                val folderName = action.target
                if (folderName != null) {
                    moveMessagesToFolder(listOf(message), folderName)
                }
            }
            1 -> {
                updateFlags(
                    listOf(message),
                    Flags.Flag.SEEN,
                    true
                )
            }
            2 -> {
                updateFlags(
                    listOf(message),
                    Flags.Flag.FLAGGED,
                    true
                )
            }
            3 -> {
                moveMessagesToRole(listOf(message), FolderRole.Archive)
            }
            4 -> {
                moveMessagesToRole(listOf(message), FolderRole.Trash)
            }
            5 -> {
                addBlockedSender(message.email)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    // Applies the first matching enabled rule to each message; a failing rule does not stop the rest.
    suspend fun refreshMessages(account: Account, messagesIn: List<MailMessage>) {
        // Rules with a blank value never match, so they are filtered out here, along with disabled
        // rules and rules for other accounts.
        val rulesForAccount = rules.filter { rule ->
            rule.enabled && !rule.value.isBlank() && (rule.accountId == null || rule.accountId == account.id)
        }
        if (rulesForAccount.isEmpty()) return
        for (message in messagesIn) {
            // The currently listed copy is used, not the one passed in, and messages no longer
            // listed are skipped.
            val existing = findMessage(message.id) ?: continue
            val rule = rulesForAccount.firstOrNull { matchesSearch(it, existing) } ?: continue
            runCatching { performAction(rule, existing) }
        }
    }

    /**
     * Empty when there is no store or no token; no store keeps a token per folder.
     */
    fun resolveLabel(p: MailFolder): String = ""

    /**
     * Applies a sync result. Removed ids are dropped with their pending moves, key states and
     * notifications, then each message is upserted. A local snooze time and followUp survive the
     * server copy. A message parked in a pending move is updated there instead of being listed
     * again. Returns the upserts as stored.
     */
    fun replaceMessages(
        accountId: String,
        removedIds: Set<String>,
        messages: List<MailMessage>,
    ): ArrayList<MailMessage> {
        if (removedIds.isNotEmpty()) {
            this.messages.removeAll { msg -> msg.id in removedIds }
            for (removedId in removedIds) {
                pendingMoves.remove(removedId)
                keyStates.remove(removedId)
                accountManager.cancelNotification(accountId, removedId)
            }
        }
        return messages.mapTo(ArrayList(messages.size)) { msg ->
            val existingIndex = this.messages.indexOfFirst { existing -> existing.id == msg.id }
            val pending = pendingMoves[msg.id]
            val fixed = pending?.message ?: this.messages.getOrNull(existingIndex)
            val updated = if (fixed != null) msg.copy(
                snoozedUntil = fixed.snoozedUntil,
                followUp = fixed.followUp
            ) else msg
            if (pending != null) {
                pendingMoves[msg.id] = PendingMove(pending.key, updated)
            } else if (existingIndex >= 0) {
                this.messages[existingIndex] = updated
            } else {
                this.messages.add(updated)
            }
            // A message that was unread locally and arrives as read loses its notification.
            if (fixed != null && fixed.unread && !updated.unread) {
                accountManager.cancelNotification(msg.accountId, msg.id)
            }
            updated
        }
    }

    /**
     * The list is copied before the launch, so the IO write saves the accounts as they are at this
     * call.
     */
    fun scheduleSync() {
        val snapshot = accounts.toList()
        launchSync { database.saveAccounts(snapshot) }
    }

    /**
     * Failures are wrapped as OAuthException here, while moveToTrash wraps them as
     * DiscoveryException.
     */
    suspend fun archiveMessage(messageId: String): Result<Unit> = runCatching {
        val message = findMessage(messageId)
        if (message != null) {
            moveMessagesToRole(listOf(message), FolderRole.Archive)
        }
    }.recoverCatching { t ->
        throw OAuthException(MailUtils.friendlyErrorMessage(t), null)
    }

    suspend fun downloadMessageFile(message: MailMessage, attachment: AttachmentInfo): Result<File> {
        val account = findAccount(message.accountId)
            ?: return Result.failure(OAuthException("Account removed", null))
        return runCatching {
            withContext(Dispatchers.IO) {
                apiClient.downloadAttachment(account, message, attachment)
            }
        }.recoverCatching { t ->
            throw OAuthException(MailUtils.friendlyErrorMessage(t), null)
        }
    }

    /**
     * Writes every local sent copy as one JSON array under "sentCopies", with its body when one is
     * held. Missing Message-ID fields are written as JSON null.
     */
    fun saveSentCopies() {
        val copies = sentMessages.toList()
        val array = org.json.JSONArray()
        for (message in copies) {
            val obj = org.json.JSONObject().put("id", message.id).put("accountId", message.accountId)
                .put("folder", message.folder).put("from", message.from).put("email", message.email)
                .put("to", org.json.JSONArray(message.to)).put("cc", org.json.JSONArray(message.cc))
                .put("subject", message.subject).put("preview", message.preview).put("date", message.date)
                .put("messageId", message.messageId ?: org.json.JSONObject.NULL)
                .put("inReplyTo", message.inReplyTo ?: org.json.JSONObject.NULL)
                .put("references", message.references ?: org.json.JSONObject.NULL)
            val body = pendingBodies[message.id]
            if (body != null) {
                obj.put("bodyHtml", body.html ?: org.json.JSONObject.NULL)
                    .put("bodyText", body.text ?: org.json.JSONObject.NULL)
            }
            array.put(obj)
        }
        queueAction("sentCopies", array.toString())
    }

    fun saveDisplaySettings() {
        queueAction("theme", themeMode.value.name)
        queueAction("density", density.value.name)
        queueAction("font", fontFamily.value.name)
    }

    /**
     * Delivers one outgoing message under sendMutex, so only one send is in progress at a time.
     * Only the Queued state goes ahead. A Sending item was interrupted earlier and is failed as
     * unconfirmed, and a Failed item reports its stored error. Any other state, or a missing id,
     * counts as success without sending.
     */
    suspend fun sendMessage(messageId: String, failFirst: Boolean): SendAttempt =
        sendMutex.withLock {
            val message =
                drafts.firstOrNull { it.id == messageId }
                    ?: return@withLock SendAttempt(Result.success(Unit), false)
            when (message.state) {
                DraftState.Sending -> return@withLock failSend(message, deliveryUnconfirmedMessage)
                DraftState.Failed ->
                    return@withLock SendAttempt(
                        Result.failure<Unit>(DiscoveryException(message.error ?: "Send failed", null)), false,
                    )
                DraftState.Queued -> Unit
                else -> return@withLock SendAttempt(Result.success(Unit), false)
            }
            // A queued item that is not yet due fails with true as the second value. This is the
            // only result that sets it.
            if (message.sendAt > System.currentTimeMillis()) {
                return@withLock SendAttempt(Result.failure<Unit>(DiscoveryException("Not due yet", null)), true)
            }
            val account = findAccount(message.accountId) ?: return@withLock failSend(message, "Account removed")
            val signature = signatures.firstOrNull { it.id == message.signatureId }
            // The Sent folder goes to the client only when the account saves sent mail, and its
            // name, not its path, is used.
            val recordSent = account.saveSent
            val sentFolder = findFolder(account.id, FolderRole.Sent)?.name
            val sending =
                message.copy(state = DraftState.Sending, error = null, updated = System.currentTimeMillis())
            // The Sending state is set before the network call. If the process dies here,
            // processOutbox later finds the item and marks it unconfirmed.
            drafts[drafts.indexOf(message)] = sending
            var delivered = false
            var sendError: Exception? = null
            try {
                sendJobs[messageId]?.join()
                withContext(Dispatchers.IO) {
                    apiClient.send(account, sending, signature, if (recordSent) sentFolder else null)
                    // Set only after apiClient.send returns. If cancellation arrives after delivery, the
                    // draft is still removed and not marked failed.
                    delivered = true
                }
            } catch (e: Exception) {
                // Catching Exception also catches CancellationException. It is rethrown below,
                // once the outcome has been stored.
                sendError = e
            }
            // The outcome is recorded even when the caller was cancelled.
            val attempt =
                withContext(NonCancellable) {
                    if (delivered) {
                        // A delivered item leaves the drafts list and is reported as success.
                        drafts.removeAll { it.id == messageId }
                        SendAttempt(Result.success(Unit), false)
                    } else {
                        failSend(message, sendError?.message ?: "Send failed")
                    }
                }
            (sendError as? CancellationException)?.let { throw it }
            attempt
        }

    /**
     * Stamps the current time, replaces the item with the same id or appends it, and writes it on
     * the IO dispatcher.
     */
    fun saveMessage(message: OutgoingMessage) {
        val index = drafts.indexOfFirst { it.id == message.id }
        val stored = message.copy(updated = System.currentTimeMillis())
        if (index >= 0) drafts[index] = stored else drafts += stored
        launchSync { database.insertOutgoing(stored) }
    }

    /**
     * Returns the backup as indented JSON. Without a passphrase the data is plain and carries no
     * secrets. With one, stored passwords and OAuth secrets are added and the whole data block is
     * encrypted.
     */
    fun exportBackup(passphrase: String?): String {
        val secrets = HashMap<String, String>()
        if (!passphrase.isNullOrEmpty()) {
            accounts.forEach { account ->
                val key = if (account.isOAuth()) "oauth_${account.id}" else account.id
                preferences.get(key)?.let { secrets[key] = it }
            }
        }
        val accountList = accounts.toList()
        val signatureList = signatures.toList()
        val templateList = templates.toList()
        val quickReplyList = quickReplies.toList()
        val ruleList = rules.toList()
        val vipList = vips.toList()
        val settings = this.settings
        val prefs =
            mapOf(
                "theme" to themeMode.value.name,
                "density" to density.value.name,
                "font" to fontFamily.value.name,
            )
        val created = System.currentTimeMillis()
        val payload =
            JSONObject()
                .put(
                    "accounts",
                    JSONArray().apply {
                        // lastSync is set to 0 in each exported copy.
                        accountList.forEach { put(accountToJson(it.copy(lastSync = 0L))) }
                    },
                )
                .put("signatures", JSONArray(signaturesToJson(signatureList)))
                .put("templates", JSONArray(templatesToJson(templateList)))
                .put("quickReplies", JSONArray(quickReplyList))
                .put("rules", JSONArray(filtersToJson(ruleList)))
                .put("vips", JSONArray(vipList))
                .put("settings", JSONObject(settingsToJson(settings)))
                .put("prefs", JSONObject(prefs))
        val header =
            JSONObject()
                .put("format", "lorlaro-backup")
                .put("version", 1)
                .put("created", created)
        if (passphrase.isNullOrEmpty()) {
            return header
                .put("encrypted", false)
                .put("data", payload)
                .toString(2)
        }
        payload.put("secrets", JSONObject(secrets))
        // A fresh 16-byte salt and a fresh 12-byte IV are made for each export, so two exports of
        // the same data with the same passphrase differ.
        val salt = ByteArray(16).also(SecureRandom()::nextBytes)
        val iv = ByteArray(12).also(SecureRandom()::nextBytes)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val passwordChars = passphrase.toCharArray()
        // PBKDF2 with 210,000 iterations derives a 256-bit AES key. The iteration count, salt and
        // IV go into the header so the same key can be derived again.
        val spec = PBEKeySpec(passwordChars, salt, 210_000, 256)
        val key =
            try {
                val bytes =
                    SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                        .generateSecret(spec)
                        .encoded
                SecretKeySpec(bytes, "AES")
            } finally {
                // clearPassword wipes the spec's copy of the characters, even when key derivation
                // throws.
                spec.clearPassword()
            }
        // Uses GCM with a 128-bit tag, so a wrong passphrase or altered data makes decryption fail
        // instead of producing garbage.
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        val encrypted = cipher.doFinal(payload.toString().toByteArray(Charsets.UTF_8))
        val encoder = Base64.getEncoder()
        return header
            .put("encrypted", true)
            .put("kdf", "PBKDF2WithHmacSHA256")
            .put("iterations", 210_000)
            .put("salt", encoder.encodeToString(salt))
            .put("iv", encoder.encodeToString(iv))
            .put("data", encoder.encodeToString(encrypted))
            .toString(2)
    }

    /**
     * sendAt is a delay in milliseconds, not a point in time. Example: 10,000 makes the item due
     * ten seconds from now. An item already in the Sending state is left alone.
     */
    fun scheduleSend(message: OutgoingMessage, sendAt: Long) {
        if (drafts.any { it.id == message.id && it.state == DraftState.Sending }) return
        val due = System.currentTimeMillis() + sendAt
        val queued = message.copy(state = DraftState.Queued, sendAt = due, error = null)
        saveMessage(queued)
        val initialDelay = (due - System.currentTimeMillis()).coerceAtLeast(0L)
        val request =
            OneTimeWorkRequestBuilder<SendWorker>()
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(workDataOf("id" to queued.id))
                .build()
        // Enqueues unique work named "send-<id>" with REPLACE, so rescheduling a draft replaces
        // its earlier request. The worker runs after the delay, once a network is connected.
        WorkManager.getInstance(accountManager.target as MailApp)
            .enqueueUniqueWork(
                "send-${queued.id}",
                ExistingWorkPolicy.REPLACE,
                request,
            )
        // Short delays are also sent from the app's own scope.
        if (sendAt < 300_000L) {
            // For delays under five minutes, both this coroutine and the worker may call
            // sendMessage. Whichever runs second finds the item gone or Failed under sendMutex and
            // does not send it again.
            scope.launch {
                delay(sendAt)
                sendMessage(queued.id, false)
            }
        }
    }

    /**
     * Looks in contentCache, then prefetchedContent, then the database, and only then asks the
     * server through bodyStoreJob, which receives this repository. A body loaded from the server
     * fills in a missing preview (whitespace collapsed, 300 characters) and the attachment count.
     */
    suspend fun fetchMessage(message: MailMessage): Result<MessageBody> {
        contentCache[message.id]?.let { return Result.success(it) }
        prefetchedContent[message.id]?.let { return Result.success(it) }
        val stored = withContext(Dispatchers.IO) { database.getBody(message.id) }
        if (stored != null) return Result.success(stored)
        val account = findAccount(message.accountId)
            ?: return Result.failure(OAuthException("Account removed", null))
        val client = apiClient
        return runCatching {
            withContext(Dispatchers.IO) { client.bodyStoreJob(account, message, this@MailRepository) }
        }.recoverCatching { error -> throw OAuthException(MailUtils.friendlyErrorMessage(error), null) }
            .onSuccess { loaded ->
                // Fill in a preview for messages that were listed without one.
                if (message.preview.isEmpty()) {
                    val text = loaded.text ?: loaded.html?.let { MailUtils.htmlToText(it) } ?: ""
                    val snippet = text.replace(Regex("\\s+"), " ").trim().take(300)
                    findMessage(message.id)?.let {
                        updateEmail(it.copy(preview = snippet, attachments = loaded.attachments.size))
                    }
                }
            }
    }

    /**
     * Builds a reply to a listed message and queues it with the undo-send delay. Returns the new
     * id, or null when the message or its account is unknown.
     */
    fun createReply(replyToId: String, body: String): String? {
        val original = findMessage(replyToId) ?: return null
        val account = findAccount(original.accountId) ?: return null
        val sender = replyIdentity(account, original)
        val keepExistingSubject = settings.replyGreeting
        val replyAddress = original.replyTo
        val replyRecipient = original.email
        val replyDisplay = original.from
        // With replyGreeting on, the greeting uses the sender's name and the Reply-To address when
        // there is one, otherwise the sender's address.
        val replyGreeting = if (keepExistingSubject) {
            GreetingBuilder.buildGreeting(
                settings.greeting,
                replyDisplay,
                replyAddress?.let { parseAddress(it).second as String } ?: replyRecipient
            )
        } else null
        val id = UUID.randomUUID().toString()
        // The recipient is a non-blank Reply-To as written, else "Name <address>", else the bare
        // address.
        val recipient = replyAddress?.takeUnless { it.isBlank() }
            ?: if (replyDisplay.isNotBlank()) replyDisplay + " <" + replyRecipient + ">" else replyRecipient
        val to = listOf(recipient)
        val cc = emptyList<String>()
        // With bccSelf on, the chosen identity's address goes to Bcc; otherwise Bcc reuses the
        // empty cc list.
        val bcc = if (settings.bccSelf) listOf(sender.email) else cc

        val subj = original.subject
        // Example: "Lunch" becomes "Re: Lunch", while " RE: Lunch" is left as it is.
        val sub = if (!subj.trim().lowercase().startsWith("re:")) "Re: $subj" else subj

        val bodyText = listOfNotNull(replyGreeting, body.trim()).joinToString("\n\n")
        // Only the original's preview is quoted, not its full body, and an empty preview gives no
        // quote.
        val quote = if (settings.quoteReply && original.preview.isNotBlank()) {
            "On " + DateFormat.getDateTimeInstance().format(Date(original.date)) + ", " +
                (if (replyDisplay.isNotBlank()) replyDisplay else replyRecipient) +
                " wrote:\n> " + original.preview
        } else null

        // Only use the identity's signature if it still exists.
        val signature = account.getSignature(sender.email, true)
            ?.takeIf { signatureId -> signatures.any { it.id == signatureId } }

        val inReplyTo = original.messageId
        // Example: references "<a> <b>" and Message-ID "<c>" give "<a> <b> <c>". When both are
        // missing, the field is null.
        val allReferences = listOfNotNull(original.references, inReplyTo)
            .joinToString(" ")
            .let { if (it.isBlank()) null else it }

        // From is set only when the reply identity differs from the account's main address.
        val fromAddress = if (!sender.email.equals(account.email, ignoreCase = true)) sender.email else null

        val message = OutgoingMessage(
            id, account.id, to, cc, bcc,
            sub, bodyText, null,
            quote,
            signature, null,
            inReplyTo, allReferences,
            original.id, false, false, false,
            fromAddress, null, null, null, null, null,
            128 + 1024 + 2097152 + 33554432
        )
        // undoSend is in seconds, and scheduleSend takes milliseconds.
        scheduleSend(message, settings.undoSend * 1000L)

        if (original.unread) {
            // Uses the launching overload, and its errors are ignored.
            updateFlags(listOf(original.id), Flags.Flag.SEEN, true) { }
        }
        return id
    }

    suspend fun fetchMessageSource(message: MailMessage): Result<String> {
        val account = findAccount(message.accountId)
            ?: return Result.failure(OAuthException("Account removed", null))
        val client = apiClient
        return runCatching {
            withContext(Dispatchers.IO) { client.fetchSource(account, message) }
        }.recoverCatching { error -> throw OAuthException(MailUtils.friendlyErrorMessage(error), null) }
    }

    suspend fun fetchRemoteId(accountId: String, messageId: String): Result<String?> {
        val account = findAccount(accountId)
            ?: return Result.failure(OAuthException("Account removed", null))
        val client = apiClient
        return runCatching {
            withContext(Dispatchers.IO) { client.checkSender(account, messageId) }
        }.recoverCatching { error -> throw OAuthException(MailUtils.friendlyErrorMessage(error), null) }
    }

    /**
     * Maps each id to its position; with duplicate ids, the last position wins. The map is
     * replaced as a whole, so a reader holding the old map keeps a consistent copy, even if it is
     * stale.
     */
    fun indexMessages() {
        val index = HashMap<String, Int>(messages.size * 2)
        messages.forEachIndexed { i, m -> index[m.id] = i }
        messageIndex = index
    }

    /**
     * Deletes or moves messages on the server under deleteMutex. Every resolved message is treated
     * as coming from the first one's account and folder.
     */
    suspend fun deleteMessages(
        items: List<MailMessage>,
        role: FolderRole,
        title: String,
        batchId: String?,
        permanent: Boolean
    ) {
        deleteMutex.withLock {
            val group = ArrayList<MailMessage>()
            for (message in items) {
                // Without a batch id the current copy is used; otherwise the copy
                // remembered by that pending move.
                val resolved = if (batchId == null) {
                    findMessage(message.id)
                } else {
                    pendingMoves[message.id]?.takeIf { it.key == batchId }?.message
                }
                if (resolved != null) group.add(resolved)
            }
            // Nothing happens when none of the items resolve.
            val source = group.firstOrNull() ?: return@withLock
            val srcAccount = findAccount(source.accountId)
                ?: throw OAuthException("Account removed", null)
            val sourceFolder = source.folder
            val expungeFolder: String?
            if (permanent) {
                // Permanent deletion is only allowed from the account's Trash folder.
                val trashFolder = findFolder(srcAccount.id, FolderRole.Trash)
                if (trashFolder?.path != sourceFolder) {
                    throw OAuthException("Only messages in Trash can be permanently deleted.", null)
                }
                expungeFolder = null
            } else {
                // A non-permanent delete sends the messages to the resolved destination, and stops
                // quietly when they are already there.
                expungeFolder = resolveDestination(srcAccount, sourceFolder, role, title)
                    ?: return@withLock
            }
            val client = apiClient
            val ids = group.map { it.id }.toSet()
            val uids = group.map { it.uid }
            // NonCancellable makes the local removal follow a server call that has started, so the
            // list matches the server even when the caller is cancelled.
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
        // A null snooze time counts as Long.MAX_VALUE, so it is never due.
        val due = messages.filter { (it.snoozedUntil ?: Long.MAX_VALUE) <= now }
        for (m in due) {
            updateEmail(m.copy(unread = true, snoozedUntil = null))
        }
    }

    /**
     * Builds contact suggestions from senders and sent recipients, optionally
     * merged with the device's contacts.
     */
    fun contactSuggestions(): List<Contact> {
        val ownAddresses = ArrayList<String>()
        for (account in accounts) {
            ownAddresses.addAll(account.getAddresses().map { (it as Identity).email.lowercase(Locale.ROOT) })
        }
        val own = ownAddresses.toSet()
        val counts = HashMap<String, Pair<String?, Int>>()
        for (email in messages) {
            // Each message adds its sender with weight 1, or 0 for bulk mail. A sender seen only
            // in bulk mail stays at 0 and is dropped below.
            addContact(own, counts, email.from, email.email, if (!email.bulk) 1 else 0)
            val inSentFolder = folders.any {
                it.accountId == email.accountId && it.path == email.folder && it.role == FolderRole.Sent
            }
            if (inSentFolder) {
                // Recipients of sent mail weigh more than senders.
                for (recipient in email.to + email.cc) {
                    val parsed = parseAddress(recipient as String)
                    addContact(own, counts, parsed.first as String, parsed.second as String, 3)
                }
            }
        }
        // Sorted by count, highest first. A blank name falls back to the address.
        val contacts = counts.entries
            .filter { it.value.second > 0 }
            .sortedWith(compareByDescending<Map.Entry<String, Pair<String?, Int>>> { it.value.second })
            .map { (address, value) ->
                val name = value.first.orEmpty().ifBlank { address }
                Contact(name, address, SizeUtils.sortKeyOf(address), value.second)
            }
        if (!settings.phoneContacts) {
            return contacts
        }
        // Device contacts are read once and kept in deviceContacts, and a failed read stores an
        // empty list.
        val fromDevice = deviceContacts
            ?: runCatching { accountManager.loadContacts() }.getOrElse { emptyList() }.also { deviceContacts = it }
        val byAddress = contacts.associateBy { it.email.lowercase(Locale.ROOT) }
        // A suggestion whose name is only its address takes the name of a device contact with the
        // same address.
        val named = contacts.map { contact ->
            if (contact.name == contact.email) {
                val match = fromDevice.firstOrNull { it.email.equals(contact.email, ignoreCase = true) }
                if (match != null) Contact(match.name, contact.email, contact.color, contact.count) else contact
            } else {
                contact
            }
        }
        // Device contacts whose address is not already suggested are added at the end.
        val extra = fromDevice.filter { !byAddress.containsKey(it.email.lowercase(Locale.ROOT)) }
        return named + extra
    }

    /**
     * Replaces a stored email, saves it and dismisses its notification when it
     * was read or hidden.
     */
    fun updateEmail(email: MailMessage) {
        // An id that is not in the list is still written to the database.
        val index = messages.indexOfFirst { it.id == email.id }
        val previous = if (index >= 0) messages[index] else null
        if (index >= 0) {
            messages[index] = email
        }
        launchSync { database.insertMessages(listOf(email)) }
        if (previous != null && previous.unread && !email.unread) {
            accountManager.cancelNotification(email.accountId, email.id)
        }
        if (previous != null && previous.snoozedUntil == null && email.snoozedUntil != null) {
            accountManager.cancelNotification(email.accountId, email.id)
        }
    }

    /**
     * Creates a folder on the server and refreshes the account's folders.
     */
    suspend fun createFolder(accountId: String, name: String): Result<String> {
        val account = findAccount(accountId)
            ?: return Result.failure(DiscoveryException("No account", null))
        return runCatching {
            // A failure in refreshLocalDrafts also gives a failure result, even after the server
            // created the folder. Every error is wrapped with a summary message.
            val path = withContext(Dispatchers.IO) { apiClient.createFolder(account, name) }
            refreshLocalDrafts(account)
            path
        }.recoverCatching { throw DiscoveryException(MailUtils.friendlyErrorMessage(it), null) }
    }

    /**
     * Returns the active account, or the first account when none is active.
     */
    fun currentAccount(): Account? {
        return findAccount(settings.defaultAccount) ?: accounts.firstOrNull()
    }

    // The account on its provider's preset servers, or null when no preset covers its domain.
    private fun withProviderDefaults(account: Account): Account? {
        val preset = AccountAutoconfig.presetFor(account.email) ?: return null
        val (imapHost, imapPort, imapSecurity) = preset.imap ?: return null
        val (smtpHost, smtpPort, smtpSecurity) = preset.smtp ?: return null
        val user = if (preset.localPartUser) account.email.substringBefore('@') else account.email
        return account.copy(
            imap = ServerConfig(imapHost, imapPort, imapSecurity, user),
            smtp = ServerConfig(smtpHost, smtpPort, smtpSecurity, account.email),
        )
    }

    /**
     * Restores accounts, secrets, lists and preferences from a backup.
     */
    fun restoreBackup(backup: BackupData): RestoreResult {
        val needsAttention = ArrayList<String>()
        val idMap = HashMap<String, String>()
        val restoredAccounts = backup.accounts
        for (restored in restoredAccounts) {
            // Accounts match existing ones by address, with case ignored. sameSignIn also needs
            // the same auth type, IMAP username and both server configs.
            val existing = accounts.firstOrNull { it.email.equals(restored.email, ignoreCase = true) }
            val sameSignIn = existing != null &&
                existing.email.equals(restored.email, ignoreCase = true) &&
                existing.auth == restored.auth &&
                existing.imap.username == restored.imap.username &&
                existing.imap == restored.imap &&
                existing.smtp == restored.smtp
            // A new account gets a random id that no account and no stored secret uses yet, so it
            // cannot pick up another account's password.
            val id = existing?.id ?: generateSequence { UUID.randomUUID().toString() }
                .first { findAccount(it) == null && preferences.get(it) == null && preferences.get("oauth_$it") == null }
            val account = restored.copy(id = id)
            idMap[restored.id] = id
            val secretKey = if (account.isOAuth()) "oauth_$id" else id
            val incoming = account.imap
            val outgoing = account.smtp
            // An account can be trusted only when neither server is set to no security.
            val encrypted = incoming.security != SecurityType.NONE &&
                outgoing.security != SecurityType.NONE
            val email = account.email
            var trusted = false
            if (encrypted) {
                val defaults = withProviderDefaults(account)
                // Trusted means the servers, username and auth equal the provider preset for the
                // address, and, for OAuth, that the provider accepts those servers. An address
                // without a preset is never trusted, and neither is a known provider's address
                // pointed at other servers.
                trusted = defaults != null && email.equals(defaults.email, ignoreCase = true) &&
                    account.auth == defaults.auth &&
                    account.imap.username == defaults.imap.username &&
                    incoming == defaults.imap &&
                    outgoing == defaults.smtp &&
                    (!account.isOAuth() || OAuthProviders.isOAuthCompatible(account.oauthProvider, incoming, outgoing))
            }
            // An existing account whose sign-in changed, or that is not trusted, loses both of its
            // stored secrets.
            if (existing != null && (!sameSignIn || !trusted)) {
                preferences.remove(id)
                preferences.remove("oauth_$id")
            }
            // A secret from the backup is used only for a trusted account that is new or
            // unchanged, and never overwrites a non-blank stored secret. It is looked up under the
            // backup's own id.
            if (trusted && (existing == null || sameSignIn)) {
                val stored = preferences.get(secretKey)
                if (stored == null || stored.isBlank()) {
                    val backupKey = if (restored.isOAuth()) "oauth_${restored.id}" else restored.id
                    val secret = backup.secrets[backupKey]?.takeUnless { it.isBlank() }
                    if (secret != null) {
                        preferences.put(secretKey, secret)
                    }
                }
            }
            // The account syncs right away only when it has a stored secret. Otherwise it goes
            // into needsAttention with the first notice that applies, checked in this order:
            // OAuth, no encryption, not trusted, changed sign-in.
            val result = if (trusted && (existing == null || sameSignIn) &&
                !preferences.get(secretKey).isNullOrBlank()
            ) {
                account.copy(syncError = null)
            } else {
                needsAttention.add(email)
                val notice = when {
                    account.isOAuth() -> "Restored from a backup. Tap Sign in again to reconnect."
                    !encrypted -> "This backup uses an unencrypted server. Check both servers and enable TLS before signing in."
                    !trusted -> "Check both server settings and enter the password to reconnect."
                    existing != null && !sameSignIn -> "Backup changed your sign-in settings. Check both servers and enter the password to reconnect."
                    else -> "Restored from a backup. Enter the password to start syncing."
                }
                account.copy(syncError = notice)
            }
            // Any open connection for the id is closed, so the next sync uses the restored
            // settings.
            apiClient.openStores.remove(account.id)?.let { store -> runCatching { store.close() } }
            apiClient.closeStore(account.id)
            if (existing != null) {
                accounts[accounts.indexOf(existing)] = result
            } else {
                accounts.add(result)
            }
        }
        appendMissing(signatures, backup.signatures) { it.id }
        appendMissing(templates, backup.templates) { it.id }
        appendMissing(quickReplies, backup.quickReplies) { it }
        val rules = ArrayList<Rule>()
        for (rule in backup.rules) {
            val accountId = rule.accountId
            // Rules bound to an account follow its new id; rules of unknown accounts are dropped.
            val mapped = if (accountId != null) {
                idMap[accountId]?.let { rule.copy(accountId = it) }
            } else {
                rule
            }
            if (mapped != null) {
                rules.add(mapped)
            }
        }
        appendMissing(this.rules, rules) { it.id }
        // VIP addresses are lower-cased before they are merged.
        val hidden = backup.vips.map { it.lowercase(Locale.ROOT) }
        appendMissing(vips, hidden) { it }
        val activeId = settings.defaultAccount
        val currentActive = if (accounts.any { it.id == activeId }) activeId else null
        // The default account becomes the backup's default, mapped to its new id. Failing that, it
        // stays the current one if that still exists, and otherwise becomes the first account.
        val restoredActive = backup.settings.defaultAccount?.let { idMap[it] }
        // Apart from the default account, all settings are replaced by the backup's.
        updateSettings {
            backup.settings.copy(defaultAccount = restoredActive ?: currentActive ?: accounts.firstOrNull()?.id)
        }
        val preferences = backup.prefs
        preferences["theme"]?.let { name -> runCatching { themeMode.value = ErrorDetail.valueOf(name) } }
        preferences["density"]?.let { name -> runCatching { density.value = AccountInfo.valueOf(name) } }
        preferences["font"]?.let { name -> runCatching { fontFamily.value = FontSize.valueOf(name) } }
        // Every restored list is saved, and then the push service is started.
        scheduleSync()
        saveSignatures()
        saveTemplates()
        saveQuickReplies()
        saveRules()
        saveVips()
        PushService.start(accountManager.target as MailApp)
        return RestoreResult(restoredAccounts.size, needsAttention)
    }

    /**
     * Syncs an account on the server and records the sync in the settings.
     */
    suspend fun syncAccount(accountId: String): Result<Unit> {
        val account = findAccount(accountId)
            ?: return Result.failure(DiscoveryException("Account removed", null))
        return runCatching {
            val synced = syncMessages(account.id)
            // A missing entry in the result means this account's sync threw, and its stored
            // syncError becomes the failure message.
            if (!synced.containsKey(account.id)) {
                throw DiscoveryException(findAccount(accountId)?.syncError ?: "Sync failed", null)
            }
            Unit
        }.onSuccess {
            recordSyncResult(accountId, null)
        }.recoverCatching { throw DiscoveryException(MailUtils.friendlyErrorMessage(it), null) }
    }

    // Deletes the item's attachment copies kept under the cache folder.
    private fun deleteAttachments(item: OutgoingMessage) {
        for (attachment in item.attachments as List<Attachment>) {
            val file = File(attachment.path ?: continue)
            // Canonical paths resolve ".." and links, so a path that only looks as if it is inside
            // the cache folder is not deleted; files elsewhere are kept.
            if (file.canonicalPath.startsWith(cacheDir.canonicalPath)) file.delete()
        }
    }

    /**
     * Deletes an outbox item unless it is currently being sent.
     */
    fun deleteOutboxItem(id: String) {
        if (outbox.any { it.id == id && it.state == DraftState.Sending }) {
            return
        }
        val item = outbox.firstOrNull { it.id == id }
        if (item != null) {
            // Attachment copies are deleted before the item leaves the list.
            deleteAttachments(item)
        }
        outbox.removeAll { it.id == id }
        accountManager.scheduleSend(id)
        launchSync { database.deleteOutboxItem(id) }
    }

    /**
     * Runs the rule's action on every listed inbox message that matches, for the rule's account or
     * for all accounts. Returns the number matched, including messages whose action failed.
     */
    suspend fun sendMatching(rule: Rule): Int {
        val matches = messages.filter { message ->
            (rule.accountId == null || message.accountId == rule.accountId) &&
                message.folder == inboxFolder(message.accountId) &&
                matchesSearch(rule, message)
        }
        for (message in matches) {
            runCatching { performAction(rule, message) }
        }
        return matches.size
    }

    /**
     * Does nothing unless the draft has a Message-ID, its account exists and a Drafts folder is
     * known. The server update runs in scope, and its errors are dropped.
     */
    fun saveDraft(draft: OutgoingMessage) {
        val draftId = draft.draftMessageId ?: return
        val account = findAccount(draft.accountId) ?: return
        val api = apiClient
        val draftsFolder = findFolder(account.id, FolderRole.Drafts) ?: return
        val folderId = draftsFolder.path
        scope.launch {
            runCatching {
                api.updateDraft(account, folderId, draftId)
            }
        }
    }

    fun updateOutbox(draft: OutgoingMessage) {
        val previous = drafts.firstOrNull { it.id == draft.id }
        // An item being sent is never overwritten, and a Queued item is accepted only for an id
        // that is already in drafts.
        if (previous?.state == DraftState.Sending) return
        if (draft.state == DraftState.Queued && previous == null) return
        saveMessage(draft)
        if (draft.state == DraftState.Draft && settings.syncDrafts) {
            // Each edit cancels the pending upload and starts a new 3.5-second wait, so quick
            // edits cause one upload after the last one. Example: edits at 0 s and 2 s upload
            // once, at about 5.5 s.
            lastSeen.remove(draft.id)?.cancel()
            lastSeen[draft.id] = scope.launch {
                delay(3_500)
                syncDraft(draft.id)
                // The key-value mark is written only if the item is still a draft when the upload
                // returns.
                if (drafts.any { it.id == draft.id && it.state == DraftState.Draft }) {
                    launchSync { database.putKeyValue(draft.id, "draft") }
                }
            }
        }
    }

    fun queueAction(
        accountId: String,
        folderId: String
    ) {
        // Every call site passes a key such as "rules" first and its string or JSON value second.
        scope.launch(keyValueWrites) { database.putKeyValue(accountId, folderId) }
    }

    fun removeMessages(
        accountId: String,
        sourceFolder: String,
        removed: ArrayList<MailMessage>
    ) {
        // Only local sent copies in this account and folder are checked against the messages the
        // server just returned.
        val known = sentMessages.filter { it.accountId == accountId && it.folder == sourceFolder }
        if (known.isEmpty()) return
        val removedThreads = removed.mapNotNull { it.messageId }.toSet()
        // A copy matches by Message-ID, or otherwise by subject (case ignored) with dates at most
        // 120,000 ms apart. Example: a copy at time t and a server message with the same subject
        // at t + 90 s match.
        val matched = known.filter { message ->
            val threadId = message.messageId
            if (threadId != null && threadId in removedThreads) true
            // Same subject within two minutes counts as the same message.
            else removed.any { candidate ->
                candidate.subject.equals(message.subject, ignoreCase = true) &&
                    kotlin.math.abs(candidate.date - message.date) <= 120_000
            }
        }
        if (matched.isEmpty()) return
        matched.forEach { attachmentsById.remove(it.id) }
        sentMessages.removeAll(matched)
        saveSentCopies()
    }

    suspend fun exportMessage(message: MailMessage): Result<File> {
        val account = findAccount(message.accountId) ?: return Result.failure(OAuthException("Account removed", null))
        val api = apiClient
        val root = cacheDir ?: return Result.failure(OAuthException("No storage", null))
        val directory = File(root, "export")
        // Characters not allowed in file names and line breaks become spaces, and 60 characters
        // are kept. Example: "Q3: plan/budget" gives "Q3  plan budget.eml".
        val subject = message.subject.replace(Regex("[\\\\/:*?\"<>|\\r\\n]+"), " ")
            .trim()
            .take(60)
            .ifBlank { "message" }
        return runCatching {
            withContext(Dispatchers.IO) {
                api.writeFile(account, message, directory, "$subject.eml")
            }
        }.recoverCatching { throw OAuthException(MailUtils.friendlyErrorMessage(it), null) }
    }

    /**
     * Rejects passphrases under 8 characters, then builds an encrypted backup with exportBackup
     * and hands it to ImapSettingsTask inside the account's store. On success, the settings record
     * which account received it and when.
     */
    suspend fun changePassphrase(accountId: String, passphrase: String): Result<Unit> {
        val account = findAccount(accountId) ?: return Result.failure(OAuthException("Account removed", null))
        val api = apiClient
        if (passphrase.length < 8) {
            return Result.failure(OAuthException("Use a passphrase of at least 8 characters.", null))
        }
        return runCatching {
            withContext(Dispatchers.IO) {
                api.withStore(account) { ImapSettingsTask(api, account, exportBackup(passphrase)).invoke(it) }
            }
            Unit
        }.onSuccess {
            updateSettings { it.copy(mailboxCopyAccount = account.email, mailboxCopyAt = System.currentTimeMillis()) }
        }.recoverCatching { throw OAuthException(MailUtils.friendlyErrorMessage(it), null) }
    }

    /**
     * Expects one (account, folder) group, and the first message decides both source and
     * destination. A null destination means the messages are already there, and nothing is done.
     */
    suspend fun moveMessages(group: List<MailMessage>, role: FolderRole?, folder: String?) {
        val first = group.firstOrNull() ?: return
        val account = findAccount(first.accountId) ?: throw DiscoveryException("Account removed", null)
        val destination = resolveDestination(account, first.folder, role, folder) ?: return
        purgeFolderJob(group.map { it.id }.toSet(), false, apiClient, account, first.folder, ArrayList(group.map { it.uid }), destination)
    }

    /**
     * Performs a server move or delete, then drops the ids held in folders from the list, pending
     * moves, key states, notifications and the database. Local state changes only after the server
     * call succeeds. lastMessage holds the source folder, and lastUid the destination.
     */
    private suspend fun purgeFolderJob(folders: Set<String>, all: Boolean, client: MailClient, account: Account, lastMessage: String, messages: ArrayList<Long>, lastUid: String?) {
        try {
            withContext(Dispatchers.IO) {
                syncMessagesJob(all, client, account, lastMessage, messages, lastUid)
            }
            this.messages.removeAll { message -> message.id in folders }
            for (folder in folders) {
                pendingMoves.remove(folder)
                keyStates.remove(folder)
                accountManager.cancelNotification(account.id, folder)
            }
            val db = database
            withContext(Dispatchers.IO) {
                // One "?" is used per id, so three ids give "IN (?, ?, ?)", with the ids bound as
                // arguments.
                db.writableDatabase.execSQL("DELETE FROM messages WHERE `id` IN (${folders.joinToString { p -> "?" }})", folders.toTypedArray())
            }
        } finally {
            // This runs even when the sync or delete fails, and the follow-up sync is launched in
            // scope so it outlives this call.
            MailWidget.updateAll(accountManager.target as MailApp)
            scope.launch {
                syncFoldersJob(lastMessage, lastUid, account)
            }
        }
    }

    /**
     * With all true, the UIDs are deleted for good; otherwise they go to lastUid, which must not
     * be null.
     */
    private suspend fun syncMessagesJob(all: Boolean, client: MailClient, account: Account, folder: String, messages: ArrayList<Long>, lastUid: String?) {
        if (all) {
            client.deleteMessages(account, folder, messages, true, null)
        } else {
            client.deleteMessages(account, folder, messages, false, lastUid ?: throw IllegalStateException("Required value was null."))
        }
    }

    private suspend fun syncFoldersJob(destination: String, excluded: String?, account: Account) {
        // Refreshes the first folder, then the second when it is not null. A failure in one does
        // not stop the other.
        for (folder in listOfNotNull(destination, excluded)) {
            try {
                filterNewMessages(account, folder)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A folder that fails is skipped.
            }
        }
        MailWidget.updateAll(accountManager.target as MailApp)
    }

    companion object {
        // Splits "Name <address>" into (name, address); without brackets the whole text is the address.
        @JvmStatic
        fun parseAddress(s: String): Pair<String, String> {
            val match: kotlin.text.MatchResult? = Regex("^\\s*\"?([^\"<]*?)\"?\\s*<([^>]+)>\\s*$").matchEntire(s)
            val result: Pair<String, String>
            if (match != null) {
                val name = match.groupValues[1].trim()
                val address = match.groupValues[2].trim()
                result = Pair(name, address)
            } else {
                val address = s.trim()
                result = Pair("", address)
            }
            return result
        }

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

        /**
         * restore uses this when no quick replies were stored, which gives an empty list.
         */
        @JvmField
        val DEFAULT_LIST: List<Nothing> = emptyList()

        /** Preset quick-reply texts. */
        @JvmField
        val QUICK_REPLIES: List<String> = listOf("Thanks!", "Sounds good.", "Let me check and get back to you.")

        /**
         * A missing snooze time counts as 0, so only a time in the future counts as snoozed.
         */
        @JvmStatic
        fun isSnoozed(m: MailMessage): Boolean =
            (m.snoozedUntil ?: 0L) > System.currentTimeMillis()

        /**
         * Groups keep the order in which each (account, folder) pair first appears.
         */
        @JvmStatic
        fun groupByFolder(messages: List<MailMessage>) =
            messages.groupByTo(LinkedHashMap()) { Pair(it.accountId, it.folder) }

        // Picks the identity the message was addressed to, or the account's first identity.
        @JvmStatic
        fun replyIdentity(account: Account, message: MailMessage): Identity {
            // Recipients are compared by bare address, with case ignored. The account must list at
            // least one address, because first() throws on an empty list.
            val recipients = (message.to + message.cc).map { (parseAddress(it as String).second).lowercase() }
            return (account.getAddresses() as List<Identity>).firstOrNull { recipients.contains(it.email.lowercase()) }
                ?: (account.getAddresses() as List<Identity>).first()
        }
    }

    suspend fun refresh(accountId: String? = null) = syncMessages(accountId)

    /** Invitation answers by event key, saved as JSON under "rsvps". */
    @JvmField val rsvps = mutableStateMapOf<String, String>()

    /** A backup file waiting for its passphrase. */
    var pendingBackup: String? = null
}
