/*
 * Formats byte counts in decimal units. It also picks one of eight palette colours for a key,
 * ignoring case.
 */
package util

import androidx.compose.ui.graphics.Color
import java.util.Locale

/** The avatar colour of an address or name: one of a fixed palette, the same for the same key. */
object SizeUtils {
    private val palette = longArrayOf(0xFF1E88E5, 0xFF43A047, 0xFFE53935, 0xFF8E24AA, 0xFFFB8C00, 0xFF00897B, 0xFF3949AB, 0xFF6D4C41)

    /** A byte count as shown beside an attachment: "512 B", "34 KB", "1.2 MB". */
    @JvmStatic fun formatSize(bytes: Long): String = when {
        bytes < 1000 -> "$bytes B"
        // Rounds half up: 34_500 becomes "35 KB" and 34_499 becomes "34 KB". From a million up,
        // Locale.ROOT turns 1_234_567 into "1.2 MB" with a dot in every locale.
        bytes < 1_000_000 -> "${(bytes + 500) / 1000} KB"
        else -> String.format(Locale.ROOT, "%.1f MB", bytes / 1_000_000.0)
    }

    /**
     * floorMod keeps negative hashes inside the palette, so a hash of -3 picks entry 5. The result
     * is the Color's packed value as a Long.
     */
    @JvmStatic fun sortKeyOf(key: String): Long =
        Color(palette[Math.floorMod(key.lowercase(Locale.ROOT).hashCode(), palette.size)]).value.toLong()
}
