/*
 * Lets Java create a snapshot MutableState and apply an Updater set, which runs the setter on the
 * current node only when the value has changed.
 */
package Q

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf as composeMutableStateOf

object d_2 {
    @JvmStatic fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, setter)

    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = composeMutableStateOf(value)
}
