/*
 * Builds a standalone HTML document for one message and passes it with the subject to
 * presenter.onLabel. A header table of From, To, Cc, Date and attachment names comes before the
 * body.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import app.mail3.AttachmentInfo
import app.mail3.MailMessage
import app.mail3.MailRepository
import app.settings.MailScreensKt2
import app.ui.DateFormatter
import java.util.regex.Pattern

suspend fun RenderMessage(
    repository: MailRepository,
    messageId: String,
    message: MailMessage,
    presenter: ConversationViewModel,
) {
    // Pending bodies win over the stored copy, and fetchMessage runs only if both miss. A failed
    // fetch leaves mb null.
    var mb = repository.pendingBodies[messageId] ?: repository.database.getBody(messageId)
    if (mb == null) mb = repository.fetchMessage(message).getOrNull()
    val sb = StringBuilder()
        .append("<h1>")
        .append(MailScreensKt2.escapeHtml(if (message.subject.isBlank()) "(no subject)" else message.subject))
        .append("</h1><table class=h>")
    MailScreensKt2.appendHtmlRow(
        sb, "From",
        if (!message.from.isBlank() && message.from != message.email) "${message.from} <${message.email}>" else message.email,
    )
    MailScreensKt2.appendHtmlRow(sb, "To", message.to.joinToString(", "))
    MailScreensKt2.appendHtmlRow(sb, "Cc", message.cc.joinToString(", "))
    MailScreensKt2.appendHtmlRow(sb, "Date", DateFormatter.format("EEEMMMdyyyyhmma", message.date))
    (mb?.attachments as List<AttachmentInfo>?)?.let { list ->
        if (list.isNotEmpty()) MailScreensKt2.appendHtmlRow(
            sb, "Attachments",
            list.joinToString(", ") { it.name },
        )
    }
    val header = sb.append("</table><hr>").toString()
    // With no html, the body text is used, and with no body at all, message.preview is used, so a
    // failed fetch still renders.
    val html = mb?.html
    // HTML bodies are shown with their script blocks stripped; plain text is escaped and kept preformatted
    val body = if (html != null) {
        // (?is) makes the match case-insensitive and lets . span newlines. The lazy .*? ends each
        // match at the first closing tag.
        Pattern.compile("(?is)<script.*?</script>").matcher(html).replaceAll("")
    } else {
        "<pre>" + MailScreensKt2.escapeHtml(mb?.text ?: message.preview) + "</pre>"
    }
    presenter.onLabel.invoke(
        message.subject,
        "<!doctype html><html><head><meta charset=utf-8><style>" +
            "body{font-family:sans-serif;font-size:11pt;color:#000;margin:0}" +
            "h1{font-size:16pt;margin:0 0 8pt}" +
            "table.h th{text-align:left;color:#555;font-weight:normal;padding:1pt 10pt 1pt 0;vertical-align:top}" +
            "table.h{border-collapse:collapse;font-size:10pt}" +
            "hr{border:0;border-top:1px solid #ccc;margin:10pt 0}" +
            "pre{white-space:pre-wrap;font-family:inherit}" +
            "img{max-width:100%}</style></head><body>${header}$body</body></html>",
    )
}
