package app.mail.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import app.mail3.MailMessage
import app.mail3.MailSettings
import app.mail3.SwipeAction
import app.ui.InboxScreenKt

/**
 * On release, fires the configured swipe action when the offset passed its threshold
 * and settles the row. Archive/Delete first slide the row fully off-screen and then
 * snap it back; other actions and partial swipes animate back to rest.
 */
internal class SwipeAnimator(
    val swipeLeft: Float,
    val threshold: Float,
    val settings: MailSettings,
    val invoke: (SwipeAction, MailMessage) -> Unit,
    val message: MailMessage,
    val animatable: Animatable<Float, AnimationVector1D>,
    val maxSwipe: Float
) {
    suspend fun animate(){
        val offset = swipeLeft
        val threshold = threshold
        val animatable = animatable
        val settings = settings
        val invoke = invoke

        val left = settings.swipeLeft
        val right = settings.swipeLeftLong
        // Order matters: the 55% case must be tested before the shorter leftward case, which any
        // such offset also passes.
        when {
            // Rightward swipe past the threshold.
            offset > 90 * threshold && settings.swipeRight != SwipeAction.None -> {
                val focused = settings.swipeRight
                invoke(focused, message)
                // The action runs before the row starts sliding back.
                animatable.animateTo(0f, tween(200, easing = InboxScreenKt.enterCurve))
            }

            // Leftward swipe past 55% of the full width.
            offset < 0.55f * -maxSwipe && right != SwipeAction.None -> {
                // Decided from right, the action this branch invokes.
                val wasInArchiveOrDelete = listOf(SwipeAction.Archive, SwipeAction.Delete).contains(right)
                // Archive/Delete throw the row fully off-screen before the action runs.
                if (wasInArchiveOrDelete) animatable.animateTo(
                    -maxSwipe,
                    tween(160, easing = FastOutSlowInEasing)
                )
                invoke(right, message)
                // Snapping avoids showing the row slide back after it left the screen.
                if (wasInArchiveOrDelete) animatable.snapTo(0f)
                else animatable.animateTo(0f)
            }
            // Shorter leftward swipe past the threshold.
            offset < -90 * threshold && left != SwipeAction.None -> {
                val wasInArchiveOrDelete = listOf(SwipeAction.Archive, SwipeAction.Delete).contains(left)
                if (wasInArchiveOrDelete) animatable.animateTo(
                    -maxSwipe,
                    tween(160, easing = FastOutSlowInEasing)
                )
                invoke(left, message)
                if (wasInArchiveOrDelete) animatable.snapTo(0f)
                else animatable.animateTo(0f)
            }
            else -> {
                animatable.animateTo(0f, tween(200, easing = InboxScreenKt.enterCurve))
            }
        }
    }
}
