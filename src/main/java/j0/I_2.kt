/*
 * Writes the pivot that the layer's scale and rotation use, and reads the layer's size, for Java
 * callers.
 */
package j0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

object I_2 {
    @JvmStatic @JvmName("setTransformOrigin")
    fun setTransformOrigin(layer: GraphicsLayerScope, origin: TransformOrigin) {
        layer.transformOrigin = origin
    }

    @JvmStatic @JvmName("getSize")
    fun getSize(layer: GraphicsLayerScope): Size = layer.size
}
