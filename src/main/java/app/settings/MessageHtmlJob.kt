/*
 * Turns one message into a standalone HTML document made of a header block (report), a body
 * (letter) and a fixed inline stylesheet, all passed with the subject to onLabel. Body data comes
 * from a three-step lookup that may end in null. Every later step handles that case by falling
 * back to the message's own fields, such as the preview text.
 */
package app.settings

import app.mail.ui.ConversationViewModel
import app.mail3.MailRepository
import app.mail3.AttachmentInfo
import app.mail3.MailMessage
import app.ui.DateFormatter

// Builds an HTML page for a message (subject, From/To/Cc/Date/Attachments header table and the body)
//    and hands it to the HTML viewer.
suspend fun messageHtmlJob(repository: MailRepository, id: String, message: MailMessage, viewModel: ConversationViewModel){
    // Cached body first, then the local store, then fetch it; a failed fetch leaves no body.
    val meta = repository.pendingBodies[id] ?: repository.database.getBody(id) ?: repository.fetchMessage(message).getOrNull()

    val report = buildString {
        // The subject is HTML-escaped, and a blank one becomes a placeholder, e.g. "  " is shown
        // as (no subject).
        append("<h1>").append(MailScreensKt2.escapeHtml(message.subject.ifBlank { "(no subject)" })).append("</h1>")
        append("<table class=h>")
        // "Name <address>" only when a sender name is known and differs from the address.
        MailScreensKt2.appendHtmlRow(this, "From", message.from.let { name -> if (name.isNotBlank() && name != message.email) "$name <${message.email}>" else message.email })
        // Recipients are joined with ", ", so an empty list still passes an empty string to
        // appendHtmlRow.
        MailScreensKt2.appendHtmlRow(this, "To", message.to.joinToString(", "))
        MailScreensKt2.appendHtmlRow(this, "Cc", message.cc.joinToString(", "))
        MailScreensKt2.appendHtmlRow(this, "Date", DateFormatter.format("EEEMMMdyyyyhmma", message.date))
                  (meta?.attachments as List<AttachmentInfo>?)?.takeIf { it.isNotEmpty() }?.let { arr-> MailScreensKt2.appendHtmlRow(this, "Attachments", arr.joinToString(", ") { a -> a.name }) }
        append("</table><hr>")
    }
    // HTML bodies are shown with <script> blocks removed; plain text goes into a <pre>.
    val letter = if (meta != null && meta.html != null)
        // (?is) makes the match case-insensitive and lets . cross newlines. The lazy .*? removes
        // each script block on its own, rather than everything from the first <script to the last
        // </script>.
        meta.html.replace(Regex("(?is)<script.*?</script>"), "")
                else "<pre>" + MailScreensKt2.escapeHtml(meta?.text ?: message.preview) + "</pre>"
    viewModel.onLabel.invoke(message.subject,"<!doctype html><html><head><meta charset=utf-8><style>"
                + "body{font-family:sans-serif;font-size:11pt;color:#000;margin:0}h1{font-size:16pt;margin:0 0 8pt}"
                + "table.h th{text-align:left;color:#555;font-weight:normal;padding:1pt 10pt 1pt 0;vertical-align:top}"
                + "table.h{border-collapse:collapse;font-size:10pt}hr{border:0;border-top:1px solid #ccc;margin:10pt 0}"
                + "pre{white-space:pre-wrap;font-family:inherit}img{max-width:100%}</style></head><body>"
                        + report + letter + "</body></html>")
}
