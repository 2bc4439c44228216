package actions

import app.mail.ui.Action

/** Sheets that MailboxActionRunner opens (kinds 17 to 19) and that no sheet host draws yet; they carry no arguments. */
object ReplyDetail : Action

object ForwardDetail : Action

object PrintDetail : Action
