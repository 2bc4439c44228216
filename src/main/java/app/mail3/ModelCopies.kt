package app.mail3

fun MailMessage.copy(preview: String = this.preview, unread: Boolean = this.unread, flagged: Boolean = this.flagged, answered: Boolean = this.answered) =
    MailMessage(id, accountId, folder, uid, from, email, to, cc, replyTo, subject, preview, date, unread, flagged, answered, attachments, messageId, inReplyTo, references, bulk, size, snoozedUntil, followUp)
