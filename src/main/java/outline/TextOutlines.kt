/*
 * hashStep counts null as 0; appendLast leaves the appended text in builder and returns all of it.
 */
package outline

/** R8-outlined hash step and string ending. */
object TextOutlines {
    @JvmStatic fun hashStep(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    @JvmStatic fun appendLast(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()
}
