@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.mail.ui.ComposeState
import app.mail.ui2.ComposeMessageKt

/** Recomposes ComposeScreen with the arguments of its last call. */
class ComposeRecompose(private val route: ComposeState, private val embedded: Boolean, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ComposeMessageKt.ComposeScreen(route, embedded, composer, updateChangedFlags(changed or 1))
}
