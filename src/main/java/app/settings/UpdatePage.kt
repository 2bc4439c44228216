/*
 * Draws the updater page: a labeled row wrapping the status card from ScreenContent, then one
 * button for the next step. The button is chosen from the current UpdateState and carried out by
 * BackupExportAction with a step code.
 */
package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.mail.ui.ScreenContent
import app.mail.ui2.BackupExportAction
import app.mail3.Available
import app.mail3.Checking
import app.mail3.Downloading
import app.mail3.InstallingState
import app.mail3.NeedsPermissionState
import app.mail3.ReadyState
import app.mail3.UpdateState
import app.theme.ColorScheme
import app.ui.settings.IconLabelButton
import app.ui.settings.SettingsComponents
import app.update.UpdateManager

/** The status card (ScreenContent's update status) and the button for the state's next step: BackupExportAction's kinds. */
@Composable
fun UpdatePage(checker: UpdateManager, state: UpdateState, colors: ColorScheme) {
    // rememberComposableLambda keeps one instance under this key and swaps in the newest block on
    // each composition, so the card always reads the current state, checker and colours.
    val card = rememberComposableLambda(773662989, true, { _: ColumnScope, c: Composer, _: Int ->
        ScreenContent(state, checker, colors, 3).invoke(c, 0)
    })
    SettingsComponents.LabeledRow(null, null, false, 0f, card, currentComposer, 24576, 15)
    // For example, Available gives the label "Download and install" with code 0, while Checking or
    // Downloading give null, so the function returns after the card and draws no button.
    val step = when (state) {
        is Available -> "Download and install" to 0
        is ReadyState -> "Install" to 1
        is NeedsPermissionState -> "Install" to 2
        is InstallingState -> "Install" to 3
        Checking, is Downloading -> null
        else -> "Check for updates" to 4
    } ?: return
    IconLabelButton(step.first, BackupExportAction(checker, step.second)::invoke, Modifier.padding(16.dp, 4.dp).fillMaxWidth())
}
