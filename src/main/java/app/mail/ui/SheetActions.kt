package app.mail.ui

/** Sheets that MailScreensKt2.showScreenFor draws for these keys; they carry no arguments. */
object SignatureAction : Action

object TemplatesAction : Action

object SendFromAction : Action

object FilterMenuAction : Action
