package app.mail3

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.autoconfig.MailClient
import app.mail3.client.MailClientException
import app.mail3.ui.DensityEnum
import app.mail3.ui.FontEnum
import app.mail3.ui.ThemeEnum
import app.mime.AddressParser
import app.oauth.OAuthProviders
import app.platform.DeviceServices
import app.security.CredentialStore
import app.lorlaro.mail.MailApp
import app.lorlaro.mail.PushService
import app.lorlaro.util.AppUtils
import exceptions.AppHelpers
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// This excerpt is one slice of the mail repository. It covers contact
// suggestions, updating stored emails, creating folders, restoring account
// backups, syncing an account and deleting outbox items.
//
// Members used here and declared in other parts:
//   fun countContact(own: Set<String>, counts: HashMap<String, Pair<String, Int>>, address: String, name: String, weight: Int)
//   fun withProviderDefaults(account: Account): Account
//   fun <T> mergeRestored(target: MutableList<T>, restored: List<T>, key: (T) -> Any?)
//   fun settings(): AccountSettings2
//   fun runInBackground(block: suspend () -> Unit)
//   suspend fun refreshFolders(account: Account)
//   fun updateSettings(transform: (AccountSettings2) -> AccountSettings2)
//   fun runOutboxTask(id: String, task: () -> Unit)
//   fun findAccount(id: String): Account?
//   fun persistAccounts()
//   fun persistSettings()
//   fun persistSignatures()
//   fun persistTags()
//   fun persistKeywords()
//   fun persistBlockRules()
//   fun persistHiddenAddresses()
//   fun deleteAttachments(item: MailMessage)
class MailRepository(
    private val db: MailDatabase,
    private val credentials: CredentialStore,
    private val client: MailClient,
    private val device: DeviceServices,
) {
    private var deviceContacts: List<Contact>? = null

    val accounts = mutableStateListOf<Account>()
    val folders = mutableStateListOf<Folder>()
    val emails = mutableStateListOf<Email>()
    val outbox = mutableStateListOf<MailMessage>()
    val signatures = mutableStateListOf<Signature>()
    val tags = mutableStateListOf<Tag>()
    val keywords = mutableStateListOf<Keyword>()
    val blockRules = mutableStateListOf<BlockRule>()
    val hiddenAddresses = mutableStateListOf<String>()

    val theme = mutableStateOf(ThemeEnum.entries.first())
    val density = mutableStateOf(DensityEnum.entries.first())
    val font = mutableStateOf(FontEnum.entries.first())

    /**
     * Builds contact suggestions from senders and sent recipients, optionally
     * merged with the device's contacts.
     */
    fun contactSuggestions(): List<Contact> {
        val ownAddresses = ArrayList<String>()
        for (account in accounts) {
            ownAddresses.addAll(account.identities().map { it.address.lowercase(Locale.ROOT) })
        }
        val own = ownAddresses.toSet()
        val counts = HashMap<String, Pair<String, Int>>()
        for (email in emails) {
            // Junk senders get weight 0. Entries whose count is not above 0 are dropped at the
            // filter below.
            countContact(own, counts, email.fromAddress, email.fromName, if (!email.isJunk) 1 else 0)
            // Mail counts as sent when a folder of the same account with the same path has the
            // Sent role.
            val inSentFolder = folders.any {
                it.accountId == email.accountId && it.path == email.folder && it.role == FolderRole.Sent
            }
            if (inSentFolder) {
                // Recipients of sent mail weigh more than senders.
                for (recipient in email.recipients) {
                    val parsed = AddressParser.parse(recipient)
                    countContact(own, counts, parsed.first, parsed.second, 3)
                }
            }
        }
        val contacts = counts.entries
            .filter { it.value.second > 0 }
            .sortedWith(compareByDescending<Map.Entry<String, Pair<String, Int>>> { it.value.second })
            .map { (address, value) ->
                val name = value.first.ifBlank { address }
                // A blank name falls back to the address, and that equality marks unnamed contacts
                // for the device lookup below.
                Contact(name, address, AppHelpers.contactId(address), value.second)
            }
        if (!settings().useDeviceContacts) {
            return contacts
        }
        val fromDevice = deviceContacts
            ?: runCatching { device.loadContacts() }.getOrElse { emptyList() }.also { deviceContacts = it }
        val byAddress = contacts.associateBy { it.address.lowercase(Locale.ROOT) }
        val named = contacts.map { contact ->
            if (contact.name == contact.address) {
                val match = fromDevice.firstOrNull { it.address.equals(contact.address, ignoreCase = true) }
                if (match != null) Contact(match.name, contact.address, contact.id, contact.score) else contact
            } else {
                contact
            }
        }
        // Device contacts with addresses not already suggested are appended after the ranked ones.
        val extra = fromDevice.filter { !byAddress.containsKey(it.address.lowercase(Locale.ROOT)) }
        return named + extra
    }

    /**
     * Replaces a stored email, saves it and dismisses its notification when it
     * was read or hidden.
     */
    fun updateEmail(email: Email) {
        val index = emails.indexOfFirst { it.id == email.id }
        val previous = if (index >= 0) emails[index] else null
        if (index >= 0) {
            emails[index] = email
        }
        // The save runs even when the id is not in the list, but such an email is not inserted.
        runInBackground { db.saveEmail(email) }
        // Notifications are cancelled only on a change from unread to read, or from shown to
        // hidden, of a listed email.
        if (previous != null && previous.isUnread && !email.isUnread) {
            device.cancelNotification(email.accountId, email.id)
        }
        if (previous != null && previous.hiddenAt == null && email.hiddenAt != null) {
            device.cancelNotification(email.accountId, email.id)
        }
    }

    /**
     * Creates a folder on the server and refreshes the account's folders.
     */
    suspend fun createFolder(accountId: String, name: String): Result<String> {
        val account = findAccount(accountId)
            ?: return Result.failure(MailClientException("No account", null))
        return runCatching {
            // A failure in refreshFolders also gives a failure result, even after the server
            // created the folder. Every error is wrapped with a summary message.
            val path = withContext(Dispatchers.IO) { client.createFolder(account, name) }
            refreshFolders(account)
            path
        }.recoverCatching { throw MailClientException(AppUtils.messageErrorSummary(it), null) }
    }

    /**
     * Returns the active account, or the first account when none is active.
     */
    fun currentAccount(): Account? {
        // A stale activeAccountId falls back to the first account, or null when there are none.
        return findAccount(settings().activeAccountId) ?: accounts.firstOrNull()
    }

    /**
     * Restores accounts, secrets, lists and preferences from a backup.
     */
    fun restoreBackup(backup: BackupData): RestoreResult {
        val needsAttention = ArrayList<String>()
        val idMap = HashMap<String, String>()
        val restoredAccounts = backup.accounts
        for (restored in restoredAccounts) {
            val existing = accounts.firstOrNull { it.email.equals(restored.email, ignoreCase = true) }
            val sameSignIn = existing != null &&
                existing.email.equals(restored.email, ignoreCase = true) &&
                existing.kind == restored.kind &&
                existing.username == restored.username &&
                existing.incoming == restored.incoming &&
                existing.outgoing == restored.outgoing
            // An existing account with the same email keeps its id. Otherwise a random id is drawn
            // until no account and no stored secret (plain or "oauth_" key) uses it, so a new
            // account never inherits leftover credentials.
            val id = existing?.id ?: generateSequence { UUID.randomUUID().toString() }
                .first { findAccount(it) == null && credentials.get(it) == null && credentials.get("oauth_$it") == null }
            val account = restored.copy(id = id)
            idMap[restored.id] = id
            val secretKey = if (account.isOAuth) "oauth_$id" else id
            val incoming = account.incoming
            val outgoing = account.outgoing
            val encrypted = incoming.security != ConnectionSecurity.NONE &&
                outgoing.security != ConnectionSecurity.NONE
            val email = account.email
            var trusted = false
            // Matching the provider defaults requires both servers to use a security other than
            // NONE and every sign-in field to equal withProviderDefaults. OAuth accounts must also
            // pass OAuthProviders.matches.
            if (encrypted) {
                val defaults = withProviderDefaults(account)
                trusted = email.equals(defaults.email, ignoreCase = true) &&
                    account.kind == defaults.kind &&
                    account.username == defaults.username &&
                    incoming == defaults.incoming &&
                    outgoing == defaults.outgoing &&
                    (!account.isOAuth || OAuthProviders.matches(account.username, incoming, outgoing))
            }
            // When the backup changes the sign-in or does not match the provider defaults, both
            // secret keys are removed. The old password then never reaches different servers.
            if (existing != null && (!sameSignIn || !trusted)) {
                credentials.remove(id)
                credentials.remove("oauth_$id")
            }
            // A backup secret is copied only when nothing non-blank is stored. It is looked up
            // under the backup's own id and stored under the new id.
            if (trusted && (existing == null || sameSignIn)) {
                val stored = credentials.get(secretKey)
                if (stored == null || stored.isBlank()) {
                    val backupKey = if (restored.isOAuth) "oauth_${restored.id}" else restored.id
                    val secret = backup.secrets[backupKey]?.takeUnless { it.isBlank() }
                    if (secret != null) {
                        credentials.put(secretKey, secret)
                    }
                }
            }
            // The notice is cleared only if a non-blank secret is now stored. Otherwise the email
            // goes to needsAttention and the first matching notice below is used.
            val result = if (trusted && (existing == null || sameSignIn) &&
                !credentials.get(secretKey).isNullOrBlank()
            ) {
                account.copy(notice = null)
            } else {
                needsAttention.add(email)
                val notice = when {
                    account.isOAuth -> "Restored from a backup. Tap Sign in again to reconnect."
                    !encrypted -> "This backup uses an unencrypted server. Check both servers and enable TLS before signing in."
                    !trusted -> "Check both server settings and enter the password to reconnect."
                    existing != null && !sameSignIn -> "Backup changed your sign-in settings. Check both servers and enter the password to reconnect."
                    else -> "Restored from a backup. Enter the password to start syncing."
                }
                account.copy(notice = notice)
            }
            // Dropping the cached store and client state makes the next connection use the
            // restored settings. Close errors are ignored.
            client.stores.remove(account.id)?.let { store -> runCatching { store.close() } }
            client.forget(account.id)
            if (existing != null) {
                // Replacing in place keeps the account's position in the list.
                accounts[accounts.indexOf(existing)] = result
            } else {
                accounts.add(result)
            }
        }
        mergeRestored(signatures, backup.signatures) { it.id }
        mergeRestored(tags, backup.tags) { it.id }
        mergeRestored(keywords, backup.keywords) { it.id }
        val rules = ArrayList<BlockRule>()
        for (rule in backup.blockRules) {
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
        mergeRestored(blockRules, rules) { it.id }
        // Addresses are lowercased before merging, so the merge key ignores case.
        val hidden = backup.hiddenAddresses.map { it.lowercase(Locale.ROOT) }
        mergeRestored(hiddenAddresses, hidden) { it }
        val activeId = settings().activeAccountId
        val currentActive = if (accounts.any { it.id == activeId }) activeId else null
        val restoredActive = backup.settings.activeAccountId?.let { idMap[it] }
        // Backup settings replace the current ones wholesale. The active id is chosen as the
        // backup's active account mapped to its new id, else the current one if it still exists,
        // else the first account, else null.
        updateSettings {
            backup.settings.copy(activeAccountId = restoredActive ?: currentActive ?: accounts.firstOrNull()?.id)
        }
        val preferences = backup.preferences
        // valueOf throws for an unknown name, which is caught, so the current value stays.
        preferences["theme"]?.let { name -> runCatching { theme.value = ThemeEnum.valueOf(name) } }
        preferences["density"]?.let { name -> runCatching { density.value = DensityEnum.valueOf(name) } }
        preferences["font"]?.let { name -> runCatching { font.value = FontEnum.valueOf(name) } }
        persistAccounts()
        persistSettings()
        persistSignatures()
        persistTags()
        persistKeywords()
        persistBlockRules()
        persistHiddenAddresses()
        PushService.start(device.app as MailApp)
        // The count includes accounts that still need attention.
        return RestoreResult(restoredAccounts.size, needsAttention)
    }

    /**
     * Syncs an account on the server and records the sync in the settings.
     */
    suspend fun syncAccount(accountId: String): Result<Unit> {
        val account = findAccount(accountId)
            ?: return Result.failure(MailClientException("Account removed", null))
        return runCatching {
            withContext(Dispatchers.IO) { client.sync(account) }
            Unit
        }.onSuccess {
            // lastSync is recorded only after a successful sync.
            updateSettings { it.copy(lastSync = System.currentTimeMillis()) }
        }.recoverCatching { throw MailClientException(AppUtils.messageErrorSummary(it), null) }
    }

    /**
     * Deletes an outbox item unless it is currently being sent.
     */
    fun deleteOutboxItem(id: String) {
        // An item being sent is left untouched entirely.
        if (outbox.any { it.id == id && it.state == SendState.Sending }) {
            return
        }
        val item = outbox.firstOrNull { it.id == id }
        if (item != null) {
            // Attachments are deleted before the item leaves the list. removeAll drops every item
            // with this id.
            deleteAttachments(item)
        }
        outbox.removeAll { it.id == id }
        device.cancelScheduledSend(id)
        runOutboxTask(id) { db.deleteOutboxItem(id) }
    }
}
