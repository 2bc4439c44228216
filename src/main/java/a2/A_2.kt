package a2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape

/** Java's way to ClipKt (build A letters). */
object A_2 {
    @JvmStatic fun q(m: Modifier, shape: Shape) = m.clip(shape)

    @JvmStatic fun r(m: Modifier) = m.clipToBounds()
}
