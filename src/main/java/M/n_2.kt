/*
 * Rebuilds each value class from its primitive before calling material3's indeterminate indicator,
 * which spins with no progress value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package M

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** Java's way to material3's indeterminate CircularProgressIndicator (Color as Long, Dp as Float, StrokeCap as Int). */
object n_2 {
    /**
     * The defaults, a transparent track and the indicator's standard indeterminate cap, apply only
     * when a caller leaves those arguments out.
     */
    @JvmStatic @JvmName("a") @Composable
    fun a(
        modifier: Modifier, color: Long, strokeWidth: Float,
        trackColor: Long = Color.Transparent.value.toLong(),
        strokeCap: Int = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap.value,
    ) = CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()), StrokeCap(strokeCap))
}
