package A0

/** R8-outlined string and hash steps. */
object Y_2 {
    @JvmStatic fun k(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()

    @JvmStatic fun b(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}
