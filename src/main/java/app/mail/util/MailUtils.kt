/*
 * Provides the rows and placeholders that the bottom sheets stack vertically, all drawn with
 * BasicText, Row and Column. Every piece reads the colour scheme through the colors getter on each
 * call, so it follows the current theme. Colours are stored as Long values and pass through c to
 * become Compose colours.
 */
package app.mail.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import app.theme.ColorScheme
import app.theme.FontVariations

/** The bottom-sheet building blocks of the sheets in app.settings.MailScreensKt2. */
object MailUtils {
    /**
     * This is a getter rather than a stored value. Each read looks up the composition local where
     * it is called, so it works only inside a composable.
     */
    private val colors: ColorScheme @Composable get() = (AppTheme.localColors as CompositionLocal<*>).current as ColorScheme
    /**
     * The Long's bits become the Color's packed ULong value unchanged, so a negative Long is
     * simply a value with its top bit set.
     */
    private fun c(v: Long) = Color(v.toULong())

    /**
     * The title takes the row's free width, so the optional action sits at the end. With no
     * action, the title spans the row.
     */
    @JvmStatic @Composable
    fun sheetTitle(title: String, action: (@Composable () -> Any?)? = null) {
        Row(Modifier.fillMaxWidth().padding(20.dp, 4.dp, 20.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
            BasicText(title, Modifier.weight(1f), TextStyle(c(colors.text), 18.sp, FontWeight.SemiBold))
            action?.invoke()
        }
    }

    /**
     * Children are laid out in this order: leading slot, icon text, title with an optional
     * subtitle under it, value, then trailing slot. Any null part is left out. A null modifier
     * falls back to a plain Modifier.
     */
    @JvmStatic @Composable
    fun sheetItem(title: String, icon: String? = null, value: String? = null, subtitle: String? = null,
                  leading: (@Composable () -> Any?)? = null, trailing: (@Composable () -> Any?)? = null,
                  modifier: Modifier? = null, onClick: () -> Unit) {
        val colors = colors
        // clickable comes before padding, so the touch area and its feedback cover the padded
        // space too. Children are spaced 14dp apart.
        Row((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(20.dp, 12.dp),
            Arrangement.spacedBy(14.dp), Alignment.CenterVertically) {
            leading?.invoke()
            // The icon is a string drawn as 22sp text in FontVariations.normalWeight, in the
            // secondary colour.
            if (icon != null) BasicText(icon, style = TextStyle(c(colors.textSecondary), 22.sp, fontFamily = FontVariations.normalWeight))
            // The text column takes whatever width the other parts leave, so a long title wraps
            // instead of pushing the value and trailing slot out of the row.
            Column(Modifier.weight(1f)) {
                BasicText(title, style = TextStyle(c(colors.text), 16.sp))
                if (subtitle != null) BasicText(subtitle, style = TextStyle(c(colors.textSecondary), 13.sp))
            }
            if (value != null) BasicText(value, style = TextStyle(c(colors.textTertiary), 13.sp))
            trailing?.invoke()
        }
    }

    @JvmStatic @Composable
    fun sheetNote(text: String) =
        BasicText(text, Modifier.padding(20.dp, 8.dp), TextStyle(c(colors.textTertiary), 13.sp))

    /**
     * Padding comes before height, so the row uses 13dp of height: 6dp above, a 1dp line filled
     * with the separator colour, then 6dp below.
     */
    @JvmStatic @Composable
    fun sheetDivider() =
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp).height(1.dp).background(c(colors.separator))) {}

    /** The placeholder of an empty list: a large icon over a centred line of text. */
    @JvmStatic @Composable
    fun emptyState(icon: String, text: String) {
        val colors = colors
        // The icon and text are centred and spaced 8dp apart. The text is also centre-aligned, so
        // wrapped lines stay centred.
        Column(Modifier.fillMaxWidth().padding(24.dp, 32.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
            BasicText(icon, style = TextStyle(c(colors.textTertiary), 40.sp, fontFamily = FontVariations.normalWeight))
            BasicText(text, style = TextStyle(c(colors.textSecondary), 14.sp, textAlign = TextAlign.Center))
        }
    }

    /** A spinner centred in the width, while a list loads. */
    @JvmStatic @Composable
    fun LoadingIndicator() =
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The spinner takes its colour from the scheme's accent.
            androidx.compose.material3.CircularProgressIndicator(color = c(colors.accent))
        }

    /** A grey placeholder row in the shape of a message row, while rows load. */
    @JvmStatic @Composable
    fun SkeletonRow() =
        Column(Modifier.fillMaxWidth().padding(20.dp, 12.dp), Arrangement.spacedBy(8.dp)) {
            // The two bars take fractions of the width left after 20dp side padding. On a
            // 360dp-wide column they are 128dp and 256dp wide, 12dp and 10dp high, with 8dp
            // between them.
            Row(Modifier.fillMaxWidth(0.4f).height(12.dp).background(c(colors.surface2))) {}
            Row(Modifier.fillMaxWidth(0.8f).height(10.dp).background(c(colors.surface2))) {}
        }

    /** Three dots that show work going on. */
    @JvmStatic @Composable
    fun ProgressDots() = BasicText("• • •", Modifier.padding(8.dp), TextStyle(c(colors.textTertiary), 18.sp))

    /** A paragraph of body text in the screen's text colour. */
    @JvmStatic @Composable
    fun ComposableBodyText(text: String) = BasicText(text, Modifier.padding(20.dp, 8.dp), TextStyle(c(colors.text), 15.sp))
}
