package richtext

/** A code span's padding around its text, as packed TextUnits. */
data class PaddingValues(@JvmField val horizontal: Long, @JvmField val vertical: Long)
