package app.theme

/** The accent colour choice. */
enum class AccentColor { System }
