/*
 * Measures at most three children, in the order sidebar, list and reader, at fixed widths and full
 * height, and places them left to right. panes must not be zero.
 */
package layout

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.mail.ui.FoldState
import kotlin.math.roundToInt

/**
 * The wide layout's sidebar, list and reader side by side. The sidebar is 80 dp wide; the list and the reader
 * share the rest in [panes] equal parts, or meet at the hinge of a vertical fold. As [full] goes from 0 to 1
 * the reader widens over the list up to the sidebar.
 */
class SplitMeasurePolicy(private val fold: FoldState, private val panes: Int, private val full: State<Float>) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val side = 80.dp.roundToPx().coerceAtMost(width)
        // The hinge is used only for a present vertical fold that lies strictly between the
        // sidebar's edge and the right edge.
        val hinge = fold.present && fold.vertical && fold.left > side && fold.right < width
        val listEnd = if (hinge) fold.left else side + (width - side) / panes
        val readerStart = if (hinge) fold.right else listEnd
        // Example: width 1000 px, a 160 px sidebar and panes 2 give listEnd 580. With full at 0
        // the reader starts at 580 with width 420; with full at 1 it starts at 160 with width 840.
        val readerX = (readerStart + (side - readerStart) * full.value).roundToInt()
        val xs = intArrayOf(0, side, readerX)
        val widths = intArrayOf(side, listEnd - side, width - readerX)
        val placeables = measurables.mapIndexed { i, m -> m.measure(Constraints.fixed(widths[i], height)) }
        return layout(width, height) { placeables.forEachIndexed { i, p -> p.place(xs[i], 0) } }
    }
}
