/*
 * Takes value first: combineInt(5, 0, 31) gives 155.
 */
package numbers

/** R8-outlined hash step over an int. */
object IntHash {
    @JvmStatic fun combineInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
