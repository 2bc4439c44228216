/*
 * Composes HTML and plain bodies with the signature placed by config, builds a MIME message,
 * stamps its Message-ID and sends it through the account's store.
 */
package app.mail2

import app.mail3.MailRepository
import app.body.Device
import app.mail3.MailClient

suspend fun EmailSendJob(service: MailClient, draft: OutgoingMessage, sender: SignatureData, cache: MailRepository, account: Account, envelopeFrom: String, recipients: String) {
    val cfg = cache.getLazyConfig()
    val (html, plain) = Device.composeBodies(draft, sender,cfg.signatureAbove)
    // A plain draft passes null here, so no HTML body is used.
    val encrypted = if (draft.plain) null else html

    val msg = MailClient.buildMimeMessage(account, draft, encrypted, plain)
    msg.setHeader("Message-ID", "<$envelopeFrom>")
    // Wrapped in angle brackets, or null when not replying.
    val replyFrom = if (draft.inReplyTo != null) "<${draft.inReplyTo}>" else null
    service.withStore(account) { it.sendMessage(recipients, replyFrom, msg) }
}
