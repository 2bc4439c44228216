package u

/** R8-outlined hash steps. */
object h_2 {
    @JvmStatic fun a(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
