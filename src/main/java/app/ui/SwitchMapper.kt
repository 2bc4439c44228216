/*
 * Packs many small mappings into one function. caseIndex is fixed at construction and picks the
 * branch, and invoke casts its argument to that branch's type, throwing ClassCastException on a
 * mismatch.
 */
package app.ui

import android.content.ClipDescription
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import app.mail3.AttachmentInfo
import app.mail3.MailFolder
import app.mail3.MailMessage
import app.mail3.MailRepository
import app.mail3.MailSettings
import app.mail3.copy
import app.mail3.OutgoingMessage
import app.mail.ui2.MessageActions

internal class SwitchMapper(private val caseIndex: Int) : (Any?) -> Any? {
        override fun invoke(args: Any?): Any? = when (caseIndex) {
            // Integer division truncates, e.g. 30 gives 2.
            0         -> (args as Int) / 12
            1         -> {
                val e = args as androidx.compose.ui.draganddrop.DragAndDropEvent
                e.toAndroidDragEvent().clipDescription?.let {
                    // && binds tighter than ||, so a lone text/plain type or a missing clip
                    // description gives false, while two types give true.
                    it.mimeTypeCount > 0 && !it.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) || it.mimeTypeCount > 1
                } ?: false
            }
            2         -> -(args as Int)
            3         -> -(args as Int)
            4         -> args as Int
            5         -> 60
            6         -> {  }
            7         -> {  }
            8         -> {  }
            // first() throws on an empty string; uppercase() can return more than one character.
            9         -> (args as String).first().uppercase()
            10        -> {
                InboxScreenKt.enterCurve
                0
            }
            11        -> "> " + (args as String)
            12        -> MessageActions.displayName(args as String)
            13        -> MessageActions.displayName(args as String)
            14        -> (args as MailMessage).from.lowercase()
            // Negating reverses order: dates 100 and 200 give -100 and -200, so later dates sort
            // first.
            15        -> -(args as MailMessage).date
            // The DEFAULT_LIST value is discarded; the result is the parsed name, or the email
            // when the name is blank.
            16        -> MailRepository.DEFAULT_LIST.let { MailRepository.parseAddress(args as String).let { (name, email) -> name.ifBlank { email } } }
            17        -> "d-${(args as OutgoingMessage).id}"
            18        -> (args as MailMessage).id
            19        -> "msg"
            20        -> {  }
            21        -> (args as MailSettings).copy(phoneContacts = false)
            22        -> (args as MailSettings).copy(phoneContacts = true)
            // For example, 1000 gives 280; toInt() truncates the fraction.
            23        -> ((args as Int) * 0.28f).toInt()
            24        -> {
                // togetherWith binds looser than +, so the slide plus a 350 ms fade-in enter while
                // a 150 ms fade-out exits.
                slideInHorizontally(
                    animationSpec = tween(350, easing = InboxScreenKt.enterCurve),
                    initialOffsetX = { (it * 0.28f).toInt() },
                ) + fadeIn(animationSpec = tween(350)) togetherWith
                        fadeOut(animationSpec = tween(150))
            }
            // Cycles previewLines 1 to 2 to 3 and back to 1.
            25        -> (args as MailSettings).copy(previewLines = args.previewLines % 3 + 1)
            // Only the first character changes; an empty string is returned as is.
            26        -> (args as String).replaceFirstChar { it.uppercase() }
            27        -> (args as MailFolder).role.sortOrder
            28        -> (args as MailFolder).path.lowercase()
            else      -> (args as AttachmentInfo).name
        }
    }
