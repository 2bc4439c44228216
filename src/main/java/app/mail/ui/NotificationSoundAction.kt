package app.mail.ui

/** The notification-sound sheet (MailScreensKt2.showNotificationSound). */
object NotificationSoundAction : Action
