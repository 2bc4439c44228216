/*
 * Lets Java apply a value to the composer's current node through Updater.set, using a setter
 * lambda.
 */
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Java's way to Updater.set. */
object ComposeUtils {
    @JvmStatic fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, setter)
}
