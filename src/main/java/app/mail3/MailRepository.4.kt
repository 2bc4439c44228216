package app.mail3

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import app.accounts.AccountManager
import app.autoconfig.AccountTokens
import app.autoconfig.MailClient
import app.mailutil.friendlyErrorMessage
import app.prefs.Preferences
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MailRepository(
    val database: MailDatabase,
    val preferences: Preferences,
    val apiClient: MailClient,
    val cacheDir: File,
    val mailStore: AccountTokens,
    val accountManager: AccountManager,
    val scope: CoroutineScope
) {
    companion object {
        @JvmField
        val EMPTY_LIST: List<MailMessage> = emptyList()

        /** Preset quick-reply texts. */
        @JvmField
        val QUICK_REPLIES: List<String> = listOf(
            "Thanks!",
            "Sounds good.",
            "Let me check and get back to you."
        )
    }

    val accounts = mutableStateListOf<Account>()
    val folders = mutableStateListOf<MailFolder>()
    val messages = mutableStateListOf<MailMessage>()
    val searchResults = mutableStateListOf<MailMessage>()
    val selectedMessageIds = mutableStateListOf<String>()
    val folderJobs = HashMap<String, Job>()
    val outbox = mutableStateListOf<MailMessage>()
    val contacts = mutableStateListOf<String>()
    val blockedSenders = mutableStateListOf<String>()
    val allowedSenders = mutableStateListOf<String>()
    val draftStatus = mutableStateMapOf<String, Boolean>()
    val selectedAccountId = mutableStateOf<String?>(null)
    val stateMutex = Mutex()

    @Volatile
    var cachedState: Any? = null
    val syncMutex = Mutex()
    val pendingMessages = HashMap<String, MailMessage>()
    val syncErrors = HashMap<String, String>()

    /**
     * A message counts as a draft only when its folder name, for the same account, belongs to a
     * folder with the Drafts role.
     */
    fun isDraft(message: MailMessage): Boolean =
        folders.any { it.accountId == message.accountId && it.name == message.folder && it.role == FolderRole.Drafts }

    /**
     * The whole sync runs under syncMutex, so two syncs never merge results into the shared lists
     * at the same time.
     */
    suspend fun filterNewMessages(account: Account, label: String): List<MailMessage> = syncMutex.withLock {
        if (findAccount(account.id) == null) return@withLock emptyList()
        val localByUid = sequenceOf(messages.asSequence(), pendingMessages.values.asSequence())
            .flatten()
            .filter { it.accountId == account.id && it.folder == label }
            .associateBy { it.uid }
        val uidValidity = withContext(Dispatchers.IO) { database.getUidValidity(account, label) }
        val syncResult = withContext(Dispatchers.IO) {
            apiClient.syncFolder(account, label, localByUid, uidValidity, mailStore)
        }
        // The account may have been removed while the folder was syncing on the IO thread, so it
        // is checked again before any local state changes.
        if (findAccount(account.id) == null) return@withLock emptyList()
        // A changed UIDVALIDITY invalidates every locally known UID.
        val removedUids = if (syncResult.uidValidity != uidValidity && uidValidity != 0L) localByUid.keys else syncResult.removedUids
        // Removed UIDs that have no local message are dropped here; only known message ids are
        // passed on for removal.
        val removedIds = removedUids.mapNotNull { localByUid[it]?.id }.toSet()
        val added = mergeMessages(account.id, removedIds, syncResult.messages)
        if (added.isNotEmpty()) {
            insertMessages(account.id, label, added)
        }
        val index = folders.indexOfFirst { it.accountId == account.id && it.name == label }
        if (index >= 0) {
            folders[index] = folders[index].copy(online = syncResult.online, lastFolderUid = syncResult.lastFolderUid)
        }
        withContext(Dispatchers.IO) {
            database.saveSyncResult(removedIds, added, account, label, syncResult)
        }
        // Only messages whose UIDs the server reports as new are returned, minus any still held as
        // pending, so callers see each arrival once.
        added.filter { syncResult.newUids.contains(it.uid) && !pendingMessages.containsKey(it.id) }
    }

    suspend fun refreshLocalDrafts(account: Account) {
        val l = withContext(Dispatchers.IO) {
            apiClient.getFolders(account)
        }
        val existingLabels = foldersFor(account.id).associateBy { it.name }
        // Keep the locally tracked state of folders that are already known.
        val withValidity = l.map { folder ->
            existingLabels[folder.name]?.let { existingLabel ->
                folder.copy(online = existingLabel.online, lastFolderUid = existingLabel.lastFolderUid)
            } ?: folder
        }
        // All folders of the account are replaced by the fetched list; folders the server no
        // longer returns disappear locally too.
        folders.removeAll { it.accountId == account.id }
        folders.addAll(withValidity)
        withContext(Dispatchers.IO) { database.insertFolders(account, withValidity) }
    }

    suspend fun sendDraft(accountId: String, label: String): String? {
        val account = findAccount(accountId) ?: return null
        draftStatus[account.id] = true
        try {
            // Load the folder list first when none is known for the account yet.
            if (foldersFor(account.id).isEmpty()) {
                refreshLocalDrafts(account)
            }
            val emails2 = filterNewMessages(account, label)
            if (label == getInboxFolder(account.id)) {
                refreshMessages(account, emails2)
            }
            setSyncError(account.id, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val msg = friendlyErrorMessage(e)
            setSyncError(account.id, msg)
            // The returned message is the same text stored as the sync error; null means the sync
            // succeeded or the account is unknown.
            return msg
        } finally {
            // Runs on success, failure and cancellation alike, so the flag never stays set.
            draftStatus[account.id] = false
        }
        return null
    }

    fun isAllowedSender(email: String): Boolean {
        // An empty address is never treated as allowed, even if the list holds an empty entry.
        if (email.isEmpty()) return false
        return allowedSenders.any { it.equals(email, ignoreCase = true) }
    }

    fun launchSync(accountId: String): Job = scope.launch {
        sendDraft(accountId, getInboxFolder(accountId))
    }
}
