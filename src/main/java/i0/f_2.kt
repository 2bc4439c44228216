/*
 * Plain getters that hand a Size's width and height to Java callers as Floats.
 */
package i0

import androidx.compose.ui.geometry.Size

object f_2 {
    @JvmStatic @JvmName("getWidth")
    fun getWidth(size: Size): Float = size.width

    @JvmStatic @JvmName("getHeight")
    fun getHeight(size: Size): Float = size.height
}
