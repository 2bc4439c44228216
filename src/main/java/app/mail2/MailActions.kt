package app.mail2

import app.mail.ui.ConversationViewModel

import A0.w0

import androidx.compose.runtime.MutableState

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

import app.autoconfig.OAuthException
import androidx.compose.runtime.DisposableEffectResult
import app.mail.ui.InboxRoute
import app.mail.ui2.RecipientField
import app.mail.ui2.ScreenState
import app.mail3.MailMessage
import app.mail3.MailRepository
import app.render.ConfigString
import app.render.ScreenConfig
import app.lorlaro.mail.MainActivity
import app.ui.motion.enterEasing
import app.ui.transitions.SlideOffset
import app.ui.transitions.exitEasing

import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore

import java.io.File
import java.util.ArrayList

import javax.mail.Flags
import javax.mail.Folder
import javax.mail.internet.MimeMessage

import androidx.compose.animation.EnterTransitionImpl
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
import t.x_2

import z0.F_2

// The action value selects which of the callbacks below this instance runs.
class MailActions(val target: Any?, val action: Int, val base: Any?) : (Any?) -> Any? {

    /**
     * Same as the primary constructor with the arguments reordered; the third argument is
     * discarded.
     */
    constructor(target: Any?, base: Any?, ignored: Any?, action: Int) : this(target, action, base)

    /**
     * Builds the action-6 link handler, with the model as target and the context as base.
     */
    constructor(view: WebView, model: ConversationViewModel, context: Context) : this(model, 6, context)

