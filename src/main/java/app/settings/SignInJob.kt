package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.toArgb
import app.mail.ui.ConversationViewModel
import app.mail.ui.InboxRoute
import app.mail2.Account
import app.mail3.SecurityType
import app.mail2.FolderCommand
import app.mail2.MailRepository
import app.mail2.ServerConfig
import app.mail2.cacheSizeJob
import app.mail3.DiscoveredConfig
import app.mail3.MailServerDiscovery
import app.mail3.Provider
import app.lorlaro.mail.MailApp
import app.lorlaro.mail.PushService
import app.theme.ColorPalette
import java.util.UUID
import kotlinx.coroutines.launch

internal suspend fun signInJob(
    savedSettings: SnapshotStateMap<String, String>,
    email: String,
    hint: Provider?,
    repo: MailRepository,
    autoDetectFlag: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    defaultUsername: MutableState<String>,
    settingsState: MutableState<DiscoveredConfig?>,
    statusMessage: MutableState<String?>,
    passwordState: MutableState<String>,
    uiNotifier: ConversationViewModel,
    folderName: MutableState<String>,
) {
    // With the flag set, servers come from the saved manual fields; otherwise they are discovered
    // from the address.
    val config = if (autoDetectFlag.value) {
        val incomingServer = (savedSettings.get("ih") as String).takeIf { it.isNotBlank() }
        val outgoingServer = (savedSettings.get("sh") as String).takeIf { it.isNotBlank() }
        // Blank host values count as missing, and sign-in stops before any connection.
        if (incomingServer.isNullOrBlank() || outgoingServer.isNullOrBlank()) {
            errorMessage.value = "Enter both server names."
            return
        }
        // Unparsable ports fall back to 993 and 465, and blank usernames fall back to the trimmed
        // default username.
        DiscoveredConfig(
            imap = ServerConfig(
                host = incomingServer.trim(),
                port = (savedSettings.get("ip") as String).toIntOrNull() ?: 993,
                security = enumValueOf<SecurityType>(savedSettings.get("is") as String),
                username = (savedSettings.get("iu") as String).trim()
                    .ifEmpty { defaultUsername.value.trim() },
            ),
            smtp = ServerConfig(
                host = outgoingServer.trim(),
                port = (savedSettings.get("sp") as String).toIntOrNull() ?: 465,
                security = enumValueOf<SecurityType>(savedSettings.get("ss") as String),
                username = (savedSettings.get("su") as String).trim()
                    .ifEmpty { defaultUsername.value.trim() },
            ),
            provider = settingsState.value?.provider ?: hint?.label,
            reliability = "manual",
            altImapUser = settingsState.value?.altImapUser,
        )
    } else {
        statusMessage.value =
            "Looking up settings for ${email.substringAfter('@', email)}"
        val discovered = MailServerDiscovery.DEFAULT.discoverSuspend(email, hint?.id)
        // A lookup failure clears the status and returns before any sign-in attempt.
        discovered.exceptionOrNull()?.let {
            errorMessage.value = it.message
            statusMessage.value = null
            return
        }
        // Discovered values are copied into the saved fields so a later manual retry starts from
        // them.
        discovered.getOrThrow().also {
            settingsState.value = it
            putServerValues(savedSettings, it)
        }
    }
    statusMessage.value = "Signing in to ${config.imap.host}"
    val password = passwordState.value
    val verified = repo.fetchMessages(config, password, false).also { outcome ->
        if (outcome.isSuccess) {
            statusMessage.value = "Downloading your inbox"
            // A blank name is derived from the address, e.g. "jane.doe@host" gives "Jane Doe".
            val userName = folderName.value.takeIf { it.isNotBlank() }
                ?: email.substringBefore('@').replace('.', ' ')
                    .split(' ')
                    .joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
            // Servers returned by the successful fetch replace the configured ones.
            val account = config.copy(
                imap = outcome.getOrThrow().imap,
                smtp = outcome.getOrThrow().smtp,
            )
            val currentAccounts = repo.accounts
            // The address match ignores case, so re-adding an existing address keeps its id, name
            // and colour.
            val matched = currentAccounts.firstOrNull { it.email.equals(email, true) }
            // New ids are the first 12 characters of a random UUID. With 7 accounts, 7 % 6 = 1
            // picks secondary, so colours repeat every six accounts.
            val mailAccount = Account(
                accountId = matched?.accountId ?: UUID.randomUUID().toString().take(12),
                email = email.trim(),
                displayName = userName.trim(),
                accountName = matched?.accountName
                    ?: account.provider
                    ?: email.substringAfter('@', email).substringBefore('.')
                        .replaceFirstChar { it.uppercase() },
                // New accounts take the palette colour at the position of the current account count.
                colorArgb = matched?.colorArgb
                    ?: listOf(
                        ColorPalette.primary,
                        ColorPalette.secondary,
                        ColorPalette.tertiary,
                        ColorPalette.accent,
                        ColorPalette.swatches[2],
                        ColorPalette.swatches[0],
                    ).let { palette ->
                        palette[currentAccounts.size % palette.size].toArgb()
                    },
                imapServer = account.imap,
                smtpServer = account.smtp,
                provider = account.provider,
            )
            // The password is stored under the id before the account list changes.
            repo.accountStore.savePassword(mailAccount.accountId, passwordState.value)
            repo.api.closeStore(mailAccount.accountId)
            // An existing account is replaced in place, keeping its list position.
            if (matched != null) {
                val index = currentAccounts.indexOf(matched)
                currentAccounts[index] = mailAccount
            } else {
                currentAccounts.add(mailAccount)
            }
            // Only the first account added without a default becomes the default.
            if (repo.getLazyConfig().defaultAccountId.isEmpty()) {
                repo.updateSettings(
                    FolderCommand(
                        type = 4,
                        value = mailAccount.accountId,
                    ),
                )
            }
            repo.requestSync()
            PushService.start(repo.appContext.application as MailApp)
            // This runs in the repository scope, so it continues after this job ends.
            repo.scope.launch {
                cacheSizeJob(repo, mailAccount.accountId, repo.api)
            }
            val accountId = mailAccount.accountId
            repo.launchSync(accountId)
            // After clearing, the inbox is the only destination on the stack.
            uiNotifier.backStack.clear()
            uiNotifier.pushState(InboxRoute())
            uiNotifier.showStatus("${mailAccount.email} added", null, 0, 4000, null, "Undo")
        }
    }
    // After a failed sign-in the manual fields are turned on and, if the incoming host is blank,
    // prefilled from the attempted config.
    verified.exceptionOrNull()?.let { failure ->
        errorMessage.value = failure.message ?: "Couldn't sign in."
        if (!autoDetectFlag.value) {
            autoDetectFlag.value = true
            if (savedSettings.get("ih").isNullOrBlank()) {
                putServerValues(savedSettings, config)
            }
        }
    }
    // Reached on both success and failure, so the status never stays shown.
    statusMessage.value = null
}
