/*
 * Kind 0 stamps MailSettings with this account's email and the current time; any other kind tests
 * whether a MailFolder belongs to this account.
 */
package app.mail3

import java.util.Locale

class FolderMapper(val account: Account, val kind: Int) : (Any?) -> Any? {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(this_: Any?): Any? =
		when (kind) {
			0 -> {
				(this_ as MailSettings).copy(
					mailboxCopyAccount = this.account.email,
					mailboxCopyAt = System.currentTimeMillis()
				)
			}
			else -> {
				(this_ as MailFolder).accountId == this.account.id
			}
		}
	}
