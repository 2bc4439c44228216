/*
 * Draws a small rounded drag handle: a 36 by 4 dp bar with 10 dp of vertical padding, 2 dp corners
 * and the theme's tertiary text colour.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.resume.Composables
import app.theme.AppTheme
import app.theme.ColorScheme

object Widgets {
    @JvmStatic fun DragHandle(composer: Composer, changed: Int) {
        // consume reads the composition local straight from the composer, which is why the file
        // opts into the internal Compose API.
        val colors = composer.consume(AppTheme.localColors) as ColorScheme
        // textTertiary is stored as a raw long and becomes a Color through its unsigned bits, and
        // changed reaches Box unchanged.
        Composables.Box(Modifier.padding(vertical = 10.dp).size(36.dp, 4.dp).background(Color(colors.textTertiary.toULong()), RoundedCornerShape(2.dp)), composer, changed)
    }
}
