/*
 * A Path factory whose invoke returns a new, empty Path on every call, whatever its kind.
 */
package A2

import androidx.compose.ui.graphics.Path

/** CardComponents' lazy logo (kind 12) and badge (kind 13) paths; their path data is in no file, so both are empty. */
class DimenSpec(val kind: Int) : () -> Path {
    override fun invoke() = Path()
}
