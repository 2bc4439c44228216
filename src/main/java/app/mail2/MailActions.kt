/*
 * Runs one of twelve UI or mail operations, chosen by the action code given at construction, and
 * casts target, base and the call argument to whatever that branch needs. The Compose branches
 * handle link taps in rich text, back-stack transitions, draw-time state reads and screen state
 * tied to an effect's lifetime. The IMAP branches append, delete by UID or download a message
 * through the store passed as the argument. Most branches return Unit. Branch 4 returns the
 * written file, 5 the content transform and 8 the dispose result. A mismatched cast for the chosen
 * action throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mail2

import app.mail.ui.ConversationViewModel

import androidx.compose.ui.platform.UriHandler

import androidx.compose.runtime.MutableState

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

import app.autoconfig.OAuthException
import app.mail.ui.InboxRoute
import app.mail.ui.StackEntry
import app.mail.ui2.RecipientField
import app.settings.ScreenState
import app.mail3.MailMessage
import app.mail3.MailRepository
import com.mohamedrejeb.richeditor.model.RichSpanStyle
import com.mohamedrejeb.richeditor.model.RichTextState
import app.lorlaro.mail.MainActivity
import app.ui.InboxScreenKt
import app.ui.SwitchMapper

import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore

import java.io.File
import java.util.ArrayList

import javax.mail.Flags
import javax.mail.Folder
import javax.mail.internet.MimeMessage

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// The action value selects which of the callbacks below this instance runs.
class MailActions(val target: Any?, val action: Int, val base: Any?) : (Any?) -> Any? {

    /**
     * Reorders its arguments into the primary constructor; the third parameter is not kept.
     */
    constructor(target: Any?, base: Any?, ignored: Any?, action: Int) : this(target, action, base)

    /**
     * Builds the link-handling branch 6, with the view model as target and the context as base.
     */
    constructor(view: WebView, model: ConversationViewModel, context: Context) : this(model, 6, context)

    override fun invoke(arg: Any?): Any? {
        when (action) {
            0 -> {

                val callback = base as UriHandler
                // The tap position in layout coordinates.
                val entry = arg as androidx.compose.ui.geometry.Offset

                val screenConfig = target as RichTextState
                val sendResult = screenConfig.textLayoutResult

                // Stays null until a text layout exists, so taps before the first layout open
                // nothing.
                var guiNode = sendResult?.let {
                    screenConfig.getRichSpanByTextIndex(it.getOffsetForPosition(entry), true)
                }

                // Walk up to the nearest enclosing link span.
                while (guiNode != null && guiNode.richSpanStyle !is RichSpanStyle.Link) guiNode = guiNode.parent

                val email = (guiNode?.richSpanStyle as? RichSpanStyle.Link)?.url

                if (email != null) {
                    try {
                        // Failures to open the URL are only printed, so a bad link never crashes
                        // the tap handler.
                        callback.openUri(email)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            1 -> {
                val model = target as ConversationViewModel
                val activity = base as MainActivity

                // The callback receives true directly when onSync reports true. Otherwise it is
                // stored on the activity so the contacts-permission result can be delivered to it.
                val cb = arg as (Any?) -> Any?
                if (model.onSync.invoke() as Boolean) cb(true)
                else {
                    activity.permissionCallback = cb
                    activity.requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)}
            }
            2 -> {
                val mimeMessage = base as MimeMessage
                val store = arg as IMAPStore
                // Appends the message to the folder named by target after marking it seen, so the
                // stored copy does not show as unread.
                val folder = store.getFolder(target as String)
                mimeMessage.setFlag(Flags.Flag.SEEN, true)
                folder.appendMessages(arrayOf(mimeMessage))
            }
            3 -> {
                val uids = base as ArrayList<Long>
                val store = arg as IMAPStore
                val folder = store.getFolder(target as String) as IMAPFolder
                folder.open(Folder.READ_WRITE)
                try {
                    // UIDs that no longer exist on the server come back null and are dropped; if
                    // none remain, the folder is left unchanged.
                    val msgs = folder.getMessagesByUID(uids.toLongArray()).filterNotNull().toTypedArray()
                    if (msgs.isNotEmpty()) {
                        folder.setFlags(msgs, Flags(Flags.Flag.DELETED), true)
                        // Expunges only these messages, and close(false) below does not expunge
                        // again.
                        folder.expunge(msgs)
                    }
                } finally {
                    runCatching { folder.close(false) }
                }
            }
            4 -> {
                val tempFile = base as File
                val source = arg as IMAPStore
                val msg = target as MailMessage

                val folder = source.getFolder(msg.folder) as IMAPFolder
                folder.open(Folder.READ_ONLY)
                try {
                    // A UID that is not found surfaces as an OAuthException carrying a user-facing
                    // message.
                    val part = folder.getMessageByUID(msg.uid)
                        ?: throw OAuthException("This message was moved or deleted on the server.", null)
                    tempFile.parentFile?.mkdirs()
                    // Writes the full raw MIME message, creating parent directories first.
                    tempFile.outputStream().buffered().use { part.writeTo(it) }
                } finally {
                    runCatching { folder.close(false) }
                }

                return tempFile
            }
            5 -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                val model = target as ConversationViewModel
                val size = model.backStack.size
                // A one-element array shared across calls that holds the back-stack size seen on
                // the previous transition.
                val previousSize = base as IntArray
                // Forward means the stack did not shrink and the target entry asks to animate. For
                // example, previous size 2 and current size 3 slide the new screen in, current
                // size 1 slides the old one out, and an equal size without animate crossfades.
                val directionForward = size >= previousSize[0] && (scope.targetState as StackEntry).animate
                val backStack = model.backStack
                val transform: ContentTransform
                if (directionForward) {
                    val easing = InboxScreenKt.enterCurve
                    val slideSpec = tween<androidx.compose.ui.unit.IntOffset>(260, 0, easing)
                    val offset = SwitchMapper(23) as (Int) -> Int
                    val appear = slideInHorizontally(slideSpec, offset) + fadeIn(tween(260, 0, easing))
                    val disappear = fadeOut(tween(260))
                    transform = ContentTransform(appear, disappear)
                } else if (backStack.size < previousSize[0]) {
                    val appear = fadeIn(tween(1))
                    val easing = InboxScreenKt.exitCurve
                    val slideSpec = tween<androidx.compose.ui.unit.IntOffset>(200, 0, easing)
                    val offset = SwitchMapper(23) as (Int) -> Int
                    val disappear = slideOutHorizontally(slideSpec, offset) + fadeOut(tween(200, 0, easing))
                    transform = ContentTransform(appear, disappear)
                } else {
                    val appear = fadeIn(tween(160))
                    val disappear = fadeOut(tween(120))
                    transform = ContentTransform(appear, disappear)
                }
                // Records the size so the next transition can compare against it.
                previousSize[0] = backStack.size
                // Forward content draws above the outgoing screen, and back content draws below
                // the screen sliding out.
                transform.targetContentZIndex = if (directionForward) 1f else -1f
                return transform
            }
            6 -> {
                val activity = base as Context
                val uri = arg as Uri

                if (uri.scheme.equals("mailto", ignoreCase = true)) {
                    try {
                        // Mailto links open a compose screen, restricted to this app's own
                        // package; any failure to start it is ignored.
                        activity.startActivity(Intent(Intent.ACTION_SENDTO,
                            uri.normalizeScheme()).setPackage(activity.packageName))
                    } catch (e: Throwable) {
                    }
                } else {
                    val model = target as ConversationViewModel
                    // Every other scheme is handed to the view model as a string.
                    model.onFlag.invoke(uri.toString())}
            }
            7 -> {
                val result = arg as ContentDrawScope
                // Content is drawn first, so the state read below only registers the dependency
                // and does not change the output.
                result.drawContent()

                // Read the layout state from within the draw scope.
                (target as MutableState<*>).value
            }
            8 -> {
                val model = target as ConversationViewModel
                val state = base as ScreenState
                model.screenState = state

                // The state is cleared on dispose only if it is still this instance, so a newer
                // screen's state is not wiped.
                return (arg as DisposableEffectScope).onDispose { if (model.screenState === state) model.screenState = null }
            }
            9 -> {
                val field = base as RecipientField
                val value = arg as String

                val multiple = value.contains(",") ||
                        value.contains(";") ||
                        value.contains(" ") && value.contains('@')

                field.setInput(value)
                // Flushes only if the input holds more than whitespace.
                if (multiple && value.trim().isNotEmpty()) (target as RecipientField).flushInput()
            }
            10 -> {
                val liveEffect = target as ConversationViewModel
                // Stores the given string for the route, replacing any earlier value.
                liveEffect.selectedIds.put(base as InboxRoute, arg as String)
            }
            else -> {

                val repository = target as MailRepository
                val model = base as ConversationViewModel

                val sender = arg as String
                // Any text containing '@' is accepted as an address; anything else shows a prompt
                // instead of blocking.
                if (sender.contains('@')) repository.addBlockedSender(sender) else model.showMessage("Enter an email address.")
            }
        }
        // Reached by every branch except 4, 5 and 8, which return earlier.
        return Unit
    }
}
