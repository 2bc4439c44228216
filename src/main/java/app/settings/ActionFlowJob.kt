/*
 * Connects horizontal drags on a row to the offset animations. Each drag delta launches
 * offsetAnimationJob in the given scope, a cancelled drag launches resetAnimationJob, and the drag
 * end goes to AnimationLaunchAction with the settle parameters. The call suspends while gestures
 * are being detected.
 */
package app.settings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.mail3.MailSettings
import app.mail3.MailMessage
import app.mail3.SwipeAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Horizontal swipe handling for a message row: dragging moves the row, ending the drag
// settles it (running the swipe action), cancelling it moves the row back.
suspend fun PointerInputScope.actionFlowJob(
    disabled: Boolean, offset: Animatable<Float, AnimationVector1D>,
    scope: CoroutineScope, resistance: Float, settings: MailSettings, action: (SwipeAction, MailMessage) -> Unit,
    message: MailMessage, width: Float) {
    // A disabled row returns before any detector is installed, so it never moves.
    if (disabled) return
    detectHorizontalDragGestures(
        onDragEnd = AnimationLaunchAction(offset, scope, resistance, settings, action, message, width),
        onDragCancel = { scope.launch { resetAnimationJob(offset) } },
    ) { _, dragAmount -> scope.launch { offsetAnimationJob(offset, dragAmount) } }
}
