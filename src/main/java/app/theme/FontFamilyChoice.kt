package app.theme

/** The app font. */
enum class FontFamilyChoice { Figtree }
