@file:JvmName("ComposerUtilsKt")

package compose

/** R8-outlined hash steps. */
fun mixLong(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

fun mixBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
