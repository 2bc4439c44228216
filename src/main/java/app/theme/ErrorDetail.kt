package app.theme

/** The theme mode. */
enum class ErrorDetail { Light, Dark, System }
