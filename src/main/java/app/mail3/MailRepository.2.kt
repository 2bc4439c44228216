package app.mail3

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.toArgb
import app.autoconfig.AccountTokens
import app.autoconfig.DiscoveredConfig
import app.autoconfig.MailClient
import app.autoconfig.MailProvider
import app.autoconfig.OAuthException
import app.autoconfig.OAuthTokens
import app.autoconfig.RemoteDraft
import app.mailutil.MailUtils
import exceptions.AppHelpers
import mime.normalizeMessageId
import ui.AccountSettings
import ui.AppColors
import java.util.UUID
import javax.mail.Flags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MailRepository {

    companion object {
        val EMPTY: List<Nothing> = emptyList()
    }

    val accounts = mutableStateListOf<Account>()

    private val drafts = mutableStateListOf<OutgoingMessage>()

    private var accountTokens: AccountTokens? = null
    private val apiClient: MailClient = MailClient()

    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default
    )
    private val settingsState = mutableStateOf(MailSettings())
    private val accountSettingsState = mutableStateOf(AccountSettings())

    suspend fun updateFlags(p: List<MailMessage>, flag: Flags.Flag, setTrue: Boolean) {
        // Optimistic local update.
        p.forEach { saveFolder(it.copy(
            read    = if (flag == Flags.Flag.SEEN)    !setTrue else it.read,
            starred = if (flag == Flags.Flag.FLAGGED) setTrue   else it.starred,
        )) }

        // Group by account/folder and issue one batch command per group.
        for ((key, msgs) in groupByAccount(p)) {
            // Accounts removed since the local update are skipped, and their optimistic flag
            // change is not rolled back.
            val account = findAccount(key.first) ?: continue
            // The batch flag command runs on IO, once per account and folder group.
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

    /** The current [AccountSettings]. */
    val state: AccountSettings
        get() = accountSettingsState.value

    /** Sets (or clears, with null) the snooze deadline on the messages with [ids]. */
    fun setSnoozeUntil(ids: List<String>, at: Long?) {
        // Ids with no matching message are skipped.
        ids.mapNotNull { id -> findMessage(id) }.forEach { saveFolder(it.copy(snoozeUntil = at)) }
    }

    val settings: MailSettings
        get() = settingsState.value

    /** Stores the trimmed client value for [p] in the token store's preferences. */
    fun saveClientValue(p: MailProvider, value: String) {
        // Without a token store the value is silently not saved.
        val tokens = accountTokens ?: return
        // The preference key is the provider key with a "client_" prefix, e.g. "client_google" for
        // a key of "google".
        val key = "client_${p.key}"
        tokens.store.prefs.edit().putString(key, value.trim()).apply()
    }

    /**
     * Builds a local draft for [msg]. Prefers an existing outgoing draft of the same account
     * with the same Message-ID; otherwise fetches the draft from the server and downloads its
     * attachments to local files.
     */
    suspend fun loadAccountMessages(msg: MailMessage): Result<OutgoingMessage> = runCatching {
        val acct = findAccount(msg.accountId)
            ?: throw OAuthException("Account removed", null)
        // Both sides must normalize to a non-null id, so drafts without a Message-ID are never
        // matched to each other.
        drafts.firstOrNull {
            it.accountId == acct.id &&
                normalizeMessageId(it.messageId) != null &&
                normalizeMessageId(it.messageId) == normalizeMessageId(msg.messageId)
        }?.let { return@runCatching it }

        val remote: RemoteDraft = withContext(Dispatchers.IO) { DraftFetch.fetchDraftFromServer(apiClient, acct, msg) }

        // Attachments that fail to download are left out.
        val atts = remote.attachments.mapNotNull { att ->
            val file = runCatching {
                // Each download is caught on its own, so one failed attachment drops only that
                // file and the draft is still built.
                withContext(Dispatchers.IO) { apiClient.downloadAttachmentFile(acct, msg, att) }
            }.getOrNull() ?: return@mapNotNull null
            MailAttachment(
                name = att.name,
                size = AppHelpers.formatByteSize(file.length()),
                type = AttachmentType.of(att.name, att.contentType),
                localPath   = file.absolutePath,
                contentType = att.contentType,
                byteSize    = file.length(),
            )
        }

        val draft = OutgoingMessage(
            id          = UUID.randomUUID().toString(),
            accountId   = acct.id,
            to          = remote.to,
            cc          = remote.cc,
            bcc         = remote.bcc,
            subject     = remote.subject,
            body        = remote.textBody.ifBlank {
                // A blank text part falls back to the HTML converted to text, and to an empty body
                // when there is no HTML either.
                remote.htmlBody?.let { MailUtils.htmlToText(it) } ?: ""
            },
            bodyHtml    = remote.htmlBody,
            attachments = atts,
            plain       = remote.htmlBody == null,
            status      = OutgoingStatus.Draft,
            messageId   = remote.messageId ?: msg.messageId,
        )
        saveMessage(draft)
        draft
    }

    /** Sets (or clears, with null) the scheduled-send time on the messages with [ids]. */
    fun setScheduledSendAt(ids: Collection<String>, at: Long?) {
        // Ids with no matching message are skipped.
        ids.mapNotNull { id -> findMessage(id) }.forEach { saveFolder(it.copy(scheduledSendAt = at)) }
    }

    /** The configured Inbox folder for [accountId], defaulting to "INBOX". Matches by role. */
    fun inboxFolder(accountId: String): String =
        folderByRole(accountId, FolderRole.Inbox)?.path ?: "INBOX"

    suspend fun addAccountFromSignIn(
        p: MailProvider,
        tokens: OAuthTokens,
        emailHint: String,
        name: String,
        existingId: String?,
    ): Result<Account> {
        // On re-auth the existing account's address wins over the hint.
        val discovered = (existingId?.let { findAccount(it)?.email } ?: emailHint).trim()
        // Rejecting addresses without '@' here means the domain lookup below never sees an address
        // with no domain.
        if (!discovered.contains('@')) {
            return Result.failure(
                OAuthException("Postmere couldn't read the address from the sign-in. Please try again.", null)
            )
        }

        val cfg: DiscoveredConfig = when (p) {
            MailProvider.Google -> DiscoveredConfig(
                imap = ServerConfig("imap.gmail.com", 993, SecurityType.SSL, discovered),
                smtp = ServerConfig("smtp.gmail.com", 465, SecurityType.SSL, discovered),
                displayName = "Gmail",
                setupDescription = "Google sign-in",
            )
            MailProvider.Microsoft -> {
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
                    imap = ServerConfig("outlook.office365.com", 993, SecurityType.SSL, discovered),
                    smtp = ServerConfig(smtpHost, 587, SecurityType.STARTTLS, discovered),
                    displayName = "Outlook.com / Microsoft 365",
                    setupDescription = "Microsoft sign-in",
                )
            }
        }

        // Verify the token actually logs in before persisting.
        val verified = withContext(Dispatchers.IO) { apiClient.verifyOAuthAccount(cfg, tokens) }
        // A failed login returns before any token is stored, so a rejected sign-in leaves no saved
        // state behind.
        verified.exceptionOrNull()?.let { raw ->
            return Result.failure(OAuthException(MailUtils.friendlyErrorMessage(raw), null))
        }

        val existing = existingId?.let { findAccount(it) }
        // Persist the tokens under the target slot.
        val id = existing?.id
            ?: UUID.randomUUID().toString().take(12)
        // Requires the token store to be set before sign-in; with no store this throws after the
        // login was already verified.
        accountTokens!!.storeTokens(id, tokens)
        apiClient.closeStore(id)

        val palette = listOf(AppColors.primary,
            AppColors.secondary, AppColors.tertiary,
            AppColors.accent, AppColors.tagColors[2],
            AppColors.tagColors[0])

        val acct = Account(
            id          = id,
            email       = discovered,
            displayName = existing?.displayName ?: name.trim(),
            name        = existing?.name ?: cfg.displayName ?: "Mail",
            colorArgb = existing?.colorArgb
                ?: palette[accounts.size % palette.size].toArgb(),
            imap = cfg.imap,
            smtp = cfg.smtp,
            provider = cfg.displayName,
            auth = AuthType.OAuth,
            oauthProvider = p.key,
            // Sync on by default when adding. Preserve an existing account's flags
            // on re-auth.
            includeInAll = existing?.includeInAll ?: true,
            notify = existing?.notify ?: true,
            saveSent = existing?.saveSent ?: true,
            sigNew = existing?.sigNew,
            sigReply = existing?.sigReply,
            lastSync = existing?.lastSync ?: 0L,
        )

        if (existing != null) {
            accounts[accounts.indexOf(existing)] = acct
        } else {
            accounts += acct
        }

        // Only the first account added while no default is set becomes the default.
        if (settings.defaultAccount.isEmpty())
            refreshSettings { it.copy(defaultAccount = acct.id) }
        scheduleSync()
        return Result.success(acct)
    }

    /** Runs [block] on the IO dispatcher in [scope]. */
    fun launchSync(block: suspend () -> Unit) {
        // The scope's SupervisorJob keeps one failing block from cancelling other launched syncs,
        // and this dispatcher overrides the scope's Default.
        scope.launch(Dispatchers.IO) { block() }
    }
}
