package G

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Brings the box at the end of the selection into view. At offset 0 of an empty text the box is one
 * unit wide and as high as the size computed by [A0_2.b].
 */
internal suspend fun cursorOffsetCoroutine(
    requester: BringIntoViewRequester,
    value: TextFieldValue,
    state: i0_2,
    layout: Q0_2,
    offsetMapping: OffsetMapping,
) {
    val delegate = state.a
    val layoutResult = layout.a
    // The selection end is used whatever its direction, mapped into transformed text.
    val offset = offsetMapping.originalToTransformed(value.selection.max)
    val rect = if (offset < layoutResult.layoutInput.text.text.length) {
        layoutResult.getBoundingBox(offset)
    } else if (offset != 0) {
        layoutResult.getBoundingBox(offset - 1)
    } else {
        val size = A0_2.b(delegate.b, delegate.g, delegate.h)
        // The height comes from the low 32 bits of the packed size.
        Rect(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
    }
    requester.bringIntoView(rect)
}
