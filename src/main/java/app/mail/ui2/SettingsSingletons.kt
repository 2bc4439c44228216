package app.mail.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.net.AppHelpers

/** Settings content that captures nothing, made once. */
object SettingsSingletons {
    /** The Composing page's "Addresses" section: the phone-contacts suggestions switch. */
    @JvmField val addresses: ComposableLambda = composableLambdaInstance(-1370911370, false) { _: ColumnScope, composer: Composer, _: Int ->
        AppHelpers.contactSuggestionsToggle(composer, 0)
    }
}
