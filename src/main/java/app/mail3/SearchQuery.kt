package app.mail3

/** A search: the text and the fields it looks in. */
class SearchQuery(@JvmField val text: String, @JvmField val scope: SearchScope)
