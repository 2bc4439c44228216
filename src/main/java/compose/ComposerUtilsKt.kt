/*
 * The hash steps add a value's hashCode and then multiply. nextRememberedValue closes the open
 * replace group before opening one keyed by key, and ignores its last argument.
 */
@file:JvmName("ComposerUtilsKt")

package compose

import androidx.compose.runtime.Composer

/** R8-outlined hash steps. */
fun mixLong(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

fun mixBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

fun nextRememberedValue(key: Int, composer: Composer, unused: Boolean): Any? {
    composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    return composer.rememberedValue()
}
