package app.mail3

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.accounts.AccountManagerStore
import app.errors.userMessage
import app.autoconfig.AccountTokens
import app.mailcore.AttachmentTooLargeException
import app.autoconfig.MailClient
import app.mailcore.MailRequest
import app.autoconfig.OwnAddress
import app.settings.SettingsStore
import app.state.BooleanState2
import java.io.File
import java.util.Locale
import java.util.UUID
import javax.mail.Flags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONArray

class MailRepository(
    val database: MailDatabase,
    val preferences: SettingsStore,
    val apiClient: MailClient,
    val cacheDir: File,
    val mailStore: AccountTokens,
    val accountManager: AccountManagerStore,
    val scope: CoroutineScope,
    val accounts: SnapshotStateList<Account>,
    val labels: SnapshotStateList<Any>,
    val messages: SnapshotStateList<MailMessage>,
    val drafts: SnapshotStateList<Draft>,
    val drafts2: SnapshotStateList<Any>,
    val attachmentsById: HashMap<String, Any>,
    val threads: SnapshotStateList<MailThread>,
    val activeAccount: SnapshotStateList<Any>,
    val blockedSenders: SnapshotStateList<String>,
    val contacts: SnapshotStateList<String>,
    val densityState: BooleanState2,
    val dispatcher: Mutex,
    @Volatile var cachedResult: Any?,
    val pendingMessages: SnapshotStateMap<String, List<OwnAddress>>,
    val backgroundDispatcher: Mutex,
    val accountFolders: HashMap<String, PendingMove>,
    val searchJobs: HashMap<String, Job>,
    val activeSenders: HashMap<String, Job>,
    val failures: SnapshotStateMap<String, String>,
) {

    companion object {
        @JvmField
        val noItems: List<Nothing> = emptyList()

        @JvmField
        val QUICK_REPLIES: List<String> = listOf(
            "Thanks!",
            "Sounds good.",
            "Let me check and get back to you."
        )
    }

    suspend fun syncDraft(messageId: String): Result<Unit> {
        // A missing draft, or one no longer in the Draft state, is treated as success with nothing
        // to sync.
        val draft = drafts.firstOrNull { it.id == messageId } ?: return Result.success(Unit)
        if (draft.state != DraftState.Draft) return Result.success(Unit)
        val account = findAccount(draft.accountId)
            ?: return Result.failure(AttachmentTooLargeException("Account removed", null))
        val client = apiClient
        val folder = findFolder(account.id, FolderRole.Drafts)
            ?: return Result.failure(AttachmentTooLargeException("${account.email} has no Drafts folder", null))
        val folderName = folder.name
        val existing = threads.firstOrNull { it.id == draft.threadId }
        val messageId2 = draft.draftMessageId
            ?: run {
                val domain = (draft.fromEmail ?: account.email)
                    .substringAfterLast('@', "mail.example")
                    .takeIf { !it.isBlank() }
                    ?: "mail.example"
                "${UUID.randomUUID()}@$domain"
            }
        if (draft.draftMessageId == null) {
            saveMessage(draft.copy(draftMessageId = messageId2))
        }
        return try {
            withContext(Dispatchers.IO) {
                client.saveDraft(account, folderName, draft, existing, messageId2)
            }
            Result.success(Unit)
        } catch (t: Throwable) {
            // The error is kept under the draft id while the failure is still returned to the
            // caller.
            failures[messageId] = userMessage(t)
            Result.failure(t)
        }
    }

    suspend fun executeAction(request: MailRequest, messageId: String, flag: Boolean): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching { apiClient.perform(request, messageId, flag) }
        }

    fun findMessage(id: String): MailMessage? {
        // cachedResult maps message ids to their position in messages
        val messageMap = cachedResult as Map<String, Int>
        // The index can be stale after the list shifts, so the hit counts only if the message at
        // that position still has this id.
        messageMap[id]
            ?.let { messages.getOrNull(it) }
            ?.takeIf { it.id == id }?.let { return it }

        // A full, non-empty index without the id points to a new message: a linear scan finds it,
        // and saveFolder runs only when it exists.
        if (messageMap.size == messages.size && messageMap.isNotEmpty() && !messageMap.containsKey(id)) {
            val newState = messages.firstOrNull { it.id == id }
            if (newState != null) {
                saveFolder()
            }
            return newState
        }

        saveFolder()
        // cachedResult is read again because saveFolder may have replaced it.
        return (cachedResult as Map<String, Int>)[id]
            ?.let { messages.getOrNull(it) }
            ?.takeIf { it.id == id }
    }

    /**
     * Calls with the same key run one after another: each new job waits for the previous job under
     * that key before running its block.
     */
    fun loadAsync(key: String, block: () -> Unit) {
        val previous = activeSenders[key]
        // The job starts lazily so it is stored in activeSenders before its body can run.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            previous?.join()
            block()
        }
        activeSenders[key] = job
        job.start()
    }

    fun findAccount(id: String): Account? = accounts.firstOrNull { it.id == id }

    suspend fun moveMessagesToRole(list: List<MailMessage>, folderRole: FolderRole): Any {
        for (group in groupByHeader(list).values) {
            moveMessages(group, folderRole, null)
        }
        return Unit
    }

    fun removePendingOp(accountId: String, f: OwnAddress) {
        val account = findAccount(accountId) ?: return
        // An address the account lacks becomes an alias, using the account's display name when it
        // is not blank.
        if (!account.hasAddress(f.email)) {
            val name =
                if (account.displayName.isBlank()) f.name else account.displayName
            replaceAccount(
                account.copy(
                    aliases = account.aliases + SenderIdentity(name, f.email, null, null),
                    notMine = account.notMine - f.email
                )
            )
        }
        // The pending entry for this email is dropped even when the account was already updated.
        pendingMessages[accountId] =
            (pendingMessages[accountId] ?: emptyList()).filter { it.email != f.email }
    }

    // Returns null when the message already sits in the target folder.
    @Throws(AttachmentTooLargeException::class)
    fun resolveDestination(
        account: Account,
        str: String,
        folderRole: FolderRole?,
        str2: String?
    ): String? {
        val str3: String
        val description = account.email
        val str4 = account.id
        if (str2 != null) {
            // The target folder must exist unless it is INBOX or the current folder. INBOX matches
            // in any letter case.
            if (!(str == str2 || str.equals("INBOX", ignoreCase = true) && str2.equals("INBOX", ignoreCase = true)) && !str2.equals(
                    "INBOX",
                    ignoreCase = true
                )
            ) {
                val folders = foldersFor(str4)
                if (folders.isEmpty() || folders.none { folderInfo: FolderInfo -> folderInfo.name == str2 }) {
                    throw AttachmentTooLargeException("$description has no folder named $str2.", null)
                }
            }
            str3 = str2
        } else if (folderRole != null) {
            // Without a folder for the role, the first role falls back to INBOX and the fourth to the All folder
            str3 = findFolder(str4, folderRole)?.name ?: when (folderRole.ordinal) {
                0 -> "INBOX"
                3 -> findFolder(str4, FolderRole.All)?.name
                else -> null
            } ?: throw AttachmentTooLargeException("$description has no ${folderRole.name} folder. Pick one in Move instead.", null)
        } else {
            throw AttachmentTooLargeException("Choose a destination folder.", null)
        }
        // Null means "already there", so the caller skips the group instead of reporting an error.
        return if (str == str3 || str.equals("INBOX", ignoreCase = true) && str3.equals("INBOX", ignoreCase = true)) null else str3
    }

    fun addRecentSearch(q: String) {
        val trimmed = q.trim()
        // Queries shorter than two characters after trimming are not stored.
        if (trimmed.length < 2) return
        val arrayList = contacts
        // Removing first keeps each query once and moves a repeated one to the front.
        arrayList.remove(trimmed)
        arrayList.add(0, trimmed)
        // The list holds at most 8 entries; the oldest ones drop off the end.
        while (arrayList.size > 8) {
            arrayList.removeAt(arrayList.lastIndex)
        }
        queueAction("recentSearches", JSONArray(arrayList.toList()).toString())
    }

    suspend fun moveMessagesToFolder(list: List<MailMessage>, str: String): Any {
        for (group in groupByHeader(list).values) {
            moveMessages(group, null, str)
        }
        return Unit
    }

    fun addBlockedSender(email: String) {
        // Blocked senders are stored in lowercase under Locale.ROOT, so matching does not depend
        // on the device locale.
        if (!email.isBlank() && !isAllowedSender(email)) {
            blockedSenders.add(email.lowercase(Locale.ROOT))
            saveRules()
        }
    }

    fun startMessageAction(
        ids: Collection<String>,
        folderRole: FolderRole?,
        str: String?,
        onError: (String) -> Unit
    ): () -> Unit {
        val messages = ArrayList<MailMessage>()
        for (str2 in ids.distinct()) {
            findMessage(str2)?.let { messages.add(it) }
        }
        val groups = groupByHeader(messages).values
        val destinations = ArrayList<List<MailMessage>>()
        for (group in groups) {
            val message = group.first()
            // A group that fails its check reports through onError and is skipped, while the other
            // groups still move.
            try {
                val account = findAccount(message.accountId)
                    ?: throw AttachmentTooLargeException("Account removed", null)
                if (resolveDestination(
                        account,
                        message.folder,
                        folderRole,
                        str
                    ) == null
                ) continue
            } catch (e: AttachmentTooLargeException) {
                onError(userMessage(e))
                continue
            }
            destinations.add(group)
        }
        // When every group fails or is already in its target folder, nothing is launched and undo
        // does nothing.
        if (destinations.isEmpty()) return {}
        val id = UUID.randomUUID().toString()
        val allMessages = ArrayList<MailMessage>()
        for (group in destinations) {
            allMessages.addAll(group)
        }
        // Keyed by id, so a message found in two groups is restored and tracked only once.
        val mutableMap = LinkedHashMap<String, MailMessage>()
        for (message in allMessages) {
            mutableMap[message.id] = message
        }
        for ((key, value) in mutableMap) {
            accountFolders[key] = PendingMove(id, value)
        }
        // Messages leave the visible list at once, before the move finishes; the returned undo
        // puts them back.
        this.messages.removeAll { mutableMap.containsKey(it.id) }
        searchJobs[id] = scope.launch {
            try {
                for (group in destinations) {
                    moveMessages(group, folderRole, str)
                }
            } catch (e: AttachmentTooLargeException) {
                onError(userMessage(e))
            } finally {
                searchJobs.remove(id)
                for (key in mutableMap.keys) {
                    accountFolders.remove(key)
                }
            }
        }
        // Undo: stops the pending move and puts the messages back
        return {
            // remove returns null once the move's finally block has run or undo was already
            // called, so a late or repeated undo restores nothing.
            val job = searchJobs.remove(id)
            if (job != null) {
                job.cancel()
                for (key in mutableMap.keys) {
                    accountFolders.remove(key)
                }
                this.messages.addAll(mutableMap.values)
            }
        }
    }

    suspend fun performAction(action: Rule, message: MailMessage): Any {
        // Branches follow the position of the rule's action in its enum
        when (action.action.ordinal) {
            0 -> {
                val folderName = action.folderName
                if (folderName != null) {
                    moveMessagesToFolder(listOf(message), folderName)
                }
            }
            1 -> {
                updateFlags2(
                    listOf(message),
                    Flags.Flag.SEEN,
                    true
                )
            }
            2 -> {
                updateFlags2(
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
                addBlockedSender(message.from)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

}