    override fun invoke(arg: Any?): Any? {
        when (action) {
            0 -> {

                val callback = base as w0
                val entry = (arg as androidx.compose.ui.geometry.Offset).a

                val screenConfig = target as ScreenConfig
                val sendResult = screenConfig.layoutResult.value

                // With no layout result yet there is no node to find, so email stays null and the
                // callback never runs.
                var guiNode = sendResult?.let {
                    screenConfig.findNode(it.b.g(entry), true)
                }

                // Walk up to the nearest enclosing ConfigString node.
                while (guiNode != null && guiNode.content !is ConfigString) guiNode = guiNode.parent

                val email = (guiNode?.content as? ConfigString)?.value

                if (email != null) {
                    try {
                        callback.a(email)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            1 -> {
                val model = target as ConversationViewModel
                val activity = base as MainActivity

                val cb = arg as (Any?) -> Any?
                if (model.hasContactsPermission()) cb(true)
                else {
                    activity.contactsCallback = cb
                    activity.contactsPermissionLauncher.g0(Manifest.permission.READ_CONTACTS)}
            }
            2 -> {
                val mimeMessage = base as MimeMessage
                val store = arg as IMAPStore
                val folder = store.getFolder(target as String)
                // Set SEEN before appending so the stored copy arrives already marked as read.
                mimeMessage.setFlag(Flags.Flag.SEEN, true)
                folder.appendMessages(arrayOf(mimeMessage))
            }
            3 -> {
                val uids = base as ArrayList<Long>
                val store = arg as IMAPStore
                val folder = store.getFolder(target as String) as IMAPFolder
                // Read-write access is needed to set DELETED and to expunge.
                folder.open(Folder.READ_WRITE)
                try {
                    // UIDs no longer on the server come back null and are dropped; if none remain,
                    // nothing is flagged.
                    val msgs = folder.getMessagesByUID(uids.toLongArray()).filterNotNull().toTypedArray()
                    if (msgs.isNotEmpty()) {
                        folder.setFlags(msgs, Flags(Flags.Flag.DELETED), true)
                        // Expunges only these messages, not others already flagged DELETED in the
                        // folder.
                        folder.expunge(msgs)
                    }
                } finally {
                    // close(false) does not expunge again, and a failing close cannot replace an
                    // exception from the try block.
                    runCatching { folder.close(false) }
                }
            }
            4 -> {
                val tempFile = base as File
                val source = arg as IMAPStore
                val msg = target as MailMessage

                val folder = source.getFolder(msg.folderName) as IMAPFolder
                folder.open(Folder.READ_ONLY)
                try {
                    // A UID missing on the server means the message was moved or deleted, so a
                    // user-facing message is raised.
                    val part = folder.getMessageByUID(msg.uid)
                        ?: throw OAuthException("This message was moved or deleted on the server.", null)
                    // Creates the parent directories so the output stream can be opened.
                    tempFile.parentFile?.mkdirs()
                    tempFile.outputStream().buffered().use { part.writeTo(it) }
                } finally {
                    runCatching { folder.close(false) }
                }

                return tempFile
            }
            5 -> {
                val scope = arg as androidx.compose.animation.ContentTransform
                val model = target as ConversationViewModel
                val size = model.backStack.size
                val previousSize = base as IntArray
                // Forward only when the stack grew or stayed the same and the top entry asks for
                // animation.
                val directionForward = size >= previousSize[0] && (scope.c() as StackEntry).animated
                val backStack = model.backStack
                val transform: x_2
                if (directionForward) {
                    val easing = enterEasing
                    val slideSpec = androidx.compose.animation.core.AnimationSpecKt.tween$default(260, 0, easing, 2)
                    val offset = SlideOffset(6)
                    val slide = Slide(a0.b_2(3, offset), slideSpec)
                    val data = TransitionData(null, slide, null, null, false, null, 61)
                    val appear = EnterTransitionImpl(data).a(androidx.compose.animation.EnterExitTransitionKt.fadeIn$default(androidx.compose.animation.core.AnimationSpecKt.tween$default(260, 0, easing, 2), 2))
                    val disappear = androidx.compose.animation.EnterExitTransitionKt.fadeOut$default(androidx.compose.animation.core.AnimationSpecKt.tween$default(260, 0, null, 6), 2)
                    transform = x_2(appear, disappear)
                } else if (backStack.size < previousSize[0]) {
                    val appear = androidx.compose.animation.EnterExitTransitionKt.fadeIn$default(androidx.compose.animation.core.AnimationSpecKt.tween$default(1, 0, null, 6), 2)
                    val easing = exitEasing
                    val slideSpec = androidx.compose.animation.core.AnimationSpecKt.tween$default(200, 0, easing, 2)
                    val offset = SlideOffset(7)
                    val slide = Slide(a0.b_2(5, offset), slideSpec)
                    val data = TransitionData(null, slide, null, null, false, null, 61)
                    val disappear = ExitTransitionImpl(data).a(androidx.compose.animation.EnterExitTransitionKt.fadeOut$default(androidx.compose.animation.core.AnimationSpecKt.tween$default(200, 0, easing, 2), 2))
                    transform = x_2(appear, disappear)
                } else {
                    val appear = androidx.compose.animation.EnterExitTransitionKt.fadeIn$default(androidx.compose.animation.core.AnimationSpecKt.tween$default(160, 0, null, 6), 2)
                    val disappear = androidx.compose.animation.EnterExitTransitionKt.fadeOut$default(androidx.compose.animation.core.AnimationSpecKt.tween$default(120, 0, null, 6), 2)
                    transform = x_2(appear, disappear)
                }
                // Must come after the comparisons above, which read the previous size.
                previousSize[0] = backStack.size
                transform.c.i(if (directionForward) 1f else -1f)
                return transform
            }
            6 -> {
                val activity = base as Context
                val uri = arg as Uri

                // normalizeScheme lowercases the scheme, so "MAILTO:" links still reach this app's
                // compose screen.
                if (uri.scheme.equals("mailto", ignoreCase = true)) {
                    try {
                        activity.startActivity(Intent(Intent.ACTION_SENDTO,
                            uri.normalizeScheme()).setPackage(activity.packageName))
                    } catch (e: Throwable) {
                    }
                } else {
                    val model = target as ConversationViewModel
                    model.onUrl(uri.toString())}
            }
            7 -> {
                val result = arg as F_2
                result.a()

                // Read the layout state from within the draw scope.
                (target as MutableState).value
            }
            8 -> {
                val model = target as ConversationViewModel
                val state = base as ScreenState
                // Stored before the handle is returned, so the model sees the state as soon as the
                // effect starts.
                model.screenState = state

                return DisposableEffectResult(model, 6, state)
            }
            9 -> {
                val field = base as RecipientField
                val value = arg as String

                val multiple = value.contains(",") ||
                        value.contains(";") ||
                        value.contains(" ") && value.contains('@')

                field.update(value)
                if (multiple && value.trim().isNotEmpty()) (target as RecipientField).commit()
            }
            10 -> {
                val liveEffect = target as ConversationViewModel
                // put replaces any earlier pending rule for the same inbox.
                liveEffect.pendingRules.put(base as InboxRoute, arg as String)
            }
            else -> {

                val repository = target as MailRepository
                val model = base as ConversationViewModel

                val sender = arg as String
                // The only check is the presence of '@'.
                if (sender.contains('@')) repository.addBlockedSender(sender) else model.showMessage("Enter an email address.")
            }
        }
        return Unit
    }
}
