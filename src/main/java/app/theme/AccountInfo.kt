package app.theme

/** The message-list density. */
enum class AccountInfo { Compact, Comfortable, Spacious }
