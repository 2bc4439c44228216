/*
 * Gives Java an Int hash step. It also wraps a coroutine scope in Compose's canceller and stores
 * that canceller as the composer's remembered value. The file-level suppressions let this code
 * name the internal canceller class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package u

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import kotlinx.coroutines.CoroutineScope

/** R8 outlines: a hash step; remembering a composition's coroutine scope. */
object h_2 {
    @JvmStatic fun a(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    @JvmStatic fun b(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller =
        CompositionScopedCoroutineScopeCanceller(scope).also { composer.updateRememberedValue(it) }
}
