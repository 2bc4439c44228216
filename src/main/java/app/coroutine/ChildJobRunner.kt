package app.coroutine

import app.collection.ElementVector
import app.geometry.Rect
import app.layout.runWhenScrollable

class ChildJobRunner {
    val children: ElementVector<RequesterNode> = ElementVector(arrayOfNulls<RequesterNode>(16))

    /**
     * Asks every registered node, one after another, to bring [rect] into view.
     */
    suspend fun runChildren(rect: Rect?) {
        // Size and backing array are read once, so nodes added while a call suspends are not
        // visited.
        val size = children.size
        if (size > 0) {
            val content = children.content
            var index = 0
            do {
                runWhenScrollable(content[index] as RequesterNode, rect)
            } while (++index < size)
        }
    }
}
