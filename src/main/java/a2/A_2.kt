/*
 * Gives Java Modifier.clip and clipToBounds, plus c, an empty-state column that fills the width,
 * has 32 dp padding, and centres its children horizontally 12 dp apart. Both texts use the current
 * content colour at 60% alpha; the icon is 40 sp and the message 14 sp with centred lines.
 */
package a2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.FontVariations

/** Java's way to ClipKt (build A letters). */
object A_2 {
    @JvmStatic fun q(m: Modifier, shape: Shape) = m.clip(shape)

    @JvmStatic fun r(m: Modifier) = m.clipToBounds()

    /** Empty state: a large icon (a symbol-font name) above a line of muted text, centred. */
    @JvmStatic @Composable
    fun c(icon: String, text: String) {
        val color = LocalContentColor.current.copy(alpha = 0.6f)
        Column(Modifier.fillMaxWidth().padding(32.dp), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
            // A lineHeight equal to the font size keeps the icon's line box at 40 sp.
            Text(icon, style = TextStyle(color = color, fontSize = 40.sp, fontFamily = FontVariations.normalWeight, lineHeight = 40.sp))
            Text(text, style = TextStyle(color = color, fontSize = 14.sp, textAlign = TextAlign.Center))
        }
    }
}
