package actions

import app.mail.ui.Action

/** The settings detail sheets that MailboxActionRunner opens; they carry no arguments. */
object ThreadDetail : Action

object ContactDetail : Action

object ReadingDetail : Action

object ReplyDetail : Action

object ForwardDetail : Action

object PrintDetail : Action

object HelpDetail : Action
