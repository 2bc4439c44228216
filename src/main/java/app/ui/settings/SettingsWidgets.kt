package app.ui.settings

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Java's way to ComposeComponents' Color-taking composables (Color as Long). */
object SettingsWidgets {
    @JvmStatic @Composable
    fun IconButton(icon: String, onClick: () -> Unit, modifier: Modifier = Modifier, color: Long = ComposeTheme.LocalColors.current.text.value.toLong(),
                   size: Float = 44f, iconSize: Float = 22f, selected: Boolean = false, label: String? = null) =
        RoundIconButton(icon, onClick, modifier, Color(color.toULong()), size, iconSize, selected, label)

    @JvmStatic @Composable
    fun Icon(name: String, modifier: Modifier = Modifier, size: Float = 22f, color: Long, selected: Boolean = false, highlighted: Boolean = false) =
        IconHook(name, modifier, size, Color(color.toULong()), selected, highlighted)

    /** Modifier.lightThemeBorder for callers that hold the composer: a hairline border in light theme only. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun cardBorder(modifier: Modifier, shape: Shape, composer: Composer): Modifier {
        val colors = composer.consume(AppTheme.localColors as CompositionLocal<*>) as ColorScheme
        return if (!colors.dark) modifier.border(1.dp, Color(colors.separator.toULong()), shape) else modifier
    }
}
