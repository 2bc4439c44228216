package util

import androidx.compose.ui.graphics.Color
import java.util.Locale

/** The avatar colour of an address or name: one of a fixed palette, the same for the same key. */
object SizeUtils {
    private val palette = longArrayOf(0xFF1E88E5, 0xFF43A047, 0xFFE53935, 0xFF8E24AA, 0xFFFB8C00, 0xFF00897B, 0xFF3949AB, 0xFF6D4C41)

    @JvmStatic fun sortKeyOf(key: String): Long =
        Color(palette[Math.floorMod(key.lowercase(Locale.ROOT).hashCode(), palette.size)]).value.toLong()
}
