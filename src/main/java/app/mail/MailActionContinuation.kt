package app.mail

import app.mail.ui.ConversationViewModel

import app.mail.ui.ComposeState
import app.backup.restoreBackup
import app.mail.ui2.showTextPrompt
import app.mail3.Account
import app.mail3.ComposeSession
import app.mail3.ComposeState
import app.mail3.DraftState
import app.mail3.Identity
import app.mail3.MailMessage
import app.mail3.MailRepository
import app.mail3.OutgoingMessage
import app.markup.Block
import app.spans.TextSpan
import app.text.HtmlText
import app.util2.RangeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Callback whose behaviour is chosen by [caseIndex]; the captured values are kept in
 * [input], [extra], [target] and [context].
 */
class MailActionContinuation(
    val input: Any?,
    val extra: Any?,
    val target: Any?,
    val context: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * The list goes to extra and sb to target, matching how case 0 reads them.
     */
    constructor(
        input: ArrayList<Pair<String, *>>,
        sb: StringBuilder,
        list: ArrayList<Block>,
        range: RangeUtils
    ) : this(input, list, sb, range, 0)

    /**
     * The scope argument is dropped; inner, extra, target and section fill input, extra, target
     * and context for case 6.
     */
    constructor(
        inner: String,
        scope: ConversationViewModel,
        extra: ConversationViewModel,
        target: CoroutineScope,
        section: () -> Unit
    ) : this(inner, extra, target, section, 6)

    /**
     * Each case casts result and the captured values to what its caller passes; a wrong caseIndex
     * fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? = when (caseIndex) {
        0 -> {
            val txt = result as String
            // An empty tag list gives a null tag, which counts as inline text.
            val tag = ((input as ArrayList<*>).lastOrNull() as Pair<*, *>?)?.first as String?
            val block = tag == "ul" || tag == "ol" || tag in plainBlockTags
            if (!block) {
                val sb = target as StringBuilder
                val prev = sb.lastOrNull()
                // After a space, a newline or an empty buffer, leading whitespace is dropped; e.g.
                // sb ending in ' ' and txt "\n  hi" appends "hi".
                val needLeadingSpace = prev == ' ' || prev == '\n' || prev == null
                val clean = txt.replace('\n', ' ').replace(Regex("\\s+"), " ")
                    .let { if (needLeadingSpace) it.trimStart().toString() else it.toString() }
                val safe = HtmlText.unescape(clean)
                if (safe.isNotBlank()) {
                    sb.append(safe)
                    val parent = (extra as ArrayList<*>).last() as Block
                    val current = context as RangeUtils
                    val span = current.value as TextSpan? ?: TextSpan(parent = parent)
                    val spans = span.spans
                    // A span without children takes the text directly; once it has children, each
                    // new run becomes another child.
                    if (spans.isEmpty()) {
                        span.text = span.text + safe
                    } else {
                        val child = TextSpan(parent = parent)
                        child.text = safe
                        spans.add(child)
                    }
                    // The first span created for this run is attached to the block once.
                    if (current.value == null) {
                        current.value = span
                        parent.children.add(span)
                    }
                }

            }
            Unit
        }

        1 -> {
            result as ComposeState
            val state = (input as ComposeSession).state
            // The sender falls back from extra to target, then to the first account's email, then
            // to an empty string.
            val name: String = extra as String? ?: target as String?
                ?: (context as MailRepository).accounts.firstOrNull()?.email ?: ""
            state.copy(fromAddress = name)

        }
        4 -> {
            val what = result as String
            val repository = input as MailRepository
            val outgoing = extra as OutgoingMessage
            val id = outgoing.id
            // Any other choice does nothing.
            when (what) {
                "edit" -> {
                    // The message goes back to draft and leaves the send queue before the composer
                    // opens.
                    repository.saveOutgoing(outgoing.copy(error = null, state = DraftState.Draft))
                    repository.sendQueue.cancel(id)
                    (context as ConversationViewModel).pushState(ComposeState(msg = id))
                }
                "send" -> {
                    val model = context as ConversationViewModel
                    repository.saveOutgoing(
                        outgoing.copy(
                            error = null,
                            state = DraftState.Queued,
                            lastAttemptMillis = System.currentTimeMillis()
                        )
                    )
                    (target as CoroutineScope).launch { repository.send(outgoing, model) }
                }
                "delete" -> repository.deleteOutgoing(id)
            }
            Unit
        }
        5 -> {
            val plaintext = result as String?
            if (plaintext != null) {
                // Invalid JSON counts as unencrypted; only a boolean true under "encrypted" asks
                // for a passphrase.
                val encrypted = runCatching { JSONObject(plaintext).opt("encrypted") == true }.getOrDefault(false)
                val workScope = target as CoroutineScope
                val model = input as ConversationViewModel
                val workAction = context as () -> Unit
                if (encrypted) {
                    // The passphrase prompt resumes in case 6, carrying the plaintext.
                    showTextPrompt(
                        model,
                        title = "Backup passphrase",
                        label = "The passphrase used for this backup",
                        initial = "",
                        inputType = "password",
                        onDone = MailActionContinuation(plaintext, extra as ConversationViewModel, model, workScope, workAction)
                    )
                } else {
                    restoreBackup(model, workScope, workAction, plaintext, null)
                }
            }
            Unit
        }

        6 -> {
            val pass2 = result as String
            val workScope = target as CoroutineScope
            val workAction = context as () -> Unit
            val plaintext = input as String
            restoreBackup(extra as ConversationViewModel, workScope, workAction, plaintext, pass2)
            Unit
        }

        7 -> {
            val local = result as String
            val address = local.trim()
            val model = input as ConversationViewModel
            // The trimmed input needs an '@' and no space.
            if (!address.contains('@') || address.contains(' ')) {
                model.showMessage("Enter an email address.")
            } else {
                val account = extra as Account
                if (account.hasAddress(address)) {
                    model.showMessage("That address is already here.")
                } else {
                    val repository = target as MailRepository
                    val accountId = context as String
                    // The name prompt resumes in the else branch with case 8, carrying repository,
                    // account id, model and address.
                    showTextPrompt(
                        model,
                        title = "Name for $address",
                        label = "Shown to recipients (optional)",
                        initial = account.displayName,
                        onDone = MailActionContinuation(repository, accountId, model, address, 8)
                    )
                }
            }
            Unit
        }
        else -> {
            // Reached for case 8 and any other unlisted caseIndex.
            val displayName = result as String
            val program = input as MailRepository
            val email = extra as String
            val mail = program.accountById(email)
            val address = context as String
            if (mail != null) {
                val newIdentity = Identity(displayName.trim(), address, null, null)
                // The alias is stored lowercased, while the identity keeps the address as typed.
                val ln = mail.aliases + address.lowercase()
                program.saveAccount(mail.copy(identities = mail.identities + newIdentity, aliases = ln))
            }
            (target as ConversationViewModel).showMessage("Added $address")
            Unit
        }
    }
}
