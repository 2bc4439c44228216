/*
 * Appends a value and a tail and returns the builder's whole text. The second helper adds a
 * string's hash, which is 0 for null, and then multiplies.
 */
package strings

object Formats {
    @JvmStatic fun appendTail(sb: StringBuilder, value: Any?, tail: String): String = sb.append(value).append(tail).toString()

    @JvmStatic fun mixString(hash: Int, factor: Int, value: String?): Int = (hash + value.hashCode()) * factor
}
