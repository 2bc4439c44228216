/*
 * Feeds the collector, within one pointer event scope, whether each initial-pass pointer event is
 * still unsettled.
 */
package app.flow

import androidx.compose.ui.input.pointer.PointerInputScope

class AccountLookupTask(
    private val collector: (Boolean) -> Unit,
) {
    suspend fun invoke(handler: PointerInputScope) {
        val collectorTask = DateFormatter(collector)
        handler.awaitPointerEventScope { with(collectorTask) { invoke() } }
    }
}
