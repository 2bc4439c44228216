/*
 * Each kind is one callback that reads first, second and third as different types. Kind 0 forwards
 * a text layout, and kind 1 parses one server block of autoconfig XML. Kinds 2 and 3 run IMAP work
 * on a store passed as the value: moving messages by UID and replacing a draft. Kind 4 ties a
 * lifecycle observer to a disposable effect, and any other kind schedules a send.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mail2

import app.mail.ui.ConversationViewModel

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.internet.MimeMessage
import app.autoconfig.MailClient
import app.autoconfig.OAuthException
import imap.tagValue
import app.mail3.MailRepository
import app.mail3.SecurityType
import app.mail3.ServerConfig
import observers.LifecycleWatcher
import com.mohamedrejeb.richeditor.model.RichTextState
import screens.ScheduleActions
import app.mailutil.MailUtils

/** One function for several callbacks; [kind] selects what the three arguments are and what is done with a value. */
class MailTask(
	@JvmField val first: Any?,
	@JvmField val second: Any?,
	@JvmField val third: Any?,
	@JvmField val kind: Int
) : (Any?) -> Any? {

	/**
	 * The helper argument is not stored; the draft message becomes third for kind 3.
	 */
	constructor(messageId: String?, folderName: String, helper: MailClient, message: MimeMessage) :
		this(messageId, folderName, message, 3)

	constructor(folderName: String, uids: ArrayList<Long>, targetName: String, helper: MailClient) :
		this(folderName, uids, targetName, 2)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(value: Any?): Any? {
		when (kind) {
			// The layout reaches the rich text state first, then the caller's callback with the
			// same result.
			0 -> {
				val result = value as TextLayoutResult
				(first as RichTextState).onTextLayout(result, second as Density, Int.MAX_VALUE)
				(third as (TextLayoutResult) -> Unit)(result)
				return Unit
			}
			1 -> {
				val match = value as MatchResult
				val xml = match.groupValues[1]
				val socketType = tagValue(xml, "socketType")?.uppercase()
				// A missing or unrecognized socketType yields SecurityType.NONE.
				val security = when (socketType) {
					"SSL" -> SecurityType.SSL
					"STARTTLS" -> SecurityType.STARTTLS
					else -> SecurityType.NONE
				}
				val methods = Regex("<authentication>(.*?)</authentication>")
					.findAll(xml)
					.map { it.groupValues[1] }
					.toList()
				// A missing hostname, or a port that is missing or not an integer, makes the
				// result null. The username falls back to the placeholder, which is then replaced
				// using first, second and third.
				val host = tagValue(xml, "hostname") ?: return null
				val port = tagValue(xml, "port")?.toIntOrNull() ?: return null
				val username = (tagValue(xml, "username") ?: "%EMAILADDRESS%")
					.replace("%EMAILADDRESS%", first as String)
					.replace("%EMAILLOCALPART%", second as String)
					.replace("%EMAILDOMAIN%", third as String)
				return Triple(ServerConfig(host, port, security, username), methods, security)
			}
			2 -> {
				val uids = second as ArrayList<Long>
				val targetName = third as String
				val store = value as IMAPStore
				val folder = store.getFolder(first as String) as IMAPFolder
				folder.open(Folder.READ_WRITE)
				try {
					// UIDs with no message are dropped, and if none remain nothing is moved.
					// Without MOVE, the copy, flag and expunge sequence needs UIDPLUS so that only
					// these messages are expunged. Otherwise an OAuthException is thrown before
					// anything changes.
					val messages = folder.getMessagesByUID(uids.toLongArray()).filterNotNull().toTypedArray()
					if (messages.isNotEmpty()) {
						val target = store.getFolder(targetName)
						if (store.hasCapability("MOVE")) {
							folder.moveMessages(messages, target)
						} else {
							if (!store.hasCapability("UIDPLUS")) {
								throw OAuthException("This server does not support safely removing individual messages.", null)
							}
							folder.copyMessages(messages, target)
							folder.setFlags(messages, Flags(Flags.Flag.DELETED), true)
							folder.expunge(messages)
						}
					}
				} finally {
					// Errors while closing are ignored.
					runCatching { folder.close(false) }
				}
				return Unit
			}
			3 -> {
				val message = third as MimeMessage
				val store = value as IMAPStore
				val messageId = first as String?
				if (messageId != null && MailUtils.normalizeMessageId(messageId) == null) {
					throw OAuthException("The previous draft has an invalid Message-ID and cannot be safely replaced.", null)
				}
				val folder = store.getFolder(second as String) as IMAPFolder
				folder.open(Folder.READ_WRITE)
				// The new draft is appended before old copies are deleted, so a failed append
				// leaves the previous draft in place. UIDPLUS is checked first and is only
				// required when old copies exist.
				try {
					val messages = MailClient.findByMessageId(folder, messageId)
					if (messages.isNotEmpty() && !store.hasCapability("UIDPLUS")) {
						throw OAuthException("This server does not support safely removing individual draft copies.", null)
					}
					message.setFlag(Flags.Flag.DRAFT, true)
					folder.appendMessages(arrayOf(message))
					if (messages.isNotEmpty()) {
						folder.setFlags(messages, Flags(Flags.Flag.DELETED), true)
						folder.expunge(messages)
					}
				} finally {
					// Errors while closing are ignored.
					runCatching { folder.close(false) }
				}
				return Unit
			}
			4 -> {
				val effectScope = value as DisposableEffectScope
				val observer = LifecycleWatcher(second as ConversationViewModel, 1, third as MutableState<*>)
				val owner = first as LifecycleOwner
				owner.lifecycle.addObserver(observer)
				// The observer is removed when the effect is disposed, which balances the
				// addObserver above.
				return effectScope.onDispose { owner.lifecycle.removeObserver(observer) }
			}
			else -> {
				val time = value as Long
				val now = System.currentTimeMillis()
				val viewModel = first as ConversationViewModel
				// A time equal to now counts as past, so only strictly later times are scheduled.
				if (time > now) {
					ScheduleActions.scheduleSend(time, third as List<*>, viewModel, second as MailRepository)
				} else {
					viewModel.showMessage("Pick a time in the future.")
				}
				return Unit
			}
		}
	}
}
