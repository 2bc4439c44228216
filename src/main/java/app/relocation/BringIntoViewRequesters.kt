/*
 * Keeps the requester nodes registered with it and, when notified, asks each in turn to scroll the
 * given bounds into view, suspending on each call before moving to the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.relocation

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.relocation.scrollIntoView

class BringIntoViewRequesters {
    val requesters = mutableVectorOf<BringIntoViewRequesterNode>()

    suspend fun notifyRequesters(rect: Rect?) {
        requesters.forEach { requester ->
            requester.scrollIntoView(rect)
        }
    }
}
