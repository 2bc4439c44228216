/*
 * Signs in a mail account using the screen's MutableState holders and the savedSettings map.
 * Server settings come from the saved manual fields when autoDetectFlag is set, or from the
 * confirmed argument. Otherwise they come from an autoconfig lookup, which only queues a confirm
 * dialog and returns. With settings in hand, the servers are verified on the IO dispatcher.
 * Success builds or replaces the Account, starts sync and push, and opens the inbox; failure
 * reports the error and switches to manual entry.
 */
package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.mail.ui.ConfirmAction
import app.mail.ui.ConversationViewModel
import app.mail.ui.InboxRoute
import app.mail3.Account
import app.mail3.SecurityType
import app.mail3.MailRepository
import app.mail3.ServerConfig
import app.mail3.copy
import app.mail2.CacheSizeJob
import app.mail.ui2.TextMapper
import app.autoconfig.AccountAutoconfig
import app.autoconfig.DiscoveredConfig
import app.autoconfig.ProviderConfig
import app.lorlaro.mail.MailApp
import app.lorlaro.mail.PushService
import app.theme.ColorPalette
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun signInJob(
    savedSettings: SnapshotStateMap<String, String>,
    email: String,
    hint: ProviderConfig?,
    repo: MailRepository,
    autoDetectFlag: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    defaultUsername: MutableState<String>,
    settingsState: MutableState<DiscoveredConfig?>,
    statusMessage: MutableState<String?>,
    passwordState: MutableState<String>,
    uiNotifier: ConversationViewModel,
    folderName: MutableState<String>,
    confirmed: DiscoveredConfig? = null,
) {
    // This snapshot is the password used for verification, and the staleness check after the
    // lookup compares against it.
    val password = passwordState.value
    val config = if (autoDetectFlag.value) {
        // Blank entries become null, so a single error covers a missing incoming host, a missing
        // outgoing host, or both.
        val incomingServer = (savedSettings.get("ih") as String).takeIf { it.isNotBlank() }
        val outgoingServer = (savedSettings.get("sh") as String).takeIf { it.isNotBlank() }
        if (incomingServer.isNullOrBlank() || outgoingServer.isNullOrBlank()) {
            errorMessage.value = "Enter both server names."
            return
        }
        // Ports fall back to 993 and 465 when the saved text isn't a number, so "99x" gives 993.
        // Blank usernames fall back to the trimmed defaultUsername. The provider prefers the
        // earlier lookup's value over the hint label.
        DiscoveredConfig(
            ServerConfig(
                incomingServer.trim(),
                (savedSettings.get("ip") as String).toIntOrNull() ?: 993,
                enumValueOf<SecurityType>(savedSettings.get("is") as String),
                (savedSettings.get("iu") as String).trim()
                    .ifEmpty { defaultUsername.value.trim() },
            ),
            ServerConfig(
                outgoingServer.trim(),
                (savedSettings.get("sp") as String).toIntOrNull() ?: 465,
                enumValueOf<SecurityType>(savedSettings.get("ss") as String),
                (savedSettings.get("su") as String).trim()
                    .ifEmpty { defaultUsername.value.trim() },
            ),
            settingsState.value?.provider ?: hint?.label,
            "manual",
            settingsState.value?.altImapUser,
            null, null, 96,
        )
    } else if (confirmed != null) {
        confirmed
    } else {
        // With no '@' in the address, substringAfter returns the whole input, so the status still
        // names something.
        statusMessage.value =
            "Looking up settings for ${email.substringAfter('@', email)}"
        val discovered = AccountAutoconfig.discoverSettings(email, hint?.providerId ?: "")
        // A failed lookup shows its message, clears the status and returns without touching
        // settingsState.
        discovered.exceptionOrNull()?.let {
            errorMessage.value = it.message
            statusMessage.value = null
            return
        }
        // The status is cleared before the staleness check, so it goes away even when the result
        // is discarded; the result is ignored if the user changed the address or password while
        // the lookup ran.
        statusMessage.value = null
        if (defaultUsername.value.trim() != email || passwordState.value != password) return
        // The result is kept in settingsState, whose provider and alternate IMAP user the manual
        // branch reuses, and is passed to putServerValues along with savedSettings.
        discovered.getOrThrow().also {
            settingsState.value = it
            SettingsScreensKt.putServerValues(savedSettings, it)
            // Each heading lists the primary server first, then every alternate, one per line.
            val message = "Postlark found these servers for $email. Continue only if you recognize them. If a server fails, Postlark may try the other listed servers.\n\nIncoming (IMAP)\n${
                (listOf(it.imap) + it.altImap).joinToString("\n") { server -> TextMapper(8)(server) as String }
            }\n\nOutgoing (SMTP)\n${
                (listOf(it.smtp) + it.altSmtp).joinToString("\n") { server -> TextMapper(8)(server) as String }
            }"
            // Nothing signs in here; sign-in runs only from the confirm step when the user taps
            // Sign in: while the address is the same, a password is typed and manual entry is off,
            // this job runs again with these servers.
            uiNotifier.setPendingState(ConfirmAction("Check your mail servers", message, "Sign in") {
                if (defaultUsername.value.trim() == email && passwordState.value.isNotEmpty() && !autoDetectFlag.value) {
                    // The relaunch runs on repo.scope and takes the confirmed branch, so the
                    // lookup isn't repeated.
                    repo.scope.launch { signInJob(savedSettings, email, hint, repo, autoDetectFlag, errorMessage, defaultUsername, settingsState, statusMessage, passwordState, uiNotifier, folderName, confirmed = it) }
                }
            })
        }
        return
    }
    statusMessage.value = "Signing in to ${config.imap.host}"
    // Any exception from verifyServers becomes a failed Result that is handled after the also
    // block. On success, the imap and smtp it returns replace the configured ones in the copy.
    val verified = runCatching {
        withContext(Dispatchers.IO) { repo.apiClient.verifyServers(config.imap, config.smtp, password, config.altImapUser, false, config.altImap, config.altSmtp) }
    }.also { outcome ->
        if (outcome.isSuccess) {
            statusMessage.value = "Downloading your inbox"
            val userName = folderName.value.takeIf { it.isNotBlank() }
                ?: email.substringBefore('@').replace('.', ' ')
                    .split(' ')
                    .joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
            val account = DiscoveredConfig.copy(
                config,
                outcome.getOrThrow().imap,
                outcome.getOrThrow().smtp,
                null, null, null, null, 120,
            )
            val currentAccounts = repo.accounts
            // A known address, compared ignoring case, keeps its id, name and colour. Otherwise
            // the id is the first 12 characters of a random UUID.
            val matched = currentAccounts.firstOrNull { it.email.equals(email, true) }
            val mailAccount = Account(
                matched?.id ?: UUID.randomUUID().toString().take(12),
                email.trim(),
                userName.trim(),
                matched?.name
                    ?: account.provider
                    ?: email.substringAfter('@', email).substringBefore('.')
                        .replaceFirstChar { it.uppercase() },
                // New accounts take the palette colour at the position of the current account count.
                matched?.colorArgb
                    ?: listOf(
                        ColorPalette.swatch01,
                        ColorPalette.swatch02,
                        ColorPalette.swatch03,
                        ColorPalette.swatch04,
                        (ColorPalette.swatches[2] as Color).value.toLong(),
                        (ColorPalette.swatches[0] as Color).value.toLong(),
                    ).let { palette ->
                        Color(palette[currentAccounts.size % palette.size].toULong()).toArgb()
                    },
                account.imap,
                account.smtp,
                account.provider,
                null, null, false, false, false, null, null, 0L, 0xff00,
            )
            // The password is stored under the account id, which stays the same when an existing
            // account is updated.
            repo.preferences.put(mailAccount.id, password)
            repo.apiClient.closeStore(mailAccount.id)
            // A matched account is replaced at its own index, so the list order is kept; a new
            // account is appended.
            if (matched != null) {
                val index = currentAccounts.indexOf(matched)
                currentAccounts[index] = mailAccount
            } else {
                currentAccounts.add(mailAccount)
            }
            // Only fills in a default when none is set; an existing default is left alone.
            if (repo.settings.defaultAccount.isEmpty()) {
                repo.updateSettings { it.copy(defaultAccount = mailAccount.id) }
            }
            repo.scheduleSync()
            PushService.start(repo.accountManager.target as MailApp)
            // CacheSizeJob runs in a separate repo.scope coroutine, so the rest of sign-in doesn't
            // wait on it.
            repo.scope.launch {
                CacheSizeJob(repo, mailAccount.id, repo.apiClient)
            }
            val accountId = mailAccount.id
            repo.launchSync(accountId)
            // Clearing first leaves the sign-in screens off the stack beneath the inbox route.
            uiNotifier.backStack.clear()
            uiNotifier.pushState(InboxRoute(null, null, 7))
            uiNotifier.showStatus("${mailAccount.email} added", null, 0, 4000, null, "Undo")
        }
    }
    // On failure the error is shown and manual entry is turned on if it was off. The server fields
    // are filled from the tried settings only when "ih" is blank, so values the user typed are
    // kept.
    verified.exceptionOrNull()?.let { failure ->
        errorMessage.value = failure.message ?: "Couldn't sign in."
        if (!autoDetectFlag.value) {
            autoDetectFlag.value = true
            if (savedSettings.get("ih").isNullOrBlank()) {
                SettingsScreensKt.putServerValues(savedSettings, config)
            }
        }
    }
    // Cleared after verification whether it succeeded or failed.
    statusMessage.value = null
}
