/*
 * Adds the value's hashCode to hash and multiplies by factor: combine(0, 31, 5L) gives 155.
 */
package hashing

object Hashes {
    @JvmStatic fun combine(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor

    @JvmStatic fun combineBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor
}
