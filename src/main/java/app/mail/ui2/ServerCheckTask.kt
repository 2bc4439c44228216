/*
 * Looks up server settings for an address and, if the result is still current, asks the user to
 * confirm them. If the lookup succeeds, the result fills the editable server fields and the
 * message lists each primary and alternate server. A ConfirmAction is then set as the navigator's
 * pending state. That action holds a ConfirmStep carrying all the form state, scope and
 * repository, so sign-in can run once the user accepts. If the lookup fails, only the error text
 * is set.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail.ui.ConfirmAction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.autoconfig.AccountAutoconfig
import app.autoconfig.DiscoveredConfig
import app.mail3.MailRepository
import kotlinx.coroutines.CoroutineScope

suspend fun serverCheckTask(
    email: String,
    domain: String,
    password: String,
    navigator: ConversationViewModel,
    statusState: MutableState<String?>,
    emailState: MutableState<String>,
    passwordState: MutableState<String>,
    errorState: MutableState<String?>,
    settingsState: MutableState<DiscoveredConfig?>,
    serverFields: SnapshotStateMap<String, String>,
    displayNameState: MutableState<String>,
    manualModeState: MutableState<Boolean>,
    scope: CoroutineScope,
    repository: MailRepository
) {
    // The lookup returns a Result, so failures arrive as values rather than thrown exceptions.
    val result: Result<DiscoveredConfig> = AccountAutoconfig.discoverSettings(email, domain)
    // The status is cleared on every outcome, including a stale result that is then ignored.
    statusState.value = null
    // Ignore the result if the user changed the address or password while the lookup ran
    if (emailState.value.trim() == email && passwordState.value == password) {
        result.onSuccess { discovered: DiscoveredConfig ->
            settingsState.value = discovered
            // Copies the discovered values into the editable fields, so manual mode starts from
            // them.
            app.settings.SettingsScreensKt.putServerValues(serverFields, discovered)
            // The primary server is listed first, then its alternates, one per line, each turned
            // into text by TextMapper(8).
            val message = "Postlark found these servers for $email. Continue only if you recognize them. If a server fails, Postlark may try the other listed servers.\n\nIncoming (IMAP)\n${
                (listOf(discovered.imap) + discovered.altImap).joinToString("\n") { server -> TextMapper(8)(server) as String }
            }\n\nOutgoing (SMTP)\n${
                (listOf(discovered.smtp) + discovered.altSmtp).joinToString("\n") { server -> TextMapper(8)(server) as String }
            }"
            // Nothing signs in here; the ConfirmStep runs only when the user picks "Sign in",
            // using the same email and discovered config checked above.
            navigator.setPendingState(
                ConfirmAction(
                    "Check your mail servers",
                    message,
                    "Sign in",
                    ConfirmStep(
                        email,
                        discovered,
                        emailState,
                        passwordState,
                        displayNameState,
                        manualModeState,
                        scope,
                        statusState,
                        repository,
                        navigator,
                        errorState,
                        serverFields
                    )
                )
            )
        }.onFailure { error: Throwable ->
            errorState.value = error.message ?: "Couldn't find secure mail settings."
        }
    }
}
