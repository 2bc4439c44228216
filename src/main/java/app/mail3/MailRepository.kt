package app.mail3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.autoconfig.MailClient
import app.client.MailException
import app.client.MailTransport
import app.prefs.Preferences
import app.serialization.signaturesToJson
import app.serialization.templatesToJson
import app.util.errorMessage
import java.io.File
import java.util.concurrent.CancellationException
import javax.mail.Flags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray

class MailRepository private constructor() {

    val database: MailDatabase

    val preferences: Preferences

    val mailClient: MailClient

    val cacheDir: File

    val transport: MailTransport

    val scope: CoroutineScope

    val accounts: SnapshotStateList<Account>

    val folders: SnapshotStateList<FolderInfo>

    val messages: SnapshotStateList<MailMessage>

    val outbox: SnapshotStateList<*>

    val drafts: SnapshotStateList<*>

    val messageBodies: HashMap<String, Any>

    val signatures: SnapshotStateList<*>

    val templates: SnapshotStateList<*>

    val contacts: SnapshotStateList<*>

    val filters: SnapshotStateList<*>

    val vips: SnapshotStateList<*>

    val blockedSenders: SnapshotStateList<*>

    val selectedAccountState: MutableState<*>

    val selectedFolderState: MutableState<*>

    val loadingState: MutableState<Boolean>

    val sendLock: Mutex

    @Volatile
    var currentJob: Any?

    val unreadCounts: SnapshotStateMap<String, Any>

    /** Serializes message fetches so that folders are never fetched in parallel. */
    val fetchLock: Mutex

    /** Ids of messages that must not be added again by a fetch. */
    val pendingRemovals: HashMap<String, Any>

    val folderCache: HashMap<String, Any>

    val syncStates: SnapshotStateMap<String, Any>

    val threadCache: HashMap<String, Any>

    val attachmentCache: HashMap<String, Any>

    fun saveSignatures() {
        queueAction("signatures", signaturesToJson(signatures.toList()))
    }

    fun isMessageAllowed(message: MailMessage): Boolean {
        // Messages that need no sender check are always allowed.
        return !message.needsSenderCheck || isAllowedSender(message.senderEmail)
    }

    fun saveTemplates() {
        queueAction("templates", templatesToJson(templates.toList()))
    }

    fun findFolder(accountId: String, role: FolderRole): FolderInfo? {
        return folders.firstOrNull { it.accountId == accountId && it.role == role }
    }

    fun saveVips() {
        val json = JSONArray(vips.toList()).toString()
        queueAction("vips", json)
    }

    fun foldersOf(accountId: String): List<FolderInfo> {
        return folders.filter { it.accountId == accountId }
    }

    /**
     * Fetches new messages for every account, or only for [accountId] when it is set, and
     * returns how many were added. Fails only when no account could be updated and an error occurred.
     */
    suspend fun fetchNewMessages(accountId: String?, query: String?): Result<Int> {
        val client = mailClient
        val targets = accounts.filter { accountId == null || it.id == accountId }
        var added = 0
        var firstError: Throwable? = null
        var anySucceeded = false
        for (account in targets) {
            val allFolder = findFolder(account.id, FolderRole.All)
            // An All folder already holds every message, so only that one path is fetched;
            // otherwise inbox, archive and sent are fetched, and distinct() stops a path shared by
            // two roles from being fetched twice.
            val paths: Iterable<String> = if (allFolder != null) {
                listOf(allFolder.path)
            } else {
                val id = account.id
                listOfNotNull(
                    getInboxFolder(id),
                    findFolder(id, FolderRole.Archive)?.path,
                    findFolder(id, FolderRole.Sent)?.path
                ).distinct()
            }
            for (path in paths) {
                val error = runCatching {
                    fetchLock.withLock {
                        val fetched = withContext(Dispatchers.IO) {
                            client.fetchMessages(account, path, query)
                        }
                        // The account may have been removed while the fetch was running.
                        if (findAccount(account.id) != null) {
                            // Counts as a success once the fetch returns for a live account, even
                            // when nothing new came back.
                            anySucceeded = true
                            // Drops messages already in the list and ids queued for removal, so
                            // repeated or overlapping fetches never add duplicates or bring back a
                            // removed message.
                            val fresh = fetched.filter {
                                findMessage(it.id) == null && !pendingRemovals.containsKey(it.id)
                            }
                            messages.addAll(fresh)
                            added += fresh.size
                            withContext(Dispatchers.IO) {
                                database.insertMessages(fresh)
                            }
                        }
                    }
                }.exceptionOrNull()
                if (error != null) {
                    // runCatching also catches cancellation, so it is rethrown here to stop the
                    // loop instead of being recorded as a fetch failure.
                    if (error is CancellationException) {
                        throw error
                    }
                    // Only the first error is kept; later ones are dropped.
                    if (firstError == null) {
                        firstError = error
                    }
                }
            }
        }
        val failure = firstError
        // When any path succeeded, partial failures still give success with the count added; no
        // matching accounts gives success(0).
        return if (!anySucceeded && failure != null) {
            Result.failure(MailException(errorMessage(failure), null))
        } else {
            Result.success(added)
        }
    }

    /** Messages from [email] that sit in their account's inbox and are not filtered out. */
    fun messagesFrom(email: String): List<MailMessage> {
        // An account without an inbox maps to null, so none of its messages match.
        val inboxes = accounts.associate { it.id to getInboxFolder(it.id) }
        return messages.filter {
            it.senderEmail.equals(email, ignoreCase = true) &&
                inboxes[it.accountId] == it.folder &&
                !isFilteredMessage(it)
        }.sortedByDescending { it.date }
    }

    suspend fun send(id: String): Any? {
        return sendMessage(id, false).result
    }

    fun setFlag(ids: List<String>, flag: Flags.Flag, value: Boolean, onError: (String) -> Unit) {
        // Ids are resolved before launching; ids with no message are silently skipped, and
        // failures reach the caller only through onError.
        val targets = ids.mapNotNull { findMessage(it) }
        scope.launch {
            try {
                mailClient.setFlag(targets, flag, value)
            } catch (e: Exception) {
                onError(errorMessage(e))
            }
        }
    }

    val isLoading: Boolean
        get() = loadingState.value

    companion object {
        @JvmField
        val EMPTY: List<Nothing> = emptyList()

        @JvmField
        val QUICK_REPLIES: List<String> = listOf("Thanks!", "Sounds good.", "Let me check and get back to you.")
    }
}
