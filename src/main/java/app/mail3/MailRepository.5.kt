package app.mail3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.autoconfig.ConnectionException
import app.autoconfig.ConnectionRequest
import app.autoconfig.MailClient
import app.autoconfig.ServerDiscovery
import app.mailutil.MailUtils
import app.security.CredentialStore
import app.lorlaro.mail.MailApp
import app.lorlaro.mail.PushService
import app.settings.SettingsCodec
import app.sync.SyncScheduler
import app.theme.ContrastLevel
import app.theme.StylePreference
import app.theme.ThemeVariant
import exceptions.AppHelpers
import java.io.File
import javax.mail.Flags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Central in-memory model. Every UI screen reads straight from this, so moving
// a message here is enough to make it disappear from the list it used to live in.
class MailRepository(
    private val store: LocalStore,
    private val credentials: CredentialStore,
    private val client: MailClient,
    private val dataDir: File,
    private val discovery: ServerDiscovery,
    private val scheduler: SyncScheduler,
    private val scope: CoroutineScope
) {
    var conversationCache: List<*>? = null

    val accounts: SnapshotStateList<Account> = mutableStateListOf()
    val folders: SnapshotStateList<FolderInfo> = mutableStateListOf()
    val threads: SnapshotStateList<MailHandler> = mutableStateListOf()
    val drafts: SnapshotStateList<OutgoingMessage> = mutableStateListOf()
    val archivedThreads: SnapshotStateList<MailHandler> = mutableStateListOf()
    val attachmentsById = HashMap<String, Any>()
    val folderOrder: SnapshotStateList<Any> = mutableStateListOf()
    val swipeActions: SnapshotStateList<Any> = mutableStateListOf()
    val quickReplies: SnapshotStateList<String> = mutableStateListOf()
    val unifiedAliases: SnapshotStateList<Any> = mutableStateListOf()
    val blockedSenders: SnapshotStateList<Any> = mutableStateListOf()
    val savedSearches: SnapshotStateList<Any> = mutableStateListOf()

    val settingsState: MutableState<Settings> = mutableStateOf(Settings())
    val themeMode: MutableState<StylePreference> = mutableStateOf(StylePreference.SYSTEM)
    val themeContrast: MutableState<ContrastLevel> = mutableStateOf(ContrastLevel.DEFAULT)
    val themeVariant: MutableState<ThemeVariant> = mutableStateOf(ThemeVariant.STANDARD)
    val loaded: MutableState<Boolean> = mutableStateOf(false)

    val syncMutex = Mutex()
    @Volatile
    var pendingSave: Any? = null
    val saveMutex = Mutex()

    // Maps a provider email to the display name assigned in the address book.
    val addressBook: SnapshotStateMap<String, String> = mutableStateMapOf()

    // Signature of the message set the cached thread map was built from.
    private var threadMapSignature = 0L
    private var threadMapCache: Map<String, String> = emptyMap()

    suspend fun restore() {
        val state = withContext(Dispatchers.IO) { store.load() }
        val migrated = state.accounts.map { migrateAccount(it) }
        accounts.addAll(migrated)
        folders.addAll(state.folders)
        threads.addAll(state.messages)
        drafts.addAll(state.drafts)
        folderOrder.addAll(state.folderOrder)
        swipeActions.addAll(state.swipeActions ?: DEFAULT_SWIPE_ACTIONS)
        // The former built-in replies are no longer seeded; drop them when saved unchanged.
        quickReplies.addAll(
            (state.quickReplies ?: NO_QUICK_REPLIES).takeIf { it != DEFAULT_QUICK_REPLIES } ?: emptyList()
        )
        unifiedAliases.addAll(state.unifiedAliases)
        blockedSenders.addAll(state.blockedSenders)
        savedSearches.addAll(state.savedSearches)
        settingsState.value = state.settings
        // Malformed JSON stops the import, but entries copied before the failure are kept.
        state.addressBook?.let { json ->
            runCatching {
                val entries = JSONObject(json)
                for (key in entries.keys()) {
                    addressBook[key] = entries.getString(key)
                }
            }
        }
        // A failed archive decode leaves both the archive and the attachments empty, and the rest
        // of restore still runs.
        runCatching {
            val (archived, extras) = ArchiveCodec.decode(state.archive)
            archivedThreads.addAll(archived)
            attachmentsById.putAll(extras)
        }
        // Accounts are written back only when migration changed one, so a plain launch does not
        // rewrite them.
        if (migrated != state.accounts) saveAccounts()
        // An unknown stored name leaves the default theme value in place.
        state.themeMode?.let { name ->
            runCatching { themeMode.value = StylePreference.valueOf(name) }
        }
        state.themeContrast?.let { name ->
            runCatching { themeContrast.value = ContrastLevel.valueOf(name) }
        }
        state.themeVariant?.let { name ->
            runCatching { themeVariant.value = ThemeVariant.valueOf(name) }
        }
        // This is set last, so screens waiting on it see the whole restored state.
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
        val inbox = threads
        var signature = 0L
        var count = 0
        for (index in 0 until inbox.size) {
            val message = inbox[index]
            // The empty check skips building a Pair per message when no Trash or Drafts folder
            // exists.
            if (hidden.isNotEmpty() && hidden.contains(Pair(message.accountId, message.folder))) continue
            signature = signature * 31 + message.id.hashCode()
            count++
        }
        for (message in archivedThreads) {
            signature = signature * 31 + message.id.hashCode()
            count++
        }
        val key = signature * 31 + count
        // The key hashes every visible id in order, then the count, so any add, removal, reorder
        // or folder move gives a new key. With ids hashing to 1 and 2, the signature is
        // (0*31+1)*31+2 = 33 and the key is 33*31+2 = 1025.
        if (key == threadMapSignature) return threadMapCache

        // Rebuilding only happens when the key changed. The list keeps the same filter and order
        // as the signature loop above.
        val visible = ArrayList<MailHandler>(count)
        for (message in inbox) {
            if (hidden.isNotEmpty() && hidden.contains(Pair(message.accountId, message.folder))) continue
            visible.add(message)
        }
        visible.addAll(archivedThreads)

        // Union-find over thread keys: each reference joins the message's set,
        // and the lexically smaller root wins.
        val parents = HashMap<String, String>()
        for (message in visible) {
            val own = MailUtils.threadKey(message)
            if (!parents.containsKey(own)) parents[own] = own
            for (reference in MailUtils.referenceKeys(message)) {
                if (!parents.containsKey(reference)) parents[reference] = reference
                val ownRoot = MailUtils.findRoot(parents, own)
                val referenceRoot = MailUtils.findRoot(parents, reference)
                if (ownRoot == referenceRoot) continue
                // Keeping the smaller key as root makes the result independent of message order.
                // If "b" references "a", both map to "a" whichever message is seen first.
                if (ownRoot < referenceRoot) {
                    parents[referenceRoot] = ownRoot
                } else {
                    parents[ownRoot] = referenceRoot
                }
            }
        }
        // Roots are looked up after all unions, so each message gets the final root of its set,
        // not an intermediate one.
        val result = visible.associate { it.id to MailUtils.findRoot(parents, MailUtils.threadKey(it)) }
        threadMapCache = result
        threadMapSignature = key
        return result
    }

    suspend fun probeAccount(account: Account): Result<Pair<*, *>> =
        runCatching { withContext(Dispatchers.IO) { client.probe(account) } }
            .recoverCatching { throw ConnectionException(AppHelpers.userMessage(it), null) }

    suspend fun moveToTrash(id: String): Result<Unit> =
        runCatching {
            val message = findMessage(id)
            // An unknown id is a successful no-op.
            if (message != null) {
                moveMessages(listOf(message), FolderRole.Trash)
            }
        }.recoverCatching { throw ConnectionException(AppHelpers.userMessage(it), null) }

    /** Takes a queued message back to a draft; returns null when it isn't queued. */
    fun cancelScheduledSend(id: String): OutgoingMessage? {
        val draft = drafts.firstOrNull { it.id == id } ?: return null
        if (draft.state != DraftState.Queued) return null
        // The scheduled send is cancelled before the draft is saved back, and scheduledAt returns
        // to 0 with the Draft state.
        scheduler.cancelSend(id)
        val updated = draft.copy(state = DraftState.Draft, scheduledAt = 0L)
        saveDraft(updated)
        return updated
    }

    fun markRead(ids: List<String>, onError: (Throwable) -> Unit) {
        // Unread messages are filtered on the caller's thread, so no coroutine starts when there
        // is nothing to mark. Failures go to onError and are not thrown.
        val found = ids.mapNotNull { findMessage(it) }
        val unread = found.filter { it.unread }
        if (unread.isEmpty()) return
        scope.launch {
            runCatching { markSeen(unread) }.onFailure(onError)
        }
    }

    fun updateAccount(a: Account) {
        val index = accounts.indexOfFirst { it.id == a.id }
        // An unknown account id is ignored and nothing is saved.
        if (index < 0) return
        accounts[index] = a
        saveAccounts()
    }

    suspend fun markSeen(messages: List<MailHandler>) {
        val unread = messages.filter { it.unread }
        if (unread.isEmpty()) return
        setFlag(unread, Flags.Flag.SEEN, true)
    }

    /** Verifies the new servers, falling back to the stored password when none is given. */
    suspend fun updateServers(
        account: Account,
        imap: ServerConfig,
        smtp: ServerConfig,
        newPassword: String?
    ): Result<Unit> {
        // An empty new password counts as none and falls back to the stored one. If neither
        // exists, nothing is verified.
        val password = newPassword?.takeIf { it.isNotEmpty() }
            ?: credentials.password(account.id)
            ?: return Result.failure(ConnectionException("Enter the password", null))
        val result = verifyServers(ConnectionRequest(imap, smtp, account.email, "manual"), password, false)
        return result.map { verified ->
            credentials.storePassword(account.id, password)
            client.resetSession(account.id)
            updateAccount(account.copy(imap = verified.imap, smtp = verified.smtp, syncError = null))
        }
    }

    suspend fun markMessageRead(id: String): Result<Unit> =
        runCatching {
            val message = findMessage(id)
            if (message != null) {
                setFlag(listOf(message), Flags.Flag.SEEN, true)
            }
            // Notifications are refreshed even when the id matches no message.
            scheduler.updateNotifications()
        }.recoverCatching { throw ConnectionException(AppHelpers.userMessage(it), null) }

    fun updateSettings(transform: (Settings) -> Settings) {
        // The previous settings are captured before the transform, so only real changes reschedule
        // sync, toggle push or clear the conversation cache.
        val previous = currentSettings()
        settingsState.value = transform(currentSettings())
        savePreference("settings", SettingsCodec.encode(currentSettings()))
        if (previous.syncIntervalMinutes != currentSettings().syncIntervalMinutes ||
            previous.wifiOnly != currentSettings().wifiOnly
        ) {
            scheduler.schedule(currentSettings().syncIntervalMinutes, currentSettings().wifiOnly)
        }
        if (previous.pushEnabled != currentSettings().pushEnabled) {
            PushService.update(scheduler.context as MailApp)
        }
        if (previous.conversationView != currentSettings().conversationView) {
            // The cache is shaped by the conversation view, so it is dropped when that view
            // changes.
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

    companion object {
        val NO_QUICK_REPLIES: List<String> = emptyList()
        val DEFAULT_QUICK_REPLIES = listOf("Thanks!", "Sounds good.", "Let me check and get back to you.")
    }
}
