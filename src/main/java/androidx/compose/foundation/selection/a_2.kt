/*
 * Makes a Modifier toggleable for Java, with the role as a nullable boxed Role; onValueChange
 * receives the flipped value when tapped.
 */
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Java's way to ToggleableKt's toggleable (Role is a value class). */
object a_2 {
    @JvmStatic @JvmName("toggleable") fun toggleable(m: Modifier, value: Boolean, enabled: Boolean, role: Role?, onValueChange: (Boolean) -> Unit) =
        m.toggleable(value, enabled, role, onValueChange)
}
