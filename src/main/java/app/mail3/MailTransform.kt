/*
 * Applies one of many small functions picked by kind, each casting its argument to the type it
 * expects, so a wrong type throws ClassCastException. Most read a field or rewrite a regex match
 * into HTML or text; kinds 20 and 21 delete or read a settings folder on an IMAP store, and kind
 * 28 builds a Compose transition.
 */
package app.mail3

import actions.StackEntry
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore
import java.io.File
import java.net.URLEncoder
import java.util.Locale
import javax.mail.Folder
import javax.mail.Multipart
import javax.mail.Part
import javax.mail.internet.MimeMessage
import javax.mail.search.HeaderTerm

class MailTransform(val kind: Int) : (Any?) -> Any? {
	override fun invoke(this_: Any?): Any? =
		when (kind) {
			0 -> {
				val toString = this_ as String
				toString
			}
			1 -> {
				val getMessage = (this_ as AttachmentTooLargeException).message
				getMessage
			}
			2 -> {}
			// Clears the copy fields that FolderMapper kind 0 sets.
			3 -> {
				(this_ as MailSettings).copy(mailboxCopyAccount = "", mailboxCopyAt = 0L)
			}
			4 -> {
				(this_ as File).isFile
			}
			5 -> {
				(this_ as AccountEntry).id
			}
			6 -> {
				(this_ as FolderEntry).id
			}
			7 -> {
				(this_ as kotlin.Triple<*, *, *>).second as Comparable<*>?
			}
			8 -> {
				(this_ as kotlin.Triple<*, *, *>).third as Comparable<*>?
			}
			9 -> {
				(this_ as MatchResult).let {
					// quoted text keeps its markers, line breaks become <br>
					if (it.groups[1] != null) {
						// Non-blank quoted text loses its outer newlines, gets <br> for inner ones
						// and is wrapped as >text<, so newline, a, newline, b, newline becomes
						// >a<br>b<.
						val text = it.groups[1]!!.value
						">" + (if (!text.isBlank()) text.trim('\n').replace("\n", "<br>") else text) + "<"
					}
					else if (it.groups[2] != null) {
						// Group 2 gets no markers; failing that, group 3 must have matched and
						// gets just a leading >.
						it.groups[2]!!.value.trim('\n').replace("\n", "<br>")
					}
					else {
						">" + it.groups[3]!!.value.trim('\n').replace("\n", "<br>")
					}
				}
			}
			10 -> {
				// rgba(r, g, b, a) to a hex colour
				(this_ as MatchResult).run {
					val r = groupValues[1]
					val g = groupValues[2]
					val b = groupValues[3]
					val a = groupValues[4]
					// Missing or non-numeric alpha counts as opaque; channels clamp to 0..255 and
					// alpha is dropped, so rgba(300, 0, 128, 0.5) gives #FF0080.
					val alpha = a.toDoubleOrNull()
					?: 1.0
					if (alpha <= 0.01) "transparent"
					else
					"#%02X%02X%02X".format(
						r.toInt().coerceIn(0, 255),
						g.toInt().coerceIn(0, 255),
						b.toInt().coerceIn(0, 255)
					)
				}
			}
			11 -> {
				(this_ as MatchResult).run {
					// Only names outside namedEntities are looked up for replacement; with no
					// replacement the match stays as it was.
					val t = groupValues[1]
					(
						if (t !in app.mail2.HtmlPasteHelper.namedEntities) (app.mail2.HtmlPasteHelper.entityReplacements as Map<*, *>)[t]
						else null
					)
					?: value
				}
			}
			12 -> {
				(this_ as MatchResult).run {
					"${groupValues[1]}${groupValues[3]} "
				}
			}
			13 -> {
				(this_ as ContentHolder).content
			}
			// Masking with 0xff makes the byte unsigned, so -1 gives ff.
			14 -> {
				"%02x".format((this_ as Byte).toInt() and 0xff)
			}
			15 -> {
				(this_ as MatchResult).run {
					groupValues[1]
				}
			}
			16 -> {
				(this_ as MatchResult).run {
					groupValues[1]
				}
			}
			17 -> {
				(this_ as Throwable).cause
			}
			18 -> {
				(this_ as MailFolder).role.sortOrder
			}
			19 -> {
				(this_ as MailFolder).path.lowercase(Locale.ROOT)
			}
			20 -> {
				// A failure while closing an open folder is ignored so the delete still runs.
				val folder = (this_ as IMAPStore).getFolder("Postvane") as IMAPFolder
				if (folder.exists()) {
					runCatching { if (folder.isOpen) { folder.close(false) } }
					folder.delete(true)
				}
				Unit
			}
			21 -> {
				val folder = (this_ as IMAPStore).getFolder("Postvane") as IMAPFolder
				var settings: Pair<String, Long>? = null
				if (folder.exists()) {
					folder.open(Folder.READ_ONLY)
					try {
						val messages = folder.search(HeaderTerm("X-Postvane-Settings", "1"))
						// the most recently sent settings message wins
						val message = messages.maxByOrNull { it.sentDate?.time ?: 0L } as? MimeMessage
						// Yields the settings attachment's UTF-8 text with its sent time, 0 if
						// unknown, or null when any step finds nothing.
						if (message != null) {
							val multipart = message.content as? Multipart
							if (multipart != null) {
								val part: Part? = (0 until multipart.count)
									.map { multipart.getBodyPart(it) }
									.firstOrNull { it.fileName == "postvane-settings.json" }
								val json = part?.inputStream?.readBytes()?.let { String(it, Charsets.UTF_8) }
								if (json != null) {
									settings = Pair(json, message.sentDate?.time ?: 0L)
								}
							}
						}
					}
					finally {
						// Runs even after a failed search or read, and errors from closing are
						// swallowed.
						runCatching { folder.close(false) }
					}
				}
				settings
			}
			22 -> {
				(this_ as Throwable).cause
			}
			23 -> {
				(this_ as MatchResult).run {
					val r = groupValues[1]
					// Non-numeric text or a number outside the Unicode range yields an empty string.
					val codePoint = r.toIntOrNull()
					// Group 1 is a decimal code point, so 65 gives A.
					if (codePoint != null && Character.isValidCodePoint(codePoint)) {
						val codePointString = String(Character.toChars(codePoint))
						codePointString
						}
					else {
						""
					}
				}
			}
			24 -> {
				(this_ as String).trim().toString()
			}
			// Form-encodes key and value, so key "a b" and value "x&y" give a+b=x%26y.
			25 -> {
				(this_ as Map.Entry<String, String>).run {
					"${URLEncoder.encode(key, "UTF-8")}=${URLEncoder.encode(value, "UTF-8")}"
				}
			}
			26 -> {
				(this_ as Map.Entry<String, String>).run {
					"${URLEncoder.encode(key, "UTF-8")}=${URLEncoder.encode(value, "UTF-8")}"
				}
			}
			27 -> {
				(this_ as MatchResult).run { value.lowercase(Locale.ROOT) }
			}
			// Entering content fades in over 240 ms while rising from an eighth of its height over
			// 300 ms; leaving content fades out over 160 ms.
			28 -> {
				(
					fadeIn(tween(240)) +
					slideInVertically(
						animationSpec = tween(300, easing = FastOutSlowInEasing),
						initialOffsetY = { fullHeight -> fullHeight / 8 }
					)
				) togetherWith fadeOut(tween(160))
			}
			else -> {
				(this_ as StackEntry).key
			}
		}
	}
