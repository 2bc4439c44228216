/*
 * A Kotlin object with @JvmStatic composables so Java can call them. Colours cross the boundary as
 * Long and are unpacked into Color by c. Kotlin defaults take the current theme colours through
 * ComposeTheme.LocalColors, so Java callers that skip a colour get the theme's.
 */
package app.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Java's way to the Color-taking composables of ComposeComponents.kt (Color as a packed Long). */
object ComposeComponents {
    /**
     * Reinterprets the bits as ULong for Color's packed-value constructor; it is the inverse of l
     * below, so a Color round-trips through Long unchanged.
     */
    private fun c(v: Long) = Color(v.toULong())
    private val Color.l get() = value.toLong()

    @JvmStatic @Composable
    fun Icon(name: String, modifier: Modifier = Modifier, size: Float = 22f, color: Long = ComposeTheme.LocalColors.current.text.l,
             selected: Boolean = false, highlighted: Boolean = false) = IconHook(name, modifier, size, c(color), selected, highlighted)

    @JvmStatic @Composable
    fun Dot(color: Long, size: Float = 8f, modifier: Modifier = Modifier) = ColorDot(c(color), size, modifier)

    @JvmStatic @Composable
    fun MaterialIcon(name: String, color: Long, size: Float = 40f, modifier: Modifier = Modifier, shape: Shape? = null) =
        app.ui.settings.MaterialIcon(name, c(color), size, modifier, shape)

    @JvmStatic @Composable
    fun Chip(text: String, icon: String? = null, modifier: Modifier = Modifier, background: Long = ComposeTheme.LocalColors.current.surface2.l,
             contentColor: Long = ComposeTheme.LocalColors.current.textSecondary.l, iconColor: Long = contentColor, selected: Boolean = false,
             leading: (@Composable () -> Unit)? = null, trailing: (@Composable () -> Unit)? = null, height: Float = 22f, onClick: (() -> Unit)? = null) =
        LabelChip(text, icon, modifier, c(background), c(contentColor), c(iconColor), selected, leading, trailing, height, onClick)

    @JvmStatic @Composable
    fun RoundIconButton(icon: String, onClick: () -> Unit, modifier: Modifier = Modifier, color: Long = ComposeTheme.LocalColors.current.text.l,
                        size: Float = 44f, iconSize: Float = 22f, selected: Boolean = false, label: String? = null) =
        app.ui.settings.RoundIconButton(icon, onClick, modifier, c(color), size, iconSize, selected, label)

    @JvmStatic @Composable
    fun TextPillButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, color: Long = ComposeTheme.LocalColors.current.accent.l,
                       icon: String? = null, fontSize: Float = 15f, height: Float = 36f) =
        app.ui.settings.TextPillButton(text, onClick, modifier, c(color), icon, fontSize, height)

    /**
     * Bit 1 of mask drops the shape to null, and bit 2 forces enabled on whatever the argument
     * says; for example, mask 3 gives no shape and an enabled click.
     */
    @JvmStatic
    fun clickable(modifier: Modifier, shape: androidx.compose.foundation.shape.RoundedCornerShape?, enabled: Boolean, onClick: () -> Unit, mask: Int) =
        modifier.clickableModifier(if (mask and 1 != 0) null else shape, mask and 2 != 0 || enabled, onClick)

    @JvmStatic @Composable
    fun toggle(checked: Boolean, modifier: Modifier?) = ToggleSwitch(checked, modifier ?: Modifier)
}
