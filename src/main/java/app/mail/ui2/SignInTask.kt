/*
 * Verifies the mail servers and, on success, creates or replaces the account, starts sync and
 * opens the inbox. On failure it reports the error and can reopen manual setup. Verification runs
 * on the IO dispatcher inside runCatching, so any thrown exception takes the failure path. The
 * account list, stored password, default-account setting and selected account are all shared
 * repository state. The status is cleared after either outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail.ui.InboxRoute
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.autoconfig.DiscoveredConfig
import app.mail3.Account
import app.mail3.copy
import app.settings.SettingsScreensKt
import app.theme.ColorPalette
import app.mail3.MailRepository
import app.lorlaro.mail.MailApp
import app.lorlaro.mail.PushService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

suspend fun signInTask(
    repository: MailRepository,
    settingsConfig: DiscoveredConfig,
    password: String,
    email: String,
    alias: String,
    navigator: ConversationViewModel,
    statusState: MutableState<String?>,
    editState: MutableState<String>,
    reopenOnFailure: Boolean,
    errorState: MutableState<String?>,
    manualModeState: MutableState<Boolean>,
    serverFields: SnapshotStateMap<String, String>
) {
    val result = runCatching {
        withContext(Dispatchers.IO) {
            repository.apiClient.verifyServers(settingsConfig.imap, settingsConfig.smtp, password, settingsConfig.altImapUser, false, settingsConfig.altImap, settingsConfig.altSmtp)
        }
    }
    result.onSuccess { signIn ->
        statusState.value = "Downloading your inbox"
        // Without a display name, derive one from the local part of the address
        val name = if (alias.isBlank()) {
            email.substringBefore('@').replace('.', ' ').split(' ')
                .joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
        } else {
            alias
        }
        // Keeps the imap and smtp servers that verification returned rather than the ones
        // requested.
        val updatedConfig = DiscoveredConfig.copy(settingsConfig, signIn.imap, signIn.smtp, null, null, null, null, 120)
        val accounts = repository.accounts
        // Matching uses the trimmed address and ignores case, so adding an address again updates
        // its entry instead of duplicating it.
        val existing = accounts.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }
        // A new account gets the first 12 characters of a random UUID as its id.
        val accountId = existing?.id ?: UUID.randomUUID().toString().take(12)
        val palette = listOf(
            ColorPalette.swatch01,
            ColorPalette.swatch02,
            ColorPalette.swatch03,
            ColorPalette.swatch04,
            (ColorPalette.swatches[2] as Color).value.toLong(),
            (ColorPalette.swatches[0] as Color).value.toLong()
        )
        // Falls back to the existing name, then the provider, then the capitalised first domain
        // label, e.g. "mail.example.org" gives "Mail".
        val label = existing?.name ?: updatedConfig.provider
            ?: email.substringAfter('@').substringBefore('.').replaceFirstChar { it.uppercase() }
        // An existing account keeps its colour. A new one cycles through the six palette entries
        // by list size, e.g. 7 accounts picks index 1.
        val color = existing?.colorArgb ?: Color(palette[accounts.size % palette.size].toULong()).toArgb()
        val mailAccount = Account(
            accountId,
            email.trim(),
            name.trim(),
            label,
            color,
            signIn.imap,
            updatedConfig.smtp,
            updatedConfig.provider,
            null, null, false, false, false, null, null, 0L, 0xff00
        )
        // The password is stored under the account id.
        repository.preferences.put(accountId, password)
        val syncStore = repository.apiClient
        // Closes any store already open under this id before the entry is replaced.
        syncStore.closeStore(accountId)
        if (existing != null) {
            // Replaces the entry in place, so the account keeps its position in the list.
            accounts[accounts.indexOf(existing)] = mailAccount
        } else {
            accounts.add(mailAccount)
        }
        // The first account added becomes the default only if none is set yet.
        if (repository.settings.defaultAccount.isEmpty()) {
            repository.updateSettings { it.copy(defaultAccount = accountId) }
        }
        repository.scheduleSync()
        PushService.start(repository.accountManager.target as MailApp)
        // Sync runs in the repository's scope, so navigation below does not wait for it.
        repository.scope.launch { repository.syncAccount(accountId) }

        editState.value = ""
        // This is checked after the add, so it is true only when the list holds just this account.
        val isFirstAccount = repository.accounts.size == 1
        repository.selectedAccountId.value = mailAccount.id
        navigator.selection.clear()
        navigator.pushState(InboxRoute(null, null, 7))
        navigator.showStatus("${mailAccount.email} added", null, 0, 4000, null, "Undo")
        if (isFirstAccount) {
            // Only the very first account triggers the delayed restore prompt.
            navigator.scope.launch { delayedSyncTask(navigator, mailAccount) }
        }
    }.onFailure { error ->
        errorState.value = error.message ?: "Couldn't sign in."
        // On failure, reopening switches to manual mode and refills the fields with the config
        // that failed.
        if (reopenOnFailure) {
            manualModeState.value = true
            SettingsScreensKt.putServerValues(serverFields, settingsConfig)
        }
    }
    // Runs after both outcomes, so the "Downloading your inbox" status never stays shown.
    statusState.value = null
}
