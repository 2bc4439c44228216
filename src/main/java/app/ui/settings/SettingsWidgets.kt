@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.settings

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.shape.RoundedCornerShape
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

    /** A name's initials on a circle in the palette colour of key. */
    @JvmStatic @Composable
    fun avatar(name: String, key: String, size: Float = 40f, modifier: Modifier = Modifier, shape: Shape? = null) =
        MaterialIcon(name, Color(util.SizeUtils.sortKeyOf(key).toULong()), size, modifier, shape)

    @JvmStatic @Composable
    fun textButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, color: Long = ComposeTheme.LocalColors.current.accent.value.toLong(),
                   icon: String? = null, fontSize: Float = 15f, height: Float = 36f) =
        TextPillButton(text, onClick, modifier, Color(color.toULong()), icon, fontSize, height)

    @JvmStatic @Composable
    fun button(label: String, onClick: () -> Unit, modifier: Modifier = Modifier, style: ButtonStyle = ButtonStyle.Primary, icon: String? = null, height: Float = 44f) =
        IconLabelButton(label, onClick, modifier, style, icon, height)

    /** An ActionButton in the Row being emitted by the caller. */
    @JvmStatic @Composable
    fun actionButton(icon: String, label: String, onClick: () -> Unit) = with(RowScopeInstance) { ActionButton(icon, label, onClick) }

    @JvmStatic @Composable
    fun colorDot(color: Long, size: Float = 8f, modifier: Modifier = Modifier) = ColorDot(Color(color.toULong()), size, modifier)

    /** clickableModifier with its defaults (`mask` bit 0: shape, bit 1: enabled). */
    @JvmStatic
    fun clickable(modifier: Modifier, shape: RoundedCornerShape?, enabled: Boolean, onClick: () -> Unit, mask: Int) =
        modifier.clickableModifier(if (mask and 1 != 0) null else shape, mask and 2 != 0 || enabled, onClick)

    /** A LabelChip that reads as on when selected, with an optional trailing icon. */
    @JvmStatic @Composable
    fun filterChip(text: String, selected: Boolean = false, icon: String? = null, trailingIcon: String? = null, modifier: Modifier = Modifier,
                   height: Float = 32f, iconSize: Float = 18f, onClick: () -> Unit) {
        val colors = ComposeTheme.LocalColors.current
        val content = if (selected) colors.accent else colors.textSecondary
        LabelChip(text, icon, modifier, if (selected) colors.accentSoft else colors.surface2, content, content, selected, null,
            trailingIcon?.let { { IconHook(it, size = iconSize, color = content) } }, height, onClick)
    }
}
