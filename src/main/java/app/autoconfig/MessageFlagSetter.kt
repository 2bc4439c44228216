/*
 * In mode 0, sets or clears one javax.mail flag on messages chosen by UID in an IMAP folder. In
 * mode 1, it receives a security type name and writes it, together with a matching port, into a
 * settings map. The fields change meaning with the mode: folderName becomes the settings key,
 * target the map, flag the port key, and value picks between the two port tables.
 */
package app.autoconfig

import app.mail3.SecurityType
import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore
import javax.mail.Flags
import javax.mail.Folder

/** Sets or clears one flag on the given UIDs of a folder, or stores a chosen security type together
 *  with the default port that goes with it. */
class MessageFlagSetter private constructor(
    val mode: Int,
    val folderName: String,
    val target: Any?,
    val flag: Any?,
    val value: Boolean,
) : (Any?) -> Any? {
    /**
     * converter is not stored.
     */
    constructor(folderName: String, uids: List<Long>, flag: Flags.Flag, value: Boolean, converter: MailClient) : this(0, folderName, uids, flag, value)
    /**
     * protocol becomes value: true selects the 993/143 column and false the 465/587/25 column.
     */
    constructor(settings: androidx.compose.runtime.snapshots.SnapshotStateMap<String, String>, key: String, portKey: String, protocol: Boolean) : this(1, key, settings, portKey, protocol)

    override fun invoke(service: Any?): Any? = when (mode) {
        1 -> {
            val security = service as String
            val settings = target as androidx.compose.runtime.snapshots.SnapshotStateMap<String, String>
            settings.put(folderName, security)
            settings.put(
                flag as String, when (SecurityType.valueOf(security)) {
                    SecurityType.SSL -> if (value) "993" else "465"
                    SecurityType.STARTTLS -> if (value) "143" else "587"
                    // With value true, NONE and STARTTLS both store 143; STARTTLS with value false
                    // stores 587.
                    SecurityType.NONE -> if (value) "143" else "25"
                }
            )
            Unit
        }
        else -> {
            val uids = target as List<Long>
            val store = service as IMAPStore
            val folder = store.getFolder(folderName) as IMAPFolder
            folder.open(Folder.READ_WRITE)
            try {
                val messages = folder.getMessagesByUID(uids.toLongArray()).filterNotNull().toTypedArray()
                // Missing UIDs are dropped, and setFlags is skipped if none remain; value true
                // sets the flag and false clears it.
                if (messages.isNotEmpty()) folder.setFlags(messages, Flags(flag as Flags.Flag), value)
            } finally {
                runCatching { folder.close(false) }
            }
            Unit
        }
    }
}
