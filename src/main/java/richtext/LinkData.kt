package richtext

/** A link's visible text. */
class LinkData(@JvmField val text: String)
