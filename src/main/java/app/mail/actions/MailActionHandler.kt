/*
 * Implements one callback object that several mail screens pass around as a plain function: the
 * integer kind picks which behaviour invoke runs (kinds 0 to 7, plus a fallback for every other
 * value), and the four untyped slots hold that behaviour's captured values, cast back on each
 * call. The two secondary constructors fill the slots in the order kinds 5 and 0 read them. Some
 * kinds build a further handler for a follow-up text prompt, so a flow runs as a chain: kind 4
 * leads to kind 5, and kind 6 leads to kind 7.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.mail.actions

import app.autoconfig.MailClient
import app.mail.ui.ComposeState
import app.mail.ui.ConversationViewModel
import app.mail3.Account
import app.mail3.DraftState
import app.mail3.Identity
import app.mail3.MailRepository
import app.mail3.MailMessage
import app.mail3.OutgoingMessage
import app.mail3.copy
import app.net.AppHelpers.Companion.restoreBackup
import app.settings.MailScreensKt2
import app.settings.backupExportTask
import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.paragraph.RichParagraph
import com.mohamedrejeb.richeditor.parser.html.removeHtmlTextExtraSpaces
import com.mohamedrejeb.richeditor.parser.html.skippedHtmlElements
import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore
import javax.mail.FetchProfile
import javax.mail.Folder
import javax.mail.UIDFolder
import javax.mail.internet.MimeMessage
import javax.mail.search.BodyTerm
import javax.mail.search.FromStringTerm
import javax.mail.search.OrTerm
import javax.mail.search.StringTerm
import javax.mail.search.SubjectTerm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Each slot must hold the type its kind casts it to; a mismatch only throws ClassCastException
 * when invoke runs, not at construction.
 */
