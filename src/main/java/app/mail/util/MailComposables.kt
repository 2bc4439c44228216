/*
 * Draws a section heading row padded 20dp at the sides, 16dp above and 6dp below. The title is
 * 13sp semibold text in the theme's secondary text colour, and an optional trailing composable
 * follows it at the row's end.
 */
package app.mail.util

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import app.theme.ColorScheme

object MailComposables {
    /** A section's heading, with an optional control at its end. */
    @JvmStatic @Composable
    fun SectionHeader(title: String, trailing: (@Composable () -> Unit)? = null) {
        // The scheme is read from AppTheme.localColors at the caller's position in the
        // composition. The cast throws if that local holds some other type.
        val colors = (AppTheme.localColors as CompositionLocal<*>).current as ColorScheme
        Row(Modifier.fillMaxWidth().padding(20.dp, 16.dp, 20.dp, 6.dp), verticalAlignment = Alignment.CenterVertically) {
            // The title's weight takes the row's free width, which pushes trailing to the end. The
            // Long colour's bits become the Color's packed ULong value unchanged.
            BasicText(title, Modifier.weight(1f), TextStyle(Color(colors.textSecondary.toULong()), 13.sp, FontWeight.SemiBold))
            trailing?.invoke()
        }
    }
}
