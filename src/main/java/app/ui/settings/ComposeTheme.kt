/*
 * Adapts the Java-side theme for Kotlin. Each read of LocalColors.current wraps the ColorScheme
 * from AppTheme.localColors in a new SchemeColors. textStyle delegates to AppTheme.textStyle and
 * then applies the letter spacing.
 */
package app.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.theme.AppTheme
import app.theme.ColorScheme

/** app.theme.AppTheme as Kotlin composables read it: the scheme's colours as Color, textStyle with its defaults. */
object ComposeTheme {
    object LocalColors {
        val current: SchemeColors
            /**
             * Builds a new SchemeColors on every read, and the cast fails if the local holds
             * anything other than a ColorScheme.
             */
            @Composable get() = SchemeColors((AppTheme.localColors as CompositionLocal<*>).current as ColorScheme)
    }

    @Composable
    fun textStyle(size: Float, weight: Int = 400, color: Color = LocalColors.current.text, letterSpacing: TextUnit = TextUnit.Unspecified): TextStyle =
        AppTheme.textStyle(size, weight, color.value.toLong(), 0L, null, currentComposer, 24).copy(letterSpacing = letterSpacing)
}

/**
 * Converts each packed Long from the scheme into a Color once, at construction; dark is copied as
 * it is.
 */
class SchemeColors(s: ColorScheme) {
    val dark = s.dark
    val surface = Color(s.surface.toULong())
    val surface2 = Color(s.surface2.toULong())
    val surface3 = Color(s.surface3.toULong())
    val text = Color(s.text.toULong())
    val textSecondary = Color(s.textSecondary.toULong())
    val separator = Color(s.separator.toULong())
    val accent = Color(s.accent.toULong())
    val accentSoft = Color(s.accentSoft.toULong())
    val onAccent = Color(s.onAccent.toULong())
    val segmentOn = Color(s.segmentOn.toULong())
}
