/*
 * Builds the sign-in settings page. It takes the view model and theme colours from composition
 * locals, plus two states seeded once with the saved Google and Microsoft client settings. It
 * hands all of these to the card's content lambda.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.mail.ui.ConversationViewModel
import app.mail3.ProviderKind
import app.theme.AppTheme
import app.theme.ColorScheme
import app.ui.settings.SettingsComponents

/**
 * The page of the settings row "Google and Microsoft sign-in" (SignInRoute) and of the setup screen's "Set up the
 * client ID" (ProviderSetupRoute): SettingsContent2's kind 4 (sign in now, the two client IDs and Save, the setup
 * guides) over the client IDs saved on this phone.
 */
@Composable
fun SignInPage() {
    val vm = currentComposer.consume(SettingsComponents.controllerLocal) as ConversationViewModel
    val colors = currentComposer.consume(AppTheme.localColors) as ColorScheme
    val repository = vm.repository
    // remember runs loadClientSetting only on the first composition, so later recompositions keep
    // the in-memory value instead of reloading it from the mail store.
    val google = remember { mutableStateOf(repository.mailStore.loadClientSetting(ProviderKind.Google)) }
    val microsoft = remember { mutableStateOf(repository.mailStore.loadClientSetting(ProviderKind.Microsoft)) }
    SettingsComponents.AnimatedCard("Google and Microsoft sign-in", null, false, null,
        rememberComposableLambda(-1917337422, true, SettingsContent2(vm, google, microsoft, repository, colors)), currentComposer, 24582, 14)
}
