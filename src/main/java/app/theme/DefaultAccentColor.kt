package app.theme

import androidx.compose.ui.graphics.Color

/** The accent colour a signature or theme takes when none is set. */
val DefaultAccentColor = Color(0xFF2F6FED)
