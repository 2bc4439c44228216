package app.mail3

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import exceptions.userMessage
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MailRepository(
    private val database: MailDatabase,
    private val state: SettingsStore,
    private val apiClient: MailClient,
    private val cacheDir: File,
    private val credentialStore: AccountTokens,
    private val diagnosticsLog: AccountManager,
    private val scope: CoroutineScope,
    clientName: String,
) {
    /** All registered accounts as a live list. */
    val accounts = mutableStateListOf<Account>()
    val labels = mutableStateListOf<Label>()
    val threads = mutableStateListOf<MailMessage>()
    /** All locally saved outgoing messages as a live list. */
    val drafts = mutableStateListOf<OutgoingMessage>()
    private val remoteFolders = mutableStateListOf<RemoteFolder>()
    private val memoryAttachments = HashMap<String, ByteArray>()
    private val folderBackfill = mutableStateListOf<RemoteFolder>()
    val recentSearches = mutableStateListOf<String>()
    /** Sender identities of the accounts. */
    val identities = mutableStateListOf<Identity>()
    val contacts = mutableStateListOf<Contact>()

    /** Whether the message list groups conversations into threads. */
    val threadingEnabled = mutableStateOf(state.usesThreading)

    /** Whether a sync is currently running, keyed by account id. */
    val lastSynced = mutableStateMapOf<String, Boolean>()
    /** Lets only one sync pass run at a time. */
    private val syncMutex = Mutex()
    val pendingCounts = mutableStateMapOf<String, Int>()
    private val accountMutex = Mutex()

    var lastSyncTime = 0L
    private val memoryBundles = HashMap<String, ByteArray>()
    private val cacheMutex = Mutex()
    private val clientName: String = clientName

    companion object {
        val EMPTY_LIST: List<Any> = emptyList()
    }

    /**
     * Syncs every account, or only [onlyForAccountId], one after another and returns the
     * inbox messages fetched per account id.
     */
    suspend fun syncMessages(
        onlyForAccountId: String? = null,
        removeMissing: Boolean = true,
    ): Map<String, List<MailMessage>> {
        return syncMutex.withLock {
            val result = HashMap<String, List<MailMessage>>()
            // A null id selects every account. An id that matches none leaves the result empty.
            val selected = accounts.filter { onlyForAccountId == null || it.id == onlyForAccountId }
            for (account in selected) {
                lastSynced[account.id] = true
                try {
                    refreshLocalDrafts(account)
                    val messages = filterNewMessages(account, getInboxFolder(account.id))
                    // Sent and drafts folders are fetched too; their failures don't fail the sync.
                    val sentFolder = findFolder(account.id, FolderRole.Sent)
                    if (sentFolder != null) {
                        // Skipped when the sent folder shares the inbox's server id, so the inbox
                        // is not fetched twice.
                        val sentId = sentFolder.serverId.takeUnless { it == getInboxFolder(account.id) }
                        if (sentId != null) {
                            runCatching { filterNewMessages(account, sentId) }
                        }
                    }
                    if (getState().syncDrafts) {
                        val draftsFolder = findFolder(account.id, FolderRole.Drafts)
                        if (draftsFolder != null) {
                            val draftsId = draftsFolder.serverId.takeUnless { it == getInboxFolder(account.id) }
                            if (draftsId != null) {
                                runCatching { filterNewMessages(account, draftsId) }
                            }
                        }
                    }
                    refreshMessages(account, messages)
                    result[account.id] = messages
                    setRemindAt(account.id, null)
                    if (account.isDefault && pendingCounts[account.id] == null) {
                        // Launched in the outer scope, so the mutex is not held while it runs. It
                        // only starts when the account has no pending count entry yet.
                        scope.launch {
                            processQueuedMessages(account)
                        }
                    }
                    if (removeMissing && account.notificationsEnabled && messages.isNotEmpty()) {
                        val localDrafts = messages.mapNotNull { findMessage(it.id) }
                            .filter { it.isDraft && it.folderId == getInboxFolder(account.id) }
                        if (localDrafts.isNotEmpty()) {
                            val author = findAccount(account.id) ?: account
                            diagnosticsLog.removeAll(author, localDrafts)
                        }
                    }
                } catch (cause: CancellationException) {
                    // Cancellation is rethrown before the catch-all below, so a cancelled sync
                    // stops the loop instead of being stored as this account's error.
                    throw cause
                } catch (error: Throwable) {
                    // A failure only records a message for this account. The loop goes on with the
                    // next one, and this account gets no entry in the result.
                    setRemindAt(account.id, userMessage(error))
                } finally {
                    // Runs on success, error and cancellation, so the running flag never stays
                    // true after the pass leaves this account.
                    lastSynced[account.id] = false
                }
            }
            // Runs once after all accounts, even if some failed, but not after a cancellation.
            purgeExpired()
            diagnosticsLog.flush()
            result
        }
    }

    /** Whether [email] is the address of an enabled and verified sender identity. */
    fun hasIdentity(email: String): Boolean {
        // A blank address never matches, even an identity with a blank address.
        if (email.isBlank()) return false
        return identities.any {
            it.enabled && it.verified && it.address.equals(email, ignoreCase = true)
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
        fun normalize(address: String?) = address
            ?.let { it.trim().trim('<', '>').trim() }
            ?.takeIf { it.isNotEmpty() }
            ?.lowercase(Locale.ROOT)
        return normalize(message.from)?.let { sender ->
            sentIds.any { normalize(it) == sender }
        } == true
    }
}
