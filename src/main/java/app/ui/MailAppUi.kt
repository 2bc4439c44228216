/*
 * The entry composable reads the theme mode and font from the repository's states and wraps the
 * app's screen lambda in AppTheme.ApplyTheme. Any change to those states therefore recomposes the
 * whole themed tree.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import app.mail.ui.ConversationViewModel
import app.theme.AppTheme
import app.theme.FontSize

/** The app under its theme: ScreenContent 1 provides the view model and draws the shell (ScreenContent 0). */
@Composable
fun MailAppUi(app: ConversationViewModel) {
    val repository = app.repository
    // The font is mapped by enum name, so a fontFamily name that FontSize lacks makes valueOf
    // throw.
    AppTheme.ApplyTheme(
        repository.themeMode.value, FontSize.valueOf(repository.fontFamily.value.name),
        rememberComposableLambda(1730675279, true, ScreenContent(1, app)) as ComposableLambdaImpl,
        currentComposer, 0,
    )
}
