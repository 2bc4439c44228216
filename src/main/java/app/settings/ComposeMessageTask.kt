/*
 * Fills the compose screen's mutable state from one of two sources. With a prefilled outgoing
 * message, its fields are copied and the function returns. Otherwise it copies the draft and, for
 * a reply target, adds recipients and a prefixed subject according to the compose mode. It can
 * then fetch the original message to build a quoted or forwarded body, holding the loading flag
 * while it waits.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.mail.ui.ComposeState
import app.mail.ui.ConversationViewModel
import actions.ComposeMode
import app.mailutil.MailUtils
import app.mail3.MailRepository
import app.mail3.MailMessage
import app.mail2.HtmlPasteHelper
import app.mail3.Attachment
import app.mail3.OutgoingMessage
import app.mail.ui2.ComposeMessageKt
import app.ui.DateFormatter
import com.mohamedrejeb.richeditor.model.RichTextState

/**
 * Splits on commas or semicolons, trims each part and drops empty parts, so "a@x; b@y,," gives two
 * entries; null gives an empty list.
 */
private fun splitAddresses(value: String?): List<String> =
    value?.split(',', ';')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

/**
 * A non-blank Reply-To wins; otherwise it gives "Name <email>" when a display name exists, else
 * the bare email.
 */
private fun replyRecipient(fromEmail: String, replyTo: String?, from: String): String =
    replyTo?.takeIf { it.isNotBlank() }
        ?: if (from.isNotBlank()) "$from <$fromEmail>" else fromEmail

/**
 * Matches on the lowercased address part from parseAddress, so skip must hold lowercase addresses
 * for anything to be filtered.
 */
private fun filterNewAddresses(addresses: List<String>, skip: Set<String>): List<String> =
    addresses.filterNot { MailRepository.parseAddress(it).second.lowercase() in skip }

