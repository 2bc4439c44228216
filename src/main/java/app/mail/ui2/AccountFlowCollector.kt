/*
 * Watches screen.currentValue as a snapshot flow and passes each new value to an AccountFlowStep
 * collector.
 */
package app.mail.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import flow.AccountFlowStep
import screens.ScreenConfig

suspend fun accountFlowCollector(screen: ScreenConfig, statusState: MutableState<Any?>) {
    snapshotFlow { screen.currentValue }.collect(AccountFlowStep(screen, statusState))
}
