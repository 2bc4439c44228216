/*
 * Maps back-stack keys to their screens and draws the app-lock screen. RenderBlockContent picks
 * the composable by the type or identity of entry.screen and passes the current composer and a
 * changed mask of 0 to each screen function. Keys it doesn't know draw nothing. LockedScreen asks
 * for unlock as soon as it enters composition and again from its button.
 */
package app.codec

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import app.mail.ui.*
import app.mail.ui2.ComposeMessageKt
import app.net.AppHelpers
import app.resume.SignatureScreens
import app.settings.MailScreensKt
import app.settings.SettingsScreensKt

object MailCodec {
    /** The route renderer: the screen for a back-stack entry's key. */
    @JvmStatic
    @Composable
    fun RenderBlockContent(entry: StackEntry) {
        // The screen functions take the composer as an explicit argument, so this one composer is
        // handed to every branch.
        val c = currentComposer
        // Keys with parameters match by type and pass their fields on; MessageKey and
        // actions.MessageScreen both open the message screen, one by messageId and one by id.
        when (val key = entry.screen) {
            is InboxRoute -> MailScreensKt.MailboxScreen(key, c, 0)
            is MessageKey -> app.mail.ui2.MessageActions.showMessageScreen(key.messageId, null, null, c, 0)
            is actions.MessageScreen -> app.mail.ui2.MessageActions.showMessageScreen(key.id, null, null, c, 0)
            is ComposeState -> ComposeMessageKt.ComposeScreen(key, false, c, 0)
            is Search -> app.mail.ui2.MessageActions.showSearchScreen(key, c, 0)
            is SetupParams -> SettingsScreensKt.AccountSetupScreen(key, c, 0)
            is RuleEdit -> SettingsScreensKt.RuleEditor(key.ruleId, key.fromMessage, c, 0)
            is AccountScreen -> SettingsScreensKt.AccountEditor(key.id, c, 0)
            is AccountServersScreen -> SettingsScreensKt.AccountServers(key.id, c, 0)
            is SignatureEdit -> SignatureScreens.signatureEditorScreen(key.id, c, 0)
            is SignatureDefaults -> SignatureScreens.accountSignatureScreen(key.accountId, c, 0)
            is actions.ItemTag -> app.mail.ui2.IdentityPage(key)
            // Keys without parameters are singleton objects and match by equality with the object
            // itself; IdleState and AccountSetupRoute both show the add-account screen.
            SettingsScreen -> SettingsScreensKt.SettingsScreen(c, 0)
            UpdatesScreen -> SettingsScreensKt.UpdatesScreen(c, 0)
            AboutScreen -> SettingsScreensKt.AboutScreen(c, 0)
            IdleState -> SettingsScreensKt.AddAccountScreen(c, 0)
            OutboxScreen -> ComposeMessageKt.OutboxScreen(c, 0)
            AccountSetupRoute -> SettingsScreensKt.AddAccountScreen(c, 0)
            AppearanceLambda -> SettingsScreensKt.AppearanceScreen(c, 0)
            NotificationsLambda -> SettingsScreensKt.NotificationsScreen(c, 0)
            SwipeLambda -> SettingsScreensKt.SwipeActionsScreen(c, 0)
            ComposingLambda -> SettingsScreensKt.ComposingScreen(c, 0)
            SignaturesLambda -> SignatureScreens.signaturesScreen(c, 0)
            TemplatesLambda -> SignatureScreens.templatesScreen(null, c, 0)
            PrivacyRoute -> SettingsScreensKt.PrivacyScreen(c, 0)
            AppLockRoute -> SettingsScreensKt.AppLockScreen(c, 0)
            SyncRoute -> SettingsScreensKt.SyncScreen(c, 0)
            BackupRoute -> AppHelpers.backupRestoreSection(c, 0)
            OpenVipsAction -> SettingsScreensKt.VipsScreen(c, 0)
            OpenRulesAction -> SettingsScreensKt.RulesScreen(c, 0)
            OpenSmartMailboxesAction -> SettingsScreensKt.SmartMailboxesScreen(c, 0)
            LicensesRoute -> SettingsScreensKt.LicensesScreen(c, 0)
            // SignInRoute and ProviderSetupRoute share one branch, and the else branch makes any
            // other key draw nothing instead of failing.
            SignInRoute, ProviderSetupRoute -> app.settings.SignInPage()
            else -> Unit
        }
    }

    /** The app-lock screen: the unlock prompt (onUndo) opens on entry and from its button. */
    @JvmStatic
    @Composable
    fun LockedScreen(app: ConversationViewModel) {
        // LaunchedEffect keyed on Unit runs once when the screen enters composition, not on each
        // recomposition, so the prompt opens once per appearance.
        LaunchedEffect(Unit) { app.onUndo.invoke() }
        Column(
            Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
            Arrangement.Center, Alignment.CenterHorizontally,
        ) {
            Text("Locked", color = MaterialTheme.colorScheme.onBackground)
            // The button calls the same onUndo, so the prompt can be asked for again after the
            // first launch.
            TextButton(onClick = { app.onUndo.invoke() }) { Text("Unlock") }
        }
    }
}
