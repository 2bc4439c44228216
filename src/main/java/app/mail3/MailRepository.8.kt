package app.mail3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.lorlaro.mail.MailApp
import app.lorlaro.mail.SendWorker
import backup.accountToJson
import backup.filtersToJson
import backup.settingsToJson
import backup.signaturesToJson
import backup.templatesToJson
import host.AppHost
import java.io.File
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.autoconfig.MailClient
import net.MailException
import net.SyncEngine
import org.json.JSONArray
import org.json.JSONObject
import ui.FontSize
import ui.UiDensity
import app.autoconfig.AccountTokens

// Part 9 of 12 of the class MailRepository. This part holds the sending path:
// sending a queued message, saving a message, exporting a backup and scheduling
// a send. The other parts hold the rest of the class.
// Members this code uses, declared in other parts:
//   fun findAccount(id: String): Account?
//   fun findFolder(accountId: String, role: FolderRole): FolderInfo?
//   fun getSettings(): MailSettings
//   fun currentTheme(): ThemeMode
//   fun markFailed(message: OutgoingMessage, reason: String): SendAttempt
//   fun markSaved(id: String, action: () -> Unit)
class MailRepository(
    private val database: MailDatabase,
    private val store: AccountTokens,
    private val api: MailClient,
    private val dataDir: File,
    private val syncEngine: SyncEngine,
    private val appHost: AppHost,
    private val scope: CoroutineScope,
    private val selectedAccountId: MutableState<String?>,
    private val selectedThreadId: MutableState<String?>,
    private val density: MutableState<UiDensity>,
    private val fontSize: MutableState<FontSize>,
    // Reason recorded for a message that is still marked as sending.
    private val interruptedSendReason: String,
) {
    val accounts = mutableStateListOf<Account>()
    val senders = mutableStateListOf<Any>()
    val aliases = mutableStateListOf<Any>()
    private val drafts = mutableStateListOf<OutgoingMessage>()
    val outbox = mutableStateListOf<Any>()
    private val pendingOps = HashMap<String, Any>()
    val signatures = mutableStateListOf<Signature>()
    val templates = mutableStateListOf<Template>()
    val quickReplies = mutableStateListOf<String>()
    val rules = mutableStateListOf<FilterRule>()
    private val vips = mutableStateListOf<String>()
    private val labels = mutableStateListOf<Any>()
    val unreadCounts = mutableStateMapOf<String, Int>()
    private val syncMutex = Mutex()

    @Volatile
    var activeSync: Any? = null
    val syncStates = mutableStateMapOf<String, Any>()
    private val storeMutex = Mutex()
    var lastSyncAt = 0L
    var lastSyncResult: Any? = null
    private val sendJobs = HashMap<String, Job>()
    private val sendMutex = Mutex()

    suspend fun sendMessage(messageId: String, failFirst: Boolean): SendAttempt =
        sendMutex.withLock {
            // A missing draft counts as success, so a repeated call for a message already sent and
            // removed does nothing.
            val message =
                drafts.firstOrNull { it.id == messageId }
                    ?: return@withLock SendAttempt(Result.success(Unit), deferred = false)
            when (message.state) {
                // Each attempt under this lock ends by removing the draft or marking it failed. A
                // draft found in Sending here was therefore left by an attempt that never
                // finished.
                DraftState.Sending -> return@withLock markFailed(message, interruptedSendReason)
                DraftState.Failed ->
                    return@withLock SendAttempt(
                        Result.failure(MailException(message.error ?: "Send failed", null)),
                        deferred = false,
                    )
                DraftState.Queued -> Unit
                else -> return@withLock SendAttempt(Result.success(Unit), deferred = false)
            }
            // sendAt is an absolute time in milliseconds. A send that is not yet due reports
            // deferred = true rather than a plain failure.
            if (message.sendAt > System.currentTimeMillis()) {
                return@withLock SendAttempt(Result.failure(MailException("Not due yet", null)), deferred = true)
            }
            val account = findAccount(message.accountId) ?: return@withLock markFailed(message, "Account removed")
            val signature = signatures.firstOrNull { it.id == message.signatureId }
            val recordSent = getSettings().secureScreen
            val sentFolder = findFolder(account.id, FolderRole.Sent)?.name
            val sending =
                message.copy(state = DraftState.Sending, error = null, updatedAt = System.currentTimeMillis())
            // The message found above is replaced in place, so the list sees Sending before the
            // network call.
            drafts[drafts.indexOf(message)] = sending
            var delivered = false
            var sendError: Exception? = null
            try {
                // Waits for any job already registered for this id before the message goes out.
                sendJobs[messageId]?.join()
                withContext(Dispatchers.IO) {
                    api.send(account, sending, signature, if (recordSent) sentFolder else null)
                    // Set only after api.send returns. If cancellation arrives after delivery, the
                    // draft is still removed and not marked failed.
                    delivered = true
                }
            } catch (e: Exception) {
                sendError = e
            }
            // The outcome is recorded even when the caller was cancelled.
            val attempt =
                withContext(NonCancellable) {
                    if (delivered) {
                        drafts.removeAll { it.id == messageId }
                        SendAttempt(Result.success(Unit), deferred = false)
                    } else {
                        markFailed(message, sendError?.message ?: "Send failed")
                    }
                }
            (sendError as? CancellationException)?.let { throw it }
            attempt
        }

    fun saveMessage(message: OutgoingMessage) {
        val index = drafts.indexOfFirst { it.id == message.id }
        val stored = message.copy(updatedAt = System.currentTimeMillis())
        if (index >= 0) drafts[index] = stored else drafts += stored
        // The timestamp is stamped before persisting, so the stored copy and the in-memory copy
        // agree.
        markSaved(message.id) { database.saveOutgoing(stored) }
    }

    fun exportBackup(passphrase: String?): String {
        val secrets = HashMap<String, String>()
        // Account secrets are gathered only for an encrypted export. A plain export never carries
        // them.
        if (!passphrase.isNullOrEmpty()) {
            accounts.forEach { account ->
                val key = if (account.usesOAuth()) "oauth_${account.id}" else account.id
                store.getString(key)?.let { secrets[key] = it }
            }
        }
        val accountList = accounts.toList()
        val signatureList = signatures.toList()
        val templateList = templates.toList()
        val quickReplyList = quickReplies.toList()
        val ruleList = rules.toList()
        val vipList = vips.toList()
        val settings = getSettings()
        val prefs =
            mapOf(
                "theme" to currentTheme().name,
                "density" to density.value.name,
                "font" to fontSize.value.name,
            )
        val created = System.currentTimeMillis()
        val payload =
            JSONObject()
                .put(
                    "accounts",
                    JSONArray().apply {
                        // Sync position is cleared, so a restored account has no last sync time or
                        // cursor.
                        accountList.forEach { put(accountToJson(it.copy(lastSyncAt = 0L, syncCursor = null))) }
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
        // Secrets are added only to the payload that gets encrypted, never to the header.
        payload.put("secrets", JSONObject(secrets))
        // A fresh 16-byte salt and 12-byte IV are drawn for each export. Reusing an IV with the
        // same key breaks GCM.
        val salt = ByteArray(16).also(SecureRandom()::nextBytes)
        val iv = ByteArray(12).also(SecureRandom()::nextBytes)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val passwordChars = passphrase.toCharArray()
        // 210,000 iterations derive a 256-bit AES key. The kdf name, iteration count, salt and IV
        // are written to the header so the key can be derived again.
        val spec = PBEKeySpec(passwordChars, salt, 210_000, 256)
        val key =
            try {
                val bytes =
                    SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                        .generateSecret(spec)
                        .encoded
                SecretKeySpec(bytes, "AES")
            } finally {
                // Clears the spec's copy of the passphrase even when key derivation throws.
                spec.clearPassword()
            }
        // 128-bit tag. doFinal appends the tag to the ciphertext, so "data" holds both.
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

    fun scheduleSend(message: OutgoingMessage, sendAt: Long) {
        // A message that is already being sent is not rescheduled.
        if (drafts.any { it.id == message.id && it.state == DraftState.Sending }) return
        // sendAt is a delay from now here. For example, 60_000 gives a due time one minute ahead.
        val due = System.currentTimeMillis() + sendAt
        val queued = message.copy(state = DraftState.Queued, sendAt = due, error = null)
        saveMessage(queued)
        // Recomputed after saving and clamped, so a delay of zero or one already passed runs at
        // once.
        val initialDelay = (due - System.currentTimeMillis()).coerceAtLeast(0L)
        val request =
            OneTimeWorkRequestBuilder<SendWorker>()
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(workDataOf("id" to queued.id))
                .build()
        // REPLACE means scheduling the same id again cancels the earlier pending work.
        WorkManager.getInstance(appHost.application as MailApp)
            .enqueueUniqueWork(
                "send-${queued.id}",
                ExistingWorkPolicy.REPLACE,
                request,
            )
        // Short delays are also sent from the app's own scope.
        if (sendAt < 300_000L) {
            // Both this path and the work request may call sendMessage. The second call waits on
            // sendMutex and then finds the draft gone or no longer Queued.
            scope.launch {
                delay(sendAt)
                sendMessage(queued.id, false)
            }
        }
    }

    companion object {
        val EMPTY: List<Nothing> = emptyList()
    }
}
