/*
 * Packs many small mappers into one function type, with the mapper chosen by the variant number
 * fixed at construction. Most variants cast the argument to the type they expect, so a mismatched
 * argument throws ClassCastException. The variants cover message ids, settings copies that toggle
 * phoneContacts or cycle previewLines, server and attachment labels, capitalising, hex bytes and
 * an enter/exit transition.
 */
package app.mail.ui2

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import app.ui.InboxScreenKt
import app.mail3.Attachment
import app.mail3.AttachmentInfo
import app.mail3.MailMessage
import app.mail3.MailSettings
import app.mail3.ServerConfig
import app.mail3.copy
import java.util.Locale

class TextMapper(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Any variant not matched below, including negatives and values above 12, formats a Byte
        // as two lowercase hex digits.
        return when (variant) {
            0 -> (value as MailMessage).id
            1 -> "msg"
            2 -> Unit
            3 -> {
                val it = value as MailSettings
                it.copy(
                    phoneContacts = false,
                )
            }
            4 -> {
                val it = value as MailSettings
                it.copy(
                    phoneContacts = true,
                )
            }
            // Scales an int by 0.28 and truncates, so 100 gives 28. Variant 6 uses this as the
            // slide offset, so content enters from slightly below.
            5 -> ((value as Int) * 0.28f).toInt()
            6 -> {
                // Slide in from a little below while fading in; fade out the old content.
                @Suppress("UNCHECKED_CAST")
                val offset = TextMapper(5) as (Int) -> Int
                (slideInVertically(tween(350, easing = InboxScreenKt.enterCurve), offset) + fadeIn(tween(350))) togetherWith
                    fadeOut(tween(150))
            }
            // Cycles previewLines through 1, 2 and 3: for 3, 3 % 3 + 1 gives 1.
            7 -> {
                val it = value as MailSettings
                it.copy(
                    previewLines = it.previewLines % 3 + 1,
                )
            }
            8 -> {
                val it = value as ServerConfig
                "" + it.host + ":" + it.port + " (" + it.security.name + ")"
            }
            // Uppercases only the first character, using the root locale. An empty string is
            // returned as is.
            9 -> {
                val t = (value as String)
                if (t.isNotEmpty()) {
                    val char = t[0].uppercase(Locale.ROOT)
                    "" + char + t.substring(1)
                } else {
                    ""
                }
            }
            10 -> (value as AttachmentInfo).name
            11 -> (value as Attachment).kind.name
            12 -> (value as Attachment).name.lowercase()
            else -> "%02x".format(value as Byte)
        }
    }
}
