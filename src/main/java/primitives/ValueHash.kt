/*
 * Single steps of a running hash: add the value's hashCode to the hash, then multiply by
 * multiplier.
 */
package primitives

/** R8-outlined hash steps over primitives. */
object ValueHash {
    @JvmStatic fun combineBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun combineLong(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
}
