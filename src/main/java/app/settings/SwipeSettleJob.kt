/*
 * Chooses one outcome from the drag offset start, checked in a fixed order: right, long left,
 * left, else bounce back. Thresholds scale with resistance and width, and an action set to None
 * turns its branch off so the next one is tried.
 */
package app.settings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.mail3.MailSettings
import app.mail3.MailMessage
import app.mail3.SwipeAction
import app.ui.InboxScreenKt

// Settles a swiped message row when the drag ends: runs the configured swipe action once the
// offset passed a threshold, then animates the row back (or snaps it back after sliding it off-screen).
suspend fun swipeSettleJob(start: Float, resistance: Float, settings: MailSettings,
        action: (SwipeAction, MailMessage) -> Unit, message: MailMessage, offset: Animatable<Float, AnimationVector1D>, width: Float) {
    val left = settings.swipeLeft
    val longLeft = settings.swipeLeftLong       // the "long swipe" variant
    val right = settings.swipeRight
    val target = -width                    // slide fully off-screen (negative = left)
    // Order matters: with width 400 and resistance 1, a start of -250 passes both the long (-220)
    // and plain (-90) left tests, so the long action wins.
    when {
        // Swiped far enough to the right → right swipe action.
        start > 90 * resistance && right != SwipeAction.None -> {
            // The action runs before the return animation starts, so it does not wait for the row
            // to settle.
            action(right, message)
            offset.animateTo(0f, tween(200, easing = InboxScreenKt.enterCurve))
        }
        // Long leftward swipe → long swipe action; archive/delete slide the row off first.
        start < 0.55f * target && longLeft != SwipeAction.None -> {
            val archive = longLeft == SwipeAction.Archive || longLeft == SwipeAction.Delete
            if (archive) offset.animateTo(target, tween(160))
            action(longLeft, message)
            // After the slide-off, the row jumps to 0 with no visible return; other actions return
            // using animateTo's default spec.
            if (archive) offset.snapTo(0f) else offset.animateTo(0f)
        }
        // Swiped far enough to the left → left swipe action.
        start < -90 * resistance && left != SwipeAction.None -> {
            val archive = left == SwipeAction.Archive || left == SwipeAction.Delete
            if (archive) offset.animateTo(target, tween(160))
            action(left, message)
            if (archive) offset.snapTo(0f) else offset.animateTo(0f)
        }
        else -> offset.animateTo(0f, tween(200, easing = InboxScreenKt.enterCurve)) // not enough: bounce back
    }
}
