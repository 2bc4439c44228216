package app.mail3

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import app.autoconfig.AccountTokens
import app.autoconfig.MailClient
import app.autoconfig.OAuthException
import app.mailutil.MailUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Members used below that are declared with the rest of this class:
// fun matchesSearch(rule: Rule, message: MailMessage): Boolean
// fun getSettings(): ThemeMode
// fun findMessage(id: String): MailMessage?
// fun findAccount(id: String): Account?
// suspend fun moveMessagesToRole(list: List<MailMessage>, role: FolderRole)
// suspend fun performAction(rule: Rule, message: MailMessage)
// fun launchSync(block: suspend () -> Unit)
// fun queueAction(key: String, value: String)
class MailRepository(
    private val database: MailDatabase,
    private val apiClient: MailClient,
    private val cacheDir: File,
    private val mailStore: AccountTokens?,
    private val accountManager: AccountManager,
    private val scope: CoroutineScope,
) {
    companion object {
        private val emptyList: List<Nothing> = emptyList()
    }

    private val accounts = mutableStateListOf<Account>()
    private val labels = mutableStateListOf<Label>()
    private val messages = mutableStateListOf<MailMessage>()
    private val drafts = mutableStateListOf<MailDraft>()
    private val sentCopies = mutableStateListOf<MailMessage>()
    private val bodiesById = hashMapOf<String, FetchResult>()
    private val pendingItems = mutableStateListOf<Any>()
    private val rules = mutableStateListOf<Rule>()
    private val densityState = mutableStateOf(Density.COMFORTABLE)
    private val fontState = mutableStateOf(FontStyle.SERIF)
    private val pendingMoves = hashMapOf<String, PendingMove>()
    private val keyStates = hashMapOf<String, Any>()
    private var cachedThreadMap: Any? = null
    private val failures = mutableStateMapOf<String, Any>()

    // Applies the first matching enabled rule to each message; a failing rule does not stop the rest.
    suspend fun refreshMessages(account: Account, messagesIn: List<MailMessage>) {
        // Rules with a blank query are never applied, and a null accountId makes a rule apply to
        // every account.
        val rulesForAccount = rules.filter { rule ->
            rule.enabled && !rule.query.isBlank() && (rule.accountId == null || rule.accountId == account.id)
        }
        if (rulesForAccount.isEmpty()) return
        for (message in messagesIn) {
            // Rules are matched against the stored copy, and incoming messages that are not stored
            // yet are skipped.
            val existing = findMessage(message.id) ?: continue
            // Only the first matching rule runs, so rule order decides the result.
            val rule = rulesForAccount.firstOrNull { matchesSearch(it, existing) } ?: continue
            // A failing action is dropped so the remaining messages are still processed.
            runCatching { performAction(rule, existing) }
        }
    }

    /**
     * Empty when there is no store or no token.
     */
    fun resolveLabel(p: Label): String = mailStore?.tokenFor(p) ?: ""

    fun replaceMessages(
        accountId: String,
        removedIds: Set<String>,
        messages: List<MailMessage>,
    ): ArrayList<MailMessage> {
        // Removed ids also drop any pending move and key state, so a later refresh cannot bring
        // them back.
        if (removedIds.isNotEmpty()) {
            this.messages.removeAll { msg -> msg.id in removedIds }
            for (removedId in removedIds) {
                pendingMoves.remove(removedId)
                keyStates.remove(removedId)
                accountManager.invalidate(accountId, removedId)
            }
        }
        // Output keeps the input order and holds one updated copy per incoming message, including
        // duplicates.
        return messages.mapTo(ArrayList(messages.size)) { msg ->
            val existingIndex = this.messages.indexOfFirst { existing -> existing.id == msg.id }
            val pending = pendingMoves[msg.id]
            // A message with a pending move takes its preserved fields from the move's copy rather
            // than from the visible list.
            val fixed = pending?.message ?: this.messages.getOrNull(existingIndex)
            val updated = if (fixed != null) msg.copy(
                preservedState = fixed.preservedState,
                preservedData = fixed.preservedData
            ) else msg
            // While a move is pending, only the pending record is refreshed, so the visible list
            // is left unchanged.
            if (pending != null) {
                pendingMoves[msg.id] = PendingMove(pending.key, updated)
            } else if (existingIndex >= 0) {
                this.messages[existingIndex] = updated
            } else {
                this.messages.add(updated)
            }
            // A stored message that went from unread to read invalidates its account entry, for
            // example after being read elsewhere.
            if (fixed != null && fixed.unread && !updated.unread) {
                accountManager.invalidate(msg.accountId, msg.id)
            }
            updated
        }
    }

    fun scheduleSync() {
        // Copied before launching so later edits to the list do not change what gets saved.
        val snapshot = accounts.toList()
        launchSync { database.saveAccounts(snapshot) }
    }

    suspend fun archiveMessage(messageId: String): Result<Unit> = runCatching {
        val message = findMessage(messageId)
        // An unknown id still returns success with nothing moved.
        if (message != null) {
            moveMessagesToRole(listOf(message), FolderRole.Archive)
        }
    }.recoverCatching { t ->
        throw OAuthException(MailUtils.friendlyErrorMessage(t), null)
    }

    suspend fun downloadMessageFile(message: MailMessage, attachment: Attachment): Result<File> {
        // Fails before any IO when the account is gone.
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

    fun saveSentCopies() {
        val copies = sentCopies.toList()
        val array = org.json.JSONArray()
        for (message in copies) {
            // Missing optional headers are written as JSON null, so every key is always present.
            val obj = org.json.JSONObject().put("id", message.id).put("accountId", message.accountId)
                .put("folder", message.folder).put("from", message.from).put("email", message.email)
                .put("to", org.json.JSONArray(message.to)).put("cc", org.json.JSONArray(message.cc))
                .put("subject", message.subject).put("preview", message.preview).put("date", message.date)
                .put("messageId", message.messageId ?: org.json.JSONObject.NULL)
                .put("inReplyTo", message.inReplyTo ?: org.json.JSONObject.NULL)
                .put("references", message.references ?: org.json.JSONObject.NULL)
            val body = bodiesById[message.id]
            // Body fields are written only when a fetched body is cached.
            if (body != null) {
                obj.put("bodyHtml", body.bodyHtml ?: org.json.JSONObject.NULL)
                    .put("bodyText", body.bodyText ?: org.json.JSONObject.NULL)
            }
            array.put(obj)
        }
        queueAction("sentCopies", array.toString())
    }

    fun saveDisplaySettings() {
        queueAction("theme", getSettings().name)
        queueAction("density", densityState.value.name)
        queueAction("font", fontState.value.name)
    }
}
