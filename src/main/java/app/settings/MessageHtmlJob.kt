package app.settings

import app.mail.ui.ConversationViewModel
import app.mail3.MailRepository
import app.mail3.MailMessage
import app.ui.DateFormatter

// Builds an HTML page for a message (subject, From/To/Cc/Date/Attachments header table and the body)
//    and hands it to the HTML viewer.
suspend fun messageHtmlJob(repository: MailRepository, id: String, message: MailMessage, viewModel: ConversationViewModel){
    // Cached body first, then the local store, then fetch it; a failed fetch leaves no body.
    val meta = repository.messageIndex[id] ?: repository.store.get(id) ?: repository.fetchBody(message).getOrNull()

    val report = buildString {
        append("<h1>").append(escapeHtml(message.subject.ifBlank { "(no subject)" })).append("</h1>")
        append("<table class=h>")
        // "Name <address>" only when a sender name is known and differs from the address.
        appendHtmlRow("From", message.fromName.let { name -> if (name.isNotBlank() && name != message.fromAddress) "$name <${message.fromAddress}>" else message.fromAddress })
        appendHtmlRow("To", message.to.joinToString(", "))
        appendHtmlRow("Cc", message.cc.joinToString(", "))
        appendHtmlRow("Date", DateFormatter.format("EEEMMMdyyyyhmma", message.date))
                  meta?.attachments?.takeIf { it.isNotEmpty() }?.let { arr-> appendHtmlRow("Attachments", arr.joinToString(", ") { a -> a.fileName }) }
        append("</table><hr>")
    }
    // HTML bodies are shown with <script> blocks removed; plain text goes into a <pre>.
    val letter = if (meta != null && meta.html != null)
        meta.html.replace(Regex("(?is)<script.*?</script>"), "")
                else "<pre>" + escapeHtml(meta?.text ?: message.text) + "</pre>"
    viewModel.openHtml(message.subject,"<!doctype html><html><head><meta charset=utf-8><style>"
                + "body{font-family:sans-serif;font-size:11pt;color:#000;margin:0}h1{font-size:16pt;margin:0 0 8pt}"
                + "table.h th{text-align:left;color:#555;font-weight:normal;padding:1pt 10pt 1pt 0;vertical-align:top}"
                + "table.h{border-collapse:collapse;font-size:10pt}hr{border:0;border-top:1px solid #ccc;margin:10pt 0}"
                + "pre{white-space:pre-wrap;font-family:inherit}img{max-width:100%}</style></head><body>"
                        + report + letter + "</body></html>")
}
