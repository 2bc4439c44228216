/*
 * A null string adds 0: combineString(7, 31, null) gives 217.
 */
package hashing

/** R8-outlined hash step. */
object StringHash {
    @JvmStatic fun combineString(hash: Int, multiplier: Int, value: String?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}