internal suspend fun composeMessageTask(
    prefill: OutgoingMessage?,
    toRecipients: MutableList<String>,
    ccRecipients: MutableList<String>,
    bccRecipients: MutableList<String>,
    composer: RichTextState,
    attachments: MutableList<Attachment>,
    sourceDraft: ComposeState,
    replyTarget: MailMessage?,
    ownAddresses: Set<String>,
    mode: ComposeMode,
    ui: ConversationViewModel,
    messageLoader: MailRepository,
    subjectField: MutableState<String>,
    bodyField: MutableState<String>,
    quoteField: MutableState<String?>,
    hasRecipientsFlag: MutableState<Boolean>,
    loadingFlag: MutableState<Boolean>,
    originalBodyField: MutableState<String?>,
    forwardedFlag: MutableState<Boolean>,
) {
    // A prefilled message is complete in itself: the draft and the reply target are ignored.
    if (prefill != null) {
        toRecipients += prefill.to
        ccRecipients += prefill.cc
        bccRecipients += prefill.bcc
        subjectField.value = prefill.subject
        HtmlPasteHelper.setHtmlOrText(composer, prefill.bodyHtml, prefill.body)
        bodyField.value = prefill.quoted
        attachments += prefill.attachments as List<Attachment>
        quoteField.value = prefill.signatureId
        // The flag is true when cc or bcc entries exist.
        hasRecipientsFlag.value = prefill.cc.isNotEmpty() || prefill.bcc.isNotEmpty()
        return
    }

    // Draft recipients are appended to whatever the lists already hold.
    toRecipients += splitAddresses(sourceDraft.to)
    ccRecipients += splitAddresses(sourceDraft.cc)
    bccRecipients += splitAddresses(sourceDraft.bcc)
    hasRecipientsFlag.value = ccRecipients.isNotEmpty() || bccRecipients.isNotEmpty()
    if (sourceDraft.subject.isNotBlank()) {
        subjectField.value = sourceDraft.subject
    }
    attachments += sourceDraft.files as List<Attachment>
    if (sourceDraft.body.isNotEmpty()) {
        composer.setText(sourceDraft.body)
    }

    // Without a message to answer, the draft fields are the whole result.
    val source = replyTarget ?: return
    // When the source came from one of the user's own addresses, replies go to its original
    // recipients rather than back to the user.
    val myEmail = source.email.lowercase() in ownAddresses

    when (mode) {
        ComposeMode.New -> Unit
        ComposeMode.Reply -> {
            if (myEmail) {
                toRecipients += source.to as List<String>
            } else {
                toRecipients += replyRecipient(source.email, source.replyTo, source.from)
            }
            subjectField.value = ComposeMessageKt.withPrefix("Re:", source.subject)
        }

        ComposeMode.ReplyAll -> {
            if (myEmail) {
                toRecipients += source.to as List<String>
            } else {
                toRecipients += replyRecipient(source.email, source.replyTo, source.from)
                // In reply-all, the user's own addresses are left out of the copied To and Cc
                // lists.
                toRecipients += filterNewAddresses(source.to as List<String>, ownAddresses)
            }
            ccRecipients += filterNewAddresses(source.cc as List<String>, ownAddresses)
            // This overwrites the flag set from the draft, so here it follows only the cc list.
            hasRecipientsFlag.value = ccRecipients.isNotEmpty()
            subjectField.value = ComposeMessageKt.withPrefix("Re:", source.subject)
        }

        ComposeMode.Forward -> {
            subjectField.value = ComposeMessageKt.withPrefix("Fwd:", source.subject)
        }
    }
    // Drop repeated recipients, keeping the first occurrence.
    val seen = HashSet<String>()
    // HashSet.add returns false for a repeat, so later copies are removed. The match is exact, so
    // "A@x" and "a@x" both stay. Only the To list is deduplicated.
    toRecipients.removeAll { !seen.add(it) }

    // Forwarding always loads the original; replies load it only when the quoteReply setting is
    // on.
    if (mode != ComposeMode.Forward && !ui.repository.settings.quoteReply) return

    loadingFlag.value = true
    messageLoader.fetchMessage(source).onSuccess { full ->
        val original = full.text
            ?: full.html?.let(MailUtils::htmlToText)
            ?: source.preview
        val quoted = if (mode == ComposeMode.Forward) {
            buildString {
                append("---------- Forwarded message ----------\n")
                append("From: ")
                append(if (source.from.isNotBlank()) "${source.from} <${source.email}>" else source.email)
                append("\nDate: ")
                append(DateFormatter.format("EEEMMMdyyyyhmma", source.date))
                append("\nSubject: ")
                append(source.subject)
                append('\n')
                // The To and Cc header lines appear only when those lists are not empty.
                if (source.to.isNotEmpty()) append("To: ").append(source.to.joinToString(", "))
                    .append('\n')
                if (source.cc.isNotEmpty()) append("Cc: ").append(source.cc.joinToString(", "))
                    .append('\n')
                append('\n').append(original.trimEnd())
            }
        } else {
            val date = DateFormatter.format("EEEMMMdyyyyhmma", source.date)
            val who = if (source.from.isNotBlank()) "${source.from} <${source.email}>"
            else source.email
            // Already quoted lines get a bare ">", so ">x" becomes ">>x", while "hi" becomes ">
            // hi".
            val indented = original.trimEnd().lines().joinToString("\n") { line ->
                if (line.startsWith(">")) ">$line" else "> $line"
            }
            "On $date, $who wrote:\n$indented"
        }
        bodyField.value = quoted
        // Only a forward keeps the original HTML and sets the forwarded flag.
        if (mode == ComposeMode.Forward) {
            originalBodyField.value = full.html
            forwardedFlag.value = true
        }
    }.onFailure { ui.showMessage("Couldn't load the original message: ${it.message}") }
    // This runs after both success and failure, so the loading flag never stays set.
    loadingFlag.value = false
}
