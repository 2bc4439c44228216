/*
 * Bundles several unrelated callbacks into one function object: invoke casts target, payload and
 * its argument to the types each kind expects, then runs that branch. The kinds open links,
 * request the contacts permission, append a message to an IMAP folder, build screen transition
 * specs, keep screen state and route selections, set the send delay and add VIP addresses. A wrong
 * pairing of kind and values throws ClassCastException, so callers must supply the types that each
 * kind casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mail

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.UriHandler
import app.mail.ui.ConversationViewModel
import app.mail.ui.InboxRoute
import app.mail.ui.MailCallbacks
import app.mail.ui.StackEntry
import app.mail3.MailRepository
import app.mail3.MailSettings
import app.mail2.MappingFunction
import app.mail3.MailSettingsMatcher
import app.lorlaro.mail.MainActivity
import app.settings.ScreenState
import app.settings.MailScreensKt2
import app.ui.InboxScreenKt
import com.sun.mail.imap.IMAPStore
import androidx.compose.runtime.DisposableEffectScope
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.model.RichSpanStyle
import com.mohamedrejeb.richeditor.model.RichSpan
import java.io.Serializable
import java.util.ArrayList
import javax.mail.Flags
import javax.mail.internet.MimeMessage

/**
 * Function object whose behaviour is chosen by [kind]. [target] and [payload] are the values captured
 * for that behaviour; the argument of [invoke] is the value of each call.
 */
class ActionFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : (Any?) -> Any? {
    /**
     * Takes the payload as Serializable and ignores the marker, then forwards to the primary
     * constructor with kind moved before payload.
     */
    constructor(target: Any?, payload: Serializable, marker: kotlin.jvm.internal.DefaultConstructorMarker?, kind: Int) : this(target, kind, payload)

    /**
     * Dispatch is by kind alone, so 2, 4 and any other unlisted kind fall to the VIP branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { // Opens the link under the tapped position; target = RichTextState, payload = UriHandler
            val state = target as RichTextState
            val open = payload as UriHandler
            val offset = arg as Offset
            val layout = state.textLayoutResult
            // Maps the tap to a text index; when there is no layout yet, node stays null and
            // nothing opens.
            var node: RichSpan? = layout?.let { state.getRichSpanByTextIndex(it.multiParagraph.getOffsetForPosition(offset), true) }
            // Climbs from the span at the tap to its ancestors, so a tap on styled text nested
            // inside a link still finds that link.
            while (node != null && node.richSpanStyle !is RichSpanStyle.Link) {
                node = node.parent
            }
            val url = (node?.richSpanStyle as? RichSpanStyle.Link)?.url
            if (url != null) {
                try {
                    open.openUri(url)
                } catch (e: Exception) {
                    // Failures to open are printed and not rethrown, so a bad link does not abort
                    // the tap handling.
                    e.printStackTrace()
                }
            }
            Unit
        }
        1 -> { // Contacts permission; target = ConversationViewModel, payload = MainActivity
            val done = arg as (Any?) -> Any?
            val vm = target as ConversationViewModel
            // If onSync reports true, done receives true at once and no permission request is
            // made.
            if (vm.onSync.invoke() as Boolean) done(true)
            else {
                val activity = payload as MainActivity
                activity.permissionCallback = done
                activity.requestPermissionLauncher.launch(android.Manifest.permission.READ_CONTACTS)
            }
            Unit
        }
        3 -> { // Appends a seen copy of the message; target = folder name, payload = MimeMessage
            val sent = arg as IMAPStore
            val folder = sent.getFolder(target as String)
            val m = payload as MimeMessage
            // Setting SEEN before appending makes the stored copy arrive already marked as read.
            m.setFlag(Flags.Flag.SEEN, true)
            folder.appendMessages(arrayOf(m))
        }
        5 -> { // Screen transition; target = ConversationViewModel, payload = IntArray(1) holding the last stack size
            // Read-before-write: the spec is computed from the *previous* depth.
            val scope = arg as AnimatedContentTransitionScope<*>
            val vm = target as ConversationViewModel
            val lastKnown = payload as IntArray
            // The transition is forward when the stack did not shrink and the target entry asks to
            // animate; for example, with lastKnown 2, size 3 slides in, size 1 slides out, and
            // size 2 with animate false crossfades.
            val forward = vm.backStack.size >= lastKnown[0] && (scope.targetState as StackEntry).animate

            val spec = vm.backStack
            val result = if (forward) {
                ContentTransform(
                    slideInHorizontally(
                        tween(durationMillis = 260, easing = InboxScreenKt.enterCurve),
                        MappingFunction(26) as (Int) -> Int,
                    ) + fadeIn(tween(durationMillis = 260, easing = InboxScreenKt.enterCurve)),
                    fadeOut(tween(durationMillis = 260)),
                )
            } else if (spec.size < lastKnown[0]) {
                // The 1 ms fade-in shows the previous screen almost at once while the current one
                // slides out.
                ContentTransform(
                    fadeIn(tween(durationMillis = 1)),
                    slideOutHorizontally(
                        tween(durationMillis = 200, easing = InboxScreenKt.exitCurve),
                        MappingFunction(27) as (Int) -> Int,
                    ) + fadeOut(tween(durationMillis = 200, easing = InboxScreenKt.exitCurve)),
                )
            } else {
                ContentTransform(
                    fadeIn(tween(durationMillis = 160)),
                    fadeOut(tween(durationMillis = 120)),
                )
            }
            // This is updated only after the spec is chosen, so the next call compares against
            // this depth.
            lastKnown[0] = spec.size

            // Incoming forward content draws above the old content; otherwise it goes below, so
            // the outgoing screen slides over it.
            result.targetContentZIndex = if (forward) 1f else -1f
            result
        }
        6 -> { // Stores the pending screen state; target = ConversationViewModel, payload = ScreenState
            val vm = target as ConversationViewModel
            // On dispose, screenState is cleared only if it still holds this payload, so a state
            // set by a newer effect survives.
            vm.screenState = payload as ScreenState
            (arg as DisposableEffectScope).onDispose { if (vm.screenState === payload) vm.screenState = null }
        }
        7 -> { // Remembers the value for a route; target = ConversationViewModel, payload = InboxRoute
            // This replaces any value already stored for the same route.
            val ref = arg as String
            (target as ConversationViewModel).selectedIds[payload as InboxRoute] = ref
        }
        8 -> { // Send delay choice; target = ConversationViewModel, payload = MailSettings
            val key = arg as String
            val vm = target as ConversationViewModel
            // The key "custom" opens a text prompt prefilled with the current undoSend; any other
            // key goes straight to a settings update.
            if (key == "custom") {
                MailScreensKt2.`requestTextInput$default`(
                    vm,
                    "Custom send delay",
                    "Seconds (1 to 600)",
                    (payload as MailSettings).undoSend.toString(),
                    null,
                    "number",
                    MailCallbacks(26, vm),
                    8,
                )
            } else {
                vm.repository.updateSettings(MailSettingsMatcher(key, 16) as (MailSettings) -> MailSettings)
            }
            Unit
        }
        else -> { // Adds a VIP address; target = MailRepository, payload = ConversationViewModel
            val email = arg as String
            // Only the presence of '@' is checked: an accepted address is added to vips and saved,
            // otherwise a message is shown.
            if (email.contains('@')) (target as MailRepository).run { vips.add(email); saveVips() }
            else (payload as ConversationViewModel).showMessage("Enter an email address.")
            Unit
        }
    }
}