class MailActionHandler(val primary: Any?, val secondary: Any?, val tertiary: Any?, val quaternary: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Builds the kind-5 passphrase handler: the backup JSON goes to primary, the listener to
     * secondary, the scope to tertiary and the callback to quaternary.
     */
    constructor(
        backupJson: String,
        dialog: ConversationViewModel,
        listener: ConversationViewModel,
        scope: CoroutineScope,
        onRestored: () -> Unit
    ) : this(backupJson, listener, scope, onRestored, 5)

    /**
     * Builds the kind-0 text handler; blocks goes to secondary and output to tertiary, the reverse
     * of the parameter order, because that is where kind 0 reads them.
     */
    constructor(
        openElements: ArrayList<Pair<String, Any?>>,
        output: StringBuilder,
        blocks: ArrayList<RichParagraph>,
        currentNode: Ref.ObjectRef<RichSpan?>
    ) : this(openElements, blocks, output, currentNode, 0)

    /**
 * Shared callback for several dialogs and actions; [kind] selects the behaviour.
 */
override fun invoke(input: Any?): Any? {
        // Every branch returns Unit except kind 1, which returns a new ComposeState, and kind 2,
        // which returns the list of found messages.
        return when (kind) {
            0 -> {
                val token = input as String
                val addressStack = primary as ArrayList<Pair<String, Any?>>
                val currentNode = quaternary as Ref.ObjectRef<RichSpan?>
                val ctx = tertiary as StringBuilder
                val atoms = secondary as ArrayList<RichParagraph>
                // Name of the innermost open element; null when the stack is empty, in which case
                // the text is collected.
                val container = addressStack.lastOrNull()?.first
                // Text directly inside lists and skipped elements is not collected.
                val isStructured = container == "ul" ||
                    container == "ol" ||
                    container in skippedHtmlElements
                if (!isStructured) {
                    val prevChar = ctx.lastOrNull()
                    // True when the output is empty or already ends in a space or newline, so
                    // leading whitespace is dropped and no double space forms across tokens.
                    val atTopOfBlock = ctx.isEmpty() || prevChar == ' ' ||
                        prevChar == '\n'
                    // Example: with output ending in "o", the token "  big\n world" becomes " big
                    // world"; had the output ended in a space it would become "big world".
                    val collapsed = token
                        .replace('\n', ' ')                   // Newlines become spaces.
                        .replace(Regex("\\s+"), " ")    // Collapse runs of whitespace.
                        .let { if (atTopOfBlock) it.trimStart() else it }

                    val text = removeHtmlTextExtraSpaces(collapsed)
                    if (text.isNotBlank()) {
                        ctx.append(text)
                        // Text always goes into the last paragraph, so the list must hold at least
                        // one, since last() throws on an empty list.
                        val textAtom = atoms.last()

                        // Reuses the span that earlier text went into, or starts a new one on the
                        // last paragraph.
                        val latest = currentNode.element ?: RichSpan(paragraph = textAtom)

                        val opens = latest.children
                        // A span without children takes the text directly; once it has children,
                        // the text is added as a new child span so it keeps its place after them.
                        if (opens.isEmpty()) {
                            latest.text = latest.text + text
                        } else {
                            opens.add(RichSpan(paragraph = textAtom).apply { this.text = text })
                        }
                        // A newly created span is remembered and attached to its paragraph only
                        // once, so later tokens extend it instead of adding duplicates.
                        if (currentNode.element == null) {
                            currentNode.element = latest
                            textAtom.children.add(latest)
                        }
                    }
                }
                Unit
            }
            1 -> {
                val state = primary as ComposeState
                // Sender address fallback: secondary, then tertiary, then the first account's
                // email, and an empty string when all are missing or there are no accounts.
                val address = secondary as String?
                    ?: tertiary as String?
                    ?: (quaternary as MailRepository).accounts.firstOrNull()?.email
                    ?: ""
                // All other fields are copied from the current state; only the sender address is
                // replaced.
                ComposeState(state.mode, state.replyTo, state.draftId, state.to, state.body, address, state.subject, state.cc, state.bcc, state.files, 0)
            }
            2 -> {
                val searchTerm = secondary as String  // Look for this query.
                val ctxt = tertiary as MailClient
                val stasher = quaternary as Account
                val listener = input as IMAPStore
                val realRoot = primary as String
                // Opened read-only, so the search and fetch leave the folder's messages unchanged.
                val folder = listener.getFolder(realRoot) as IMAPFolder
                folder.open(Folder.READ_ONLY)
                try {
                    // Perform server side searches.
                    val msgs = folder.search(
                        OrTerm(
                            arrayOf<StringTerm>(FromStringTerm(searchTerm), SubjectTerm(searchTerm), BodyTerm(searchTerm)))
                    )

                    // At most the first 100 matches, in the order the server returned them, are
                    // converted.
                    val unsynced = msgs.take(100).toTypedArray()

                    // The metadata for all kept messages is fetched in one batch before the loop,
                    // so converting each message does not need its own round trip.
                    val fetchAllMetadata = FetchProfile()
                    fetchAllMetadata.add(UIDFolder.FetchProfileItem.UID)
                    fetchAllMetadata.add(FetchProfile.Item.FLAGS)
                    fetchAllMetadata.add(FetchProfile.Item.ENVELOPE)
                    fetchAllMetadata.add(FetchProfile.Item.CONTENT_INFO)
                    fetchAllMetadata.add(FetchProfile.Item.SIZE)
                    fetchAllMetadata.add("List-Unsubscribe")  // Not one of the system defined constants.
                    fetchAllMetadata.add("Precedence")  // ^
                    folder.fetch(unsynced, fetchAllMetadata)

                    val ret = ArrayList<MailMessage>()
                    for (msg in unsynced) {
                        // Messages that fail to convert are skipped.
                        val row = runCatching {
                            val uid = folder.getUID(msg)
                            ctxt.buildSummary(stasher, realRoot, uid, msg as MimeMessage)
                        }.getOrNull()
                        if (row != null) {
                            ret += row
                        }
                    }
                    ret
                } finally {
                    // Closes without expunging; a failing close is ignored so it cannot replace an
                    // exception thrown by the search.
                    runCatching { folder.close(false) }
                }
            }
            3 -> {
                val repository = primary as MailRepository
                val instructions = secondary as OutgoingMessage
                val draftId = instructions.id
                val host = quaternary as ConversationViewModel
                // The action name selects the operation; any other string does nothing.
                when (input as String) {
                    "edit" -> {  // Open draft for viewing/modification:
                        // The item returns to the draft state with its send time cleared before
                        // the compose screen is opened for the same id.
                        repository.saveMessage(instructions.copy(state = DraftState.Draft, sendAt = 0L))
                        repository.accountManager.scheduleSend(draftId)
                        host.pushState(ComposeState(null, null, instructions.id, null, null, null, null, null, null, null, 1019))
                    }
                    "send" -> {
                        // The message is saved as queued with the current time and no error before
                        // the send is launched, because the send receives only the id.
                        repository.saveMessage(
                            instructions.copy(
                                state = DraftState.Queued,
                                sendAt = System.currentTimeMillis(),
                                error = null
                            )
                        )
                        (tertiary as CoroutineScope).launch { repository.send(draftId) }
                    }
                    "delete" -> {
                        repository.deleteOutboxItem(draftId)
                    }
                }
                Unit
            }
            4 -> {
                // A null input is ignored and nothing is restored.
                val json = input as String?
                if (json != null) {
                    // JSON that does not parse is treated as unencrypted and is handed straight to
                    // the restore.
                    val encrypted = runCatching { JSONObject(json).optBoolean("encrypted") }.getOrElse { false }
                    val scope = tertiary as kotlinx.coroutines.internal.ContextScope
                    val listener = primary as ConversationViewModel
                    val quill = quaternary as () -> Unit
                    if (encrypted) {
                        val dialog = secondary as ConversationViewModel
                        // Encrypted backups first ask for the passphrase; the kind-5 handler built
                        // here carries the JSON, listener, scope and callback to the restore.
                        MailScreensKt2.`requestTextInput$default`(
                            listener,
                            "Backup passphrase",
                            "The passphrase used for this backup",
                            "",
                            null,
                            "password",
                            MailActionHandler(json, dialog, listener, scope, quill), 8)
                    } else {
                        restoreBackup(listener, scope, quill, json, null)
                    }
                }
                Unit
            }
            5 -> {
                // Second step of an encrypted restore: the entered passphrase goes to the restore
                // together with the stored JSON.
                val passphrase = input as String
                val scope = tertiary as kotlinx.coroutines.internal.ContextScope
                val quill = quaternary as () -> Unit
                val backupJson = primary as String
                val listener = secondary as ConversationViewModel
                restoreBackup(listener, scope, quill, backupJson, passphrase)
                Unit
            }
            6 -> {
                // Example: "  a@b  " is trimmed and accepted, while "a b@c" is rejected because it
                // contains a space.
                val email = (input as String).trim()
                val host = primary as ConversationViewModel
                if (!email.contains('@') || email.contains(' ')) {
                    host.showMessage("Enter an email address.")
                } else {
                    val account = secondary as Account
                    // An address the account already has is refused instead of being added a
                    // second time.
                    if (!account.hasAddress(email)) {
                        // Asks for a display name that defaults to the account's own; the kind-7
                        // handler gets the repository, the account key, this host and the new
                        // email.
                        MailScreensKt2.`requestTextInput$default`(
                            host,
                            "Name for $email",
                            "Shown to recipients (optional)",
                            account.displayName,
                            null,
                            null,
                            MailActionHandler(tertiary as MailRepository, quaternary as String, host, email, 7), 24)
                    } else {
                        host.showMessage("That address is already here.")
                    }
                }
                Unit
            }
            7 -> {
                val name = input as String
                val repository = primary as MailRepository
                // The account is looked up again when the name arrives; if none is found, nothing
                // is saved.
                val account = repository.findAccount(secondary as String)
                val email = quaternary as String
                if (account != null) {
                    // The name is trimmed, and the new identity is appended to the account's
                    // existing aliases.
                    val alias = Identity(name.trim(), email, null, null)
                    repository.updateAccount(account.copy(aliases = account.aliases + alias))
                }
                (tertiary as ConversationViewModel).showMessage("Added $email")
                Unit
            }
            else -> {
                // Passphrase check
                val word = input as String
                // Fallback kind: compares the re-entered passphrase with the first one exactly,
                // case and spaces included, and only starts the backup export when they match.
                val first = primary as String
                val host = secondary as ConversationViewModel
                if (word != first) {
                    host.showMessage("The passphrases don't match.")
                } else {
                    (tertiary as CoroutineScope).launch { backupExportTask(quaternary as MailRepository, first, host) }
                }
                Unit
            }
        }
    }
}
