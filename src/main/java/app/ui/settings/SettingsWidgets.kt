package app.ui.settings

import androidx.compose.runtime.Composable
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

    @JvmStatic @Composable
    fun TextPillButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, color: Long = ComposeTheme.LocalColors.current.accent.value.toLong(),
                       icon: String? = null, fontSize: Float = 15f, height: Float = 36f) =
        app.ui.settings.TextPillButton(text, onClick, modifier, Color(color.toULong()), icon, fontSize, height)
}
