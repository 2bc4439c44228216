/*
 * Collects static helpers that the rest of the mail app calls through the companion object. They
 * cover list and array formatting, Room-style cursor and trigger-name lookups, caching of a SQLite
 * wrapper, Compose slot-writer and font-synthesis routines, packing of two 32-bit values into one
 * Long, and permission and notification-channel setup. Most helpers keep no state of their own;
 * the shared state is the wrapper cached in the caller's DBRefHolder and the notification channels
 * held by the system. coerceSelectionRange uses packIntsPair for its upper/lower Long layout, and
 * updateNotificationChannel takes its channel id from channelIdFor, so both pairs must agree on
 * their formats.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.resume

import android.app.AppOpsManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.os.Binder
import android.os.Build
import android.media.AudioAttributes
import android.net.Uri
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.c_2
import app.lorlaro.mail.MailApp
import app.mail3.MailSettings
import java.util.Objects
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

abstract class MailUtils {

    companion object {

        @JvmStatic
        fun intEquals(
            i1: Int,
            i2: Int,
        ): Boolean = i1 == i2

        /**
         * Puts the separator before every element except the first, so an empty list gives "" and
         * [1, "a", null] gives "1, a, null"; a null element is appended as the text "null".
         */
        @JvmStatic
        fun joinToString(
            list: List<*>,
            separator: String = ", ",
            transform: ((Any?) -> Any?)? = null,
        ): String {
            val builder = StringBuilder()
            var count = 0
            for (index in 0 until list.size) {
                val element = list[index]
                if (++count > 1) {
                    builder.append(separator)
                }
                if (transform != null) {
                    // The transform's result must be a CharSequence, or this cast throws
                    // ClassCastException.
                    builder.append(transform(element) as CharSequence)
                } else if (element == null || element is CharSequence) {
                    builder.append(element as CharSequence?)
                } else if (element is Char) {
                    builder.append(element)
                } else {
                    builder.append(element.toString())
                }
            }
            return builder.toString()
        }


        /**
         * Throws ClassCastException if the application object is not a MailApp.
         */
        @JvmStatic
        fun getMailApp(context: Context): MailApp =
            context.applicationContext as MailApp;


        /**
         * Looks the column up by its plain name and then wrapped in backticks, e.g. "id" then
         * "`id`", because a cursor may report the quoted form. It throws only when both lookups
         * miss, and the message lists the available columns.
         */
        @JvmStatic
        fun getColumnIndexOrThrow(
            cursor: Cursor,
            name: String,
        ): Int {
            var index = cursor.getColumnIndex(name)
            if (index >= 0) return index
            index = cursor.getColumnIndex("`$name`")
            if (index >= 0) return index
            // A failure while reading the column names only turns that part of the message into
            // "unknown", so the missing-column error is still thrown.
            val available = try {
                cursor.columnNames.joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $available")
        }


        /**
         * Quotes the whole name in backticks; e.g. ("mail", "INSERT") gives
         * "`room_table_modification_trigger_mail_INSERT`".
         */
        @JvmStatic
        fun triggerTableName(tableName: String, triggerType: String): String {
            return "`room_table_modification_trigger_${tableName}_$triggerType`"
        }

        @JvmStatic
        fun getWrappedDb(refHolder: androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.DBRefHolder, sqLiteDatabase: SQLiteDatabase): androidx.sqlite.db.framework.FrameworkSQLiteDatabase {
            // The wrapper cached in refHolder.db is reused while its delegate is the same database. A
            // different database replaces the cache, so the holder tracks only the most recent
            // one.
            var database = refHolder.db
            if (database == null || !database.isDelegate(sqLiteDatabase)) {
                database = androidx.sqlite.db.framework.FrameworkSQLiteDatabase(sqLiteDatabase)
                refHolder.db = database
            }
            return database
        }

        /**
         * Builds the iterator behind a sequence-style generator. The block becomes a coroutine
         * whose receiver and completion are both the iterator, and it is created without being
         * started, so none of its code runs until the iterator is first asked for a value.
         */
        @JvmStatic
        fun sequenceIterator(block: suspend SequenceScope<Any?>.() -> Unit): Iterator<Any?> {
            val iterator = kotlin.sequences.SequenceBuilderIterator<Any?>()
            iterator.nextStep = block.createCoroutineUnintercepted(iterator, iterator)
            return iterator
        }

        @JvmStatic
        fun normalizeAddress(input: String?): String? {
            val raw = input?.trim().orEmpty()

            // Strips surrounding angle brackets, e.g. "<name@host>".
            val between = raw
                .trim('<', '>')
                .trim()

            if (between.isNotEmpty()) return between.lowercase()

            return null
        }

        // Closes writer groups until the writer's current group is the parent of the given index.
        @JvmStatic
        fun closeGroupsUntil(writer: androidx.compose.runtime.SlotWriter, applier: androidx.compose.runtime.Applier<*>, index: Int) {
            // The loop ends only when index lies strictly between writer.parent and writer.currentGroupEnd, or when
            // both index and the parent are 0. Each pass ends one group.
            while (true) {
                val parent = writer.parent
                if (index > parent && index < writer.currentGroupEnd || parent == 0 && index == 0) {
                    return
                }
                // Moves to the end of the current group so that endGroup can close it without
                // visiting its remaining slots.
                writer.skipToGroupEnd()
                // applier.up() runs only for groups where writer.isNode reports true, so the other groups
                // are ended on the writer alone.
                if (writer.isNode(writer.parent)) {
                    applier.up()
                }
                writer.endGroup()
            }
        }

        /**
         * Math.round rounds halves upward, so 2.5f gives 3 and -2.5f gives -2. NaN is rejected
         * because Math.round would return 0 for it without complaint, while infinities clamp to
         * Int.MIN_VALUE or Int.MAX_VALUE.
         */
        @JvmStatic
        fun roundToInt(value: Float): Int {
            require(!value.isNaN()) { "Cannot round NaN value." }
            return Math.round(value)
        }

        @JvmStatic
        fun synthesizeTypeface(
            fontSynthesis: Int,
            typeface: Any?,
            font: androidx.compose.ui.text.font.Font,
            requestedWeight: androidx.compose.ui.text.font.FontWeight,
            requestedStyle: Int,
        ): Any? {
            // Values that are not platform Typefaces, including null, are passed through
            // unchanged.
            if (typeface !is Typeface) {
                return typeface
            }
            val threshold = androidx.compose.ui.text.font.FontWeight.W600
            // Weight is synthesized only when fontSynthesis allows it (flag 1 or 2) and the font
            // differs from the requested weight. The requested weight must be at least androidx.compose.ui.text.font.FontWeight.W600,
            // and the font's own weight must be below it.
            val synthesizeWeight = (fontSynthesis == 1 || fontSynthesis == 2) &&
                font.weight != requestedWeight &&
                requestedWeight >= threshold && font.weight < threshold
            // Style is synthesized when fontSynthesis allows it (flag 1 or 3) and the requested
            // style differs from font.style.
            val synthesizeStyle = (fontSynthesis == 1 || fontSynthesis == 3) &&
                requestedStyle != font.style.value
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            // Before API 28 only the four fixed styles exist, so any synthesized weight becomes
            // plain BOLD. For example, a requested W700 italic over a W400 upright font with
            // fontSynthesis 1 gives BOLD_ITALIC.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                val italic = synthesizeStyle && requestedStyle == 1
                val style = if (italic && synthesizeWeight) {
                    Typeface.BOLD_ITALIC
                } else if (!synthesizeWeight) {
                    if (italic) Typeface.ITALIC else Typeface.NORMAL
                } else {
                    Typeface.BOLD
                }
                Typeface.create(typeface, style)
            } else {
                // From API 28 the exact weight can be passed, so the same example yields weight
                // 700 and italic true. A property that is not synthesized keeps the font's own
                // value.
                val weight = if (synthesizeWeight) requestedWeight.weight else font.weight.weight
                val italic = if (synthesizeStyle) requestedStyle == 1 else font.style.value == 1
                androidx.compose.ui.text.font.TypefaceHelperMethodsApi28.create(typeface, weight, italic)
            }
        }

        /**
         * Stores val1's raw IEEE bits in the upper 32 bits and val2's in the lower 32; e.g. (1f,
         * 2f) gives 0x3F80000040000000. The mask stops a negative bit pattern, such as -1f's
         * 0xBF800000, from sign-extending over the upper half.
         */
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            return (val1.toRawBits().toLong() shl Int.SIZE_BITS) or (val2.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * Places value in the upper 32 bits with a zero lower half, e.g. 3 gives
         * 0x0000000300000000.
         */
        @JvmStatic
        fun packIntPair(value: Int): Long {
            return (value.toLong() shl Int.SIZE_BITS) or (0.toLong() and 0xFFFFFFFFL)
        }

        /**
         * Reports the whole text rather than a partial change: partialStartOffset -1 is the
         * ExtractedText marker for full content, and partialEndOffset spans all of it.
         */
        @JvmStatic
        fun toExtractedText(value: androidx.compose.ui.text.input.TextFieldValue): ExtractedText {
            val extractedText = ExtractedText()
            val text = value.text
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            extractedText.partialStartOffset = -1
            val selection = value.selection
            // min and max put the selection in order, so a backwards selection from 8 to 3 is
            // reported as 3 to 8.
            extractedText.selectionStart = selection.min
            extractedText.selectionEnd = selection.max
            // FLAG_SINGLE_LINE is set only while the text contains no newline.
            extractedText.flags = if (!value.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            return extractedText
        }

        /**
         * Density and font scale are both 1, so dp and sp convert to pixels one to one.
         */
        @JvmStatic
        fun unitDensity(): androidx.compose.ui.unit.Density {
            return androidx.compose.ui.unit.Density(1.0f, 1.0f)
        }

        /**
         * Unpacks offset and size and builds the edges from them; e.g. offset (10, 20) with size
         * (30, 40) gives Rect(10, 20, 40, 60).
         */
        @JvmStatic
        fun rectOf(offset: Long, size: Long): androidx.compose.ui.geometry.Rect {
            val left = androidx.compose.ui.geometry.Offset(offset).x
            val top = androidx.compose.ui.geometry.Offset(offset).y
            val right = androidx.compose.ui.geometry.Size(size).width + androidx.compose.ui.geometry.Offset(offset).x
            val bottom = androidx.compose.ui.geometry.Size(size).height + androidx.compose.ui.geometry.Offset(offset).y
            return androidx.compose.ui.geometry.Rect(left, top, right, bottom)
        }

        /**
         * Throwable.addSuppressed throws IllegalArgumentException when an exception is added to
         * itself, so the identity check skips that case.
         */
        @JvmStatic
        fun addSuppressedCompat(first: Throwable, exception: Throwable) {
            if (first !== exception) {
                first.addSuppressed(exception)
            }
        }

        /**
         * Walks the span tree depth first and appends each span's text before its children's. For
         * example, a span "a" with children "b" and "c", followed by a span "d", gives "abcd".
         */
        @JvmStatic
        fun appendRichSpans(stringBuilder: java.lang.StringBuilder, richSpanList: List<*>) {
            for (index in 0 until richSpanList.size) {
                // Every element must be an com.mohamedrejeb.richeditor.model.RichSpan; anything else throws ClassCastException.
                val span = richSpanList[index] as com.mohamedrejeb.richeditor.model.RichSpan
                stringBuilder.append(span.text)
                val children = span.children
                if (children.isNotEmpty()) {
                    appendRichSpans(stringBuilder, children)
                }
            }
        }

        /**
         * Returns PERMISSION_GRANTED; or PERMISSION_DENIED when the runtime permission itself is
         * not held; or -2 when the permission is held but its app op is not allowed.
         */
        @JvmStatic
        fun checkPermissionOp(context: Context, permission: String): Int {
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            val result = context.checkPermission(permission, pid, uid)
            if (result == PackageManager.PERMISSION_DENIED) {
                return PackageManager.PERMISSION_DENIED
            }
            val op = AppOpsManager.permissionToOp(permission)
            // If there's no associated op then default to allowed.
            if (op == null) {
                return PackageManager.PERMISSION_GRANTED
            }
            // context.packageName is read once above. Only if it is null is the first package
            // registered for this uid used instead, and a uid with no packages is denied.
            if (packageName == null) {
                val packageNames = context.packageManager.getPackagesForUid(uid)
                if (packageNames == null || packageNames.isEmpty()) {
                    return PackageManager.PERMISSION_DENIED
                }
                packageName = packageNames[0]
            }
            val myUid = android.os.Process.myUid()
            val myPackageName = context.packageName
            // uid and myUid both come from Process.myUid(), so this branch is taken whenever
            // packageName matches context.packageName.
            val mode = if (myUid == uid &&
                Objects.equals(myPackageName, packageName)
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                    val callingUid = Binder.getCallingUid()
                    // On API 29 and above the op must be allowed for the calling uid first and
                    // then for this process's uid, using context.opPackageName as the package. The
                    // first result that is not allowed is returned.
                    var mode = appOpsManager?.checkOpNoThrow(op, callingUid, packageName)
                        ?: AppOpsManager.MODE_IGNORED
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        val identifier = context.opPackageName
                        mode = appOpsManager?.checkOpNoThrow(op, uid, identifier)
                            ?: AppOpsManager.MODE_IGNORED
                    }
                    mode
                } else {
                    // Before API 29, noteProxyOpNoThrow both checks and records the op; the !!
                    // throws if AppOpsManager is unavailable.
                    context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
                }
            } else {
                context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
            }
            // -2: denied by the app op
            return if (mode == AppOpsManager.MODE_ALLOWED) PackageManager.PERMISSION_GRANTED else -2
        }

        /**
         * range holds the start in its upper 32 bits and the end in its lower 32 bits. Each is
         * clamped to [0, length]; the original Long is returned when nothing changed, otherwise a
         * repacked one, e.g. (5, 12) with length 10 becomes (5, 10).
         */
        @JvmStatic
        fun coerceSelectionRange(range: Long, length: Int): Long {
            val rangeStart = (range shr 32).toInt()
            val start = rangeStart.coerceIn(0, length)
            val rangeEnd = (range and 0xFFFFFFFFL).toInt()
            val end = rangeEnd.coerceIn(0, length)
            return if (start == rangeStart && end == rangeEnd) range else packIntsPair(start, end)
        }

        /**
         * Uses the same layout that coerceSelectionRange reads, e.g. (2, 7) gives
         * 0x0000000200000007; a negative value fails the require checks with
         * IllegalArgumentException.
         */
        @JvmStatic
        fun packIntsPair(start: Int, end: Int): Long {
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            return (start.toLong() shl Int.SIZE_BITS) or (end.toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun intsMatch(i1: Int, i2: Int): Boolean = i1 == i2

        /**
         * Compares the slice fragment[start, start + length) to other element by element with ==;
         * a size mismatch returns false before any element is read.
         */
        @JvmStatic
        fun rangeEqualsList(fragment: Array<*>, start: Int, length: Int, other: List<*>): Boolean {
            return length == other.size && (0 until length).all { fragment[start + it] == other[it] }
        }

        /**
         * Formats the same slice as "[a, b]". An element identical to that is shown as "(this
         * Collection)", so a list that contains itself does not recurse forever; length * 3 + 2 is
         * only the starting capacity.
         */
        @JvmStatic
        fun joinArrayToString(fragment: Array<*>, start: Int, length: Int, that: kotlin.collections.AbstractList<*>): String =
            buildString(length * 3 + 2) {
                append("[")
                for (i in 0 until length) {
                    if (i > 0) append(", ")
                    val e = fragment[start + i]
                    if (e === that) append("(this Collection)") else append(e)
                }
                append("]")
            }

        /**
         * Clears the half-open range [start, end); when start >= end nothing is written.
         */
        @JvmStatic
        fun fillNulls(array: Array<Any?>, start: Int, end: Int) {
            for (index in start until end) {
                array[index] = null
            }
        }

        /**
         * Encodes the sound setting in the channel id because Android does not let an app change a
         * channel's sound after creation. "" maps to "mail", "none" maps to "mail-silent", and any
         * other value maps to "mail-" plus the hex of its hashCode, e.g. a hash of 255 gives
         * "mail-ff".
         */
        @JvmStatic
        fun channelIdFor(s: MailSettings): String {
            val snd = s.notifSound
            return when {
                snd == "" -> "mail"
                snd == "none" -> "mail-silent"
                else -> "mail-" + Integer.toHexString(snd.hashCode())
            }
        }

        // Failures of the notification manager are ignored.
        @JvmStatic
        fun updateNotificationChannel(ctx: Context, s: MailSettings) {
            // Returns without doing anything when the service is unavailable.
            val nm = ctx.getSystemService(NotificationManager::class.java) ?: return
            val id = channelIdFor(s)

            // An existing channel with this id is left as it is; only a missing one is built and
            // created.
            if (nm.getNotificationChannel(id) == null) {
                val ch = NotificationChannel(id, "New mail", NotificationManager.IMPORTANCE_HIGH)
                ch.description = "New messages in your inbox"
                ch.enableVibration(true)
                val snd = s.notifSound
                // An empty setting skips setSound and keeps the channel's default sound, while
                // "none" silences the channel.
                when {
                    snd == "none" -> ch.setSound(null, null)
                    snd.isNotEmpty() -> {
                        val attrs = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                        // A value that cannot be applied as a sound is ignored, which leaves the
                        // default sound.
                        runCatching {
                            ch.setSound(Uri.parse(snd), attrs)
                        }
                    }
                }
                runCatching {
                    nm.createNotificationChannel(ch)
                }
            }

            // Afterwards every other channel whose id starts with "mail-" is deleted, e.g.
            // switching from "mail-ff" to "mail-silent" removes "mail-ff". This step runs whether
            // or not a channel was just created.
            runCatching {
                val stale = nm.notificationChannels
                    .filter { it.id.startsWith("mail-") && it.id != id }
                stale.forEach { old -> nm.deleteNotificationChannel(old.id) }
            }
        }
    }
}
