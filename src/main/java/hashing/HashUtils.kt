/*
 * Adds value to hash, then multiplies: mixInt(2, 3, 31) gives 155.
 */
package hashing

/** R8-outlined hash step. */
object HashUtils {
    @JvmStatic fun mixInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
