/*
 * One class does two unrelated jobs chosen by mode: mode 1 draws an outline into a Compose
 * DrawScope, and any other mode writes a junk keyword on messages in an IMAP folder. The fields
 * are reused by position, so drawable holds either a ColorScheme or a folder name, and state holds
 * either a MutableState or a UID list. The secondary constructors fix which meaning applies, and
 * invoke returns Unit either way.
 */
package app.autoconfig

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.theme.ColorScheme
import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore
import javax.mail.Flags
import javax.mail.Folder

/** Marks messages as junk or not junk, or draws the rounded outline of an item in its state's color. */
class FlagUpdater private constructor(
    val junk: Boolean,
    val drawable: Any?,
    val state: Any?,
    val mode: Int,
) : (Any?) -> Any? {
    constructor(selected: Boolean, theme: ColorScheme, active: androidx.compose.runtime.MutableState<Boolean>) : this(selected, theme, active, 1)
    /**
     * converter is accepted but not stored.
     */
    constructor(folderName: String, uids: List<Long>, junk: Boolean, converter: MailClient) : this(junk, folderName, uids, 0)

    override fun invoke(service: Any?): Any? = when (mode) {
        1 -> {
            val scope = service as DrawScope
            val theme = drawable as ColorScheme
            val active = state as androidx.compose.runtime.MutableState<Boolean>
            // junk carries the selected flag here and takes precedence: selected gives accentSoft,
            // unselected but active gives accent, and anything else gives background.
            val color = when {
                junk -> theme.accentSoft
                active.value -> theme.accent
                else -> theme.background
            }
            // Sizes are converted with the scope's density, so 14 dp at density 2.0 gives a 28 px
            // corner radius.
            val radius = with(scope) { 14.dp.toPx() }
            val cornerRadius = CornerRadius(radius, radius)
            // The Stroke style draws only the outline, not a filled shape.
            val stroke = with(scope) { 1.5.dp.toPx() }
            scope.drawRoundRect(
                color = Color(color.toULong()),
                cornerRadius = cornerRadius,
                style = Stroke(width = stroke),
            )
            Unit
        }
        else -> {
            val uids = state as List<Long>
            val store = service as IMAPStore
            val folder = store.getFolder(drawable as String) as IMAPFolder
            folder.open(Folder.READ_WRITE)
            try {
                val messages = folder.getMessagesByUID(uids.toLongArray())
                // UIDs with no message come back as null entries and are dropped.
                val selected = messages.filterNotNull().toTypedArray()
                // Keywords are written only when the folder reports that clients may create their
                // own flags; otherwise nothing changes.
                if (selected.isNotEmpty() && folder.permanentFlags.contains(Flags.Flag.USER)) {
                    // The escaped dollar signs give the literal keywords $Junk and $NotJunk.
                    val junkFlag = if (junk) "\$Junk" else "\$NotJunk"
                    folder.setFlags(selected, Flags(junkFlag), true)
                    // The opposite flag is cleared best-effort; a failure there is ignored.
                    runCatching { folder.setFlags(selected, Flags(if (junk) "\$NotJunk" else "\$Junk"), false) }
                }
            } finally {
                runCatching { folder.close(false) }
            }
            Unit
        }
    }
}
