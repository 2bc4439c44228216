/*
 * Runs CheckPurchaseState only while the activity is resumed.
 */
package actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.lorlaro.mail.MainActivity

internal class LaunchPurchaseCheck(private val activity: MainActivity) {
    /**
     * Restarts the check on each resume and cancels it on pause.
     */
    suspend operator fun invoke() = activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { CheckPurchaseState(activity)() }
}
