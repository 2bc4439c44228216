/*
 * Folds one value into a running hash: mix(1, 31, x) with x hashing to 2 gives (1 + 2) * 31 = 93,
 * and null adds zero.
 */
package app.auth

/** R8-outlined hash steps and string concatenations (not message text). */
object MessageText {
    @JvmStatic fun mix(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}
