package actions

/** What the compose screen starts from; title heads the screen. */
enum class ComposeMode(val title: String) { New("New message"), Reply("Reply"), ReplyAll("Reply all"), Forward("Forward") }
