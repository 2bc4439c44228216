/*
 * Streams the activity's window layout information into a ColorTable collector.
 */
package actions

import androidx.window.layout.WindowInfoTracker
import app.lorlaro.mail.MainActivity
import ui.ColorTable

internal class CheckPurchaseState(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // The call suspends while collection runs.
        WindowInfoTracker.getOrCreate(activity).windowLayoutInfo(activity).collect(ColorTable(activity))
    }
}
