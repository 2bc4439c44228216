package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail.ui.InboxRoute
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.toArgb
import app.autoconfig.DiscoveredConfig
import app.mail3.Account
import app.mail3.MailRepository
import app.lorlaro.mail.MailApp
import app.lorlaro.mail.PushService
import kotlinx.coroutines.launch
import theme.AccentHighlight
import theme.AccentPalette
import theme.AccentPrimary
import theme.AccentSecondary
import theme.AccentTertiary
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
    val result = repository.signIn(settingsConfig, password, false)
    result.onSuccess { signIn ->
        statusState.value = "Downloading your inbox"
        // Without a display name, derive one from the local part of the address
        val name = if (alias.isBlank()) {
            email.substringBefore('@').replace('.', ' ').split(' ')
                .joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
        } else {
            alias
        }
        val updatedConfig = settingsConfig.copy(imap = signIn.imap, smtp = signIn.smtp)
        val accounts = repository.accounts
        val existing = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }
        // Signing in again with the same address (any case) keeps its id and replaces the entry
        // instead of adding a duplicate.
        val accountId = existing?.id ?: UUID.randomUUID().toString().take(12)
        val palette = listOf(
            AccentPrimary,
            AccentSecondary,
            AccentTertiary,
            AccentHighlight,
            AccentPalette[2],
            AccentPalette[0]
        )
        val label = existing?.label ?: updatedConfig.providerName
            ?: email.substringAfter('@').substringBefore('.').replaceFirstChar { it.uppercase() }
        // Colours cycle by account count: with 7 accounts the new one gets the second palette
        // entry.
        val color = existing?.color ?: palette[accounts.size % palette.size].toArgb()
        val mailAccount = Account(
            accountId,
            email.trim(),
            name.trim(),
            label,
            color,
            signIn.imap,
            updatedConfig.smtp,
            updatedConfig.providerName
        )
        // The password and sync store are set up before the account enters the list that sync and
        // push read.
        repository.passwords.save(accountId, password)
        val syncStore = repository.syncStore
        syncStore.prepare(accountId)
        if (existing != null) {
            accounts[accounts.indexOf(existing)] = mailAccount
        } else {
            accounts.add(mailAccount)
        }
        // The new account becomes active only when no account is active yet.
        if (repository.settings.activeAccountId.isEmpty()) {
            repository.updateSettings { it.copy(activeAccountId = accountId) }
        }
        repository.saveAccounts()
        PushService.start(repository.host.app as MailApp)
        repository.scope.launch { repository.syncNewAccount(accountId, syncStore) }

        editState.value = ""
        // Counted after the add, so this is true only when this is the sole account.
        val isFirstAccount = repository.accounts.size == 1
        repository.selectAccount(mailAccount.id)
        navigator.selection.clear()
        navigator.pushState(InboxRoute())
        navigator.showStatus("${mailAccount.email} added", null, 0, 4000, null, "Undo")
        if (isFirstAccount) {
            navigator.scope.launch { delayedSyncTask(navigator, mailAccount) }
        }
    }.onFailure { error ->
        errorState.value = error.message ?: "Couldn't sign in."
        // Manual mode reopens with the settings that failed, so the user can correct them.
        if (reopenOnFailure) {
            manualModeState.value = true
            publishServerSettings(serverFields, settingsConfig)
        }
    }
    // Runs after both outcomes, clearing the "Downloading" status too.
    statusState.value = null
}
