/*
 * Fills the compose screen's fields for a new message. A saved draft restores every field and ends
 * the load. Otherwise the fields are seeded from the compose state. If an original message exists,
 * Reply, ReplyAll and Forward then add recipients and a prefixed subject, repeated To entries are
 * dropped and an optional greeting is written. Last, for Forward or when the quoteReply setting is
 * on, the original is fetched and turned into a quoted or forwarded block, with loadingState set
 * for the length of the fetch.
 */
package app.mail.ui2

import app.mail.ui.ConversationViewModel

import com.mohamedrejeb.richeditor.model.RichTextState
import app.mailutil.MailUtils.htmlToText
import androidx.compose.runtime.MutableState
import java.util.Locale
import app.mail.ui.ComposeState
import actions.ComposeMode
import app.mail3.Account
import app.mail3.MailMessage
import app.mail3.MailRepository
import app.mail3.OutgoingMessage
import app.mail2.HtmlPasteHelper
import app.mail3.GreetingBuilder
import app.ui.DateFormatter

/**
 * The recipient and reference lists are only appended to, never cleared, so any entries already in
 * them stay ahead of the loaded ones.
 */
class ReplyDraftLoader(
    val draftState: OutgoingMessage?,
    val toRecipients: MutableList<String>,
    val ccRecipients: MutableList<String>,
    val bccRecipients: MutableList<String>,
    val composeEditor: RichTextState,
    val references: MutableList<String>,
    val sourceMessage: ComposeState,
    val originalMessage: MailMessage?,
    val ownAddresses: Set<String>,
    val replyMode: ComposeMode,
    val appendSignature: Boolean,
    val reporter: ConversationViewModel,
    val fetcher: MailRepository,
    val subjectState: MutableState<String?>,
    val bodyState: MutableState<String?>,
    val signatureIdState: MutableState<String?>,
    val hasRecipientsState: MutableState<Boolean>,
    val loadingState: MutableState<Boolean>,
    val quotedHtmlState: MutableState<List<*>>,
    val isForwardState: MutableState<Boolean>
) {
    /**
     * Seeds the field buffers then, for modes that quote the original, loads it.
     */
    suspend fun load() {
        val draft = draftState
        if (draft != null) {
            // Editing a draft restores every field from the saved snapshot.
            toRecipients += draft.to
            ccRecipients += draft.cc
            bccRecipients += draft.bcc
            subjectState.value = draft.subject
            HtmlPasteHelper.setHtmlOrText(composeEditor, draft.bodyHtml, draft.body)
            bodyState.value = draft.quoted
            references += draft.attachments as List<String>
            signatureIdState.value = draft.signatureId
            // The flag is true only when Cc or Bcc holds an entry; a draft with To alone leaves it
            // false.
            hasRecipientsState.value = (draft.cc.isNotEmpty() || draft.bcc.isNotEmpty())
            // Returning here skips the original message, the greeting and the quote fetch, so a
            // draft keeps exactly its saved text.
            return
        }
        val seed = sourceMessage
        // Each field is split on commas and semicolons and trimmed, so "a@x; b@y," becomes [a@x,
        // b@y].
        toRecipients.addAll(seed.to.splitAddresses())
        ccRecipients.addAll(seed.cc.splitAddresses())
        bccRecipients.addAll(seed.bcc.splitAddresses())
        hasRecipientsState.value = (ccRecipients.isNotEmpty() || bccRecipients.isNotEmpty())
        // A blank seed subject leaves subjectState as it was.
        if (!seed.subject.isBlank()) subjectState.value = seed.subject
        references += seed.files as List<String>
        // An empty seed body leaves the editor untouched.
        if (seed.body.isNotEmpty()) {
            composeEditor.setText(seed.body)
        }
        // Without an original there is nothing to reply to or quote, so the greeting and the fetch
        // are skipped too.
        val original = originalMessage ?: return
        // Lowercasing makes the lookup case-insensitive only if ownAddresses is stored in
        // lowercase.
        val fromEmail = original.email.lowercase(Locale.ROOT)
        val fromMe = fromEmail in ownAddresses
        when (replyMode) {
            ComposeMode.Reply -> {
                if (fromMe) {
                    // Our own message: reply goes to the recipients.
                    toRecipients.addAll(original.to as List<String>)
                } else {
                    // Prefer the Reply-To address, then "Name <address>", then the bare address.
                    val replyTo = original.replyTo
                    // With a blank Reply-To, sender "Ann" and email "ann@x", this adds "Ann
                    // <ann@x>".
                    toRecipients.add(
                        if (replyTo != null && !replyTo.isBlank()) replyTo
                        else if (!original.from.isBlank()) "${original.from} <${original.email}>"
                        else original.email
                    )
                }
                subjectState.value = ComposeMessageKt.withPrefix("Re:", original.subject)
            }

            ComposeMode.ReplyAll -> {
                if (fromMe) {
                    // Our own message: reply goes to the recipients.
                    toRecipients.addAll(original.to as List<String>)
                } else {
                    val replyTo = original.replyTo
                    toRecipients.add(
                        if (replyTo != null && !replyTo.isBlank()) replyTo
                        else if (!original.from.isBlank()) "${original.from} <${original.email}>"
                        else original.email
                    )
                    // Each To entry is parsed and only its address part is compared, so "Me
                    // <ME@x>" is dropped when "me@x" is in ownAddresses.
                    toRecipients.addAll((original.to as List<String>).filter {
                        MailRepository.parseAddress(it).second.lowercase(Locale.ROOT) !in ownAddresses
                    })
                }
                // Cc is filtered whether or not the original was ours.
                ccRecipients.addAll((original.cc as List<String>).filter {
                    MailRepository.parseAddress(it).second.lowercase(Locale.ROOT) !in ownAddresses
                })
                // The flag now depends on Cc alone, replacing the earlier value that also counted
                // Bcc.
                hasRecipientsState.value = ccRecipients.isNotEmpty()
                subjectState.value = ComposeMessageKt.withPrefix("Re:", original.subject)
            }

            ComposeMode.Forward -> subjectState.value = ComposeMessageKt.withPrefix("Fwd:", original.subject)

            else -> Unit
        }
        // Drop repeated recipients, keeping the first occurrence.
        val seen = HashSet<String>()
        // Matching uses the whole string, so "Ann <a@x>" and "a@x" both stay; Cc and Bcc are not
        // deduplicated.
        toRecipients.removeAll { !seen.add(it) }
        val repository = reporter.repository
        if (appendSignature && repository.settings.replyGreeting) {
            val first = toRecipients.firstOrNull()
            // The greeting is addressed to the first To entry; with no recipients, empty name and
            // email are passed.
            val (recipientName, email) = if (first != null) MailRepository.parseAddress(first) else Pair("", "")
            val greeting =
                GreetingBuilder.buildGreeting(repository.settings.greeting, recipientName, email)
            if (greeting != null) {
                // The greeting replaces the editor text and the seed body follows a blank line, so
                // "Hi Ann" with body "Thanks" gives "Hi Ann\n\nThanks".
                composeEditor.setText(
                    if (seed.body.isNotEmpty()) greeting + "\n\n" + seed.body else greeting + "\n\n"
                )
            }
        }
        // Only Forward, or an account with the plainText setting, loads the original's content.
        if (replyMode != ComposeMode.Forward && !repository.settings.quoteReply) return
        // loadingState is cleared at the end on both the success and the failure path.
        loadingState.value = true
        val result = fetcher.fetchMessage(original)
        result.onSuccess { content ->
            val text = content.text ?: content.html?.let { htmlToText(it) } ?: original.preview
            val quote = if (replyMode == ComposeMode.Forward) {
                // The header lists From, Date and Subject, and adds To and Cc lines only when
                // those lists are non-empty.
                val builder = StringBuilder("---------- Forwarded message ----------\nFrom: ")
                builder.append(
                    if (!original.from.isBlank()) "${original.from} <${original.email}>" else original.email
                )
                builder.append("\nDate: ")
                builder.append(DateFormatter.format("EEEMMMdyyyyhmma", original.date))
                builder.append("\nSubject: ")
                builder.append(original.subject)
                builder.append('\n')
                if (original.to.isNotEmpty()) {
                    builder.append("To: ")
                    builder.append(original.to.joinToString(", "))
                    builder.append('\n')
                }
                if (original.cc.isNotEmpty()) {
                    builder.append("Cc: ")
                    builder.append(original.cc.joinToString(", "))
                    builder.append('\n')
                }
                // A blank line separates the header from the body, whose trailing whitespace is
                // trimmed.
                builder.append('\n').append(text.trimEnd()).toString()
            } else {
                // Each body line gets a "> " prefix, so "Hi\nBye" becomes "> Hi\n> Bye" under an
                // "On <date>, <sender> wrote:" line.
                val date = DateFormatter.format("EEEMMMdyyyyhmma", original.date)
                val sender =
                    if (!original.from.isBlank()) "${original.from} <${original.email}>" else original.email
                "On $date, $sender wrote:\n" + text.trimEnd().lines().joinToString("\n") { "> $it" }
            }
            // The quote is stored apart from the editor text, so it never overwrites what the user
            // types.
            bodyState.value = quote
            if (replyMode == ComposeMode.Forward) {
                // Only Forward carries the fetched attachments over and marks the message as a
                // forward.
                quotedHtmlState.value = content.attachments
                isForwardState.value = true
            }
        }
        // On failure the body is left as it was and only an error message is shown.
        result.exceptionOrNull()?.let { reporter.showMessage("Couldn't load the original message: " + it.message) }
        loadingState.value = false
    }

    companion object {
        /** Splits a comma/semicolon-separated address list into trimmed entries. */
        fun String?.splitAddresses(): List<String> {
            // A null field yields an empty list rather than an error.
            return if (this == null)
                emptyList()
            else
                split(',', ';').mapTo(mutableListOf()) { it.trim() }.filter { it.isNotEmpty() }
        }
    }
}
