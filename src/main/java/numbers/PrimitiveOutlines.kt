/*
 * Adds the value's hashCode to hash and multiplies; true hashes to 1231, so hashStepBoolean(0, 31,
 * true) gives 38161.
 */
package numbers

/** R8-outlined hash steps over primitives. */
object PrimitiveOutlines {
    @JvmStatic fun hashStepBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun hashStepLong(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
}
