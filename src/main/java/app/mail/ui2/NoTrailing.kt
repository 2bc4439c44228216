/*
 * Composable slot content that ignores both arguments and emits nothing.
 */
package app.mail.ui2

import androidx.compose.runtime.Composer

/** The empty trailing slot of a recipient field. */
object NoTrailing : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
