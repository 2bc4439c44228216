/*
 * Takes value before hash: hashStep(1, 10, 31) gives 341.
 */
package ints

/** R8-outlined hash step over an int. */
object IntOutlines {
    @JvmStatic fun hashStep(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
