/*
 * Collects window layout updates and sets the hosted view model's fold state from them. The first
 * folding feature becomes a FoldState carrying orientation, half-open posture and bounds. With no
 * folding feature, an empty FoldState is set.
 */
package ui

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import app.lorlaro.mail.MainActivity
import app.mail.ui.FoldState
import kotlinx.coroutines.flow.FlowCollector

/** Hands each window layout to the hosted view model as its fold state; no folding feature means no fold. */
class ColorTable(private val activity: MainActivity) : FlowCollector<WindowLayoutInfo> {
    override suspend fun emit(value: WindowLayoutInfo) {
        // Only the first folding feature counts, and other display features are ignored.
        val fold = value.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
        // The safe calls drop the update when no view model is hosted. Example: a vertical,
        // half-opened hinge gives true, true, true, followed by its left, top, right and bottom.
        activity.hostedViewModel?.foldState?.value = if (fold == null) FoldState() else FoldState(
            true, fold.orientation == FoldingFeature.Orientation.VERTICAL, fold.state == FoldingFeature.State.HALF_OPENED,
            fold.bounds.left, fold.bounds.top, fold.bounds.right, fold.bounds.bottom,
        )
    }
}
