/*
 * Singleton Action values for sheets that take no arguments; each object is its own single
 * instance, so a comparison by identity matches it.
 */
package app.mail.ui

// The sheets without parameters that MailScreensKt2.showScreenFor draws.
object AttachAction : Action
object FilterMenuAction : Action
object HiddenAction : Action
object MessageOptionsAction : Action
object NotificationSoundAction : Action
object ScheduleAction : Action
object SendFromAction : Action
object SignatureAction : Action
object TemplatesAction : Action
