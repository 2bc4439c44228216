/*
 * String-joining and hash helpers for Java callers; each joins its arguments in the order given,
 * and b folds one value into a running hash.
 */
package A0

/** R8-outlined string and hash steps. */
object Y_2 {
    @JvmStatic fun k(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()

    @JvmStatic fun s(a: String?, b: String?): String = a + b

    @JvmStatic fun h(a: String?, b: String?, c: String?): String = a + b + c

    @JvmStatic fun t(a: String?, sep: String?, b: String?): String = a + sep + b

    @JvmStatic fun f(n: Int, a: String?, b: String?): String = a + n + b

    @JvmStatic fun g(s: String?, suffix: String?): String = s + suffix

    @JvmStatic fun e(n: Int, s: String?): String = "$n$s"

    @JvmStatic fun q(builder: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?) {
        builder.append(a).append(b).append(c).append(d)
    }

    /**
     * A null value adds 0: hash 1, multiplier 31 and a value hashing to 5 give (1 + 5) * 31 = 186.
     */
    @JvmStatic fun b(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}
