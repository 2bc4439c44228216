/*
 * Bundles several unrelated mail and UI callbacks behind one function type, with kind choosing the
 * branch that invoke runs. The three constructor values are kept untyped, and each branch casts
 * them and the invoke argument to the types it needs, so a task works only when built with values
 * that match its kind. The branches forward text layouts, parse an autoconfig server block,
 * download an attachment, move messages between IMAP folders, register a lifecycle observer, take
 * a passphrase and snooze messages. Both IMAP branches open a folder and close it in a finally
 * block without expunging.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mail

import app.mail.ui2.PassphraseConfirm

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.LifecycleOwner

import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore

import app.autoconfig.MailClient
import app.autoconfig.OAuthException
import app.mail3.MailRepository
import imap.tagValue

import java.util.ArrayList

import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Part

import kotlin.jvm.internal.Ref

import com.mohamedrejeb.richeditor.model.RichTextState

import app.mail3.AttachmentInfo
import app.mail3.MailMessage
import app.mail3.SecurityType
import app.mail3.ServerConfig

import observers.LifecycleCallback

import app.settings.MailScreensKt2

import app.mail.ui.ConversationViewModel

/** Groups several mail callbacks; [kind] selects which one [invoke] runs. */
class MailTaskLambda(
    arg0: Any?,
    arg1: Any?,
    arg2: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * What these hold depends on kind: kind 1 reads them as the full address, local part and
     * domain, and kind 4 as the source folder, the UID list and the target folder.
     */
    val first = arg0
    val second = arg1
    val third = arg2

    /**
     * Builds a kind 4 move task, where uids are the IMAP UIDs to move from folder to targetFolder.
     */
    constructor(folder: String, uids: ArrayList<Long>, targetFolder: String, repository: MailRepository) :
        this(folder, uids, targetFolder, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // A null argument throws NullPointerException here, before any branch runs.
        val arg1: Any = p1!!
        val resultUnit: Any = Unit
        when (kind) {
            0 -> {
                // The rich text state gets the new layout before the extra callback sees it.
                val layout = arg1 as TextLayoutResult
                (first as RichTextState).onTextLayout(layout, second as androidx.compose.ui.unit.Density, Int.MAX_VALUE)
                (third as (TextLayoutResult) -> Unit)(layout)
                return resultUnit
            }
            1 -> {
                // Reads one <server> block of an autoconfig document.
                val arg1m = arg1 as MatchResult
                // Matching ignores case, and a missing tag or any other value, such as PLAIN,
                // gives NONE.
                val socketType = tagValue(arg1m.groupValues[1], "socketType")
                    ?.uppercase()?.let {
                        when (it) {
                            "SSL" -> SecurityType.SSL
                            "STARTTLS" -> SecurityType.STARTTLS
                            else -> SecurityType.NONE
                        }
                    } ?: SecurityType.NONE

                // Collects every authentication value in document order; the default regex dot
                // does not match line breaks, so values that span lines are skipped.
                val authValues = Regex("<authentication>(.*?)</authentication>").findAll(arg1m.groupValues[1])
                    .map { it.groupValues[1] }
                    .toList()

                val host = tagValue(arg1m.groupValues[1], "hostname")
                // A missing hostname or port, or a port that is not an integer, makes the whole
                // block yield null.
                if (host != null) {
                    val portStr = tagValue(arg1m.groupValues[1], "port")
                    if (portStr != null) {
                        val port = portStr.toIntOrNull()
                        if (port != null) {
                            // Placeholders are filled from first, second and third, so
                            // %EMAILLOCALPART% with second set to bob becomes bob; a block without
                            // a username falls back to the whole address.
                            val username = tagValue(arg1m.groupValues[1], "username")?.let {
                                it.replace("%EMAILADDRESS%", first as String)
                                    .replace("%EMAILLOCALPART%", second as String)
                                    .replace("%EMAILDOMAIN%", third as String)
                            } ?: ("%EMAILADDRESS%".replace("%EMAILADDRESS%", first as String)
                                .replace("%EMAILLOCALPART%", second as String)
                                .replace("%EMAILDOMAIN%", third as String))
                            // The security type is returned both inside the config and again as
                            // the third element.
                            return Triple(ServerConfig(host, port, socketType, username), authValues, socketType)
                        }
                    }
                }
                return null
            }
            2 -> {
                // Downloads one attachment into the local attachments folder.
                val repository = second as MailClient
                val attachment = third as AttachmentInfo
                val stFetch = arg1 as IMAPStore
                val ref = first as MailMessage
                val uid = ref.uid
                val fetchedFolder = stFetch.getFolder(ref.folder) as IMAPFolder
                fetchedFolder.open(Folder.READ_ONLY)
                try {
                    // A missing message is reported through OAuthException, the same type used for
                    // a missing part.
                    val serverMessage = fetchedFolder.getMessageByUID(uid) ?: throw OAuthException("This message was moved or deleted on the server.", null)
                    val found = Ref.ObjectRef<Part?>()
                    repository.findPartBySection(attachment, found, serverMessage, "0")
                    val part = found.element ?: throw OAuthException("Attachment not found", null)
                    val dir = java.io.File(repository.cacheDir, "attachments/$uid")
                    dir.mkdirs()
                    // Characters that are not allowed in file names become underscores, so
                    // a/b:c.pdf is saved as a_b_c.pdf, and a file already there under that name is
                    // overwritten.
                    val safeName = attachment.name.replace("[\\\\/:*?\"<>|]".toRegex(), "_")
                    val destFile = java.io.File(dir, safeName)
                    part.inputStream.use { input ->
                        destFile.outputStream().use { outStream ->
                            input.copyTo(outStream)
                        }
                    }
                    return destFile
                } finally {
                    // Close failures are swallowed so they don't replace the returned file or the
                    // original exception, and false leaves messages flagged as deleted in place.
                    try { fetchedFolder.close(false) } catch (e: Throwable) {}
                }
            }
            4 -> {
                // Moves the UIDs from the folder to the target folder.
                val store = arg1 as IMAPStore
                val folder = store.getFolder(first as String) as IMAPFolder
                folder.open(Folder.READ_WRITE)
                try {
                    // UIDs no longer in the folder come back null and are dropped.
                    val messages = folder.getMessagesByUID((second as ArrayList<Long>).toLongArray()).filterNotNull().toTypedArray()
                    // If none of the UIDs is still present, the target folder is never looked up
                    // and nothing changes.
                    if (messages.isNotEmpty()) {
                        val target = store.getFolder(third as String)
                        // Without MOVE the messages are copied first, so the originals go only after the copy succeeded.
                        if (store.hasCapability("MOVE")) {
                            folder.moveMessages(messages, target)
                        } else {
                            if (!store.hasCapability("UIDPLUS")) {
                                // UIDPLUS is required because expunging only the chosen messages,
                                // rather than every deleted message in the folder, relies on it.
                                throw OAuthException("This server does not support safely removing individual messages.", null)
                            }
                            folder.copyMessages(messages, target)
                            folder.setFlags(messages, Flags(Flags.Flag.DELETED), true)
                            folder.expunge(messages)
                        }
                    }
                } finally {
                    try { folder.close(false) } catch (e: Throwable) {}
                }
                return resultUnit
            }
            5 -> {
                arg1 as DisposableEffectScope
                val ui = second as ConversationViewModel
                val state = third as MutableState<Any?>
                val lifecycleObserver = LifecycleCallback(ui, state)
                val owner = first as LifecycleOwner
                // The same observer instance is removed on dispose, so each run of the effect adds
                // one observer and takes it off again.
                owner.lifecycle.addObserver(lifecycleObserver)
                return arg1.onDispose { owner.lifecycle.removeObserver(lifecycleObserver) }
            }
            6 -> {
                val p = arg1 as String
                val ui = first as ConversationViewModel
                // Length counts UTF-16 chars, so a seven-character entry is rejected and an
                // eight-character one goes on.
                if (p.length < 8) {
                    ui.showMessage("Use at least 8 characters.")
                } else {
                    // Asks for the passphrase again and hands PassphraseConfirm the first entry
                    // along with the view model, scope and repository.
                    MailScreensKt2.`requestTextInput$default`(ui,
                        "Type it again",
                        "Passphrase",
                        "",
                        null,
                        "password",
                        PassphraseConfirm(p, ui, second as kotlinx.coroutines.internal.ContextScope, third as MailRepository),
                        40)
                }
                return resultUnit
            }
            else -> {
                // Reached for kind 3 and for any kind not handled above, and the argument is read
                // as epoch milliseconds.
                val time = arg1 as Long
                val current = System.currentTimeMillis()
                val ui = first as ConversationViewModel
                // A time equal to the current moment counts as past and is rejected.
                if (time > current) {
                    MailScreensKt2.snoozeMessages(time, third as List<*>, ui, second as MailRepository)
                } else {
                    ui.showMessage("Pick a time in the future.")
                }
                return resultUnit
            }
        }
    }
}
