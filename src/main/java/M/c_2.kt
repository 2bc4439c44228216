/*
 * Builds material3 light or dark schemes for Java. Both take the same seven roles, each passed
 * through c, which reads the Long's bits as the Color's ULong, so a colour read with
 * Color.value.toLong() comes back unchanged.
 */
package M

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/** Java's way to material3's colour schemes (Color as Long); the other colours keep their defaults. */
object c_2 {
    @JvmStatic fun a(primary: Long, onPrimary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, error: Long, mask: Int) =
        lightColorScheme(primary = c(primary), onPrimary = c(onPrimary), background = c(background), onBackground = c(onBackground),
            surface = c(surface), onSurface = c(onSurface), error = c(error))

    /**
     * Same roles as a, but darkColorScheme supplies the dark defaults for every role not passed.
     */
    @JvmStatic fun dark(primary: Long, onPrimary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, error: Long) =
        darkColorScheme(primary = c(primary), onPrimary = c(onPrimary), background = c(background), onBackground = c(onBackground),
            surface = c(surface), onSurface = c(onSurface), error = c(error))

    private fun c(v: Long) = Color(v.toULong())
}
