/*
 * Packs several one-argument callbacks into one class, picking the branch by caseIndex and casting
 * the four untyped slots to what that branch expects. One branch adds cleaned HTML text to a
 * StringBuilder and to rich spans. The others build a compose state, act on an outbox item,
 * restore a backup, or add an alias. Branch 5 chains to 6, and 7 chains to the else branch through
 * new instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.mail

import app.mail.ui.ConversationViewModel

import app.mail.ui.ComposeState
import app.net.AppHelpers.Companion.restoreBackup
import app.settings.MailScreensKt2
import app.mail3.Account
import app.mail3.DraftState
import app.mail3.copy
import app.mail3.Identity
import app.mail3.MailMessage
import app.mail3.MailRepository
import app.mail3.OutgoingMessage
import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.paragraph.RichParagraph
import com.mohamedrejeb.richeditor.parser.html.removeHtmlTextExtraSpaces
import com.mohamedrejeb.richeditor.parser.html.skippedHtmlElements
import kotlin.jvm.internal.Ref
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
     * Fills the slots that case 0 reads: the tag stack goes into input, the paragraphs into extra,
     * the builder into target and the span reference into context.
     */
    constructor(
        input: ArrayList<Pair<String, *>>,
        sb: StringBuilder,
        list: ArrayList<RichParagraph>,
        range: Ref.ObjectRef<RichSpan?>
    ) : this(input, list, sb, range, 0)

    /**
     * Builds a case 6 callback: the text goes into input, the extra view model into extra, the
     * scope into target and the action into context.
     */
    constructor(
        inner: String,
        scope: ConversationViewModel,
        extra: ConversationViewModel,
        target: CoroutineScope,
        section: () -> Unit
    ) : this(inner, extra, target, section, 6)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? = when (caseIndex) {
        0 -> {
            val txt = result as String
            // The innermost open tag is the first element of the last pair. An empty stack gives
            // null, which counts as not a block.
            val tag = ((input as ArrayList<*>).lastOrNull() as Pair<*, *>?)?.first as String?
            val block = tag == "ul" || tag == "ol" || tag in skippedHtmlElements
            if (!block) {
                val sb = target as StringBuilder
                val prev = sb.lastOrNull()
                val needLeadingSpace = prev == ' ' || prev == '\n' || prev == null
                // Example: when the builder ends in a space, "  a\n  b" becomes " a b" after
                // whitespace is collapsed, then "a b" after the start is trimmed.
                val clean = txt.replace('\n', ' ').replace(Regex("\\s+"), " ")
                    .let { if (needLeadingSpace) it.trimStart().toString() else it.toString() }
                val safe = removeHtmlTextExtraSpaces(clean)
                if (safe.isNotBlank()) {
                    sb.append(safe)
                    val parent = (extra as ArrayList<*>).last() as RichParagraph
                    val current = context as Ref.ObjectRef<RichSpan?>
                    val span = current.element ?: RichSpan(paragraph = parent)
                    val spans = span.children
                    // While the span has no children, text is appended to the span itself. Once it
                    // has children, each new piece becomes a new child span of the same paragraph.
                    if (spans.isEmpty()) {
                        span.text = span.text + safe
                    } else {
                        val child = RichSpan(paragraph = parent)
                        child.text = safe
                        spans.add(child)
                    }
                    // The first span created for this run is attached to the block once.
                    if (current.element == null) {
                        current.element = span
                        parent.children.add(span)
                    }
                }

            }
            Unit
        }

        1 -> {
            val state = result as ComposeState
            // The name is extra, else target, else the first account's email, else an empty
            // string. Mode, recipients, body, subject and files are copied from the input state.
            val name: String = extra as String? ?: target as String?
                ?: (context as MailRepository).accounts.firstOrNull()?.email ?: ""
            ComposeState(state.mode, state.replyTo, state.draftId, state.to, state.body, name, state.subject, state.cc, state.bcc, state.files, 0)

        }
        4 -> {
            val what = result as String
            val repository = input as MailRepository
            val outgoing = extra as OutgoingMessage
            val id = outgoing.id
            // An unrecognised word does nothing. "send" marks the item queued with the current
            // time before launching the send in the given scope.
            when (what) {
                "edit" -> {
                    repository.saveMessage(outgoing.copy(error = null, state = DraftState.Draft))
                    repository.accountManager.scheduleSend(id)
                    (context as ConversationViewModel).pushState(ComposeState(null, null, id, null, null, null, null, null, null, null, 1019))
                }
                "send" -> {
                    val model = context as ConversationViewModel
                    repository.saveMessage(
                        outgoing.copy(
                            error = null,
                            state = DraftState.Queued,
                            sendAt = System.currentTimeMillis()
                        )
                    )
                    (target as CoroutineScope).launch { repository.send(id) }
                }
                "delete" -> repository.deleteOutboxItem(id)
            }
            Unit
        }
        5 -> {
            val plaintext = result as String?
            if (plaintext != null) {
                // Only a JSON object whose encrypted field is boolean true counts. Unparsable text
                // gives false and goes straight to a restore without a passphrase.
                val encrypted = runCatching { JSONObject(plaintext).opt("encrypted") == true }.getOrDefault(false)
                val workScope = target as kotlinx.coroutines.internal.ContextScope
                val model = input as ConversationViewModel
                val workAction = context as () -> Unit
                if (encrypted) {
                    // The answer arrives in a new case 6 instance that carries the plaintext, view
                    // model, scope and action.
                    MailScreensKt2.`requestTextInput$default`(
                        model,
                        "Backup passphrase",
                        "The passphrase used for this backup",
                        "",
                        null,
                        "password",
                        MailActionContinuation(plaintext, extra as ConversationViewModel, model, workScope, workAction),
                        8
                    )
                } else {
                    restoreBackup(model, workScope, workAction, plaintext, null)
                }
            }
            Unit
        }

        6 -> {
            // The answer is used as the passphrase for the backup text captured by case 5.
            val pass2 = result as String
            val workScope = target as kotlinx.coroutines.internal.ContextScope
            val workAction = context as () -> Unit
            val plaintext = input as String
            restoreBackup(extra as ConversationViewModel, workScope, workAction, plaintext, pass2)
            Unit
        }

        7 -> {
            val local = result as String
            val address = local.trim()
            val model = input as ConversationViewModel
            // After trimming, the address must contain '@' and no space, so "a b@c" is rejected
            // and "a@b" passes.
            if (!address.contains('@') || address.contains(' ')) {
                model.showMessage("Enter an email address.")
            } else {
                val account = extra as Account
                if (account.hasAddress(address)) {
                    model.showMessage("That address is already here.")
                } else {
                    val repository = target as MailRepository
                    val accountId = context as String
                    // The prompt starts from the account's current name. Its answer goes to the
                    // else branch together with the repository, account id, view model and
                    // address.
                    MailScreensKt2.`requestTextInput$default`(
                        model,
                        "Name for $address",
                        "Shown to recipients (optional)",
                        account.displayName,
                        null,
                        null,
                        MailActionContinuation(repository, accountId, model, address, 8),
                        24
                    )
                }
            }
            Unit
        }
        else -> {
            // Reached for 8 and for any index not matched above.
            val displayName = result as String
            val program = input as MailRepository
            val email = extra as String
            // If no account matches, nothing is saved, but the confirmation is still shown.
            val mail = program.findAccount(email)
            val address = context as String
            if (mail != null) {
                // The alias takes the trimmed answer as its name and is added after the existing
                // aliases.
                val newIdentity = Identity(displayName.trim(), address, null, null)
                program.updateAccount(mail.copy(aliases = mail.aliases + newIdentity))
            }
            (target as ConversationViewModel).showMessage("Added $address")
            Unit
        }
    }
}
