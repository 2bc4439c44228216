/*
 * Wraps a raw value in kotlin.Result so Java can box it or ask whether it holds a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J2

/** Java's way to kotlin.Result, a value class over the raw value or its failure. */
object k_2 {
    @JvmStatic fun box(value: Any?): Any = Result<Any?>(value)

    @JvmStatic fun exceptionOrNull(value: Any?): Throwable? = Result<Any?>(value).exceptionOrNull()
}
